/*
 * Dagger factory for FcmSetupService that keeps providers for the activity context provider, the
 * storage and the setup repository, and builds a new service from them on each get;
 * newFcmSetupService builds one from ready values.
 */
package quadalia.myo2.fcm;

import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.fcm.api.PushNotificatonSetupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmSetupService_Factory implements Factory<FcmSetupService> {
  /**
   * Provides the ActivityContextProvider object itself, not a context; the service asks it for a
   * context only when a toast is needed.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<PushNotificatonSetupRepository> pushNotificatonSetupRepositoryProvider;

  public FcmSetupService_Factory(Provider<ActivityContextProvider> activityContextProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<PushNotificatonSetupRepository> pushNotificatonSetupRepositoryProvider) {
    this.activityContextProvider = activityContextProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.pushNotificatonSetupRepositoryProvider = pushNotificatonSetupRepositoryProvider;
  }

  @Override
  public FcmSetupService get() {
    // Nothing is cached here: scoping for the @Singleton service is applied by the component
    // around this factory.
    return provideInstance(activityContextProvider, dataStorageProvider, pushNotificatonSetupRepositoryProvider);
  }

  public static FcmSetupService_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<PushNotificatonSetupRepository> pushNotificatonSetupRepositoryProvider) {
    return new FcmSetupService_Factory(activityContextProvider, dataStorageProvider, pushNotificatonSetupRepositoryProvider);
  }

  public static FcmSetupService newFcmSetupService(ActivityContextProvider appContextProvider,
      DataStorage dataStorage, PushNotificatonSetupRepository pushNotificatonSetupRepository) {
    return new FcmSetupService(appContextProvider, dataStorage, pushNotificatonSetupRepository);
  }

  public static FcmSetupService provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<PushNotificatonSetupRepository> pushNotificatonSetupRepositoryProvider) {
    // Each provider is resolved once per call, in the constructor's parameter order.
    return new FcmSetupService(activityContextProvider.get(), dataStorageProvider.get(), pushNotificatonSetupRepositoryProvider.get());
  }
}
