/*
 * Dependency-injection factory for NoConnectionAlert: get resolves all three providers at call
 * time and constructs a new alert from them. create wraps a set of providers into a factory.
 * newInstance builds an alert directly from dependencies that are already resolved.
 */
package quadalia.myo2.app_navigation;

import quadalia.myo2.arch.api.util.ConnectionFailedMessageService;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

public final class NoConnectionAlertFactory implements Factory<NoConnectionAlert> {
  public final Provider<ActivityTracker> contextProvider;

  public final Provider<ConnectionFailedMessageService> messageServiceProvider;

  public final Provider<quadalia.myo2.arch.api.util.ConnectionService> connectionServiceProvider;

  public NoConnectionAlertFactory(Provider<ActivityTracker> contextProvider,
      Provider<ConnectionFailedMessageService> messageServiceProvider,
      Provider<quadalia.myo2.arch.api.util.ConnectionService> connectionServiceProvider) {
    this.contextProvider = contextProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
  }

  @Override
  public NoConnectionAlert get() {
    // The providers are queried on every call, so each get returns a new alert; whether the
    // tracker and the services are shared between alerts depends on the providers.
    return newInstance(contextProvider.get(), messageServiceProvider.get(), connectionServiceProvider.get());
  }

  public static NoConnectionAlertFactory create(Provider<ActivityTracker> contextProvider,
      Provider<ConnectionFailedMessageService> messageServiceProvider,
      Provider<quadalia.myo2.arch.api.util.ConnectionService> connectionServiceProvider) {
    return new NoConnectionAlertFactory(contextProvider, messageServiceProvider, connectionServiceProvider);
  }

  public static NoConnectionAlert newInstance(ActivityTracker contextProvider,
      ConnectionFailedMessageService messageService,
      ConnectionService connectionService) {
    return new NoConnectionAlert(contextProvider, messageService, connectionService);
  }
}
