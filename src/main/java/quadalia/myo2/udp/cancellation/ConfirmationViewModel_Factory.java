/*
 * Creates ConfirmationViewModel instances for the di.factory.Factory contract. The factory keeps
 * one javax.inject Provider per constructor dependency. Each get() asks each provider for a value
 * and passes the five values in constructor order through newInstance. create() builds the factory
 * from a set of providers, and newInstance builds a view model directly from resolved values.
 */
package quadalia.myo2.udp.cancellation;

import analytics2.AnalyticsTracker;

import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ConfirmationViewModel_Factory implements Factory {
  /**
   * Supplies the tracker whose current context the view model casts to CancellationHost and
   * SimCardProvider.
   */
  private final Provider<ActivityTracker> activityProviderProvider;

  /**
   * Supplies the CMS helper that the view model reads its text keys from.
   */
  private final Provider<CMSResourceHelper> cmsHelperProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<VibrationPlayer> vibrationPlayerProvider;

  private final Provider<NavigationHelper> navigatorProvider;

  public ConfirmationViewModel_Factory(
      Provider<ActivityTracker> activityProviderProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<VibrationPlayer> vibrationPlayerProvider,
      Provider<NavigationHelper> navigatorProvider) {
    this.activityProviderProvider = activityProviderProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.vibrationPlayerProvider = vibrationPlayerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Asks each provider for a value on every call, so whether instances are shared depends on the
   * providers, not on this factory.
   */
  @Override
  public ConfirmationViewModel get() {
    // The argument order must match the ConfirmationViewModel constructor: tracker, CMS helper,
    // analytics, vibration, navigation.
    return newInstance(
        activityProviderProvider.get(),
        cmsHelperProvider.get(),
        analyticsProvider.get(),
        vibrationPlayerProvider.get(),
        navigatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for code that builds factories from
   * providers.
   */
  public static ConfirmationViewModel_Factory create(
      Provider<ActivityTracker> activityProviderProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<VibrationPlayer> vibrationPlayerProvider,
      Provider<NavigationHelper> navigatorProvider) {
    return new ConfirmationViewModel_Factory(
        activityProviderProvider,
        cmsHelperProvider,
        analyticsProvider,
        vibrationPlayerProvider,
        navigatorProvider);
  }

  /**
   * Builds a view model from already resolved dependencies without going through providers.
   */
  public static ConfirmationViewModel newInstance(
      ActivityTracker activityProvider,
      CMSResourceHelper cmsHelper,
      AnalyticsTracker analytics,
      VibrationPlayer vibrationPlayer,
      NavigationHelper navigator) {
    return new ConfirmationViewModel(activityProvider, cmsHelper, analytics, vibrationPlayer, navigator);
  }
}
