/*
 * Supplies DateInputViewModel instances through Dagger's Factory interface. The constructor stores
 * the tracker and navigation providers. Each get() call pulls an instance from both providers and
 * builds a new view model through provideInstance. The static create method wraps providers in a
 * new factory, and newDateInputViewModel builds a view model from dependencies that are already
 * resolved.
 */
package quadalia.myo2.contract.suspension.dates;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateInputViewModel_Factory implements Factory<DateInputViewModel> {
  private final Provider<GATracker> trackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public DateInputViewModel_Factory(Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public DateInputViewModel get() {
    // Each call returns a new view model, because this class does no caching.
    return provideInstance(trackerProvider, navigationServiceProvider);
  }

  public static DateInputViewModel_Factory create(Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new DateInputViewModel_Factory(trackerProvider, navigationServiceProvider);
  }

  public static DateInputViewModel newDateInputViewModel(GATracker tracker,
      NavigationService navigationService) {
    return new DateInputViewModel(tracker, navigationService);
  }

  public static DateInputViewModel provideInstance(Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // The providers are resolved in the order of the constructor's parameters: tracker first, then
    // navigation service.
    return new DateInputViewModel(trackerProvider.get(), navigationServiceProvider.get());
  }
}
