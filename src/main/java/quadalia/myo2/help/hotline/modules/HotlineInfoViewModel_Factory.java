/*
 * Supplies HotlineInfoViewModel objects to Dagger. It keeps six providers matching the view
 * model's constructor parameters, and each build resolves them in that order and passes the
 * results to a new view model. get() delegates to provideInstance so both paths build the same
 * way; create wraps providers in a factory, and newHotlineInfoViewModel builds from dependencies
 * the caller already holds. No instance is kept, so every get() yields a fresh view model.
 */
package quadalia.myo2.help.hotline.modules;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.help.hotline.HotlineLoadService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get() made by the object graph lands here and creates one view model.
 */
public final class HotlineInfoViewModel_Factory implements Factory<HotlineInfoViewModel> {
  /**
   * Field order follows the view model constructor: feature manager, navigation, call service,
   * load service, tracker, build config; that order differs from HotlineLoadViewModel_Factory's,
   * so copying between the two needs care.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<HotlineCallService> hotlineCallServiceProvider;

  private final Provider<HotlineLoadService> hotlineLoadServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public HotlineInfoViewModel_Factory(
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.hotlineCallServiceProvider = hotlineCallServiceProvider;
    this.hotlineLoadServiceProvider = hotlineLoadServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  /**
   * Passes the stored providers to provideInstance rather than resolving them itself.
   */
  @Override
  public HotlineInfoViewModel get() {
    return provideInstance(
        featureManagerProvider,
        navigationServiceProvider,
        hotlineCallServiceProvider,
        hotlineLoadServiceProvider,
        gaTrackerProvider,
        buildConfigAccessorProvider);
  }

  public static HotlineInfoViewModel_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new HotlineInfoViewModel_Factory(
        featureManagerProvider,
        navigationServiceProvider,
        hotlineCallServiceProvider,
        hotlineLoadServiceProvider,
        gaTrackerProvider,
        buildConfigAccessorProvider);
  }

  /**
   * Skips the providers entirely; the caller is responsible for supplying every dependency.
   */
  public static HotlineInfoViewModel newHotlineInfoViewModel(FeatureManager featureManager,
      NavigationService navigationService, HotlineCallService hotlineCallService,
      HotlineLoadService hotlineLoadService, GATracker gaTracker,
      BuildConfigAccessor buildConfigAccessor) {
    return new HotlineInfoViewModel(featureManager, navigationService, hotlineCallService, hotlineLoadService, gaTracker, buildConfigAccessor);
  }

  public static HotlineInfoViewModel provideInstance(
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    // Provider calls happen in argument order; if one throws, the later ones are never asked and
    // no view model is created.
    return new HotlineInfoViewModel(
        featureManagerProvider.get(),
        navigationServiceProvider.get(),
        hotlineCallServiceProvider.get(),
        hotlineLoadServiceProvider.get(),
        gaTrackerProvider.get(),
        buildConfigAccessorProvider.get());
  }
}
