/*
 * Sets three fields of a BillNotificationsFragment from Dagger providers: the FCM setup service,
 * the GA tracker and the build-config accessor. The constructor or create captures the providers
 * once. Each injectMembers call then asks every provider for a value and writes it straight into
 * the fragment's fields, so the fragment must already exist and those fields must be reachable
 * from this package. The static inject methods let other code set a single field without going
 * through a provider.
 */
package quadalia.myo2.billing;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.fcm.FcmSetupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillNotificationsFragment_MembersInjector implements MembersInjector<BillNotificationsFragment> {
  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  public BillNotificationsFragment_MembersInjector(Provider<FcmSetupService> fcmSetupServiceProvider,
      Provider<GATracker> gaTrackerProvider, Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.fcmSetupServiceProvider = fcmSetupServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  public static MembersInjector<BillNotificationsFragment> create(
      Provider<FcmSetupService> fcmSetupServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new BillNotificationsFragment_MembersInjector(fcmSetupServiceProvider, gaTrackerProvider, buildConfigAccessorProvider);
  }

  @Override
  public void injectMembers(BillNotificationsFragment instance) {
    // get() runs on every injection, so whether fragments share one instance depends on each
    // provider's scope.
    injectFcmSetupService(instance, fcmSetupServiceProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
    injectBuildConfigAccessor(instance, buildConfigAccessorProvider.get());
  }

  public static void injectFcmSetupService(BillNotificationsFragment instance,
      FcmSetupService fcmSetupService) {
    instance.fcmSetupService = fcmSetupService;
  }

  public static void injectGaTracker(BillNotificationsFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectBuildConfigAccessor(BillNotificationsFragment instance,
      BuildConfigAccessor buildConfigAccessor) {
    instance.buildConfigAccessor = buildConfigAccessor;
  }
}
