/*
 * Supplies the cached OkHttpClient by resolving a Context and the base client from their providers
 * and passing both to NetworkModule.provideCachingOkHttpClient. get(), provideInstance and
 * proxyProvideCachingOkHttpClient form one chain ending in that module call.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideCachingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  // Has to yield the shared unqualified client, because the cached one is derived from it with
  // newBuilder.
  private final Provider<OkHttpClient> baseProvider;

  public NetworkModule_ProvideCachingOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> baseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, contextProvider, baseProvider);
  }

  public static NetworkModule_ProvideCachingOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> baseProvider) {
    return new NetworkModule_ProvideCachingOkHttpClientFactory(module, contextProvider, baseProvider);
  }

  // Each call resolves both providers anew and builds a new client with its own Cache object; this
  // class stores no result.
  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> baseProvider) {
    return proxyProvideCachingOkHttpClient(module, contextProvider.get(), baseProvider.get());
  }

  // Dagger's checkNotNull throws NullPointerException with the given message if the module returns
  // null.
  public static OkHttpClient proxyProvideCachingOkHttpClient(NetworkModule instance,
      Context context, OkHttpClient base) {
    return Preconditions.checkNotNull(instance.provideCachingOkHttpClient(context, base), "Cannot return null from a non-@Nullable @Provides method");
  }
}
