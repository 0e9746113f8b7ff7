/*
 * Resolves the OkHttpClient and LiveDataCallAdapterFactory from their providers and passes them to
 * NetworkModule.provideNetworkClientBase. get() and the static helpers lead to the same module
 * call.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.arch.api.Box7ApiClient;
import quadalia.myo2.arch.api.util.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the Box7ApiClient qualified "Box7", whose base URL is RequestUrls.getBox7BaseUrl(). It shares its
 * type with the "mlav" client, so only the qualifier tells them apart.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideNetworkClientBaseFactory implements Factory<Box7ApiClient> {
  private final NetworkModule module;

  // Expected to supply the shared client with its interceptors, since the URL interceptor may
  // rewrite the host and leading path of each call this API makes.
  private final Provider<OkHttpClient> okHttpClientProvider;

  // Supplies the adapter that lets API methods return LiveData-based types.
  private final Provider<LiveDataCallAdapterFactory> adapterFactoryProvider;

  public NetworkModule_ProvideNetworkClientBaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Box7ApiClient get() {
    return provideInstance(module, okHttpClientProvider, adapterFactoryProvider);
  }

  public static NetworkModule_ProvideNetworkClientBaseFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    return new NetworkModule_ProvideNetworkClientBaseFactory(module, okHttpClientProvider, liveDataCallAdapterFactoryProvider);
  }

  // Both providers are resolved on every call, so each call builds a fresh Retrofit instance and
  // API proxy; this class keeps none.
  public static Box7ApiClient provideInstance(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    return proxyProvideNetworkClientBase(module, okHttpClientProvider.get(), liveDataCallAdapterFactoryProvider.get());
  }

  // Throws NullPointerException with the fixed message if the module returns null.
  public static Box7ApiClient proxyProvideNetworkClientBase(NetworkModule instance,
      OkHttpClient okHttpClient, LiveDataCallAdapterFactory liveDataCallAdapterFactory) {
    return Preconditions.checkNotNull(instance.provideNetworkClientBase(okHttpClient, liveDataCallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
