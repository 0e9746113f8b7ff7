/*
 * Dagger factory for LoginViewModel that keeps four providers. On each get(), it asks every
 * provider once, in constructor order, and builds a new view model through newInstance. create
 * only wraps the providers, while newInstance takes values that are already resolved.
 */
package app.login;

import dagger.internal.Factory;
import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory {
  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<LoginData> loginDataProvider;

  public final Provider<LoginUtils> loginUtilsProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public LoginViewModelFactory(Provider<AnalyticsTracker> trackerProvider,
      Provider<LoginData> loginDataProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<NavigationHelper> navigatorProvider) {
    this.trackerProvider = trackerProvider;
    this.loginDataProvider = loginDataProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static LoginViewModelFactory create(Provider<AnalyticsTracker> trackerProvider,
      Provider<LoginData> loginDataProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<NavigationHelper> navigatorProvider) {
    return new LoginViewModelFactory(trackerProvider, loginDataProvider, loginUtilsProvider, navigatorProvider);
  }

  public static LoginViewModel newInstance(AnalyticsTracker tracker_, LoginData loginData_,
      LoginUtils loginUtils_, NavigationHelper navigationHelper) {
    return new LoginViewModel(tracker_, loginData_, loginUtils_, navigationHelper);
  }

  @Override
  public LoginViewModel get() {
    // Arguments are evaluated left to right. A provider that throws stops get() after the earlier
    // providers have already been asked and before any view model exists.
    return newInstance(trackerProvider.get(), loginDataProvider.get(), loginUtilsProvider.get(), navigatorProvider.get());
  }
}
