/*
 * Builds BannerAdapter instances for dependency injection. It keeps one provider per constructor
 * argument. get() resolves all three providers again on each call and passes them to the
 * constructor, so every call returns a new adapter. create wraps ready providers in a factory.
 * newBannerAdapter skips the providers and takes finished values.
 */
package quadalia.myo2.banner;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerAdapter_Factory implements Factory<BannerAdapter> {
  private final Provider<BannerViewModel> bannerViewModelProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public BannerAdapter_Factory(Provider<BannerViewModel> bannerViewModelProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider) {
    this.bannerViewModelProvider = bannerViewModelProvider;
    this.contextProvider = contextProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public BannerAdapter get() {
    // Delegates to the static form, so the instance path and the static path build the adapter the
    // same way.
    return provideInstance(bannerViewModelProvider, contextProvider, gaTrackerProvider);
  }

  public static BannerAdapter_Factory create(Provider<BannerViewModel> bannerViewModelProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider) {
    return new BannerAdapter_Factory(bannerViewModelProvider, contextProvider, gaTrackerProvider);
  }

  public static BannerAdapter provideInstance(
      Provider<BannerViewModel> bannerViewModelProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider) {
    // Argument order matches the BannerAdapter constructor: view model, context provider, tracker.
    return new BannerAdapter(bannerViewModelProvider.get(), contextProvider.get(), gaTrackerProvider.get());
  }

  public static BannerAdapter newBannerAdapter(BannerViewModel bannerViewModel,
      ActivityContextProvider contextProvider, GATracker gaTracker) {
    return new BannerAdapter(bannerViewModel, contextProvider, gaTracker);
  }
}
