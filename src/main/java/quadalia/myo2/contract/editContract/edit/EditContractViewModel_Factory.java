/*
 * Dagger factory for EditContractViewModel. get resolves the repository provider and builds a new
 * view model on every call, with no caching, so each caller gets its own instance.
 */
package quadalia.myo2.contract.editContract.edit;

import quadalia.myo2.arch.repository.SubscriptionsEditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditContractViewModel_Factory implements Factory<EditContractViewModel> {
  private final Provider<SubscriptionsEditRepository> subscriptionsEditRepositoryProvider;

  public EditContractViewModel_Factory(
      Provider<SubscriptionsEditRepository> subscriptionsEditRepositoryProvider) {
    this.subscriptionsEditRepositoryProvider = subscriptionsEditRepositoryProvider;
  }

  @Override
  public EditContractViewModel get() {
    // Delegates so that get and the static provideInstance share one construction path.
    return provideInstance(subscriptionsEditRepositoryProvider);
  }

  public static EditContractViewModel_Factory create(
      Provider<SubscriptionsEditRepository> subscriptionsEditRepositoryProvider) {
    return new EditContractViewModel_Factory(subscriptionsEditRepositoryProvider);
  }

  public static EditContractViewModel provideInstance(
      Provider<SubscriptionsEditRepository> subscriptionsEditRepositoryProvider) {
    return new EditContractViewModel(subscriptionsEditRepositoryProvider.get());
  }

  /**
   * Bypasses the provider: the caller supplies the repository, and the result matches what
   * provideInstance builds from a resolved provider.
   */
  public static EditContractViewModel newEditContractViewModel(
      SubscriptionsEditRepository subscriptionsEditRepository) {
    return new EditContractViewModel(subscriptionsEditRepository);
  }
}
