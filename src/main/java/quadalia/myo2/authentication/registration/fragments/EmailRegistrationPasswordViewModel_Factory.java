/*
 * Dagger factory that builds EmailRegistrationPasswordViewModel from ten providers, one for each
 * constructor dependency. create stores the providers in a new factory; get passes them to
 * provideInstance, which calls each provider's get and hands the results to the constructor in its
 * parameter order. newEmailRegistrationPasswordViewModel skips providers and takes ready
 * instances. Each get call constructs a new view model; whether dependencies are shared is up to
 * the providers passed in.
 */
package quadalia.myo2.authentication.registration.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationPasswordViewModel_Factory implements Factory<EmailRegistrationPasswordViewModel> {
  /**
   * Providers are kept rather than resolved, so dependencies are requested only when a view model
   * is built.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<LoginData> loginDataProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public EmailRegistrationPasswordViewModel_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<LoginData> loginDataProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<GATracker> trackerProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.activityContextProvider = activityContextProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.loginDataProvider = loginDataProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
    this.trackerProvider = trackerProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public EmailRegistrationPasswordViewModel get() {
    // Delegates to provideInstance, so every call yields a new view model, not a cached one.
    return provideInstance(loginRepositoryProvider, activityContextProvider, loginUtilsProvider, loginDataProvider, textAccessorProvider, connectionServiceProvider, errorMessageAccessorProvider, trackerProvider, jsonConverterProvider, navigationServiceProvider);
  }

  /**
   * Argument order must match the constructor, which takes the login repository first and the
   * navigation service last; the second argument is the activity context provider.
   */
  public static EmailRegistrationPasswordViewModel provideInstance(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<LoginData> loginDataProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<GATracker> trackerProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Each provider's get runs in the listed order before the constructor is called.
    return new EmailRegistrationPasswordViewModel(loginRepositoryProvider.get(), activityContextProvider.get(), loginUtilsProvider.get(), loginDataProvider.get(), textAccessorProvider.get(), connectionServiceProvider.get(), errorMessageAccessorProvider.get(), trackerProvider.get(), jsonConverterProvider.get(), navigationServiceProvider.get());
  }

  public static EmailRegistrationPasswordViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<LoginData> loginDataProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<GATracker> trackerProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Wraps the given providers without resolving any of them.
    return new EmailRegistrationPasswordViewModel_Factory(loginRepositoryProvider, activityContextProvider, loginUtilsProvider, loginDataProvider, textAccessorProvider, connectionServiceProvider, errorMessageAccessorProvider, trackerProvider, jsonConverterProvider, navigationServiceProvider);
  }

  public static EmailRegistrationPasswordViewModel newEmailRegistrationPasswordViewModel(
      LoginRepository loginRepository, ActivityContextProvider activityContextProvider,
      LoginUtils loginUtils, LoginData loginData,
      TextAccessor textAccessor, ConnectionService connectionService,
      ErrorMessageAccessor errorMessageAccessor, GATracker tracker,
      JsonConverter jsonConverter, NavigationService navigationService) {
    // Builds directly from instances the caller already holds, with no providers involved.
    return new EmailRegistrationPasswordViewModel(loginRepository, activityContextProvider, loginUtils, loginData, textAccessor, connectionService, errorMessageAccessor, tracker, jsonConverter, navigationService);
  }
}
