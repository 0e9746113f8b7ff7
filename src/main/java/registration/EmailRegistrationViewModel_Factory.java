/*
 * Builds EmailRegistrationViewModel instances from six javax.inject Providers held in fields.
 * get() pulls one value from each provider at call time and passes them to newInstance.
 * newInstance calls the constructor with its arguments in the required order: activity tracker,
 * string formatter, dialog service, send request, analytics tracker and error mapper. create is a
 * static shortcut for the constructor that keeps the same argument order.
 */
package registration;

import di.factory.Factory;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.ActivityTracker;

import analytics2.AnalyticsTracker;

import app.requests.account.SendEmailRequest;

import dialogs.DialogService;

import validation.ErrorMessageMapper;

import javax.inject.Provider;

public final class EmailRegistrationViewModel_Factory implements Factory {
  public final Provider<ActivityTracker> activityProvider;

  public final Provider<StringResourceFormatter> resourceProvider;

  public final Provider<DialogService> alertFactoryProvider;

  public final Provider<SendEmailRequest> registrationRepositoryProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<ErrorMessageMapper> errorMapperProvider;

  public EmailRegistrationViewModel_Factory(Provider<ActivityTracker> activityProvider,
      Provider<StringResourceFormatter> resourceProvider,
      Provider<DialogService> alertFactoryProvider,
      Provider<SendEmailRequest> registrationRepositoryProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<ErrorMessageMapper> errorMapperProvider) {
    this.activityProvider = activityProvider;
    this.resourceProvider = resourceProvider;
    this.alertFactoryProvider = alertFactoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public EmailRegistrationViewModel get() {
    // Each call builds a new view model and fetches a value from every provider again, so what is
    // shared depends on the providers.
    return newInstance(activityProvider.get(), resourceProvider.get(), alertFactoryProvider.get(), registrationRepositoryProvider.get(), trackerProvider.get(), errorMapperProvider.get());
  }

  public static EmailRegistrationViewModel_Factory create(
      Provider<ActivityTracker> activityProvider,
      Provider<StringResourceFormatter> resourceProvider,
      Provider<DialogService> alertFactoryProvider,
      Provider<SendEmailRequest> registrationRepositoryProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<ErrorMessageMapper> errorMapperProvider) {
    // The argument order must match the constructor; swapping two providers of the same type would
    // still compile.
    return new EmailRegistrationViewModel_Factory(activityProvider, resourceProvider, alertFactoryProvider, registrationRepositoryProvider, trackerProvider, errorMapperProvider);
  }

  public static EmailRegistrationViewModel newInstance(ActivityTracker activityProvider,
      StringResourceFormatter resourceProvider, DialogService alertFactory,
      SendEmailRequest registrationService, AnalyticsTracker tracker,
      ErrorMessageMapper errorMapper) {
    // The field registrationRepositoryProvider feeds the registrationService parameter, and
    // alertFactoryProvider feeds alertFactory.
    return new EmailRegistrationViewModel(activityProvider, resourceProvider, alertFactory, registrationService, tracker, errorMapper);
  }
}
