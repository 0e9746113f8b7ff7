/*
 * Dagger factory support for AdditionalObdaVikViewModel. It keeps six Providers, and get() passes
 * them to provideInstance, which resolves each one and calls the view model constructor.
 * newAdditionalObdaVikViewModel builds the same object from dependencies that are already
 * resolved. Argument order in every method matches the view model constructor: context provider,
 * sub selector, tracker, alert service, navigation service, CMS helper.
 */
package quadalia.myo2.additionalsimorder;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AdditionalObdaVikViewModel from six dependencies. Each get() returns a new view
 * model, because nothing is cached here.
 */
public final class AdditionalObdaVikViewModel_Factory implements Factory<AdditionalObdaVikViewModel> {
  /**
   * Supplies the ActivityContextProvider that the view model hands to its base class.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> trackerProvider;

  /**
   * Its AlertService instance is what the view model uses to build every alert it shows.
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Stores the Providers only; nothing is resolved until get().
   */
  public AdditionalObdaVikViewModel_Factory(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.contextProvider = contextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.trackerProvider = trackerProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public AdditionalObdaVikViewModel get() {
    // Shares provideInstance with static callers so both paths construct the view model the same
    // way.
    return provideInstance(contextProvider, baseSubSelectorProvider, trackerProvider, alertServiceProvider, navigationServiceProvider, cmsResourceHelperProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AdditionalObdaVikViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new AdditionalObdaVikViewModel_Factory(contextProvider, baseSubSelectorProvider, trackerProvider, alertServiceProvider, navigationServiceProvider, cmsResourceHelperProvider);
  }

  /**
   * Bypasses Providers; callers pass the instances directly.
   */
  public static AdditionalObdaVikViewModel newAdditionalObdaVikViewModel(
      ActivityContextProvider contextProvider, BaseSubSelector baseSubSelector, GATracker tracker,
      AlertService alertService, NavigationService navigationService,
      CMSResourceHelper cmsResourceHelper) {
    return new AdditionalObdaVikViewModel(contextProvider, baseSubSelector, tracker, alertService, navigationService, cmsResourceHelper);
  }

  public static AdditionalObdaVikViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Arguments are evaluated left to right, so the providers are queried in declaration order; an
    // exception from any get() propagates and no view model is built.
    return new AdditionalObdaVikViewModel(contextProvider.get(), baseSubSelectorProvider.get(), trackerProvider.get(), alertServiceProvider.get(), navigationServiceProvider.get(), cmsResourceHelperProvider.get());
  }

}
