/*
 * Supplies EmailRegistrationViewModel instances for a Dagger graph by holding one
 * javax.inject.Provider per constructor dependency. get() delegates to provideInstance, which asks
 * every provider for a value at call time and passes them in constructor order. create builds the
 * factory from providers, while newEmailRegistrationViewModel builds a view model straight from
 * ready instances without any provider.
 */
package quadalia.myo2.authentication.registration;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationViewModel_Factory implements Factory<EmailRegistrationViewModel> {
  /**
   * Each field holds a provider, not a value, so a dependency is resolved anew on every get()
   * call.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public EmailRegistrationViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.activityContextProvider = activityContextProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Every call builds a new view model; nothing is cached here.
   */
  @Override
  public EmailRegistrationViewModel get() {
    return provideInstance(loginRepositoryProvider, alertServiceProvider, activityContextProvider, textAccessorProvider, connectionServiceProvider, errorMessageAccessorProvider, featureManagerProvider, navigationServiceProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static EmailRegistrationViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new EmailRegistrationViewModel_Factory(loginRepositoryProvider, alertServiceProvider, activityContextProvider, textAccessorProvider, connectionServiceProvider, errorMessageAccessorProvider, featureManagerProvider, navigationServiceProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the dependencies.
   */
  public static EmailRegistrationViewModel newEmailRegistrationViewModel(
      LoginRepository loginRepository, AlertService alertService,
      ActivityContextProvider activityContextProvider, TextAccessor textAccessor,
      ConnectionService connectionService, ErrorMessageAccessor errorMessageAccessor,
      FeatureManager featureManager, NavigationService navigationService) {
    return new EmailRegistrationViewModel(loginRepository, alertService, activityContextProvider, textAccessor, connectionService, errorMessageAccessor, featureManager, navigationService);
  }

  /**
   * Argument order mirrors the view model's constructor; since all eight dependency types differ,
   * a mismatched order fails to compile rather than wiring the wrong service.
   */
  public static EmailRegistrationViewModel provideInstance(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new EmailRegistrationViewModel(loginRepositoryProvider.get(), alertServiceProvider.get(), activityContextProvider.get(), textAccessorProvider.get(), connectionServiceProvider.get(), errorMessageAccessorProvider.get(), featureManagerProvider.get(), navigationServiceProvider.get());
  }
}
