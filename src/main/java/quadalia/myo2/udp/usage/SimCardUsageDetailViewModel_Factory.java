/*
 * Supplies SimCardUsageDetailViewModel to Dagger. The three providers are stored at construction,
 * and every get call asks each one for a value and builds a new view model through
 * provideInstance. newSimCardUsageDetailViewModel builds one from ready instances without any
 * providers.
 */
package quadalia.myo2.udp.usage;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardUsageDetailViewModel_Factory implements Factory<SimCardUsageDetailViewModel> {
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  public SimCardUsageDetailViewModel_Factory(Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> trackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.trackerProvider = trackerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  @Override
  public SimCardUsageDetailViewModel get() {
    // No caching happens here: each call returns a distinct view model with its own flags and
    // callbacks.
    return provideInstance(navigationServiceProvider, trackerProvider, baseSubSelectorProvider);
  }

  public static SimCardUsageDetailViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new SimCardUsageDetailViewModel_Factory(navigationServiceProvider, trackerProvider, baseSubSelectorProvider);
  }

  public static SimCardUsageDetailViewModel newSimCardUsageDetailViewModel(
      NavigationService navigationService, GATracker tracker, BaseSubSelector baseSubSelector) {
    return new SimCardUsageDetailViewModel(navigationService, tracker, baseSubSelector);
  }

  public static SimCardUsageDetailViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    // The providers are asked in argument order, navigation first; a get that throws stops
    // construction before the view model exists.
    return new SimCardUsageDetailViewModel(navigationServiceProvider.get(), trackerProvider.get(), baseSubSelectorProvider.get());
  }
}
