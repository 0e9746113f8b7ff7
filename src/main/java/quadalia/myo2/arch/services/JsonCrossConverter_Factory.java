/*
 * Dagger Factory for JsonCrossConverter, which depends only on JsonConverter. create() wraps the
 * provider, get() and provideInstance() resolve it and construct a new converter on every call,
 * and newJsonCrossConverter() takes a ready JsonConverter.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonCrossConverter_Factory implements Factory<JsonCrossConverter> {
  private final Provider<JsonConverter> jsonConverterProvider;

  public JsonCrossConverter_Factory(Provider<JsonConverter> jsonConverterProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public JsonCrossConverter get() {
    return provideInstance(jsonConverterProvider);
  }

  public static JsonCrossConverter_Factory create(Provider<JsonConverter> jsonConverterProvider) {
    return new JsonCrossConverter_Factory(jsonConverterProvider);
  }

  public static JsonCrossConverter newJsonCrossConverter(JsonConverter jsonConverter) {
    return new JsonCrossConverter(jsonConverter);
  }

  public static JsonCrossConverter provideInstance(Provider<JsonConverter> jsonConverterProvider) {
    // The provider's own scoping decides whether converters share one JsonConverter.
    return new JsonCrossConverter(jsonConverterProvider.get());
  }
}
