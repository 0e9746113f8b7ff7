/*
 * Dagger factory for FcmManagementService that holds providers for the context, the storage and
 * the management repository; on each get it resolves all three and builds a new service, and
 * newFcmManagementService does the same from ready-made values.
 */
package quadalia.myo2.fcm;

import android.content.Context;

import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.fcm.api.PushNotificatonManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmManagementService_Factory implements Factory<FcmManagementService> {
  /**
   * Whatever Context this provider yields is passed to the service, which uses it only to look up
   * the notification manager.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<PushNotificatonManagementRepository> pushNotificatonManagementRepositoryProvider;

  public FcmManagementService_Factory(Provider<Context> appContextProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<PushNotificatonManagementRepository> pushNotificatonManagementRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.pushNotificatonManagementRepositoryProvider = pushNotificatonManagementRepositoryProvider;
  }

  @Override
  public FcmManagementService get() {
    // Single-instance behaviour for the @Singleton service comes from the component's scoping,
    // since this method always constructs a new one.
    return provideInstance(appContextProvider, dataStorageProvider, pushNotificatonManagementRepositoryProvider);
  }

  public static FcmManagementService_Factory create(Provider<Context> appContextProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<PushNotificatonManagementRepository> pushNotificatonManagementRepositoryProvider) {
    return new FcmManagementService_Factory(appContextProvider, dataStorageProvider, pushNotificatonManagementRepositoryProvider);
  }

  public static FcmManagementService newFcmManagementService(Context context, DataStorage dataStorage,
      PushNotificatonManagementRepository pushNotificatonManagementRepository) {
    return new FcmManagementService(context, dataStorage, pushNotificatonManagementRepository);
  }

  public static FcmManagementService provideInstance(Provider<Context> appContextProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<PushNotificatonManagementRepository> pushNotificatonManagementRepositoryProvider) {
    // Providers are resolved in constructor order: context, storage, then repository.
    return new FcmManagementService(appContextProvider.get(), dataStorageProvider.get(), pushNotificatonManagementRepositoryProvider.get());
  }
}
