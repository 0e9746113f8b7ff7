/*
 * Builds PushNotificationPopupService objects from six javax.inject providers: an activity context
 * provider, an alert service, an FCM setup service, a GA tracker, data storage and a CMS resource
 * helper. On the instance path, get() hands the stored providers to provideInstance, which
 * resolves each one and calls the constructor. The static create and
 * newPushNotificationPopupService are shortcuts that build the factory or the service directly.
 * Nothing is cached here, so each get() call yields a new service.
 */
package quadalia.myo2.pushnotifications;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.fcm.FcmSetupService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationPopupService_Factory implements Factory<PushNotificationPopupService> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up again on every
   * get() call, not once at construction.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public PushNotificationPopupService_Factory(Provider<ActivityContextProvider> contextProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<FcmSetupService> fcmSetupServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.contextProvider = contextProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.fcmSetupServiceProvider = fcmSetupServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public PushNotificationPopupService get() {
    return provideInstance(contextProvider, alertServiceProvider, fcmSetupServiceProvider, gaTrackerProvider, dataStorageProvider, cmsResourceHelperProvider);
  }

  public static PushNotificationPopupService_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<FcmSetupService> fcmSetupServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Only wraps the constructor; no provider is resolved until get() is called on the result.
    return new PushNotificationPopupService_Factory(contextProvider, alertServiceProvider, fcmSetupServiceProvider, gaTrackerProvider, dataStorageProvider, cmsResourceHelperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so no provider is consulted; callers outside the
   * provider path can build the service this way.
   */
  public static PushNotificationPopupService newPushNotificationPopupService(
      ActivityContextProvider contextProvider, AlertService alertService,
      FcmSetupService fcmSetupService, GATracker gaTracker, DataStorage dataStorage,
      CMSResourceHelper cmsResourceHelper) {
    return new PushNotificationPopupService(contextProvider, alertService, fcmSetupService, gaTracker, dataStorage, cmsResourceHelper);
  }

  public static PushNotificationPopupService provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<FcmSetupService> fcmSetupServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Providers are resolved left to right in the constructor's parameter order. Whether two
    // services share one dependency object is decided by each provider's own scoping, not by this
    // method.
    return new PushNotificationPopupService(contextProvider.get(), alertServiceProvider.get(), fcmSetupServiceProvider.get(), gaTrackerProvider.get(), dataStorageProvider.get(), cmsResourceHelperProvider.get());
  }
}
