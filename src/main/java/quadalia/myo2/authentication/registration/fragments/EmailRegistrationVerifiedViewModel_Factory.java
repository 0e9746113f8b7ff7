/*
 * Builds EmailRegistrationVerifiedViewModel instances for Dagger from seven providers, one per
 * constructor dependency. The factory keeps the providers, and get() resolves every one of them
 * and calls the constructor, so each call yields a new view model with freshly obtained
 * dependencies. The static create and newEmailRegistrationVerifiedViewModel methods offer the same
 * construction, starting from providers or from already resolved objects.
 */
package quadalia.myo2.authentication.registration.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.authentication.registration.repositories.PasswordValidationRepository;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationVerifiedViewModel_Factory implements Factory<EmailRegistrationVerifiedViewModel> {
  /**
   * Provider for the ActivityContextProvider dependency; unlike the other fields, its name has no
   * Provider suffix.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<PasswordValidationRepository> passwordValidationRepositoryProvider;

  private final Provider<LoginData> loginDataProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<GATracker> trackerProvider;

  /**
   * Only stores the providers; none is called here, so dependency lookup is deferred until get().
   */
  public EmailRegistrationVerifiedViewModel_Factory(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<PasswordValidationRepository> passwordValidationRepositoryProvider,
      Provider<LoginData> loginDataProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<AlertService> alertServiceProvider, Provider<GATracker> trackerProvider) {
    this.activityContextProvider = activityContextProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.passwordValidationRepositoryProvider = passwordValidationRepositoryProvider;
    this.loginDataProvider = loginDataProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * No caching: each call delegates to provideInstance and returns a distinct view model.
   */
  @Override
  public EmailRegistrationVerifiedViewModel get() {
    return provideInstance(activityContextProvider, textAccessorProvider, passwordValidationRepositoryProvider, loginDataProvider, loginUtilsProvider, alertServiceProvider, trackerProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static EmailRegistrationVerifiedViewModel_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<PasswordValidationRepository> passwordValidationRepositoryProvider,
      Provider<LoginData> loginDataProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<AlertService> alertServiceProvider, Provider<GATracker> trackerProvider) {
    return new EmailRegistrationVerifiedViewModel_Factory(activityContextProvider, textAccessorProvider, passwordValidationRepositoryProvider, loginDataProvider, loginUtilsProvider, alertServiceProvider, trackerProvider);
  }

  /**
   * Skips providers entirely: callers pass resolved dependencies, which go straight to the view
   * model constructor.
   */
  public static EmailRegistrationVerifiedViewModel newEmailRegistrationVerifiedViewModel(
      ActivityContextProvider activityContextProvider, TextAccessor textAccessor,
      PasswordValidationRepository passwordValidationRepository, LoginData loginData,
      LoginUtils loginUtils, AlertService alertService, GATracker tracker) {
    return new EmailRegistrationVerifiedViewModel(activityContextProvider, textAccessor, passwordValidationRepository, loginData, loginUtils, alertService, tracker);
  }

  /**
   * Argument order must match the view model constructor, with the text accessor second and the
   * repository third, which differs from the field declaration order inside the view model.
   */
  public static EmailRegistrationVerifiedViewModel provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<PasswordValidationRepository> passwordValidationRepositoryProvider,
      Provider<LoginData> loginDataProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<AlertService> alertServiceProvider, Provider<GATracker> trackerProvider) {
    // Providers are resolved left to right, with one get() call each, when the instance is built.
    return new EmailRegistrationVerifiedViewModel(activityContextProvider.get(), textAccessorProvider.get(), passwordValidationRepositoryProvider.get(), loginDataProvider.get(), loginUtilsProvider.get(), alertServiceProvider.get(), trackerProvider.get());
  }
}
