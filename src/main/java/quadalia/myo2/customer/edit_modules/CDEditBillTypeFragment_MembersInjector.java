/*
 * Dagger members injector that fills CDEditBillTypeFragment's two @Inject fields from their
 * providers. injectMembers takes one value from each provider per call and assigns it through the
 * static inject methods. Those methods write the fields directly, which works only because the
 * fields are not private and this class sits in the same package.
 */
package quadalia.myo2.customer.edit_modules;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.fcm.FcmSetupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CDEditBillTypeFragment_MembersInjector implements MembersInjector<CDEditBillTypeFragment> {
  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public CDEditBillTypeFragment_MembersInjector(Provider<FcmSetupService> fcmSetupServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.fcmSetupServiceProvider = fcmSetupServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<CDEditBillTypeFragment> create(
      Provider<FcmSetupService> fcmSetupServiceProvider, Provider<GATracker> gaTrackerProvider) {
    return new CDEditBillTypeFragment_MembersInjector(fcmSetupServiceProvider, gaTrackerProvider);
  }

  @Override
  public void injectMembers(CDEditBillTypeFragment instance) {
    // Both fields are assigned here, so they are ready after injection and before the fragment
    // uses them.
    injectFcmSetupService(instance, fcmSetupServiceProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectFcmSetupService(CDEditBillTypeFragment instance,
      FcmSetupService fcmSetupService) {
    instance.fcmSetupService = fcmSetupService;
  }

  public static void injectGaTracker(CDEditBillTypeFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
