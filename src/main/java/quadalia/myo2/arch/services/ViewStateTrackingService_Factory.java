/*
 * Dagger factory for ViewStateTrackingService, whose only dependency is an
 * ActivityContextProvider. It stores a Provider of that object and resolves it on every get, so
 * each call builds a new service around whatever ActivityContextProvider the Provider returns
 * then.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewStateTrackingService_Factory implements Factory<ViewStateTrackingService> {
  /**
   * A Dagger Provider wrapping an ActivityContextProvider; calling get on it yields the object
   * handed to the service.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  public ViewStateTrackingService_Factory(
      Provider<ActivityContextProvider> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public ViewStateTrackingService get() {
    return provideInstance(activityContextProvider);
  }

  public static ViewStateTrackingService_Factory create(
      Provider<ActivityContextProvider> activityContextProvider) {
    return new ViewStateTrackingService_Factory(activityContextProvider);
  }

  public static ViewStateTrackingService newViewStateTrackingService(
      ActivityContextProvider activityContextProvider) {
    return new ViewStateTrackingService(activityContextProvider);
  }

  public static ViewStateTrackingService provideInstance(
      Provider<ActivityContextProvider> activityContextProvider) {
    return new ViewStateTrackingService(activityContextProvider.get());
  }
}
