/*
 * Dependency-injection factory for UsageMonitorViewModel. It keeps providers for the subscription
 * repository, the usage monitor repository and the feature manager, and each get() asks all three
 * for instances and constructs a new view model from them. The static create and newInstance
 * methods build the factory or the view model directly.
 */
package quadalia.myo2.mibevo;

import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.UsageMonitorRepository;

import di.factory.Factory;

import app.feature.FeatureManager;

import javax.inject.Provider;

public final class UsageViewModelFactory2 implements Factory<UsageMonitorViewModel> {
  /**
   * Providers are kept rather than their values, so each get() asks them again.
   */
  public final Provider<MySubscriptionRepository> mySubscriptionRepositoryProvider;

  public final Provider<UsageMonitorRepository> repositoryProvider;

  public final Provider<FeatureManager> featureManagerProvider;

  public UsageViewModelFactory2(Provider<MySubscriptionRepository> mySubscriptionRepositoryProvider,
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.mySubscriptionRepositoryProvider = mySubscriptionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  public static UsageViewModelFactory2 create(Provider<MySubscriptionRepository> mySubscriptionRepositoryProvider,
      Provider<UsageMonitorRepository> repositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Equivalent to calling the constructor with the same three providers in the same order.
    return new UsageViewModelFactory2(mySubscriptionRepositoryProvider, repositoryProvider, featureManagerProvider);
  }

  public static UsageMonitorViewModel newInstance(MySubscriptionRepository mySubscriptionRepository,
      UsageMonitorRepository repository, FeatureManager featureManager) {
    return new UsageMonitorViewModel(mySubscriptionRepository, repository, featureManager);
  }

  @Override
  public UsageMonitorViewModel get() {
    // Calls every provider once per get() and delegates to newInstance.
    return newInstance(mySubscriptionRepositoryProvider.get(), repositoryProvider.get(), featureManagerProvider.get());
  }
}
