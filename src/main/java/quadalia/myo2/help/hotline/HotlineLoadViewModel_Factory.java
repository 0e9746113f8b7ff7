/*
 * Supplies HotlineLoadViewModel objects to Dagger's object graph. One Provider is kept per
 * constructor dependency, and each build resolves all seven providers and passes their results, in
 * constructor order, to a new view model. get() and provideInstance share that provider-resolving
 * path, create wraps a set of providers in a factory, and newHotlineLoadViewModel builds straight
 * from ready values. Nothing is cached here, so every get() returns a new view model; whether the
 * dependencies inside it are shared depends on how each provider is scoped.
 */
package quadalia.myo2.help.hotline;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so its get() is what the object graph calls each time a
 * HotlineLoadViewModel is requested.
 */
public final class HotlineLoadViewModel_Factory implements Factory<HotlineLoadViewModel> {
  /**
   * The seven provider fields mirror the view model's constructor parameters one for one; adding
   * or reordering a dependency means changing the fields, both constructors' argument lists and
   * the new-expression together.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<HotlineCallService> hotlineCallServiceProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<HotlineLoadService> hotlineLoadServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public HotlineLoadViewModel_Factory(
      Provider<FeatureManager> featureManagerProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.hotlineCallServiceProvider = hotlineCallServiceProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.hotlineLoadServiceProvider = hotlineLoadServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's stored providers, so the two build
   * paths stay identical.
   */
  @Override
  public HotlineLoadViewModel get() {
    return provideInstance(
        featureManagerProvider,
        textAccessorProvider,
        navigationServiceProvider,
        hotlineCallServiceProvider,
        buildConfigAccessorProvider,
        hotlineLoadServiceProvider,
        gaTrackerProvider);
  }

  public static HotlineLoadViewModel_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new HotlineLoadViewModel_Factory(
        featureManagerProvider,
        textAccessorProvider,
        navigationServiceProvider,
        hotlineCallServiceProvider,
        buildConfigAccessorProvider,
        hotlineLoadServiceProvider,
        gaTrackerProvider);
  }

  /**
   * Builds from already-resolved values, for callers that hold the dependencies themselves rather
   * than providers; no provider is touched.
   */
  public static HotlineLoadViewModel newHotlineLoadViewModel(FeatureManager featureManager,
      TextAccessor textAccessor, NavigationService navigationService,
      HotlineCallService hotlineCallService, BuildConfigAccessor buildConfigAccessor,
      HotlineLoadService hotlineLoadService, GATracker gaTracker) {
    return new HotlineLoadViewModel(featureManager, textAccessor, navigationService, hotlineCallService, buildConfigAccessor, hotlineLoadService, gaTracker);
  }

  public static HotlineLoadViewModel provideInstance(
      Provider<FeatureManager> featureManagerProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    // Each get() is called here in constructor order, once per build; a provider that throws
    // aborts the build before the view model exists.
    return new HotlineLoadViewModel(
        featureManagerProvider.get(),
        textAccessorProvider.get(),
        navigationServiceProvider.get(),
        hotlineCallServiceProvider.get(),
        buildConfigAccessorProvider.get(),
        hotlineLoadServiceProvider.get(),
        gaTrackerProvider.get());
  }
}
