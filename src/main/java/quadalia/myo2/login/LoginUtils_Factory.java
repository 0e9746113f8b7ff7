/*
 * Builds LoginUtils from six javax.inject Providers, one for each constructor dependency. get()
 * asks every provider for its instance at call time and passes them to newInstance, which calls
 * the LoginUtils constructor in the same order. Each get() therefore constructs a new LoginUtils.
 * The constructor and create only store the providers.
 */
package quadalia.myo2.login;

import di.factory.Factory;

import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class LoginUtils_Factory implements Factory {
  /**
   * Providers are kept instead of instances, so dependencies are resolved on each get() rather
   * than when the factory is built.
   */
  private final Provider<LoginData> loginDataProvider;

  private final Provider<ActivityTracker> contextProviderProvider;

  private final Provider<NavigationHelper> navigationServiceProvider;

  private final Provider<UriParser> uriParserProvider;

  private final Provider<LoginHandoverData> loginHandoverDataProvider;

  private final Provider<ToExternalBrowserService> toExternalBrowserServiceProvider;

  public LoginUtils_Factory(
      Provider<LoginData> loginDataProvider,
      Provider<ActivityTracker> contextProviderProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<UriParser> uriParserProvider,
      Provider<LoginHandoverData> loginHandoverDataProvider,
      Provider<ToExternalBrowserService> toExternalBrowserServiceProvider) {
    this.loginDataProvider = loginDataProvider;
    this.contextProviderProvider = contextProviderProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.uriParserProvider = uriParserProvider;
    this.loginHandoverDataProvider = loginHandoverDataProvider;
    this.toExternalBrowserServiceProvider = toExternalBrowserServiceProvider;
  }

  @Override
  public LoginUtils get() {
    // The argument order must match the LoginUtils constructor: login data, activity tracker,
    // navigation, URI parser, handover data, external browser service.
    return newInstance(loginDataProvider.get(), contextProviderProvider.get(), navigationServiceProvider.get(), uriParserProvider.get(), loginHandoverDataProvider.get(), toExternalBrowserServiceProvider.get());
  }

  /**
   * Static entry point that wraps the constructor without validation, so a null provider fails
   * only when get() runs.
   */
  public static LoginUtils_Factory create(
      Provider<LoginData> loginDataProvider,
      Provider<ActivityTracker> contextProviderProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<UriParser> uriParserProvider,
      Provider<LoginHandoverData> loginHandoverDataProvider,
      Provider<ToExternalBrowserService> toExternalBrowserServiceProvider) {
    return new LoginUtils_Factory(loginDataProvider, contextProviderProvider, navigationServiceProvider, uriParserProvider, loginHandoverDataProvider, toExternalBrowserServiceProvider);
  }

  public static LoginUtils newInstance(LoginData loginData, ActivityTracker contextProvider,
      NavigationHelper navigationService, UriParser uriParser, LoginHandoverData loginHandoverData,
      ToExternalBrowserService toExternalBrowserService) {
    return new LoginUtils(loginData, contextProvider, navigationService, uriParser, loginHandoverData, toExternalBrowserService);
  }
}
