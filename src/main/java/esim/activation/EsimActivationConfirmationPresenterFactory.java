package esim.activation;

import analytics2.AnalyticsTracker;
import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;

import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds presenters from providers. Every get() asks each provider again and creates a new
 * presenter.
 */
public final class EsimActivationConfirmationPresenterFactory implements Factory<EsimActivationConfirmationPresenter> {
  public final Provider<ConfirmationDetailsHelper> helperProvider;

  public final Provider<AnalyticsTracker> routerProvider;

  public final Provider<VibrationPlayer> analyticsProvider;

  public final Provider<NavigationHelper> flowControllerProvider;

  public EsimActivationConfirmationPresenterFactory(
      Provider<ConfirmationDetailsHelper> helperProvider,
      Provider<AnalyticsTracker> routerProvider,
      Provider<VibrationPlayer> analyticsProvider,
      Provider<NavigationHelper> flowControllerProvider) {
    this.helperProvider = helperProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public EsimActivationConfirmationPresenter get() {
    // Argument order must match the presenter constructor: details helper, tracker, vibration
    // player, navigation helper. The providers are resolved only here, not when the factory is
    // created.
    return newInstance(
        helperProvider.get(), routerProvider.get(), analyticsProvider.get(), flowControllerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. The providers are stored unresolved until
   * get() is called.
   */
  public static EsimActivationConfirmationPresenterFactory create(
      Provider<ConfirmationDetailsHelper> helperProvider,
      Provider<AnalyticsTracker> routerProvider,
      Provider<VibrationPlayer> analyticsProvider,
      Provider<NavigationHelper> flowControllerProvider) {
    return new EsimActivationConfirmationPresenterFactory(
        helperProvider, routerProvider, analyticsProvider, flowControllerProvider);
  }

  /** Proxies {@link EsimActivationConfirmationPresenter#EsimActivationConfirmationPresenter(ConfirmationDetailsHelper, AnalyticsTracker, VibrationPlayer, NavigationHelper)}. */
  public static EsimActivationConfirmationPresenter newInstance(
      ConfirmationDetailsHelper helper, AnalyticsTracker router, VibrationPlayer analytics, NavigationHelper flowController) {
    return new EsimActivationConfirmationPresenter(helper, router, analytics, flowController);
  }
}
