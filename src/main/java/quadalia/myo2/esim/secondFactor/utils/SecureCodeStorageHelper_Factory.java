/*
 * Dagger factory that builds a SecureCodeStorageHelper from an AppSettings provider and a Gson
 * provider. create wraps the providers, while newSecureCodeStorageHelper takes instances that are
 * already resolved.
 */
package quadalia.myo2.esim.secondFactor.utils;

import app.prefs.AppSettings;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureCodeStorageHelper_Factory implements Factory<SecureCodeStorageHelper> {
  private final Provider<AppSettings> dataStorageProvider;

  private final Provider<Gson> gsonProvider;

  public SecureCodeStorageHelper_Factory(Provider<AppSettings> dataStorageProvider,
      Provider<Gson> gsonProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SecureCodeStorageHelper get() {
    // Delegates to provideInstance, which resolves both providers on each call, so every get
    // returns a new helper.
    return provideInstance(dataStorageProvider, gsonProvider);
  }

  public static SecureCodeStorageHelper_Factory create(
      Provider<AppSettings> dataStorageProvider, Provider<Gson> gsonProvider) {
    return new SecureCodeStorageHelper_Factory(dataStorageProvider, gsonProvider);
  }

  public static SecureCodeStorageHelper newSecureCodeStorageHelper(AppSettings dataStorage,
      Gson gson) {
    return new SecureCodeStorageHelper(dataStorage, gson);
  }

  public static SecureCodeStorageHelper provideInstance(
      Provider<AppSettings> dataStorageProvider, Provider<Gson> gsonProvider) {
    return new SecureCodeStorageHelper(dataStorageProvider.get(), gsonProvider.get());
  }
}
