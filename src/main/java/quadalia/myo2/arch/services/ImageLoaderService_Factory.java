/*
 * Dagger Factory for ImageLoaderService, built from providers of the OkHttpClient,
 * ActivityContextProvider and ResponseService. Each get() resolves all three and builds a new
 * service. The factory keeps no instance, so the single shared service that the class's @Singleton
 * asks for must come from how the factory is used.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.arch.api.util.ResponseService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderService_Factory implements Factory<ImageLoaderService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ActivityContextProvider> contextProviderProvider;

  private final Provider<ResponseService> responseServiceProvider;

  public ImageLoaderService_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<ActivityContextProvider> contextProviderProvider,
      Provider<ResponseService> responseServiceProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProviderProvider = contextProviderProvider;
    this.responseServiceProvider = responseServiceProvider;
  }

  @Override
  public ImageLoaderService get() {
    return provideInstance(httpClientProvider, contextProviderProvider, responseServiceProvider);
  }

  public static ImageLoaderService_Factory create(Provider<OkHttpClient> httpClientProvider,
      Provider<ActivityContextProvider> contextProviderProvider,
      Provider<ResponseService> responseServiceProvider) {
    return new ImageLoaderService_Factory(httpClientProvider, contextProviderProvider, responseServiceProvider);
  }

  public static ImageLoaderService newImageLoaderService(OkHttpClient httpClient,
      ActivityContextProvider provider, ResponseService responseService) {
    return new ImageLoaderService(httpClient, provider, responseService);
  }

  public static ImageLoaderService provideInstance(Provider<OkHttpClient> httpClientProvider,
      Provider<ActivityContextProvider> contextProviderProvider,
      Provider<ResponseService> responseServiceProvider) {
    // Arguments follow constructor order: HTTP client, context provider, response service. The
    // constructor already calls provider.getContext() to build the LRU cache.
    return new ImageLoaderService(httpClientProvider.get(), contextProviderProvider.get(), responseServiceProvider.get());
  }
}
