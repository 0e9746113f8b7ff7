/*
 * Supplies PersistentCookieJar objects by taking an AppSettings store and a JsonParser from its
 * two providers each time get() runs. get() hands them to newInstance, which always calls the
 * constructor, so each get() yields a separate jar object. Sharing one jar depends on the scope
 * the caller applies. create() only wraps the providers.
 */
package quadalia.myo2.arch.api.util;

import app.prefs.AppSettings;

import quadalia.myo2.arch.services.JsonParser;

import di.factory.Factory;

import javax.inject.Provider;

public final class PersistentCookieJar_Factory implements Factory<PersistentCookieJar> {
  public final Provider<AppSettings> cookieStoreProvider;

  public final Provider<JsonParser> serializerProvider;

  public PersistentCookieJar_Factory(Provider<AppSettings> cookieStoreProvider,
      Provider<JsonParser> serializerProvider) {
    this.cookieStoreProvider = cookieStoreProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public PersistentCookieJar get() {
    return newInstance(cookieStoreProvider.get(), serializerProvider.get());
  }

  public static PersistentCookieJar_Factory create(Provider<AppSettings> cookieStoreProvider,
      Provider<JsonParser> serializerProvider) {
    return new PersistentCookieJar_Factory(cookieStoreProvider, serializerProvider);
  }

  public static PersistentCookieJar newInstance(AppSettings cookieStore, JsonParser serializer) {
    return new PersistentCookieJar(cookieStore, serializer);
  }
}
