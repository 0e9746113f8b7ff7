/*
 * Dagger Factory for JsonConverter: each get() takes a Gson from the provider and builds a new
 * converter. No instance is kept here, despite the converter's @Singleton annotation.
 */
package quadalia.myo2.arch.services;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonConverter_Factory implements Factory<JsonConverter> {
  private final Provider<Gson> gsonProvider;

  public JsonConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonConverter get() {
    return provideInstance(gsonProvider);
  }

  public static JsonConverter_Factory create(Provider<Gson> gsonProvider) {
    return new JsonConverter_Factory(gsonProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Gson.
   */
  public static JsonConverter newJsonConverter(Gson gson) {
    return new JsonConverter(gson);
  }

  public static JsonConverter provideInstance(Provider<Gson> gsonProvider) {
    return new JsonConverter(gsonProvider.get());
  }
}
