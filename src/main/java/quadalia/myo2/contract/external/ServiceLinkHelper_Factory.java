package quadalia.myo2.contract.external;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ServiceLinkHelper with five collaborators. The argument order in provideInstance and
 * newServiceLinkHelper must match the helper's constructor: CMS helper, navigation, login utils,
 * JSON converter, tracker.
 */
public final class ServiceLinkHelper_Factory implements Factory<ServiceLinkHelper> {
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<GATracker> trackerProvider;

  public ServiceLinkHelper_Factory(Provider<CMSResourceHelper> cmsProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<GATracker> trackerProvider) {
    this.cmsProvider = cmsProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ServiceLinkHelper get() {
    // Each get() asks all five providers again and constructs a separate helper.
    return provideInstance(cmsProvider, navigationServiceProvider, loginUtilsProvider, jsonConverterProvider, trackerProvider);
  }

  public static ServiceLinkHelper_Factory create(Provider<CMSResourceHelper> cmsProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<GATracker> trackerProvider) {
    return new ServiceLinkHelper_Factory(cmsProvider, navigationServiceProvider, loginUtilsProvider, jsonConverterProvider, trackerProvider);
  }

  public static ServiceLinkHelper provideInstance(Provider<CMSResourceHelper> cmsProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<GATracker> trackerProvider) {
    // All five providers are resolved before the constructor runs. If any provider throws, no
    // helper is created.
    return new ServiceLinkHelper(cmsProvider.get(), navigationServiceProvider.get(), loginUtilsProvider.get(), jsonConverterProvider.get(), trackerProvider.get());
  }

  /**
   * Takes ready instances for callers that already hold them, with no providers involved.
   */
  public static ServiceLinkHelper newServiceLinkHelper(CMSResourceHelper cms,
      NavigationService navigationService, LoginUtils loginUtils, JsonConverter jsonConverter,
      GATracker tracker) {
    return new ServiceLinkHelper(cms, navigationService, loginUtils, jsonConverter, tracker);
  }
}
