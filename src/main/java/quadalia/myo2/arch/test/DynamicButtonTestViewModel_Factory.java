/*
 * Dagger factory that creates DynamicButtonTestViewModel instances from a provider of
 * ActivityContextProvider. get and provideInstance read the provider on each call, while
 * newDynamicButtonTestViewModel takes a ready object and create only wraps the provider.
 */
package quadalia.myo2.arch.test;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicButtonTestViewModel_Factory implements Factory<DynamicButtonTestViewModel> {
  private final Provider<ActivityContextProvider> activityContextProvider;

  public DynamicButtonTestViewModel_Factory(
      Provider<ActivityContextProvider> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public DynamicButtonTestViewModel get() {
    return provideInstance(activityContextProvider);
  }

  public static DynamicButtonTestViewModel_Factory create(
      Provider<ActivityContextProvider> activityContextProvider) {
    return new DynamicButtonTestViewModel_Factory(activityContextProvider);
  }

  public static DynamicButtonTestViewModel newDynamicButtonTestViewModel(
      ActivityContextProvider activityContextProvider) {
    return new DynamicButtonTestViewModel(activityContextProvider);
  }

  public static DynamicButtonTestViewModel provideInstance(
      Provider<ActivityContextProvider> activityContextProvider) {
    // Every call builds a new view model, so this factory never shares one between callers.
    return new DynamicButtonTestViewModel(activityContextProvider.get());
  }
}
