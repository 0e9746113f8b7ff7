/*
 * Builds BannerMo2Adapter instances for Dagger from three providers, resolving each provider on
 * every get call. The static helpers let callers create the factory, construct an adapter from
 * values they already hold, or construct one from providers.
 */
package quadalia.myo2.banner.more_o2;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerMo2Adapter_Factory implements Factory<BannerMo2Adapter> {
  private final Provider<BannerMo2ViewModel> bannerViewModelProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public BannerMo2Adapter_Factory(Provider<BannerMo2ViewModel> bannerViewModelProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider) {
    this.bannerViewModelProvider = bannerViewModelProvider;
    this.contextProvider = contextProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public BannerMo2Adapter get() {
    // Every call yields a new adapter; nothing is cached in this factory.
    return provideInstance(bannerViewModelProvider, contextProvider, gaTrackerProvider);
  }

  public static BannerMo2Adapter_Factory create(
      Provider<BannerMo2ViewModel> bannerViewModelProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider) {
    return new BannerMo2Adapter_Factory(bannerViewModelProvider, contextProvider, gaTrackerProvider);
  }

  /**
   * Skips providers for callers that already hold the three dependencies.
   */
  public static BannerMo2Adapter newBannerMo2Adapter(BannerMo2ViewModel bannerViewModel,
      ActivityContextProvider contextProvider, GATracker gaTracker) {
    return new BannerMo2Adapter(bannerViewModel, contextProvider, gaTracker);
  }

  public static BannerMo2Adapter provideInstance(
      Provider<BannerMo2ViewModel> bannerViewModelProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider) {
    // Providers are resolved in constructor order: view model, context provider, then tracker.
    return new BannerMo2Adapter(bannerViewModelProvider.get(), contextProvider.get(), gaTrackerProvider.get());
  }
}
