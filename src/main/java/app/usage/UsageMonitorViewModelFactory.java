/*
 * Dagger factory for UsageMonitorViewModel that holds five providers. On each get(), it asks every
 * provider once, in constructor order, and passes the values to newInstance, which calls the
 * constructor. create only wraps the providers.
 */
package app.usage;

import dagger.internal.Factory;
import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import javax.inject.Provider;

public final class UsageMonitorViewModelFactory implements Factory {
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Supplies the UsageDetailViewModelFactory that the view model stores as service and uses to
   * build its two SIM card entries.
   */
  public final Provider<UsageDetailViewModelFactory> serviceProvider;

  public final Provider<UsageMonitorRepository> repositoryProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  /**
   * Supplies the AnalyticsTracker passed as the view model's last constructor argument.
   */
  public final Provider<AnalyticsTracker> feedbackViewModelProvider;

  public UsageMonitorViewModelFactory(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UsageDetailViewModelFactory> serviceProvider,
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AnalyticsTracker> feedbackViewModelProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.feedbackViewModelProvider = feedbackViewModelProvider;
  }

  public static UsageMonitorViewModelFactory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UsageDetailViewModelFactory> serviceProvider,
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AnalyticsTracker> feedbackViewModelProvider) {
    return new UsageMonitorViewModelFactory(subscriptionManagerProvider, serviceProvider, repositoryProvider, cmsHelperProvider, feedbackViewModelProvider);
  }

  public static UsageMonitorViewModel newInstance(SubscriptionManager subscriptionManager,
      UsageDetailViewModelFactory creator, UsageMonitorRepository repository,
      CMSResourceHelper cmsHelper_, AnalyticsTracker tracker) {
    return new UsageMonitorViewModel(subscriptionManager, creator, repository, cmsHelper_, tracker);
  }

  @Override
  public UsageMonitorViewModel get() {
    // Each call builds a new view model. Providers are asked left to right, so a failing provider
    // stops the call after the earlier ones have run.
    return newInstance(subscriptionManagerProvider.get(), serviceProvider.get(), repositoryProvider.get(), cmsHelperProvider.get(), feedbackViewModelProvider.get());
  }
}
