/*
 * Injection factory that builds a new JsonParser on each get call around the Gson its provider
 * returns. create wraps the provider, and newInstance takes a ready Gson.
 */
package quadalia.myo2.arch.services;

import com.google.gson.Gson;

import di.factory.Factory;

import javax.inject.Provider;

public final class JsonParserFactory implements Factory<JsonParser> {
  public final Provider<Gson> gsonProvider;

  public JsonParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static JsonParserFactory create(Provider<Gson> gsonProvider) {
    return new JsonParserFactory(gsonProvider);
  }

  public static JsonParser newInstance(Gson gson) {
    return new JsonParser(gson);
  }

  @Override
  public JsonParser get() {
    return newInstance(gsonProvider.get());
  }
}
