/*
 * Supplies OrderDetailsViewModel instances for dependency injection. It keeps one provider per
 * constructor dependency, and on each get() it pulls a current value from every provider and
 * builds a new view model through newInstance.
 */
package orders.details;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModelFactory implements Factory<OrderDetailsViewModel> {
  /**
   * The providers are resolved lazily in get(), not when the factory is built.
   */
  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public OrderDetailsViewModelFactory(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.appConfigProvider = appConfigProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Each call yields a fresh view model; nothing is cached here, so any sharing must be done by
    // the caller.
    return newInstance(trackerProvider.get(), navigatorProvider.get(), appConfigProvider.get(), cmsResourceHelperProvider.get());
  }

  public static OrderDetailsViewModelFactory create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Static construction entry point, equivalent to the public constructor.
    return new OrderDetailsViewModelFactory(trackerProvider, navigatorProvider, appConfigProvider, cmsResourceHelperProvider);
  }

  public static OrderDetailsViewModel newInstance(AnalyticsTracker tracker,
      NavigationHelper navigator, AppConfig appConfig, CMSResourceHelper cmsResourceHelper) {
    // Direct construction that bypasses the providers, for callers that already hold the
    // dependencies.
    return new OrderDetailsViewModel(tracker, navigator, appConfig, cmsResourceHelper);
  }
}
