/*
 * Dagger `Factory` for `NavigationService`, built from a provider of `ActivityContextProvider`.
 * `get()` delegates to `provideInstance`, which resolves the provider and constructs a new service
 * on every call. `create` wraps a provider, while `newNavigationService` takes a ready
 * `ActivityContextProvider`.
 */
package quadalia.myo2.arch.navigation;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationService_Factory implements Factory<NavigationService> {
  private final Provider<ActivityContextProvider> activityContextProvider;

  public NavigationService_Factory(Provider<ActivityContextProvider> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public NavigationService get() {
    // Produces a fresh service on each call.
    return provideInstance(activityContextProvider);
  }

  public static NavigationService_Factory create(
      Provider<ActivityContextProvider> activityContextProvider) {
    return new NavigationService_Factory(activityContextProvider);
  }

  public static NavigationService provideInstance(
      Provider<ActivityContextProvider> activityContextProvider) {
    return new NavigationService(activityContextProvider.get());
  }

  public static NavigationService newNavigationService(
      ActivityContextProvider activityContextProvider) {
    return new NavigationService(activityContextProvider);
  }
}
