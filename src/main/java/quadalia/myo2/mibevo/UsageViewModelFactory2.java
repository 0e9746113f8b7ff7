package quadalia.myo2.mibevo;

import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.UsageMonitorRepository;

import di.factory.Factory;

import app.feature.FeatureManager;

import javax.inject.Provider;

/**
 * Injection factory for UsageMonitorViewModel that resolves its three dependencies through
 * providers.
 */
public final class UsageViewModelFactory2 implements Factory<UsageMonitorViewModel> {
  public final Provider<MySubscriptionRepository> serviceProvider;

  public final Provider<UsageMonitorRepository> repositoryProvider;

  public final Provider<FeatureManager> settingsProvider;

  public UsageViewModelFactory2(Provider<MySubscriptionRepository> serviceProvider,
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<FeatureManager> settingsProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static entry point so callers can build the factory without calling the constructor directly.
   */
  public static UsageViewModelFactory2 create(Provider<MySubscriptionRepository> serviceProvider,
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<FeatureManager> settingsProvider) {
    return new UsageViewModelFactory2(serviceProvider, repositoryProvider, settingsProvider);
  }

  public static UsageMonitorViewModel newInstance(MySubscriptionRepository service,
      UsageMonitorRepository repository, FeatureManager settings) {
    return new UsageMonitorViewModel(service, repository, settings);
  }

  @Override
  public UsageMonitorViewModel get() {
    // Each call asks every provider again and builds a new view model.
    return newInstance(serviceProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}
