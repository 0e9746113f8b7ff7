/*
 * Injects a NavigationService into an existing ContractSIMFragment by writing its
 * navigationService field. injectMembers pulls a value from the provider on each call and hands it
 * to the static injectNavigationService.
 */
package quadalia.myo2.contract;

import quadalia.myo2.arch.navigation.NavigationService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractSIMFragment_MembersInjector implements MembersInjector<ContractSIMFragment> {
  private final Provider<NavigationService> navigationServiceProvider;

  public ContractSIMFragment_MembersInjector(
      Provider<NavigationService> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static MembersInjector<ContractSIMFragment> create(
      Provider<NavigationService> navigationServiceProvider) {
    return new ContractSIMFragment_MembersInjector(navigationServiceProvider);
  }

  @Override
  public void injectMembers(ContractSIMFragment instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectNavigationService(ContractSIMFragment instance,
      NavigationService navigationService) {
    // The direct field write requires navigationService to be non-private in ContractSIMFragment,
    // and the fragment sees it only after injection has run.
    instance.navigationService = navigationService;
  }
}
