/*
 * Supplies ZalnoRixActivationErrorViewModel instances from six providers, one for each constructor
 * argument. The instance method get() hands the stored providers to the static provideInstance.
 * provideInstance calls get() on each provider in constructor order and passes the results
 * straight to the view model. create() is the static way to build the factory.
 * newZalnoRixActivationErrorViewModel skips providers entirely, for callers that already hold the
 * dependencies. The factory keeps no state beyond its six final provider references.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ZalnoRixActivationErrorViewModel from six providers. The providers are stored here
 * and only resolved when get() runs, so each dependency is looked up at creation time rather than
 * when this factory is built.
 */
public final class ZalnoRixActivationErrorViewModel_Factory implements Factory<ZalnoRixActivationErrorViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  /**
   * Despite its name, this field holds the provider of ActivityContextProvider, which becomes the
   * fourth view model constructor argument.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<ColorResolver> colorAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public ZalnoRixActivationErrorViewModel_Factory(Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<ColorResolver> colorAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contextProvider = contextProvider;
    this.colorAccessorProvider = colorAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  /**
   * Each call builds a new view model and nothing is cached here, so any sharing of instances
   * depends only on what the providers return.
   */
  @Override
  public ZalnoRixActivationErrorViewModel get() {
    return provideInstance(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, contextProvider, colorAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * Equivalent to the public constructor: the six providers are stored exactly as given, with no
   * null checks.
   */
  public static ZalnoRixActivationErrorViewModel_Factory create(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<ColorResolver> colorAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new ZalnoRixActivationErrorViewModel_Factory(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, contextProvider, colorAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * The argument order must match the view model constructor: tracker, navigation, sub selector,
   * context, color resolver, CMS helper.
   */
  public static ZalnoRixActivationErrorViewModel newZalnoRixActivationErrorViewModel(
      GATracker gaTracker, NavigationService navigationService, BaseSubSelector sub,
      ActivityContextProvider contextProvider, ColorResolver colorAccessor,
      CMSResourceHelper cmsResourceHelper) {
    return new ZalnoRixActivationErrorViewModel(gaTracker, navigationService, sub, contextProvider, colorAccessor, cmsResourceHelper);
  }

  /**
   * Providers are read left to right, so if one of them throws, the later ones are never called
   * and no view model is built.
   */
  public static ZalnoRixActivationErrorViewModel provideInstance(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<ColorResolver> colorAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new ZalnoRixActivationErrorViewModel(gaTrackerProvider.get(), navigationServiceProvider.get(), baseSubSelectorProvider.get(), contextProvider.get(), colorAccessorProvider.get(), cmsResourceHelperProvider.get());
  }
}
