/*
 * Dagger Factory that builds TariffOfferViewModel instances from five Providers, one per
 * constructor dependency. get() delegates to provideInstance, which pulls a value from each
 * Provider at that moment and passes them in constructor order, while newTariffOfferViewModel does
 * the same from already resolved instances. Because each call to get() invokes the constructor,
 * every call yields a new view model; whether the dependencies themselves are shared depends on
 * the Providers supplied.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffOfferViewModel_Factory implements Factory<TariffOfferViewModel> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  /**
   * Only stores the Providers; nothing is resolved until get() or provideInstance is called.
   */
  public TariffOfferViewModel_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.activityContextProvider = activityContextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  @Override
  public TariffOfferViewModel get() {
    // Resolves all five dependencies again on every call.
    return provideInstance(cmsResourceHelperProvider, gaTrackerProvider, navigationServiceProvider, activityContextProvider, baseSubSelectorProvider);
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static TariffOfferViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new TariffOfferViewModel_Factory(cmsResourceHelperProvider, gaTrackerProvider, navigationServiceProvider, activityContextProvider, baseSubSelectorProvider);
  }

  public static TariffOfferViewModel newTariffOfferViewModel(CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
      NavigationService navigationService, ActivityContextProvider activityContextProvider, BaseSubSelector baseSubSelector) {
    return new TariffOfferViewModel(cmsResourceHelper, gaTracker, navigationService, activityContextProvider, baseSubSelector);
  }

  public static TariffOfferViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    // Argument order must match the TariffOfferViewModel constructor: CMS helper, tracker,
    // navigation service, context provider, subscription selector.
    return new TariffOfferViewModel(cmsResourceHelperProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), activityContextProvider.get(), baseSubSelectorProvider.get());
  }
}
