/*
 * Dependency-injection factory for ContractDetailsViewModel that holds providers for both
 * repositories, the SubscriptionManager and the ContractActionPolicy. get() asks every provider
 * for a value on each call and builds a new view model, so two calls give two view models, each
 * with its own LiveData and observer state. create() only wraps the providers; newInstance()
 * builds directly from values already at hand.
 */
package app.tariff2;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.TariffDetailsRepository;

import javax.inject.Provider;

public final class ContractDetailsViewModelFactory implements Factory<ContractDetailsViewModel> {
  public final Provider<MySubscriptionRepository> repositoryProvider;

  public final Provider<TariffDetailsRepository> cachedRepositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<ContractActionPolicy> actionPolicyProvider;

  public ContractDetailsViewModelFactory(Provider<MySubscriptionRepository> repositoryProvider,
      Provider<TariffDetailsRepository> cachedRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ContractActionPolicy> actionPolicyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cachedRepositoryProvider = cachedRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.actionPolicyProvider = actionPolicyProvider;
  }

  @Override
  public ContractDetailsViewModel get() {
    // Arguments follow the constructor order: MySubscriptionRepository, TariffDetailsRepository,
    // SubscriptionManager, ContractActionPolicy.
    return newInstance(repositoryProvider.get(), cachedRepositoryProvider.get(),
        subscriptionManagerProvider.get(), actionPolicyProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static ContractDetailsViewModelFactory create(
      Provider<MySubscriptionRepository> repositoryProvider,
      Provider<TariffDetailsRepository> cachedRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ContractActionPolicy> actionPolicyProvider) {
    return new ContractDetailsViewModelFactory(repositoryProvider, cachedRepositoryProvider,
        subscriptionManagerProvider, actionPolicyProvider);
  }

  public static ContractDetailsViewModel newInstance(MySubscriptionRepository apiRepository,
      TariffDetailsRepository cachedRepository, SubscriptionManager subscriptionManager,
      ContractActionPolicy actionPolicy) {
    return new ContractDetailsViewModel(apiRepository, cachedRepository, subscriptionManager, actionPolicy);
  }
}
