/*
 * Fills the two injected fields of CDEditBillNotificationFragment for Dagger. It keeps one
 * provider for FcmSetupService and one for GATracker, and injectMembers asks each provider for a
 * value and assigns it, the FCM service first. The static inject methods each write a single field
 * directly and need no instance of this class. Injection must finish before the fragment builds
 * its layout, because that layout reads fcmSetupService.
 */
package quadalia.myo2.customer.edit_modules;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.fcm.FcmSetupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CDEditBillNotificationFragment_MembersInjector implements MembersInjector<CDEditBillNotificationFragment> {
  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public CDEditBillNotificationFragment_MembersInjector(
      Provider<FcmSetupService> fcmSetupServiceProvider, Provider<GATracker> gaTrackerProvider) {
    this.fcmSetupServiceProvider = fcmSetupServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<CDEditBillNotificationFragment> create(
      Provider<FcmSetupService> fcmSetupServiceProvider, Provider<GATracker> gaTrackerProvider) {
    return new CDEditBillNotificationFragment_MembersInjector(fcmSetupServiceProvider, gaTrackerProvider);
  }

  /**
   * get() is called on each provider at every injection, so whether instances are shared depends
   * on how each provider is bound.
   */
  @Override
  public void injectMembers(CDEditBillNotificationFragment instance) {
    injectFcmSetupService(instance, fcmSetupServiceProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectFcmSetupService(CDEditBillNotificationFragment instance,
      FcmSetupService fcmSetupService) {
    instance.fcmSetupService = fcmSetupService;
  }

  public static void injectGaTracker(CDEditBillNotificationFragment instance,
      GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
