package app.di2;

import android.content.Context;

import javax.inject.Provider;

public final class OkHttpClientFactory implements T9.e_2 {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<okhttp3.z_2> clientProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<okhttp3.z_2> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Both providers are resolved per call, and addImageCache receives the client they yield at that
   * moment, not a stored one.
   */
  @Override
  public okhttp3.z_2 get() {
    return provideImageCacheClient(module, contextProvider.get(), clientProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<okhttp3.z_2> clientProvider) {
    return new OkHttpClientFactory(module, contextProvider, clientProvider);
  }

  /**
   * Delegates to NetworkModule.addImageCache. The result goes through T9.h_2.e before the cast.
   */
  public static okhttp3.z_2 provideImageCacheClient(NetworkModule instance, Context context,
      okhttp3.z_2 client) {
    return (okhttp3.z_2) T9.h_2.e(instance.addImageCache(context, client));
  }
}
