/*
 * Dependency-injection factory for OrderAlertPresenter. It holds one Provider per constructor
 * dependency and, on each get(), pulls a value from every provider to construct a new presenter.
 * The static create builds the factory from providers, while newInstance builds a presenter
 * directly from ready values, which get() reuses.
 */
package zalnorix.activation;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

public final class OrderAlertPresenterFactory implements Factory<OrderAlertPresenter> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<NavigationHelper> navigationHelperProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<ColorResolver> colorResolverProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  /**
   * Stores the providers without calling them; dependencies are resolved only when get() runs.
   */
  public OrderAlertPresenterFactory(Provider<AnalyticsTracker> analyticsTracker, Provider<NavigationHelper> navigationHelper,
      Provider<SubscriptionManager> subscriptionManager, Provider<ActivityTracker> activityTracker, Provider<ColorResolver> colorResolver,
      Provider<CMSResourceHelper> cmsHelper) {
    this.analyticsTrackerProvider = analyticsTracker;
    this.navigationHelperProvider = navigationHelper;
    this.subscriptionManagerProvider = subscriptionManager;
    this.activityTrackerProvider = activityTracker;
    this.colorResolverProvider = colorResolver;
    this.cmsHelperProvider = cmsHelper;
  }

  public static OrderAlertPresenterFactory create(Provider<AnalyticsTracker> analyticsTracker,
      Provider<NavigationHelper> navigationHelper, Provider<SubscriptionManager> subscriptionManager, Provider<ActivityTracker> activityTracker,
      Provider<ColorResolver> colorResolver, Provider<CMSResourceHelper> cmsHelper) {
    return new OrderAlertPresenterFactory(analyticsTracker, navigationHelper, subscriptionManager, activityTracker, colorResolver, cmsHelper);
  }

  /**
   * Argument order must match the OrderAlertPresenter constructor: the analytics, navigation,
   * subscription and activity services come first, and the colour resolver comes before the CMS
   * helper.
   */
  public static OrderAlertPresenter newInstance(AnalyticsTracker analyticsTracker, NavigationHelper navigationHelper,
      SubscriptionManager subscriptionManager, ActivityTracker activityTracker, ColorResolver colorResolver, CMSResourceHelper cmsHelper) {
    return new OrderAlertPresenter(analyticsTracker, navigationHelper, subscriptionManager, activityTracker, colorResolver, cmsHelper);
  }

  @Override
  public OrderAlertPresenter get() {
    // Every call yields a separate presenter built from fresh provider results, so nothing is
    // cached here.
    return newInstance(analyticsTrackerProvider.get(), navigationHelperProvider.get(), subscriptionManagerProvider.get(),
        activityTrackerProvider.get(), colorResolverProvider.get(), cmsHelperProvider.get());
  }
}
