/*
 * Dependency-injection factory for UsageSummaryLiveData. It holds one Provider per dependency and,
 * on every get(), asks each provider for an instance and passes all four to the constructor, so
 * each call creates a new UsageSummaryLiveData. The static create and newInstance methods build
 * the factory or the summary object directly, without going through get().
 */
package quadalia.myo2.mibevo;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;

import di.factory.Factory;

import javax.inject.Provider;

import app.subscription.packs.SubscriptionPackRepository;

public final class UsageSummaryFactory implements Factory<UsageSummaryLiveData> {
  /**
   * Providers are stored rather than their values, so each get() asks them again.
   */
  public final Provider<UsageMonitorRepository> repositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<VolumeFormatter> converterProvider;
  public final Provider<SubscriptionPackRepository> subscriptionPackRepositoryProvider;

  public UsageSummaryFactory(
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<VolumeFormatter> converterProvider,
      Provider<SubscriptionPackRepository> subscriptionPackRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.converterProvider = converterProvider;
    this.subscriptionPackRepositoryProvider = subscriptionPackRepositoryProvider;
  }

  public static UsageSummaryFactory create(
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<VolumeFormatter> converterProvider,
      Provider<SubscriptionPackRepository> subscriptionPackRepositoryProvider) {
    // Equivalent to calling the constructor with the same four providers in the same order.
    return new UsageSummaryFactory(repositoryProvider, subscriptionManagerProvider, converterProvider, subscriptionPackRepositoryProvider);
  }

  public static UsageSummaryLiveData newInstance(UsageMonitorRepository repository, SubscriptionManager subscriptionManager,
      VolumeFormatter converter, SubscriptionPackRepository subscriptionPackRepository) {
    // Builds the summary from already-resolved dependencies; the arguments go to the constructor
    // in the order repository, subscription manager, formatter, pack repository.
    return new UsageSummaryLiveData(repository, subscriptionManager, converter, subscriptionPackRepository);
  }

  @Override
  public UsageSummaryLiveData get() {
    // Calls every provider once per get() and delegates to newInstance.
    return newInstance(repositoryProvider.get(), subscriptionManagerProvider.get(), converterProvider.get(), subscriptionPackRepositoryProvider.get());
  }
}
