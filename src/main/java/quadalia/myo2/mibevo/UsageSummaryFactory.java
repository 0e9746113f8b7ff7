package quadalia.myo2.mibevo;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;

import di.factory.Factory;

import javax.inject.Provider;

import app.subscription.packs.SubscriptionPackRepository;

/**
 * Injection factory for UsageSummaryLiveData that resolves its four dependencies lazily through
 * providers.
 */
public final class UsageSummaryFactory implements Factory<UsageSummaryLiveData> {
  public final Provider<UsageMonitorRepository> repositoryProvider;

  public final Provider<SubscriptionManager> sessionProvider;

  public final Provider<VolumeFormatter> converterProvider;
  public final Provider<SubscriptionPackRepository> customerProvider;

  public UsageSummaryFactory(
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<SubscriptionManager> sessionProvider,
      Provider<VolumeFormatter> converterProvider,
      Provider<SubscriptionPackRepository> customerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.converterProvider = converterProvider;
    this.customerProvider = customerProvider;
  }

  /**
   * Static entry point so callers can build the factory without calling the constructor directly.
   */
  public static UsageSummaryFactory create(
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<SubscriptionManager> sessionProvider,
      Provider<VolumeFormatter> converterProvider,
      Provider<SubscriptionPackRepository> customerProvider) {
    return new UsageSummaryFactory(repositoryProvider, sessionProvider, converterProvider, customerProvider);
  }

  /**
   * Builds the summary from already resolved dependencies, with no provider involved.
   */
  public static UsageSummaryLiveData newInstance(UsageMonitorRepository repository, SubscriptionManager session,
      VolumeFormatter converter, SubscriptionPackRepository customerSource) {
    return new UsageSummaryLiveData(repository, session, converter, customerSource);
  }

  @Override
  public UsageSummaryLiveData get() {
    // Each call asks every provider again and builds a new UsageSummaryLiveData.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), converterProvider.get(), customerProvider.get());
  }
}
