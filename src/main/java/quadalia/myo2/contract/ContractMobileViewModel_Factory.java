/*
 * Builds ContractMobileViewModel instances for Dagger from six dependency providers. get() hands
 * the stored providers to the static provideInstance. provideInstance resolves each provider and
 * passes the results straight to the view model constructor. No instance is cached, so every get()
 * call returns a new view model. create offers the same construction as the constructor.
 * newContractMobileViewModel skips providers entirely for callers that already hold the six
 * dependencies.
 */
package quadalia.myo2.contract;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.BuildConfigAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractMobileViewModel_Factory implements Factory<ContractMobileViewModel> {
  // Each provider is queried only inside provideInstance, so holding it here resolves nothing
  // until a view model is actually requested.
  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  // Supplies the UdpSimCardsRepository that reaches the view model as its third constructor
  // argument, despite the field name.
  private final Provider<UdpSimCardsRepository> dataCardRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ContractMobileDisplayGroupSelectionViewModelFactory> selectionViewModelFactoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public ContractMobileViewModel_Factory(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ContractMobileDisplayGroupSelectionViewModelFactory> selectionViewModelFactoryProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.dataCardRepositoryProvider = dataCardRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.selectionViewModelFactoryProvider = selectionViewModelFactoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public ContractMobileViewModel get() {
    // Delegates with the providers captured at construction, so a factory built once yields a
    // fresh view model per call.
    return provideInstance(buildConfigAccessorProvider, baseSubSelectorProvider, dataCardRepositoryProvider, subscriptionRepositoryProvider, selectionViewModelFactoryProvider, navigationServiceProvider);
  }

  // Static entry point equivalent to the constructor; the argument order must match the field
  // order used by provideInstance.
  public static ContractMobileViewModel_Factory create(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ContractMobileDisplayGroupSelectionViewModelFactory> selectionViewModelFactoryProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new ContractMobileViewModel_Factory(buildConfigAccessorProvider, baseSubSelectorProvider, dataCardRepositoryProvider, subscriptionRepositoryProvider, selectionViewModelFactoryProvider, navigationServiceProvider);
  }

  // Takes already-resolved dependencies, so no provider is consulted and the caller owns where
  // each instance comes from.
  public static ContractMobileViewModel newContractMobileViewModel(
      BuildConfigAccessor buildConfigAccessor, BaseSubSelector baseSubSelector,
      UdpSimCardsRepository dataCardRepository, SubscriptionRepository subscriptionRepository,
      ContractMobileDisplayGroupSelectionViewModelFactory selectionViewModelFactory,
      NavigationService navigationService) {
    return new ContractMobileViewModel(buildConfigAccessor, baseSubSelector, dataCardRepository, subscriptionRepository, selectionViewModelFactory, navigationService);
  }

  public static ContractMobileViewModel provideInstance(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ContractMobileDisplayGroupSelectionViewModelFactory> selectionViewModelFactoryProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Calls get() on each provider exactly once, in the order the ContractMobileViewModel
    // constructor declares its parameters. Every parameter type is distinct, so a misordered
    // argument fails to compile rather than silently swapping dependencies.
    return new ContractMobileViewModel(buildConfigAccessorProvider.get(), baseSubSelectorProvider.get(), dataCardRepositoryProvider.get(), subscriptionRepositoryProvider.get(), selectionViewModelFactoryProvider.get(), navigationServiceProvider.get());
  }
}
