/*
 * Dagger Factory for ConnectionService: each get() builds a new instance using a tracker fetched
 * from the provider at that moment. newInstance builds one directly from a tracker that is already
 * in hand.
 */
package quadalia.myo2.arch.api.util;

import dagger.internal.Factory;

import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class ConnectionService_Factory 
  implements Factory {
  private final Provider<ActivityTracker> serviceProvider;

  public ConnectionService_Factory(Provider<ActivityTracker> paramProvider) {
    serviceProvider = paramProvider;
  }

  public static ConnectionService_Factory create(
      Provider<ActivityTracker> paramProvider) {
    return new ConnectionService_Factory(paramProvider);
  }

  public static ConnectionService newInstance(ActivityTracker paramActivityTracker) {
    return new ConnectionService(paramActivityTracker);
  }

  @Override
  public ConnectionService get() {
    // Asks the provider on every call, so consecutive get() calls may receive different trackers.
    return newInstance(serviceProvider.get());
  }
}
