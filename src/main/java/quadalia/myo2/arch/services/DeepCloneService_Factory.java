/*
 * Supplies DeepCloneService objects for dependency injection from a held JsonConverter provider.
 * get() goes through provideInstance, which resolves the provider and builds a new service on each
 * call. newDeepCloneService takes a converter directly, and create wraps a provider in a new
 * factory. Nothing is cached.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepCloneService_Factory implements Factory<DeepCloneService> {
  private final Provider<JsonConverter> jsonConverterProvider;

  public DeepCloneService_Factory(Provider<JsonConverter> jsonConverterProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
  }

  public static DeepCloneService_Factory create(Provider<JsonConverter> jsonConverterProvider) {
    return new DeepCloneService_Factory(jsonConverterProvider);
  }

  public static DeepCloneService newDeepCloneService(JsonConverter jsonConverter) {
    return new DeepCloneService(jsonConverter);
  }

  public static DeepCloneService provideInstance(Provider<JsonConverter> jsonConverterProvider) {
    return new DeepCloneService(jsonConverterProvider.get());
  }

  @Override
  public DeepCloneService get() {
    return provideInstance(jsonConverterProvider);
  }
}
