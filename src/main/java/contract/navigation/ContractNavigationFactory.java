/*
 * Dagger factory: each get() takes a NavigationHelper from the provider and wraps it in a new
 * ContractNavigation. newInstance builds one directly from a helper already at hand.
 */
package contract.navigation;

import app.navigation.NavigationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractNavigationFactory implements Factory<ContractNavigation> {
  public final Provider<NavigationHelper> navigatorProvider;

  public ContractNavigationFactory(Provider<NavigationHelper> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static ContractNavigationFactory create(Provider<NavigationHelper> navigatorProvider) {
    return new ContractNavigationFactory(navigatorProvider);
  }

  public static ContractNavigation newInstance(NavigationHelper navigator) {
    return new ContractNavigation(navigator);
  }

  @Override
  public ContractNavigation get() {
    return newInstance(navigatorProvider.get());
  }
}
