/*
 * Supplies SecureCodeStorageHelper instances for dependency injection. get pulls AppSettings and
 * Gson from their providers on each call and passes them to the static newHelper, so every call
 * builds a new helper. create is a static shorthand for the constructor.
 */
package quadalia.myo2.esim.secondFactor.utils;

import di.factory.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.prefs.AppSettings;

@SuppressWarnings("unchecked")
public final class SecureCodeStorageHelperFactory implements Factory<SecureCodeStorageHelper> {
    public final Provider<AppSettings> storageProvider;
    public final Provider<Gson> gsonProvider;

    public SecureCodeStorageHelperFactory(Provider<AppSettings> storageProvider, Provider<Gson> gsonProvider) {
        this.storageProvider = storageProvider;
        this.gsonProvider = gsonProvider;
    }

    public static SecureCodeStorageHelperFactory create(
            Provider<AppSettings> storageProvider,
            Provider<Gson> gsonProvider
    ) {
        return new SecureCodeStorageHelperFactory(storageProvider, gsonProvider);
    }

    public static SecureCodeStorageHelper newHelper(AppSettings storage, Gson gson) {
        return new SecureCodeStorageHelper(storage, gson);
    }

    @Override
    public SecureCodeStorageHelper get() {
        return newHelper(storageProvider.get(), gsonProvider.get());
    }
}
