/*
 * Dagger factory for ServiceLinkHelper with five dependencies: CMS resources, navigation, login
 * utilities, a JSON parser and an analytics tracker. get resolves all five providers and builds a
 * new helper each time, caching nothing, so any sharing comes from how the providers are bound.
 * newServiceLinkHelper builds the same object from values the caller already holds.
 */
package quadalia.myo2.contract.external;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceLinkHelper_Factory implements Factory<ServiceLinkHelper> {
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<NavigationHelper> navigationServiceProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  /**
   * Holds a JsonParser provider although the field is called jsonConverterProvider; it fills the
   * constructor's fourth argument.
   */
  private final Provider<JsonParser> jsonConverterProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public ServiceLinkHelper_Factory(Provider<CMSResourceHelper> cmsProvider,
      Provider<NavigationHelper> navigationServiceProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<JsonParser> jsonConverterProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.cmsProvider = cmsProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ServiceLinkHelper get() {
    return provideInstance(cmsProvider, navigationServiceProvider, loginUtilsProvider, jsonConverterProvider, trackerProvider);
  }

  /**
   * Only forwards to the constructor; passing arguments in the wrong order fails to compile
   * because each provider type differs.
   */
  public static ServiceLinkHelper_Factory create(Provider<CMSResourceHelper> cmsProvider,
      Provider<NavigationHelper> navigationServiceProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<JsonParser> jsonConverterProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new ServiceLinkHelper_Factory(cmsProvider, navigationServiceProvider, loginUtilsProvider, jsonConverterProvider, trackerProvider);
  }

  public static ServiceLinkHelper provideInstance(Provider<CMSResourceHelper> cmsProvider,
      Provider<NavigationHelper> navigationServiceProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<JsonParser> jsonConverterProvider, Provider<AnalyticsTracker> trackerProvider) {
    // Arguments reach the constructor in a fixed order: CMS, navigation, login, parser, tracker.
    // Providers are resolved left to right, so if one throws, those before it have already been
    // called.
    return new ServiceLinkHelper(cmsProvider.get(), navigationServiceProvider.get(), loginUtilsProvider.get(), jsonConverterProvider.get(), trackerProvider.get());
  }

  public static ServiceLinkHelper newServiceLinkHelper(CMSResourceHelper cms,
      NavigationHelper navigationService, LoginUtils loginUtils, JsonParser jsonConverter,
      AnalyticsTracker tracker) {
    return new ServiceLinkHelper(cms, navigationService, loginUtils, jsonConverter, tracker);
  }
}
