/*
 * Dagger factory that builds ViewStateService instances from an ActivityContextProvider. get and
 * provideInstance resolve the provider on each call and return a new service every time.
 * newViewStateService builds one from an already resolved context provider.
 */
package quadalia.myo2.app_utils;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewStateService_Factory implements Factory<ViewStateService> {
  private final Provider<ActivityContextProvider> activityContextProvider;

  public ViewStateService_Factory(Provider<ActivityContextProvider> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public ViewStateService get() {
    return provideInstance(activityContextProvider);
  }

  public static ViewStateService_Factory create(
      Provider<ActivityContextProvider> activityContextProvider) {
    return new ViewStateService_Factory(activityContextProvider);
  }

  public static ViewStateService provideInstance(
      Provider<ActivityContextProvider> activityContextProvider) {
    return new ViewStateService(activityContextProvider.get());
  }

  public static ViewStateService newViewStateService(ActivityContextProvider activityContextProvider) {
    return new ViewStateService(activityContextProvider);
  }
}
