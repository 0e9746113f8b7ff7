package quadalia.myo2.udp.cancellation;

import analytics2.AnalyticsTracker;

import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds ConfirmationViewModel from injected providers, calling each provider once per get().
 */
public final class ConfirmationViewModel_Factory implements Factory {
  private final Provider<ActivityTracker> servicesProvider;

  private final Provider<CMSResourceHelper> cmsHelperProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<VibrationPlayer> resultTrackerProvider;

  private final Provider<NavigationHelper> navigatorProvider;

  /**
   * Providers are stored unresolved; dependencies are obtained only when get() runs.
   */
  public ConfirmationViewModel_Factory(
      Provider<ActivityTracker> servicesProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<VibrationPlayer> resultTrackerProvider,
      Provider<NavigationHelper> navigatorProvider) {
    this.servicesProvider = servicesProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.resultTrackerProvider = resultTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    return newInstance(
        servicesProvider.get(),
        cmsHelperProvider.get(),
        analyticsProvider.get(),
        resultTrackerProvider.get(),
        navigatorProvider.get());
  }

  public static ConfirmationViewModel_Factory create(
      Provider<ActivityTracker> servicesProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<VibrationPlayer> resultTrackerProvider,
      Provider<NavigationHelper> navigatorProvider) {
    return new ConfirmationViewModel_Factory(
        servicesProvider,
        cmsHelperProvider,
        analyticsProvider,
        resultTrackerProvider,
        navigatorProvider);
  }

  /**
   * Argument order must match the constructor: activity tracker, CMS helper, analytics, vibration
   * player, navigation helper.
   */
  public static ConfirmationViewModel newInstance(
      ActivityTracker services,
      CMSResourceHelper cmsHelper,
      AnalyticsTracker analytics,
      VibrationPlayer resultTracker,
      NavigationHelper navigator) {
    return new ConfirmationViewModel(services, cmsHelper, analytics, resultTracker, navigator);
  }
}
