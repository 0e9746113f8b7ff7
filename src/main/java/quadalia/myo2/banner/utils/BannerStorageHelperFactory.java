package quadalia.myo2.banner.utils;

import di.factory.Factory;

import app.prefs.AppSettings;

import javax.inject.Provider;

/**
 * Dependency-injection factory that builds a BannerStorageHelper from the AppSettings provider,
 * taking settings from the provider on each get() call.
 */
public final class BannerStorageHelperFactory implements Factory<BannerStorageHelper> {
  public final Provider<AppSettings> settingsProvider;

  public BannerStorageHelperFactory(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BannerStorageHelper get() {
    return newInstance(settingsProvider.get());
  }

  public static BannerStorageHelperFactory create(Provider<AppSettings> settingsProvider) {
    return new BannerStorageHelperFactory(settingsProvider);
  }

  /** Proxies {@link BannerStorageHelper#BannerStorageHelper(AppSettings)}. */
  public static BannerStorageHelper newInstance(AppSettings settings) {
    return new BannerStorageHelper(settings);
  }
}
