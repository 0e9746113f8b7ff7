/*
 * Dagger members injector for EditContractFragment that sets its one injected field,
 * navigationService, to a NavigationHelper. injectMembers resolves the provider on every call, and
 * the static injectNavigationService writes the field directly, so it can also be given a
 * hand-made helper.
 */
package quadalia.myo2.contract.editContract.edit;

import app.navigation.NavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditContractFragment_MembersInjector implements MembersInjector<EditContractFragment> {
  private final Provider<NavigationHelper> navigationServiceProvider;

  public EditContractFragment_MembersInjector(
      Provider<NavigationHelper> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static MembersInjector<EditContractFragment> create(
      Provider<NavigationHelper> navigationServiceProvider) {
    return new EditContractFragment_MembersInjector(navigationServiceProvider);
  }

  @Override
  public void injectMembers(EditContractFragment instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectNavigationService(EditContractFragment instance,
      NavigationHelper navigationService) {
    instance.navigationService = navigationService;
  }
}
