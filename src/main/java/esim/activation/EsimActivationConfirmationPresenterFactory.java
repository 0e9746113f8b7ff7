/*
 * Builds EsimActivationConfirmationPresenter instances for dependency injection. It holds one
 * Provider per constructor argument, and each get() takes a value from every provider and passes
 * them through newInstance to the presenter constructor. create is the static way to wire up the
 * factory, and newInstance builds a presenter directly from objects that are already available.
 */
package esim.activation;

import analytics2.AnalyticsTracker;
import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;

import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class EsimActivationConfirmationPresenterFactory implements Factory<EsimActivationConfirmationPresenter> {
  /**
   * All four providers are stored as given and never null-checked, so a null provider fails only
   * when get() calls it.
   */
  public final Provider<ConfirmationDetailsHelper> helperProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<VibrationPlayer> vibrationPlayerProvider;

  public final Provider<NavigationHelper> flowControllerProvider;

  public EsimActivationConfirmationPresenterFactory(
      Provider<ConfirmationDetailsHelper> helperProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<VibrationPlayer> vibrationPlayerProvider,
      Provider<NavigationHelper> flowControllerProvider) {
    this.helperProvider = helperProvider;
    this.trackerProvider = trackerProvider;
    this.vibrationPlayerProvider = vibrationPlayerProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public EsimActivationConfirmationPresenter get() {
    return newInstance(
        helperProvider.get(), trackerProvider.get(), vibrationPlayerProvider.get(), flowControllerProvider.get());
  }

  public static EsimActivationConfirmationPresenterFactory create(
      Provider<ConfirmationDetailsHelper> helperProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<VibrationPlayer> vibrationPlayerProvider,
      Provider<NavigationHelper> flowControllerProvider) {
    return new EsimActivationConfirmationPresenterFactory(
        helperProvider, trackerProvider, vibrationPlayerProvider, flowControllerProvider);
  }

  /** Proxies {@link EsimActivationConfirmationPresenter#EsimActivationConfirmationPresenter(ConfirmationDetailsHelper, AnalyticsTracker, VibrationPlayer, NavigationHelper)}. */
  public static EsimActivationConfirmationPresenter newInstance(
      ConfirmationDetailsHelper helper, AnalyticsTracker tracker, VibrationPlayer vibrationPlayer, NavigationHelper flowController) {
    return new EsimActivationConfirmationPresenter(helper, tracker, vibrationPlayer, flowController);
  }
}
