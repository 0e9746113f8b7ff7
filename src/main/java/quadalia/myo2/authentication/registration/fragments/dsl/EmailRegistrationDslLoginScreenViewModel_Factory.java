/*
 * Builds EmailRegistrationDslLoginScreenViewModel instances for Dagger from four providers:
 * tracker, login data, login utilities and navigation service. Each get call resolves all four and
 * calls the view model's injected constructor. The static helpers create a factory, build from
 * providers, or build from ready dependencies.
 */
package quadalia.myo2.authentication.registration.fragments.dsl;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationDslLoginScreenViewModel_Factory implements Factory<EmailRegistrationDslLoginScreenViewModel> {
  /**
   * Held as providers so that nothing is resolved until a view model is actually requested.
   */
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<LoginData> loginDataProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public EmailRegistrationDslLoginScreenViewModel_Factory(Provider<GATracker> gaTrackerProvider,
      Provider<LoginData> loginDataProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.loginDataProvider = loginDataProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public EmailRegistrationDslLoginScreenViewModel get() {
    // A new view model comes back on every call; no instance is kept by the factory.
    return provideInstance(gaTrackerProvider, loginDataProvider, loginUtilsProvider, navigationServiceProvider);
  }

  public static EmailRegistrationDslLoginScreenViewModel_Factory create(
      Provider<GATracker> gaTrackerProvider, Provider<LoginData> loginDataProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new EmailRegistrationDslLoginScreenViewModel_Factory(gaTrackerProvider, loginDataProvider, loginUtilsProvider, navigationServiceProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold the dependencies.
   */
  public static EmailRegistrationDslLoginScreenViewModel newEmailRegistrationDslLoginScreenViewModel(
      GATracker gaTracker, LoginData loginData, LoginUtils loginUtils,
      NavigationService navigationService) {
    return new EmailRegistrationDslLoginScreenViewModel(gaTracker, loginData, loginUtils, navigationService);
  }

  public static EmailRegistrationDslLoginScreenViewModel provideInstance(
      Provider<GATracker> gaTrackerProvider, Provider<LoginData> loginDataProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Resolves the providers in the constructor's parameter order: tracker, login data, login
    // utilities, navigation service.
    return new EmailRegistrationDslLoginScreenViewModel(gaTrackerProvider.get(), loginDataProvider.get(), loginUtilsProvider.get(), navigationServiceProvider.get());
  }
}
