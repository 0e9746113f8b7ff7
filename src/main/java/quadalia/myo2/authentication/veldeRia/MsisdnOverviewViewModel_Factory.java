/*
 * Builds MsisdnOverviewViewModel for Dagger through its Factory interface, holding one Provider
 * for each of the nine constructor dependencies. get and provideInstance resolve every provider at
 * the moment of the call and pass the values to the constructor in its parameter order. create
 * wraps the providers in a new factory, and newMsisdnOverviewViewModel takes already resolved
 * dependencies instead.
 */
package quadalia.myo2.authentication.veldeRia;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.authentication.veldeRia.repository.MsisdnRepository;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsisdnOverviewViewModel_Factory implements Factory<MsisdnOverviewViewModel> {
  /**
   * Each field keeps a provider rather than a value, so a dependency is resolved only when an
   * instance is built.
   */
  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<MsisdnRepository> msisdnRepositoryProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public MsisdnOverviewViewModel_Factory(Provider<TextAccessor> textAccessorProvider,
      Provider<MsisdnRepository> msisdnRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<GATracker> trackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    this.textAccessorProvider = textAccessorProvider;
    this.msisdnRepositoryProvider = msisdnRepositoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.trackerProvider = trackerProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public MsisdnOverviewViewModel get() {
    // Every call builds a new view model and asks each provider again, so no instance is cached by
    // this factory.
    return provideInstance(textAccessorProvider, msisdnRepositoryProvider, jsonConverterProvider, trackerProvider, cmsResourceHelperProvider, alertServiceProvider, navigationServiceProvider, responseServiceProvider, activityContextProvider);
  }

  /**
   * Calls get on each provider in the constructor's order; because the nine types all differ, a
   * wrong order would not compile.
   */
  public static MsisdnOverviewViewModel provideInstance(
      Provider<TextAccessor> textAccessorProvider,
      Provider<MsisdnRepository> msisdnRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<GATracker> trackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    return new MsisdnOverviewViewModel(textAccessorProvider.get(), msisdnRepositoryProvider.get(), jsonConverterProvider.get(), trackerProvider.get(), cmsResourceHelperProvider.get(), alertServiceProvider.get(), navigationServiceProvider.get(), responseServiceProvider.get(), activityContextProvider.get());
  }

  /**
   * A static entry point that builds a factory from the providers without resolving any of them.
   */
  public static MsisdnOverviewViewModel_Factory create(Provider<TextAccessor> textAccessorProvider,
      Provider<MsisdnRepository> msisdnRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<GATracker> trackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    return new MsisdnOverviewViewModel_Factory(textAccessorProvider, msisdnRepositoryProvider, jsonConverterProvider, trackerProvider, cmsResourceHelperProvider, alertServiceProvider, navigationServiceProvider, responseServiceProvider, activityContextProvider);
  }

  /**
   * Skips the providers and passes the given values straight to the constructor, in the same order
   * as provideInstance.
   */
  public static MsisdnOverviewViewModel newMsisdnOverviewViewModel(TextAccessor textAccessor,
      MsisdnRepository msisdnRepository, JsonConverter jsonConverter, GATracker tracker,
      CMSResourceHelper cmsResourceHelper, AlertService alertService,
      NavigationService navigationService, ResponseService responseService,
      ActivityContextProvider activityContextProvider) {
    return new MsisdnOverviewViewModel(textAccessor, msisdnRepository, jsonConverter, tracker, cmsResourceHelper, alertService, navigationService, responseService, activityContextProvider);
  }
}
