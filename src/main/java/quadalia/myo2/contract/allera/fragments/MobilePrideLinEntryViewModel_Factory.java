/*
 * Builds MobilePrideLinEntryViewModel instances for dependency injection by taking a helper, a
 * tracker and a navigation service from providers and passing them to the constructor. create
 * wraps the three providers in a factory, and get delegates to provideInstance.
 * newMobilePrideLinEntryViewModel serves callers that already hold the three objects.
 */
package quadalia.myo2.contract.allera.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePrideLinEntryViewModel_Factory implements Factory<MobilePrideLinEntryViewModel> {
  /**
   * The providers are stored, not resolved; each one is asked for its object only when an instance
   * is built.
   */
  private final Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public MobilePrideLinEntryViewModel_Factory(
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.confirmationDetailsHelperProvider = confirmationDetailsHelperProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public MobilePrideLinEntryViewModel get() {
    // The provider order must match the @Inject constructor of MobilePrideLinEntryViewModel.
    // If that parameter list changes, this class must change with it.
    return provideInstance(confirmationDetailsHelperProvider, gaTrackerProvider, navigationServiceProvider);
  }

  /**
   * Does the same as the constructor, but gives the injection code a static entry point.
   */
  public static MobilePrideLinEntryViewModel_Factory create(
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider) {
    return new MobilePrideLinEntryViewModel_Factory(confirmationDetailsHelperProvider, gaTrackerProvider, navigationServiceProvider);
  }

  public static MobilePrideLinEntryViewModel newMobilePrideLinEntryViewModel(
      ConfirmationDetailsHelper confirmationDetailsHelper, GATracker gaTracker, NavigationService navigationService) {
    return new MobilePrideLinEntryViewModel(confirmationDetailsHelper, gaTracker, navigationService);
  }

  /**
   * Calls each provider's get once, in constructor parameter order, so every call yields a new
   * view model even when the providers return shared objects.
   */
  public static MobilePrideLinEntryViewModel provideInstance(
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider) {
    return new MobilePrideLinEntryViewModel(confirmationDetailsHelperProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get());
  }
}
