/*
 * Dagger factory that builds a BannerMo2StorageHelper from a Provider of AppSettings; create wraps
 * the provider, and newInstance builds a helper directly from settings.
 */
package quadalia.myo2.banner.more_o2.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs.AppSettings;

public final class BannerMo2StorageHelperFactory implements Factory {
  public final Provider<AppSettings> storageProvider;

  public BannerMo2StorageHelperFactory(Provider<AppSettings> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public BannerMo2StorageHelper get() {
    // Each get asks the provider again and returns a new helper; no instance is cached here.
    return newInstance(storageProvider.get());
  }

  public static BannerMo2StorageHelperFactory create(Provider<AppSettings> storageProvider) {
    return new BannerMo2StorageHelperFactory(storageProvider);
  }

  public static BannerMo2StorageHelper newInstance(AppSettings storage) {
    return new BannerMo2StorageHelper(storage);
  }
}
