/*
 * Derives an OkHttpClient with a disk cache: get() takes a Context and an existing OkHttpClient
 * from its providers and passes both to NetworkModule.addImageCache, which copies the client's
 * settings through newBuilder and adds a cache in the "image-cache" folder under the Context's
 * cache directory. The source client is not modified.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new Cache object and a new client around it, both pointing at the same
    // directory.
    return provideImageCacheClient(module, contextProvider.get(), clientProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new OkHttpClientFactory(module, contextProvider, clientProvider);
  }

  /**
   * Delegates to NetworkModule.addImageCache. The result goes through Preconditions.checkNotNullFromProvides before the cast.
   */
  public static OkHttpClient provideImageCacheClient(NetworkModule instance, Context context,
      OkHttpClient client) {
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(instance.addImageCache(context, client));
  }
}
