package contract.navigation;

import app.navigation.NavigationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ContractNavigation around the helper the provider returns at that time.
 */
public final class ContractNavigationFactory implements Factory<ContractNavigation> {
  public final Provider<NavigationHelper> serviceProvider;

  public ContractNavigationFactory(Provider<NavigationHelper> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ContractNavigationFactory create(Provider<NavigationHelper> serviceProvider) {
    return new ContractNavigationFactory(serviceProvider);
  }

  /**
   * Builds directly from a helper, without a provider.
   */
  public static ContractNavigation newInstance(NavigationHelper service) {
    return new ContractNavigation(service);
  }

  @Override
  public ContractNavigation get() {
    return newInstance(serviceProvider.get());
  }
}
