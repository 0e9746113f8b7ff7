package quadalia.myo2.banner.utils;

import quadalia.myo2.app_globals.storage.DataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new BannerStorageHelper from the provider's current
 * DataStorage.
 */
public final class BannerStorageHelper_Factory implements Factory<BannerStorageHelper> {
  private final Provider<DataStorage> dataStorageProvider;

  public BannerStorageHelper_Factory(Provider<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public BannerStorageHelper get() {
    return provideInstance(dataStorageProvider);
  }

  public static BannerStorageHelper_Factory create(Provider<DataStorage> dataStorageProvider) {
    return new BannerStorageHelper_Factory(dataStorageProvider);
  }

  /**
   * Resolves the provider once per call.
   */
  public static BannerStorageHelper provideInstance(Provider<DataStorage> dataStorageProvider) {
    return new BannerStorageHelper(dataStorageProvider.get());
  }

  public static BannerStorageHelper newBannerStorageHelper(DataStorage dataStorage) {
    return new BannerStorageHelper(dataStorage);
  }
}
