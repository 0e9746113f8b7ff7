/*
 * Builds ContactReasonViewModel instances for Dagger from three providers, for the analytics
 * tracker, navigation service and subscription selector. get() resolves all three and calls the
 * constructor through provideInstance, create() only stores the providers, and
 * newContactReasonViewModel builds from values that are already resolved. A new view model is made
 * on every get() call.
 */
package quadalia.myo2.help.zalvara.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactReasonViewModel_Factory implements Factory<ContactReasonViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  public ContactReasonViewModel_Factory(Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  @Override
  public ContactReasonViewModel get() {
    // No caching here: every call resolves the providers again and returns a fresh view model.
    return provideInstance(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider);
  }

  public static ContactReasonViewModel provideInstance(Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    // The order tracker, navigation service, then sub selector matches the constructor; the three
    // types differ, so a swap would fail to compile.
    return new ContactReasonViewModel(gaTrackerProvider.get(), navigationServiceProvider.get(), baseSubSelectorProvider.get());
  }

  public static ContactReasonViewModel_Factory create(Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new ContactReasonViewModel_Factory(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider);
  }

  public static ContactReasonViewModel newContactReasonViewModel(GATracker gaTracker,
      NavigationService navigationService, BaseSubSelector baseSubSelector) {
    return new ContactReasonViewModel(gaTracker, navigationService, baseSubSelector);
  }
}
