/*
 * Dagger factory that builds InternationalNgDetailViewModel from six providers, one for each
 * constructor dependency. get() delegates to provideInstance, which takes a value from each
 * provider when called and passes them in constructor order. newInternationalNgDetailViewModel
 * does the same from ready instances, and create is a static way to build the factory itself.
 */
package quadalia.myo2.mibevo.details.detailsNg.international;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.details.detailsNg.international.service.CountryListButtonTextService;
import quadalia.myo2.mibevo.details.detailsNg.international.service.DataOptionService;
import quadalia.myo2.mibevo.details.detailsNg.international.service.MobileDataService;
import quadalia.myo2.mibevo.details.detailsNg.international.service.TabTextService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternationalNgDetailViewModel_Factory implements Factory<InternationalNgDetailViewModel> {
  /**
   * Providers are kept instead of their values, so each get() asks them again; whether that
   * returns the same dependency instance depends on each provider's binding.
   */
  private final Provider<MobileDataService> mobileDataServiceProvider;

  private final Provider<DataOptionService> dataOptionServiceProvider;

  private final Provider<TabTextService> tabTextServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<CountryListButtonTextService> countryListButtonTextServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() or provideInstance runs.
   */
  public InternationalNgDetailViewModel_Factory(
      Provider<MobileDataService> mobileDataServiceProvider,
      Provider<DataOptionService> dataOptionServiceProvider,
      Provider<TabTextService> tabTextServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<CountryListButtonTextService> countryListButtonTextServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.mobileDataServiceProvider = mobileDataServiceProvider;
    this.dataOptionServiceProvider = dataOptionServiceProvider;
    this.tabTextServiceProvider = tabTextServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.countryListButtonTextServiceProvider = countryListButtonTextServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Same as calling the constructor, with the arguments in the same order.
   */
  public static InternationalNgDetailViewModel_Factory create(
      Provider<MobileDataService> mobileDataServiceProvider,
      Provider<DataOptionService> dataOptionServiceProvider,
      Provider<TabTextService> tabTextServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<CountryListButtonTextService> countryListButtonTextServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new InternationalNgDetailViewModel_Factory(mobileDataServiceProvider, dataOptionServiceProvider, tabTextServiceProvider, cmsResourceHelperProvider, countryListButtonTextServiceProvider, navigationServiceProvider);
  }

  /**
   * Skips the providers entirely and passes the given instances straight to the injected
   * constructor, in the order that constructor declares.
   */
  public static InternationalNgDetailViewModel newInternationalNgDetailViewModel(
      MobileDataService mobileDataService, DataOptionService dataOptionService,
      TabTextService tabTextService, CMSResourceHelper cmsResourceHelper,
      CountryListButtonTextService countryListButtonTextService,
      NavigationService navigationService) {
    return new InternationalNgDetailViewModel(mobileDataService, dataOptionService, tabTextService, cmsResourceHelper, countryListButtonTextService, navigationService);
  }

  public static InternationalNgDetailViewModel provideInstance(
      Provider<MobileDataService> mobileDataServiceProvider,
      Provider<DataOptionService> dataOptionServiceProvider,
      Provider<TabTextService> tabTextServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<CountryListButtonTextService> countryListButtonTextServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Calls get() on every provider in argument order, so a provider that throws stops
    // construction before any view model exists.
    return new InternationalNgDetailViewModel(mobileDataServiceProvider.get(), dataOptionServiceProvider.get(), tabTextServiceProvider.get(), cmsResourceHelperProvider.get(), countryListButtonTextServiceProvider.get(), navigationServiceProvider.get());
  }

  @Override
  public InternationalNgDetailViewModel get() {
    // Each call builds a new view model; the factory holds no instance of its own.
    return provideInstance(mobileDataServiceProvider, dataOptionServiceProvider, tabTextServiceProvider, cmsResourceHelperProvider, countryListButtonTextServiceProvider, navigationServiceProvider);
  }
}
