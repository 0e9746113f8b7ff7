/*
 * Builds ImageLoadingHelperUtils for Dagger. get and provideInstance create a new instance on
 * every call, reading the ActivityContextProvider from its Provider at that moment. create wraps a
 * Provider in a factory, and newImageLoadingHelperUtils takes an already resolved
 * ActivityContextProvider.
 */
package quadalia.myo2.utils;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoadingHelperUtils_Factory implements Factory<ImageLoadingHelperUtils> {
  private final Provider<ActivityContextProvider> contextProvider;

  public ImageLoadingHelperUtils_Factory(Provider<ActivityContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoadingHelperUtils get() {
    return provideInstance(contextProvider);
  }

  public static ImageLoadingHelperUtils_Factory create(
      Provider<ActivityContextProvider> contextProvider) {
    return new ImageLoadingHelperUtils_Factory(contextProvider);
  }

  public static ImageLoadingHelperUtils newImageLoadingHelperUtils(ActivityContextProvider contextProvider) {
    return new ImageLoadingHelperUtils(contextProvider);
  }

  public static ImageLoadingHelperUtils provideInstance(
      Provider<ActivityContextProvider> contextProvider) {
    // Nothing is cached, so each request receives its own helper.
    return new ImageLoadingHelperUtils(contextProvider.get());
  }
}
