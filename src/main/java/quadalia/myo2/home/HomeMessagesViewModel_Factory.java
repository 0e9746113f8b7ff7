/*
 * Dagger factory that builds HomeMessagesViewModel from thirteen providers, one for each
 * constructor argument. The graph calls create once to keep the providers, then calls get whenever
 * it needs an instance. get delegates to provideInstance, which resolves each provider in
 * constructor order and calls the constructor. newHomeMessagesViewModel does the same from objects
 * that are already resolved. All thirteen parameter types differ, so a reordered constructor shows
 * up as a compile error here instead of as a silent swap of arguments.
 */
package quadalia.myo2.home;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.tariff.TariffOfferService;
import quadalia.myo2.deeplink.PackDeeplinkService;
import quadalia.myo2.login.ToExternalBrowserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMessagesViewModel_Factory implements Factory<HomeMessagesViewModel> {
  /**
   * Each field holds a provider, not an instance; nothing is resolved until get is called.
   */
  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<Box7CacheProvider> box7CacheProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<TariffOfferService> tariffOfferServiceProvider;

  private final Provider<PackDeeplinkService> packDeeplinkServiceProvider;

  private final Provider<ToExternalBrowserService> toExternalBrowserServiceProvider;

  /**
   * Only stores the providers; none of them is queried during construction.
   */
  public HomeMessagesViewModel_Factory(Provider<DataStorage> dataStorageProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TariffOfferService> tariffOfferServiceProvider,
      Provider<PackDeeplinkService> packDeeplinkServiceProvider,
      Provider<ToExternalBrowserService> toExternalBrowserServiceProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.box7CacheProvider = box7CacheProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contextProvider = contextProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.tariffOfferServiceProvider = tariffOfferServiceProvider;
    this.packDeeplinkServiceProvider = packDeeplinkServiceProvider;
    this.toExternalBrowserServiceProvider = toExternalBrowserServiceProvider;
  }

  /**
   * Each call resolves all providers again and returns a new view model. Whether a dependency is
   * shared between calls depends on the scope of its provider.
   */
  @Override
  public HomeMessagesViewModel get() {
    return provideInstance(dataStorageProvider, alertServiceProvider, cmsResourceHelperProvider,
        box7CacheProvider, baseSubSelectorProvider, contextProvider, gaTrackerProvider, textAccessorProvider, navigationServiceProvider, customerRepositoryProvider, tariffOfferServiceProvider, packDeeplinkServiceProvider, toExternalBrowserServiceProvider);
  }

  /**
   * Static entry point the graph uses in place of the constructor; it adds no logic of its own.
   */
  public static HomeMessagesViewModel_Factory create(
      Provider<DataStorage> dataStorageProvider, Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TariffOfferService> tariffOfferServiceProvider,
      Provider<PackDeeplinkService> packDeeplinkServiceProvider,
      Provider<ToExternalBrowserService> toExternalBrowserServiceProvider) {
    return new HomeMessagesViewModel_Factory(dataStorageProvider, alertServiceProvider, cmsResourceHelperProvider, box7CacheProvider, baseSubSelectorProvider, contextProvider, gaTrackerProvider, textAccessorProvider, navigationServiceProvider, customerRepositoryProvider, tariffOfferServiceProvider, packDeeplinkServiceProvider, toExternalBrowserServiceProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, for callers that already hold the
   * instances.
   */
  public static HomeMessagesViewModel newHomeMessagesViewModel(DataStorage dataStorage,
      AlertService alertService, CMSResourceHelper cmsResourceHelper,
      Box7CacheProvider box7CacheProvider, BaseSubSelector baseSubSelector,
      ActivityContextProvider contextProvider, GATracker gaTracker, TextAccessor textAccessor,
      NavigationService navigationService, CustomerRepository customerRepository,
      TariffOfferService tariffOfferService, PackDeeplinkService packDeeplinkService,
      ToExternalBrowserService toExternalBrowserService) {
    return new HomeMessagesViewModel(dataStorage, alertService, cmsResourceHelper, box7CacheProvider, baseSubSelector, contextProvider, gaTracker, textAccessor, navigationService, customerRepository, tariffOfferService, packDeeplinkService, toExternalBrowserService);
  }

  /**
   * Calls get on every provider, left to right in constructor order, before the constructor runs;
   * a provider that throws stops the build before any view model exists.
   */
  public static HomeMessagesViewModel provideInstance(
      Provider<DataStorage> dataStorageProvider, Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TariffOfferService> tariffOfferServiceProvider,
      Provider<PackDeeplinkService> packDeeplinkServiceProvider,
      Provider<ToExternalBrowserService> toExternalBrowserServiceProvider) {
    return new HomeMessagesViewModel(dataStorageProvider.get(), alertServiceProvider.get(), cmsResourceHelperProvider.get(), box7CacheProvider.get(), baseSubSelectorProvider.get(), contextProvider.get(), gaTrackerProvider.get(), textAccessorProvider.get(),navigationServiceProvider.get(),customerRepositoryProvider.get(), tariffOfferServiceProvider.get(), packDeeplinkServiceProvider.get(), toExternalBrowserServiceProvider.get());
  }
}
