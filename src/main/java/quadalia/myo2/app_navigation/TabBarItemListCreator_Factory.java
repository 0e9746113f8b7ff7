/*
 * Supplies TabBarItemListCreator instances through dagger's Factory interface, holding one
 * Provider for each constructor argument. get delegates to provideInstance, which resolves every
 * Provider once per call and builds a new creator, so this factory keeps no instance of its own.
 * create wraps four providers in a factory, and newTabBarItemListCreator builds a creator straight
 * from dependencies that are already resolved.
 */
package quadalia.myo2.app_navigation;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabBarItemListCreator_Factory implements Factory<TabBarItemListCreator> {
  /**
   * Holds a Provider even though its name lacks the Provider suffix the other three fields use.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public TabBarItemListCreator_Factory(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.activityContextProvider = activityContextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public TabBarItemListCreator get() {
    return provideInstance(
        activityContextProvider, baseSubSelectorProvider, gaTrackerProvider, featureManagerProvider);
  }

  public static TabBarItemListCreator_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new TabBarItemListCreator_Factory(
        activityContextProvider, baseSubSelectorProvider, gaTrackerProvider, featureManagerProvider);
  }

  public static TabBarItemListCreator newTabBarItemListCreator(
      ActivityContextProvider activityContextProvider,
      BaseSubSelector baseSubSelector,
      GATracker gaTracker,
      FeatureManager featureManager) {
    return new TabBarItemListCreator(activityContextProvider, baseSubSelector, gaTracker, featureManager);
  }

  /**
   * Resolves the providers in constructor-argument order; whether the dependencies are shared
   * between calls depends on the Provider implementations passed in.
   */
  public static TabBarItemListCreator provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new TabBarItemListCreator(
        activityContextProvider.get(),
        baseSubSelectorProvider.get(),
        gaTrackerProvider.get(),
        featureManagerProvider.get());
  }
}
