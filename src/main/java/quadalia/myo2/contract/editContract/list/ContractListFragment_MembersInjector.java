/*
 * Dagger members injector for ContractListFragment that sets its one injected field,
 * navigationService, to a NavigationHelper. injectMembers resolves the provider on every call, and
 * the static injectNavigationService writes the field directly, so it can also be given a
 * hand-made helper.
 */
package quadalia.myo2.contract.editContract.list;

import app.navigation.NavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractListFragment_MembersInjector implements MembersInjector<ContractListFragment> {
  private final Provider<NavigationHelper> navigationServiceProvider;

  public ContractListFragment_MembersInjector(
      Provider<NavigationHelper> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static MembersInjector<ContractListFragment> create(
      Provider<NavigationHelper> navigationServiceProvider) {
    return new ContractListFragment_MembersInjector(navigationServiceProvider);
  }

  @Override
  public void injectMembers(ContractListFragment instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectNavigationService(ContractListFragment instance,
      NavigationHelper navigationService) {
    instance.navigationService = navigationService;
  }
}
