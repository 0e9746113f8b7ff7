/*
 * Supplies BannerMo2StorageHelper to Dagger from a provider of AppSettings. get() asks the
 * provider for the settings and builds a new helper on every call.
 */
package quadalia.myo2.banner.more_o2.utils;

import app.prefs.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerMo2StorageHelper_Factory implements Factory<BannerMo2StorageHelper> {
  private final Provider<AppSettings> dataStorageProvider;

  public BannerMo2StorageHelper_Factory(Provider<AppSettings> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public BannerMo2StorageHelper get() {
    return provideInstance(dataStorageProvider);
  }

  public static BannerMo2StorageHelper_Factory create(
      Provider<AppSettings> dataStorageProvider) {
    return new BannerMo2StorageHelper_Factory(dataStorageProvider);
  }

  /**
   * Builds the helper directly from an AppSettings instance that has already been resolved, with
   * no provider involved.
   */
  public static BannerMo2StorageHelper newBannerMo2StorageHelper(AppSettings dataStorage) {
    return new BannerMo2StorageHelper(dataStorage);
  }

  /**
   * Calls the provider once per invocation, so each helper receives whatever AppSettings instance
   * the provider returns at that moment.
   */
  public static BannerMo2StorageHelper provideInstance(Provider<AppSettings> dataStorageProvider) {
    return new BannerMo2StorageHelper(dataStorageProvider.get());
  }
}
