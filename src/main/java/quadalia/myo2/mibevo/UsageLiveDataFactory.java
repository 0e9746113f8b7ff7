/*
 * Dependency-injection factory for UsageLiveData. get resolves all four providers on each call and
 * builds a new UsageLiveData. create stores the providers, and newInstance takes resolved services
 * directly. The provider order matches the constructor: usage repository, pack repository,
 * subscription manager, formatter.
 */
package quadalia.myo2.mibevo;

import app.subscription.packs.SubscriptionPackRepository;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;

import di.factory.Factory;

import javax.inject.Provider;

public final class UsageLiveDataFactory implements Factory<UsageLiveData> {
  public final Provider<UsageMonitorRepository> repositoryProvider;

  /**
   * Supplies the SubscriptionPackRepository that is asked for each SIM's EU-regulation flag.
   */
  public final Provider<SubscriptionPackRepository> zoneRepositoryProvider;

  /**
   * Supplies the SubscriptionManager that decides whether usage is loaded at all and provides the
   * tracking parameters.
   */
  public final Provider<SubscriptionManager> navigationProvider;

  /**
   * Supplies the VolumeFormatter that UsageLiveData uses to sum volumes in megabytes.
   */
  public final Provider<VolumeFormatter> formatterProvider;

  public UsageLiveDataFactory(Provider<UsageMonitorRepository> repositoryProvider,
      Provider<SubscriptionPackRepository> zoneRepositoryProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<VolumeFormatter> formatterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.zoneRepositoryProvider = zoneRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public UsageLiveData get() {
    return newInstance(repositoryProvider.get(), zoneRepositoryProvider.get(), navigationProvider.get(), formatterProvider.get());
  }

  public static UsageLiveDataFactory create(Provider<UsageMonitorRepository> repositoryProvider,
      Provider<SubscriptionPackRepository> zoneRepositoryProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<VolumeFormatter> formatterProvider) {
    return new UsageLiveDataFactory(repositoryProvider, zoneRepositoryProvider, navigationProvider, formatterProvider);
  }

  public static UsageLiveData newInstance(UsageMonitorRepository repository, SubscriptionPackRepository zoneRepository, SubscriptionManager subscriptionManager, VolumeFormatter volumeCalculator) {
    return new UsageLiveData(repository, zoneRepository, subscriptionManager, volumeCalculator);
  }
}
