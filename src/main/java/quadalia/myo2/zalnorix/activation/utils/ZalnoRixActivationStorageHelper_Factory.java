/*
 * Implements a dagger Factory for ZalnoRixActivationStorageHelper, whose only dependency is an
 * AppSettings provider. get calls provideInstance, which reads the provider and constructs a new
 * helper on each call. create wraps a provider, and newZalnoRixActivationStorageHelper builds from
 * an AppSettings the caller already holds.
 */
package quadalia.myo2.zalnorix.activation.utils;

import app.prefs.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalnoRixActivationStorageHelper_Factory implements Factory<ZalnoRixActivationStorageHelper> {
  private final Provider<AppSettings> dataStorageProvider;

  public ZalnoRixActivationStorageHelper_Factory(Provider<AppSettings> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public ZalnoRixActivationStorageHelper get() {
    return provideInstance(dataStorageProvider);
  }

  public static ZalnoRixActivationStorageHelper_Factory create(
      Provider<AppSettings> dataStorageProvider) {
    return new ZalnoRixActivationStorageHelper_Factory(dataStorageProvider);
  }

  public static ZalnoRixActivationStorageHelper newZalnoRixActivationStorageHelper(
      AppSettings dataStorage) {
    return new ZalnoRixActivationStorageHelper(dataStorage);
  }

  public static ZalnoRixActivationStorageHelper provideInstance(
      Provider<AppSettings> dataStorageProvider) {
    // The provider is read on every call, so each get may receive whatever AppSettings instance
    // the provider returns at that moment.
    return new ZalnoRixActivationStorageHelper(dataStorageProvider.get());
  }
}
