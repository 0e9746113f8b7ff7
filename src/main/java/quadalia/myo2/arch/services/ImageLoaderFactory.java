/*
 * Injection factory for PicassoImageLoader: get pulls an OkHttpClient, an ActivityTracker and a
 * ResponseService from their providers and builds a new loader on each call. create wraps the
 * three providers, and newInstance takes ready values.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.arch.api.util.ResponseService;

import di.factory.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderFactory implements Factory<PicassoImageLoader> {
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<ActivityTracker> activityTrackerProvider;
  public final Provider<ResponseService> responseServiceProvider;

  public ImageLoaderFactory(Provider<OkHttpClient> clientProvider, Provider<ActivityTracker> activityTrackerProvider, Provider<ResponseService> responseServiceProvider) {
    this.clientProvider = clientProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.responseServiceProvider = responseServiceProvider;
  }

  public static ImageLoaderFactory create(Provider<OkHttpClient> clientProvider, Provider<ActivityTracker> activityTrackerProvider,
                                              Provider<ResponseService> responseServiceProvider) {
    return new ImageLoaderFactory(clientProvider, activityTrackerProvider, responseServiceProvider);
  }

  /**
   * The ActivityTracker is passed as the loader's context argument. The loader reads the current
   * Context from it when it is built and again at load time.
   */
  public static PicassoImageLoader newInstance(OkHttpClient client, ActivityTracker context,
                                                   ResponseService responseService) {
    return new PicassoImageLoader(client, context, responseService);
  }

  @Override
  public PicassoImageLoader get() {
    // Each new loader creates its own LruCache and plain Picasso, so image memory caching is
    // shared only among loads that go through one loader.
    return newInstance(clientProvider.get(), activityTrackerProvider.get(), responseServiceProvider.get());
  }
}
