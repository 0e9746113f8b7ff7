/*
 * Creates EZalviLiaConfirmationViewModel from a haptic feedback provider and a navigation
 * provider. get resolves both providers on each call, so every call builds a new view model. The
 * static helpers cover three cases: provideInstance works from providers, create wraps the
 * providers in a factory, and newEZalviLiaConfirmationViewModel takes ready instances.
 */
package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EZalviLiaConfirmationViewModel_Factory implements Factory<EZalviLiaConfirmationViewModel> {
  private final Provider<HapticFeedbackService> hapticFeedbackServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public EZalviLiaConfirmationViewModel_Factory(
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.hapticFeedbackServiceProvider = hapticFeedbackServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public EZalviLiaConfirmationViewModel get() {
    // Delegates to the static provideInstance, so the factory instance and static callers build
    // the view model the same way.
    return provideInstance(hapticFeedbackServiceProvider, navigationServiceProvider);
  }

  public static EZalviLiaConfirmationViewModel provideInstance(
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Resolves the haptic service first and the navigation service second, matching the
    // constructor's parameter order.
    return new EZalviLiaConfirmationViewModel(hapticFeedbackServiceProvider.get(), navigationServiceProvider.get());
  }

  /**
   * Only stores the providers. No service is created until get is called.
   */
  public static EZalviLiaConfirmationViewModel_Factory create(
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new EZalviLiaConfirmationViewModel_Factory(hapticFeedbackServiceProvider, navigationServiceProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold both services.
   */
  public static EZalviLiaConfirmationViewModel newEZalviLiaConfirmationViewModel(
      HapticFeedbackService hapticFeedbackService, NavigationService navigationService) {
    return new EZalviLiaConfirmationViewModel(hapticFeedbackService, navigationService);
  }
}
