/*
 * Builds EmailVerificationEntryAlertService instances for Dagger from three Providers, resolving
 * each one and constructing a new service on every get call. The static methods offer the same
 * construction from providers or from already resolved dependencies.
 */
package quadalia.myo2.emailverification;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationEntryAlertService_Factory implements Factory<EmailVerificationEntryAlertService> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  /**
   * Providers are kept unresolved until get or provideInstance runs.
   */
  public EmailVerificationEntryAlertService_Factory(
      Provider<BaseSubSelector> baseSubSelectorProvider, 
      Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.emailVerificationAlertServiceProvider = emailVerificationAlertServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * Each call resolves the providers again and returns a new service.
   */
  @Override
  public EmailVerificationEntryAlertService get() {
    return provideInstance(baseSubSelectorProvider, emailVerificationAlertServiceProvider, gaTrackerProvider);
  }

  public static EmailVerificationEntryAlertService_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider, 
      Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new EmailVerificationEntryAlertService_Factory(baseSubSelectorProvider, emailVerificationAlertServiceProvider, gaTrackerProvider);
  }

  /**
   * Builds the service directly from resolved dependencies, bypassing the providers.
   */
  public static EmailVerificationEntryAlertService newEmailVerificationEntryAlertService(
      BaseSubSelector baseSubSelector,
      EmailVerificationAlertService emailVerificationAlertService, GATracker gaTracker) {
    return new EmailVerificationEntryAlertService(baseSubSelector, emailVerificationAlertService, gaTracker);
  }

  /**
   * Calls get on the providers in constructor order: selector, alert service, tracker.
   */
  public static EmailVerificationEntryAlertService provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider, 
      Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new EmailVerificationEntryAlertService(baseSubSelectorProvider.get(), emailVerificationAlertServiceProvider.get(), gaTrackerProvider.get());
  }
}
