/*
 * Dagger factory that builds UsercentricsService from four dependencies: an application Context, a
 * GATracker, a CMSResourceHelper and a DataStorage. Providers are captured by the constructor or
 * create and resolved only when get or provideInstance runs, so each call yields a new service
 * built from whatever each provider returns at that moment. newUsercentricsService is the direct
 * route for callers that already hold all four objects.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsercentricsService_Factory implements Factory<UsercentricsService> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<GATracker> googleAnalyticsTrackerProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public UsercentricsService_Factory(
      Provider<Context> applicationContextProvider,
      Provider<GATracker> googleAnalyticsTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public UsercentricsService get() {
    // get delegates to the static provideInstance, so both entry points share one construction
    // path.
    return provideInstance(
        applicationContextProvider,
        googleAnalyticsTrackerProvider,
        cmsResourceHelperProvider,
        dataStorageProvider);
  }

  public static UsercentricsService_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GATracker> googleAnalyticsTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<DataStorage> dataStorageProvider) {
    // Same effect as the public constructor; the providers stay unresolved until get is called.
    return new UsercentricsService_Factory(
        applicationContextProvider,
        googleAnalyticsTrackerProvider,
        cmsResourceHelperProvider,
        dataStorageProvider);
  }

  public static UsercentricsService newUsercentricsService(
      Context applicationContext,
      GATracker googleAnalyticsTracker,
      CMSResourceHelper cmsResourceHelper,
      DataStorage dataStorage) {
    return new UsercentricsService(
        applicationContext, googleAnalyticsTracker, cmsResourceHelper, dataStorage);
  }

  public static UsercentricsService provideInstance(
      Provider<Context> applicationContextProvider,
      Provider<GATracker> googleAnalyticsTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<DataStorage> dataStorageProvider) {
    // Each provider is queried exactly once per call, in the order the constructor parameters are
    // declared: context, tracker, CMS helper, then storage.
    return new UsercentricsService(
        applicationContextProvider.get(),
        googleAnalyticsTrackerProvider.get(),
        cmsResourceHelperProvider.get(),
        dataStorageProvider.get());
  }
}
