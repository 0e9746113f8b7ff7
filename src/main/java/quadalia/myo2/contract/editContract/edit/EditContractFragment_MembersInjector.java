package quadalia.myo2.contract.editContract.edit;

import quadalia.myo2.arch.navigation.NavigationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the navigationService field on an EditContractFragment that already exists. The assignment
 * is direct, so that field must stay visible to this package.
 */
public final class EditContractFragment_MembersInjector implements MembersInjector<EditContractFragment> {
  private final Provider<NavigationService> navigationServiceProvider;

  public EditContractFragment_MembersInjector(
      Provider<NavigationService> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static MembersInjector<EditContractFragment> create(
      Provider<NavigationService> navigationServiceProvider) {
    return new EditContractFragment_MembersInjector(navigationServiceProvider);
  }

  @Override
  public void injectMembers(EditContractFragment instance) {
    // The provider is asked on every injection. Whether fragments share one NavigationService
    // depends on that provider.
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectNavigationService(EditContractFragment instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }
}
