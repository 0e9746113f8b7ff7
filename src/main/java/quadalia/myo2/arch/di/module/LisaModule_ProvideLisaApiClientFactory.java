/*
 * Produces LisaApiClient for Dagger by fetching a Retrofit.Builder from its provider and handing
 * it to LisaModule.provideLisaApiClient. get() delegates to provideInstance, which resolves the
 * provider. proxyProvideLisaApiClient then calls the module and rejects a null result.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.lisa.api.LisaApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LisaModule_ProvideLisaApiClientFactory implements Factory<LisaApiClient> {
  private final LisaModule module;

  /**
   * This provider is queried again on each get(). The factory caches no builder or client itself.
   */
  private final Provider<Retrofit.Builder> retrofitBaseBuilderProvider;

  public LisaModule_ProvideLisaApiClientFactory(LisaModule module,
      Provider<Retrofit.Builder> retrofitBaseBuilderProvider) {
    this.module = module;
    this.retrofitBaseBuilderProvider = retrofitBaseBuilderProvider;
  }

  @Override
  public LisaApiClient get() {
    return provideInstance(module, retrofitBaseBuilderProvider);
  }

  /**
   * Static entry point the component uses to wire this factory from a module instance and a
   * builder provider.
   */
  public static LisaModule_ProvideLisaApiClientFactory create(LisaModule module,
      Provider<Retrofit.Builder> retrofitBaseBuilderProvider) {
    return new LisaModule_ProvideLisaApiClientFactory(module, retrofitBaseBuilderProvider);
  }

  public static LisaApiClient provideInstance(LisaModule module,
      Provider<Retrofit.Builder> retrofitBaseBuilderProvider) {
    return proxyProvideLisaApiClient(module, retrofitBaseBuilderProvider.get());
  }

  public static LisaApiClient proxyProvideLisaApiClient(LisaModule instance,
      Retrofit.Builder retrofitBaseBuilder) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLisaApiClient(retrofitBaseBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
