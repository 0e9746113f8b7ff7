/*
 * Implements Dagger's Factory for DisplayGroupViewModelFactory, holding one provider for each of
 * its six constructor dependencies. get resolves every provider and returns a newly built factory.
 * The static helpers offer the same construction, either from providers or from instances that are
 * already resolved.
 */
package quadalia.myo2.product.multipack;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayGroupViewModelFactory_Factory implements Factory<DisplayGroupViewModelFactory> {
  /**
   * Providers are stored unresolved, and each get call asks all six of them again.
   */
  private final Provider<PackViewModelFactory> packViewModelFactoryProvider;

  private final Provider<DisplayGroupService> displayGroupServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Only stores the providers, in the same order as the target's constructor parameters.
   */
  public DisplayGroupViewModelFactory_Factory(
      Provider<PackViewModelFactory> packViewModelFactoryProvider,
      Provider<DisplayGroupService> displayGroupServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.packViewModelFactoryProvider = packViewModelFactoryProvider;
    this.displayGroupServiceProvider = displayGroupServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * Same as calling the constructor, and no provider is called here.
   */
  public static DisplayGroupViewModelFactory_Factory create(
      Provider<PackViewModelFactory> packViewModelFactoryProvider,
      Provider<DisplayGroupService> displayGroupServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Passes the providers straight through, so a null provider is only noticed when get is first
    // called.
    return new DisplayGroupViewModelFactory_Factory(packViewModelFactoryProvider, displayGroupServiceProvider, navigationServiceProvider, subscriptionRepositoryProvider, baseSubSelectorProvider, textAccessorProvider);
  }

  /**
   * Skips the providers entirely and builds the factory from instances that are already resolved.
   */
  public static DisplayGroupViewModelFactory newDisplayGroupViewModelFactory(
      PackViewModelFactory packViewModelFactory, DisplayGroupService displayGroupService,
      NavigationService navigationService, SubscriptionRepository subscriptionRepository,
      BaseSubSelector baseSubSelector, TextAccessor textAccessor) {
    return new DisplayGroupViewModelFactory(packViewModelFactory, displayGroupService, navigationService, subscriptionRepository, baseSubSelector, textAccessor);
  }

  /**
   * Resolves each provider exactly once per call, in parameter order, and then builds the factory
   * with the results.
   */
  public static DisplayGroupViewModelFactory provideInstance(
      Provider<PackViewModelFactory> packViewModelFactoryProvider,
      Provider<DisplayGroupService> displayGroupServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new DisplayGroupViewModelFactory(packViewModelFactoryProvider.get(), displayGroupServiceProvider.get(), navigationServiceProvider.get(), subscriptionRepositoryProvider.get(), baseSubSelectorProvider.get(), textAccessorProvider.get());
  }

  @Override
  public DisplayGroupViewModelFactory get() {
    // Every call gives a new DisplayGroupViewModelFactory. Whether its services are shared with
    // other instances depends on what the providers return.
    return provideInstance(packViewModelFactoryProvider, displayGroupServiceProvider, navigationServiceProvider, subscriptionRepositoryProvider, baseSubSelectorProvider, textAccessorProvider);
  }
}
