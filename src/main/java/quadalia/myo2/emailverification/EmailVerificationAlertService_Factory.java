/*
 * Builds EmailVerificationAlertService instances from four providers. get() delegates to
 * provideInstance, which resolves each provider and calls the service constructor.
 * newEmailVerificationAlertService does the same from values already in hand, and create is the
 * static counterpart of the constructor.
 */
package quadalia.myo2.emailverification;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationAlertService_Factory implements Factory<EmailVerificationAlertService> {
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public EmailVerificationAlertService_Factory(Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> gaTrackerProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * This method keeps no instance, so every call constructs a new service and calls get() on all
   * four providers again.
   */
  @Override
  public EmailVerificationAlertService get() {
    return provideInstance(alertServiceProvider, cmsResourceHelperProvider, navigationServiceProvider, gaTrackerProvider);
  }

  public static EmailVerificationAlertService_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new EmailVerificationAlertService_Factory(alertServiceProvider, cmsResourceHelperProvider, navigationServiceProvider, gaTrackerProvider);
  }

  /**
   * Takes dependencies that are already resolved instead of providers, so no get() is called; they
   * go to the constructor in the same order.
   */
  public static EmailVerificationAlertService newEmailVerificationAlertService(
      AlertService alertService, CMSResourceHelper cmsResourceHelper,
      NavigationService navigationService, GATracker gaTracker) {
    return new EmailVerificationAlertService(alertService, cmsResourceHelper, navigationService, gaTracker);
  }

  /**
   * The providers are resolved left to right in argument order, so a provider that throws stops
   * construction before any later provider is asked.
   */
  public static EmailVerificationAlertService provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new EmailVerificationAlertService(alertServiceProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), gaTrackerProvider.get());
  }
}
