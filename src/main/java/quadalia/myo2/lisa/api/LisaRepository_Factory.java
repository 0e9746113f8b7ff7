/*
 * Builds LisaRepository for dependency injection from providers of the API client, the JSON
 * converter and the transformer. get resolves all three providers on each call and returns a new
 * repository. create only stores the providers, and newLisaRepository builds a repository from
 * instances the caller already has.
 */
package quadalia.myo2.lisa.api;

import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.util.Transformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LisaRepository_Factory implements Factory<LisaRepository> {
  private final Provider<LisaApiClient> apiClientProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<Transformer> transformerProvider;

  public LisaRepository_Factory(Provider<LisaApiClient> apiClientProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<Transformer> transformerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public LisaRepository get() {
    return provideInstance(apiClientProvider, jsonConverterProvider, transformerProvider);
  }

  public static LisaRepository_Factory create(Provider<LisaApiClient> apiClientProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<Transformer> transformerProvider) {
    return new LisaRepository_Factory(apiClientProvider, jsonConverterProvider, transformerProvider);
  }

  /**
   * Resolves the providers in constructor order: API client, then converter, then transformer.
   */
  public static LisaRepository provideInstance(Provider<LisaApiClient> apiClientProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<Transformer> transformerProvider) {
    return new LisaRepository(apiClientProvider.get(), jsonConverterProvider.get(), transformerProvider.get());
  }

  public static LisaRepository newLisaRepository(LisaApiClient apiClient,
      JsonConverter jsonConverter, Transformer transformer) {
    return new LisaRepository(apiClient, jsonConverter, transformer);
  }
}
