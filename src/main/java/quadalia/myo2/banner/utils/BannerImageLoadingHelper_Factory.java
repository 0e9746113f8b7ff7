/*
 * Builds BannerImageLoadingHelper instances for dependency injection from a Provider of
 * ActivityContextProvider, either through the instance method get() or through the two static
 * methods.
 */
package quadalia.myo2.banner.utils;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerImageLoadingHelper_Factory implements Factory<BannerImageLoadingHelper> {
  private final Provider<ActivityContextProvider> contextProvider;

  public BannerImageLoadingHelper_Factory(Provider<ActivityContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerImageLoadingHelper get() {
    // Each call reads the provider again and constructs a new helper, so this factory itself keeps
    // no single shared instance.
    return provideInstance(contextProvider);
  }

  public static BannerImageLoadingHelper_Factory create(
      Provider<ActivityContextProvider> contextProvider) {
    return new BannerImageLoadingHelper_Factory(contextProvider);
  }

  public static BannerImageLoadingHelper provideInstance(
      Provider<ActivityContextProvider> contextProvider) {
    return new BannerImageLoadingHelper(contextProvider.get());
  }

  public static BannerImageLoadingHelper newBannerImageLoadingHelper(
      ActivityContextProvider contextProvider) {
    // Takes an already resolved context provider, for callers that do not hold a Provider.
    return new BannerImageLoadingHelper(contextProvider);
  }
}
