/*
 * Dependency-injection factory for ZalnoRixActivationStorageHelper. Each get() pulls an
 * AppSettings from the stored provider and wraps it in a new helper through newInstance. create is
 * a static shortcut to the factory constructor.
 */
package quadalia.myo2.zalnorix.activation.utils;

import app.prefs.AppSettings;

import di.factory.Factory;

import javax.inject.Provider;

public final class ZalnoRixActivationStorageHelperFactory implements Factory<ZalnoRixActivationStorageHelper> {
  public final Provider<AppSettings> storageProvider;

  public ZalnoRixActivationStorageHelperFactory(
      Provider<AppSettings> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ZalnoRixActivationStorageHelper get() {
    // Builds a new helper on every call. Whether helpers share one AppSettings depends on what the
    // provider returns.
    return newInstance(storageProvider.get());
  }

  public static ZalnoRixActivationStorageHelperFactory create(
      Provider<AppSettings> storageProvider) {
    return new ZalnoRixActivationStorageHelperFactory(storageProvider);
  }

  public static ZalnoRixActivationStorageHelper newInstance(AppSettings storage) {
    return new ZalnoRixActivationStorageHelper(storage);
  }
}
