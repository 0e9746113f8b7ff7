/*
 * Produces the named Lisa Retrofit.Builder. On each get() it resolves the OkHttpClient and
 * LiveDataCallAdapterFactory providers and passes both to LisaModule.provideLisaRetrofitBuilder,
 * which returns a builder without a base URL. The result is null-checked before it is returned.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.arch.api.util.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LisaModule_ProvideLisaRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final LisaModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  public LisaModule_ProvideLisaRetrofitBuilderFactory(LisaModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, okHttpClientProvider, adapterFactoryProvider);
  }

  public static LisaModule_ProvideLisaRetrofitBuilderFactory create(LisaModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider) {
    return new LisaModule_ProvideLisaRetrofitBuilderFactory(module, okHttpClientProvider, adapterFactoryProvider);
  }

  public static Retrofit.Builder provideInstance(LisaModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider) {
    // Both providers are queried on every call, and the module creates a new Retrofit.Builder each
    // time. Callers therefore each get their own mutable builder, so a base URL set by one caller
    // never appears in another's.
    return proxyProvideLisaRetrofitBuilder(module, okHttpClientProvider.get(), adapterFactoryProvider.get());
  }

  public static Retrofit.Builder proxyProvideLisaRetrofitBuilder(LisaModule instance,
      OkHttpClient okHttpClient, LiveDataCallAdapterFactory adapterFactory) {
    // A null builder from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLisaRetrofitBuilder(okHttpClient, adapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
