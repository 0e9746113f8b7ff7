/*
 * Supplies ChangeMsisdnViewModel instances to Dagger from eight dependency providers. The
 * constructor, or the static create method, only stores the providers. Each call to get passes
 * them to provideInstance, which resolves every provider and calls the view model constructor, so
 * each call returns a new view model and nothing is cached here. newChangeMsisdnViewModel takes
 * dependencies that are already resolved, for callers that hold instances rather than providers.
 */
package quadalia.myo2.authentication.veldeRia;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.authentication.veldeRia.repository.MsisdnRepository;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be handed anywhere a Provider of ChangeMsisdnViewModel is
 * expected.
 */
public final class ChangeMsisdnViewModel_Factory implements Factory<ChangeMsisdnViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is fetched until get is called, and each call
   * fetches them again.
   */
  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<MsisdnRepository> msisdnRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<ResponseService> responseServiceProvider;

  public ChangeMsisdnViewModel_Factory(Provider<TextAccessor> textAccessorProvider,
      Provider<MsisdnRepository> msisdnRepositoryProvider, Provider<GATracker> gaTrackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ResponseService> responseServiceProvider) {
    // No null checks are made here, so a null provider only fails with a NullPointerException on
    // the first call to get.
    this.textAccessorProvider = textAccessorProvider;
    this.msisdnRepositoryProvider = msisdnRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.responseServiceProvider = responseServiceProvider;
  }

  @Override
  public ChangeMsisdnViewModel get() {
    // Delegates to the static path so that get and outside callers share one construction routine.
    return provideInstance(textAccessorProvider, msisdnRepositoryProvider, gaTrackerProvider, jsonConverterProvider, cmsResourceHelperProvider, navigationServiceProvider, alertServiceProvider, responseServiceProvider);
  }

  /**
   * Does the same as the constructor, with a static entry point that callers can use.
   */
  public static ChangeMsisdnViewModel_Factory create(
      Provider<TextAccessor> textAccessorProvider,
      Provider<MsisdnRepository> msisdnRepositoryProvider, Provider<GATracker> gaTrackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ResponseService> responseServiceProvider) {
    return new ChangeMsisdnViewModel_Factory(textAccessorProvider, msisdnRepositoryProvider, gaTrackerProvider, jsonConverterProvider, cmsResourceHelperProvider, navigationServiceProvider, alertServiceProvider, responseServiceProvider);
  }

  /**
   * Skips the providers completely, and the arguments go straight to the constructor in the same
   * order.
   */
  public static ChangeMsisdnViewModel newChangeMsisdnViewModel(TextAccessor textAccessor,
      MsisdnRepository msisdnRepository, GATracker gaTracker, JsonConverter jsonConverter,
      CMSResourceHelper cmsResourceHelper, NavigationService navigationService,
      AlertService alertService, ResponseService responseService) {
    return new ChangeMsisdnViewModel(textAccessor, msisdnRepository, gaTracker, jsonConverter, cmsResourceHelper, navigationService, alertService, responseService);
  }

  public static ChangeMsisdnViewModel provideInstance(
      Provider<TextAccessor> textAccessorProvider,
      Provider<MsisdnRepository> msisdnRepositoryProvider, Provider<GATracker> gaTrackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ResponseService> responseServiceProvider) {
    // Providers are resolved left to right in constructor parameter order. If any get throws, no
    // view model is built and the exception propagates to the caller of get.
    return new ChangeMsisdnViewModel(textAccessorProvider.get(), msisdnRepositoryProvider.get(), gaTrackerProvider.get(), jsonConverterProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), alertServiceProvider.get(), responseServiceProvider.get());
  }
}
