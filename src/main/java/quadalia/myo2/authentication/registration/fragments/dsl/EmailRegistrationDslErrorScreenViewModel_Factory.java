/*
 * Builds EmailRegistrationDslErrorScreenViewModel instances for Dagger. The four providers are
 * stored, and each get call asks every provider for a value and passes them to the view model's
 * injected constructor. The static create, provideInstance and
 * newEmailRegistrationDslErrorScreenViewModel helpers offer the same construction without an
 * existing factory instance.
 */
package quadalia.myo2.authentication.registration.fragments.dsl;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.authentication.registration.repositories.ResendEmailInvitationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationDslErrorScreenViewModel_Factory implements Factory<EmailRegistrationDslErrorScreenViewModel> {
  /**
   * Providers are kept unresolved, so each dependency is only looked up when a view model is
   * built.
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ResendEmailInvitationRepository> resendEmailInvitationRepositoryProvider;

  public EmailRegistrationDslErrorScreenViewModel_Factory(
      Provider<AlertService> alertServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ResendEmailInvitationRepository> resendEmailInvitationRepositoryProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.resendEmailInvitationRepositoryProvider = resendEmailInvitationRepositoryProvider;
  }

  @Override
  public EmailRegistrationDslErrorScreenViewModel get() {
    // Nothing is cached here, so each call yields a new view model; whether the dependencies
    // themselves are shared depends on how the providers are scoped.
    return provideInstance(alertServiceProvider, gaTrackerProvider, navigationServiceProvider, resendEmailInvitationRepositoryProvider);
  }

  public static EmailRegistrationDslErrorScreenViewModel_Factory create(
      Provider<AlertService> alertServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ResendEmailInvitationRepository> resendEmailInvitationRepositoryProvider) {
    return new EmailRegistrationDslErrorScreenViewModel_Factory(alertServiceProvider, gaTrackerProvider, navigationServiceProvider, resendEmailInvitationRepositoryProvider);
  }

  /**
   * Takes ready dependencies instead of providers, for callers that already hold them.
   */
  public static EmailRegistrationDslErrorScreenViewModel newEmailRegistrationDslErrorScreenViewModel(
      AlertService alertService, GATracker gaTracker, NavigationService navigationService,
      ResendEmailInvitationRepository resendEmailInvitationRepository) {
    return new EmailRegistrationDslErrorScreenViewModel(alertService, gaTracker, navigationService, resendEmailInvitationRepository);
  }

  public static EmailRegistrationDslErrorScreenViewModel provideInstance(
      Provider<AlertService> alertServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ResendEmailInvitationRepository> resendEmailInvitationRepositoryProvider) {
    // Dependencies are resolved in constructor order: alert service, tracker, navigation service,
    // then repository.
    return new EmailRegistrationDslErrorScreenViewModel(alertServiceProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), resendEmailInvitationRepositoryProvider.get());
  }
}
