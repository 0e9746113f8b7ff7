/*
 * Builds BannerStorageHelper instances for dependency injection from a Provider of AppSettings.
 */
package quadalia.myo2.banner.utils;

import app.prefs.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerStorageHelper_Factory implements Factory<BannerStorageHelper> {
  private final Provider<AppSettings> dataStorageProvider;

  public BannerStorageHelper_Factory(Provider<AppSettings> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public BannerStorageHelper get() {
    // Reads AppSettings from the provider on each call and constructs a new helper.
    return provideInstance(dataStorageProvider);
  }

  public static BannerStorageHelper_Factory create(Provider<AppSettings> dataStorageProvider) {
    return new BannerStorageHelper_Factory(dataStorageProvider);
  }

  public static BannerStorageHelper provideInstance(Provider<AppSettings> dataStorageProvider) {
    return new BannerStorageHelper(dataStorageProvider.get());
  }

  /**
   * Accepts an already resolved AppSettings instead of a Provider.
   */
  public static BannerStorageHelper newBannerStorageHelper(AppSettings dataStorage) {
    return new BannerStorageHelper(dataStorage);
  }
}
