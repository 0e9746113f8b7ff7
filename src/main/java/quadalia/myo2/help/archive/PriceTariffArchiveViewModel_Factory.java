/*
 * Dagger factory that builds a PriceTariffArchiveViewModel from five providers: the CMS resource
 * helper, the GA tracker, the navigation service, the legal link handler and the URI parser. get()
 * hands the stored providers to provideInstance. provideInstance calls get() on each one and
 * passes the results to a new view model, so each call to get() yields a fresh instance. create()
 * only wraps the providers. newPriceTariffArchiveViewModel builds a view model directly from
 * objects that are already resolved, with no providers involved.
 */
package quadalia.myo2.help.archive;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.LegalLinkHandler;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceTariffArchiveViewModel_Factory implements Factory<PriceTariffArchiveViewModel> {
  /**
   * The five provider fields are fixed at construction and are read only by get(). They are
   * declared in the same order as the view model constructor's parameters.
   */
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<LegalLinkHandler> legalLinkHandlerProvider;

  private final Provider<UriParser> uriParserProvider;

  public PriceTariffArchiveViewModel_Factory(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<UriParser> uriParserProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.legalLinkHandlerProvider = legalLinkHandlerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public PriceTariffArchiveViewModel get() {
    // Nothing is cached here, so every call constructs a new view model and asks each provider
    // again. Any reuse of one instance has to come from whatever wraps this factory.
    return provideInstance(cmsResourceHelperProvider, gaTrackerProvider, navigationServiceProvider, legalLinkHandlerProvider, uriParserProvider);
  }

  public static PriceTariffArchiveViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<UriParser> uriParserProvider) {
    return new PriceTariffArchiveViewModel_Factory(cmsResourceHelperProvider, gaTrackerProvider, navigationServiceProvider, legalLinkHandlerProvider, uriParserProvider);
  }

  public static PriceTariffArchiveViewModel newPriceTariffArchiveViewModel(
      CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
      NavigationService navigationService, LegalLinkHandler legalLinkHandler,
      UriParser uriParser) {
    // Bypasses providers entirely, which suits callers that already hold the five dependencies,
    // such as tests or manual wiring.
    return new PriceTariffArchiveViewModel(cmsResourceHelper, gaTracker, navigationService, legalLinkHandler, uriParser);
  }

  public static PriceTariffArchiveViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<LegalLinkHandler> legalLinkHandlerProvider,
      Provider<UriParser> uriParserProvider) {
    // Each provider's get() runs once per view model here, in constructor-parameter order. The
    // arguments are passed by position, which is safe to rely on only while all five types stay
    // distinct.
    return new PriceTariffArchiveViewModel(cmsResourceHelperProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), legalLinkHandlerProvider.get(), uriParserProvider.get());
  }
}
