/*
 * Builds MinutesSmsUsageViewModel instances for the dependency injection layer. It holds one
 * Provider for each of the six constructor arguments, and each get() pulls fresh values from all
 * of them and hands them to newInstance. create wraps the constructor, and newInstance can be
 * called directly when the dependencies are already at hand.
 */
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
  /**
   * The providers are only stored here; their get() is called each time the factory's get() runs.
   */
  public final Provider<UsageMonitorRepository> usageRepositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<StringResourceFormatter> textFormatterProvider;

  public final Provider<AppConfig> appConfigProvider;

  public MinutesSmsUsageViewModelFactory(
      Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<StringResourceFormatter> textFormatterProvider,
      Provider<AppConfig> appConfigProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static MinutesSmsUsageViewModelFactory create(
      Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<StringResourceFormatter> textFormatterProvider,
      Provider<AppConfig> appConfigProvider) {
    return new MinutesSmsUsageViewModelFactory(usageRepositoryProvider, subscriptionManagerProvider, navigatorProvider, trackerProvider, textFormatterProvider, appConfigProvider);
  }

  public static MinutesSmsUsageViewModel newInstance(UsageMonitorRepository usageRepository,
      SubscriptionManager subscriptionManager, NavigationHelper navigator, AnalyticsTracker tracker,
      StringResourceFormatter textFormatter, AppConfig appConfig) {
    // The argument order must match the view model constructor: repository, subscription manager,
    // navigator, tracker, formatter, config.
    return new MinutesSmsUsageViewModel(usageRepository, subscriptionManager, navigator, tracker, textFormatter, appConfig);
  }

  @Override
  public MinutesSmsUsageViewModel get() {
    // Each call builds a new view model, so callers of this method never share an instance.
    return newInstance(usageRepositoryProvider.get(), subscriptionManagerProvider.get(), navigatorProvider.get(), trackerProvider.get(), textFormatterProvider.get(), appConfigProvider.get());
  }
}
