/*
 * Supplies EmailRegistrationConfirmationViewModel instances to dependency injection through the
 * dagger.internal.Factory interface. The six dependency providers are captured when the factory is
 * built, either directly or through the static create method. Each get call passes them to
 * provideInstance, which resolves every provider and calls the view model constructor.
 * newEmailRegistrationConfirmationViewModel is the variant for callers that already hold resolved
 * dependencies. Nothing is cached here, so whether dependencies are shared depends only on the
 * providers handed in.
 */
package quadalia.myo2.authentication.registration.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.authentication.registration.repositories.EmailRegistrationRepository;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationConfirmationViewModel_Factory implements Factory<EmailRegistrationConfirmationViewModel> {
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<EmailRegistrationRepository> registrationRepositoryProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  public EmailRegistrationConfirmationViewModel_Factory(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<EmailRegistrationRepository> registrationRepositoryProvider,
      Provider<GATracker> trackerProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
  }

  @Override
  public EmailRegistrationConfirmationViewModel get() {
    // Delegates to provideInstance, so each call constructs a new view model. The providers' own
    // scoping decides whether the dependencies inside it are fresh or shared.
    return provideInstance(activityContextProvider, textAccessorProvider, alertServiceProvider, registrationRepositoryProvider, trackerProvider, errorMessageAccessorProvider);
  }

  public static EmailRegistrationConfirmationViewModel_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<EmailRegistrationRepository> registrationRepositoryProvider,
      Provider<GATracker> trackerProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider) {
    return new EmailRegistrationConfirmationViewModel_Factory(activityContextProvider, textAccessorProvider, alertServiceProvider, registrationRepositoryProvider, trackerProvider, errorMessageAccessorProvider);
  }

  /**
   * Skips the providers entirely: callers pass already-resolved dependencies in the constructor's
   * parameter order.
   */
  public static EmailRegistrationConfirmationViewModel newEmailRegistrationConfirmationViewModel(
      ActivityContextProvider activityContextProvider, TextAccessor textAccessor,
      AlertService alertService, EmailRegistrationRepository registrationRepository, GATracker tracker,
      ErrorMessageAccessor errorMessageAccessor) {
    return new EmailRegistrationConfirmationViewModel(activityContextProvider, textAccessor, alertService, registrationRepository, tracker, errorMessageAccessor);
  }

  public static EmailRegistrationConfirmationViewModel provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<EmailRegistrationRepository> registrationRepositoryProvider,
      Provider<GATracker> trackerProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider) {
    // Each provider is resolved here, once per view model, and the results are passed in the
    // constructor's parameter order: activity context, text, alerts, registration repository,
    // tracker, error messages.
    return new EmailRegistrationConfirmationViewModel(activityContextProvider.get(), textAccessorProvider.get(), alertServiceProvider.get(), registrationRepositoryProvider.get(), trackerProvider.get(), errorMessageAccessorProvider.get());
  }
}
