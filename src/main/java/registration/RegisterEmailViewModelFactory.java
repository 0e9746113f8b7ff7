/*
 * Creates RegisterEmailViewModel instances for dependency injection from seven providers. get asks
 * every provider for a value on each call and passes the values to newInstance in the
 * constructor's order, with clientProvider supplying the ActivityTracker. create is a static
 * shortcut for the constructor and only stores the providers.
 */
package registration;

import di.factory.Factory;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;

import javax.inject.Provider;

import app.requests.account.ValidateCredentialsRequest;
import dialogs.DialogService;

import analytics2.AnalyticsTracker;

public final class RegisterEmailViewModelFactory implements Factory<RegisterEmailViewModel> {
  /**
   * Supplies the ActivityTracker that is passed first to the view model constructor.
   */
  private final Provider<ActivityTracker> clientProvider;

  private final Provider<StringResourceFormatter> resourceProvider;

  private final Provider<ValidateCredentialsRequest> loginServiceProvider;

  private final Provider<LoginData> loginDataProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  /**
   * Supplies the DialogService that the view model keeps as dialogBuilder for alerts.
   */
  private final Provider<DialogService> dialogProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public RegisterEmailViewModelFactory(
      Provider<ActivityTracker> clientProvider,
      Provider<StringResourceFormatter> resourceProvider,
      Provider<ValidateCredentialsRequest> loginServiceProvider,
      Provider<LoginData> loginDataProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<DialogService> dialogProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.clientProvider = clientProvider;
    this.resourceProvider = resourceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loginDataProvider = loginDataProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.dialogProvider = dialogProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RegisterEmailViewModel get() {
    // Provider values are fetched when get is called, not when the factory is built, so each call
    // receives whatever the providers return at that moment.
    return newInstance(
        clientProvider.get(),
        resourceProvider.get(),
        loginServiceProvider.get(),
        loginDataProvider.get(),
        loginUtilsProvider.get(),
        dialogProvider.get(),
        trackerProvider.get());
  }

  /**
   * Takes the same providers as the constructor and only forwards them, without calling get on any
   * of them.
   */
  public static RegisterEmailViewModelFactory create(
      Provider<ActivityTracker> clientProvider,
      Provider<StringResourceFormatter> resourceProvider,
      Provider<ValidateCredentialsRequest> loginServiceProvider,
      Provider<LoginData> loginDataProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<DialogService> dialogProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new RegisterEmailViewModelFactory(
        clientProvider,
        resourceProvider,
        loginServiceProvider,
        loginDataProvider,
        loginUtilsProvider,
        dialogProvider,
        trackerProvider);
  }

  /**
   * Builds the view model directly from ready dependencies. get routes through here, so both ways
   * of creating it share one constructor call.
   */
  public static RegisterEmailViewModel newInstance(
      ActivityTracker activityTracker,
      StringResourceFormatter resourceProvider,
      ValidateCredentialsRequest loginService,
      LoginData loginData,
      LoginUtils loginUtils,
      DialogService dialogBuilder,
      AnalyticsTracker tracker) {
    return new RegisterEmailViewModel(
        activityTracker, resourceProvider, loginService, loginData, loginUtils, dialogBuilder, tracker);
  }
}
