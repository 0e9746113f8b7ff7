/*
 * Builds SeparatedActivationConfirmationViewModel instances for Dagger from four providers. get()
 * delegates to provideInstance, which resolves each provider at that moment and passes the results
 * to the view model constructor in parameter order. newSeparatedActivationConfirmationViewModel
 * does the same from values that are already resolved, and create is a static alternative to the
 * constructor.
 */
package quadalia.myo2.additionalsimorder.separatedactivation.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeparatedActivationConfirmationViewModel_Factory
    implements Factory<SeparatedActivationConfirmationViewModel> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<HapticFeedbackService> hapticFeedbackServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Only stores the four providers, so building the factory creates none of the view model's
   * dependencies.
   */
  public SeparatedActivationConfirmationViewModel_Factory(
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.confirmationDetailsHelperProvider = confirmationDetailsHelperProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.hapticFeedbackServiceProvider = hapticFeedbackServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Every call builds a new view model. The factory keeps no instance, so any reuse has to come
   * from whatever holds the factory.
   */
  @Override
  public SeparatedActivationConfirmationViewModel get() {
    return provideInstance(
        confirmationDetailsHelperProvider,
        gaTrackerProvider,
        hapticFeedbackServiceProvider,
        navigationServiceProvider);
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SeparatedActivationConfirmationViewModel_Factory create(
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new SeparatedActivationConfirmationViewModel_Factory(
        confirmationDetailsHelperProvider,
        gaTrackerProvider,
        hapticFeedbackServiceProvider,
        navigationServiceProvider);
  }

  /**
   * Skips the providers entirely; the caller passes objects that are already built.
   */
  public static SeparatedActivationConfirmationViewModel newSeparatedActivationConfirmationViewModel(
      ConfirmationDetailsHelper confirmationDetailsHelper,
      GATracker gaTracker,
      HapticFeedbackService hapticFeedbackService,
      NavigationService navigationService) {
    return new SeparatedActivationConfirmationViewModel(
        confirmationDetailsHelper, gaTracker, hapticFeedbackService, navigationService);
  }

  /**
   * Arguments reach the constructor in this fixed order: helper, tracker, haptic service,
   * navigation service. Each provider is read exactly once per instance.
   */
  public static SeparatedActivationConfirmationViewModel provideInstance(
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new SeparatedActivationConfirmationViewModel(
        confirmationDetailsHelperProvider.get(),
        gaTrackerProvider.get(),
        hapticFeedbackServiceProvider.get(),
        navigationServiceProvider.get());
  }
}
