/*
 * Dagger Factory for the confirmation view model, holding one provider per constructor parameter.
 * get builds a new view model on each call by resolving all five providers through
 * provideInstance. newSimCardCancellationConfirmationViewModel does the same from values that are
 * already resolved. Every argument list keeps the view model constructor's order: context
 * provider, CMS helper, tracker, haptic service, navigation service.
 */
package quadalia.myo2.udp.cancellation;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardCancellationConfirmationViewModel_Factory implements Factory<SimCardCancellationConfirmationViewModel> {
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<HapticFeedbackService> hapticFeedbackServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Stores the providers without resolving them, so building the factory creates none of the
   * dependencies.
   */
  public SimCardCancellationConfirmationViewModel_Factory(
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> trackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.contextProvider = contextProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.trackerProvider = trackerProvider;
    this.hapticFeedbackServiceProvider = hapticFeedbackServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public SimCardCancellationConfirmationViewModel get() {
    // Delegates to the static method so the instance path and the static path share one
    // construction rule.
    return provideInstance(contextProvider, cmsResourceHelperProvider, trackerProvider, hapticFeedbackServiceProvider, navigationServiceProvider);
  }

  /**
   * Static entry point that takes the providers in the constructor's order and wraps them in a new
   * factory.
   */
  public static SimCardCancellationConfirmationViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> trackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new SimCardCancellationConfirmationViewModel_Factory(contextProvider, cmsResourceHelperProvider, trackerProvider, hapticFeedbackServiceProvider, navigationServiceProvider);
  }

  public static SimCardCancellationConfirmationViewModel newSimCardCancellationConfirmationViewModel(
      ActivityContextProvider contextProvider, CMSResourceHelper cmsResourceHelper,
      GATracker tracker, HapticFeedbackService hapticFeedbackService,
      NavigationService navigationService) {
    return new SimCardCancellationConfirmationViewModel(contextProvider, cmsResourceHelper, tracker, hapticFeedbackService, navigationService);
  }

  public static SimCardCancellationConfirmationViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> trackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Each provider is resolved right here, in parameter order; if any get() throws, the exception
    // propagates and no view model is created.
    return new SimCardCancellationConfirmationViewModel(contextProvider.get(), cmsResourceHelperProvider.get(), trackerProvider.get(), hapticFeedbackServiceProvider.get(), navigationServiceProvider.get());
  }
}
