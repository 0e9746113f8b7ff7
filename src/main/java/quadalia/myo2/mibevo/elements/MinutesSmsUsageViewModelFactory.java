package quadalia.myo2.mibevo.elements;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link MinutesSmsUsageViewModel} from its injected providers.
 */
public final class MinutesSmsUsageViewModelFactory implements Factory<MinutesSmsUsageViewModel> {
  public final Provider<UsageMonitorRepository> appNavigationProvider;

  public final Provider<SubscriptionManager> usageRepositoryProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<StringResourceFormatter> textFormatterProvider;

  public final Provider<AppConfig> networkServiceProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public MinutesSmsUsageViewModelFactory(
      Provider<UsageMonitorRepository> appNavigationProvider,
      Provider<SubscriptionManager> usageRepositoryProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<StringResourceFormatter> textFormatterProvider,
      Provider<AppConfig> networkServiceProvider) {
    this.appNavigationProvider = appNavigationProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static MinutesSmsUsageViewModelFactory create(
      Provider<UsageMonitorRepository> appNavigationProvider,
      Provider<SubscriptionManager> usageRepositoryProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<StringResourceFormatter> textFormatterProvider,
      Provider<AppConfig> networkServiceProvider) {
    return new MinutesSmsUsageViewModelFactory(appNavigationProvider, usageRepositoryProvider, navigatorProvider, trackerProvider, textFormatterProvider, networkServiceProvider);
  }

  /**
   * The first argument must be the UsageMonitorRepository and the second the SubscriptionManager.
   * The view model constructor takes them by position in that order.
   */
  public static MinutesSmsUsageViewModel newInstance(UsageMonitorRepository appNavigation,
      SubscriptionManager usageRepository, NavigationHelper navigator, AnalyticsTracker tracker,
      StringResourceFormatter textFormatter, AppConfig networkService) {
    return new MinutesSmsUsageViewModel(appNavigation, usageRepository, navigator, tracker, textFormatter, networkService);
  }

  @Override
  public MinutesSmsUsageViewModel get() {
    // Each call resolves every provider again and builds a new view model.
    return newInstance(appNavigationProvider.get(), usageRepositoryProvider.get(), navigatorProvider.get(), trackerProvider.get(), textFormatterProvider.get(), networkServiceProvider.get());
  }
}
