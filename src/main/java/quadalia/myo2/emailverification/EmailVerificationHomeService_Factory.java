/*
 * Builds EmailVerificationHomeService instances for Dagger from five Providers, one per
 * constructor argument of the service. The constructor and create only store the providers. get()
 * and provideInstance call each provider's get() at request time and pass the results to the
 * service constructor. newEmailVerificationHomeService does the same for callers that already hold
 * concrete dependencies. The argument order is fixed: activity context provider, entry alert
 * service, deeplink alert service, general alert service, then feature. It must match the service
 * constructor, because the types are only checked per position. provideInstance itself keeps no
 * instance, so each call constructs a new service.
 */
package quadalia.myo2.emailverification;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationHomeService_Factory implements Factory<EmailVerificationHomeService> {
  /**
   * Unlike the other fields, its name lacks the Provider suffix, but it still holds a
   * Provider<ActivityContextProvider> that is unwrapped with get() in provideInstance.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<EmailVerificationEntryAlertService> emailVerificationEntryAlertServiceProvider;

  private final Provider<EmailVerificationDeeplinkAlertService> emailVerificationDeeplinkAlertServiceProvider;

  private final Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider;

  private final Provider<EmailVerificationFeature> emailVerificationFeatureProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public EmailVerificationHomeService_Factory(Provider<ActivityContextProvider> activityContextProvider,
      Provider<EmailVerificationEntryAlertService> emailVerificationEntryAlertServiceProvider,
      Provider<EmailVerificationDeeplinkAlertService> emailVerificationDeeplinkAlertServiceProvider,
      Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider) {
    this.activityContextProvider = activityContextProvider;
    this.emailVerificationEntryAlertServiceProvider = emailVerificationEntryAlertServiceProvider;
    this.emailVerificationDeeplinkAlertServiceProvider = emailVerificationDeeplinkAlertServiceProvider;
    this.emailVerificationAlertServiceProvider = emailVerificationAlertServiceProvider;
    this.emailVerificationFeatureProvider = emailVerificationFeatureProvider;
  }

  @Override
  public EmailVerificationHomeService get() {
    // Delegates to provideInstance with the stored providers, so instance and static creation stay
    // identical.
    return provideInstance(activityContextProvider, emailVerificationEntryAlertServiceProvider, emailVerificationDeeplinkAlertServiceProvider, emailVerificationAlertServiceProvider, emailVerificationFeatureProvider);
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static EmailVerificationHomeService_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<EmailVerificationEntryAlertService> emailVerificationEntryAlertServiceProvider,
      Provider<EmailVerificationDeeplinkAlertService> emailVerificationDeeplinkAlertServiceProvider,
      Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider) {
    return new EmailVerificationHomeService_Factory(activityContextProvider, emailVerificationEntryAlertServiceProvider, emailVerificationDeeplinkAlertServiceProvider, emailVerificationAlertServiceProvider, emailVerificationFeatureProvider);
  }

  /**
   * Takes ready-made dependencies; the feature comes last, as in the service constructor, even
   * though the service declares its feature field second.
   */
  public static EmailVerificationHomeService newEmailVerificationHomeService(
      ActivityContextProvider activityContextProvider,
      EmailVerificationEntryAlertService emailVerificationEntryAlertService,
      EmailVerificationDeeplinkAlertService emailVerificationDeeplinkAlertService,
      EmailVerificationAlertService emailVerificationAlertService,
      EmailVerificationFeature emailVerificationFeature) {
    return new EmailVerificationHomeService(activityContextProvider, emailVerificationEntryAlertService, emailVerificationDeeplinkAlertService, emailVerificationAlertService, emailVerificationFeature);
  }

  public static EmailVerificationHomeService provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<EmailVerificationEntryAlertService> emailVerificationEntryAlertServiceProvider,
      Provider<EmailVerificationDeeplinkAlertService> emailVerificationDeeplinkAlertServiceProvider,
      Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider) {
    // Each provider is queried exactly once per call, in parameter order, and the results are
    // handed straight to a new service.
    return new EmailVerificationHomeService(activityContextProvider.get(), emailVerificationEntryAlertServiceProvider.get(), emailVerificationDeeplinkAlertServiceProvider.get(), emailVerificationAlertServiceProvider.get(), emailVerificationFeatureProvider.get());
  }
}
