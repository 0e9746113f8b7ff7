/*
 * Dagger factory for ContractListViewModel, which needs no dependencies. create always returns the
 * one shared factory, while get and both static methods build a new view model on each call.
 */
package quadalia.myo2.contract.editContract.list;

import dagger.internal.Factory;

public final class ContractListViewModel_Factory implements Factory<ContractListViewModel> {
  private static final ContractListViewModel_Factory INSTANCE = new ContractListViewModel_Factory();

  @Override
  public ContractListViewModel get() {
    return provideInstance();
  }

  public static ContractListViewModel_Factory create() {
    return INSTANCE;
  }

  public static ContractListViewModel provideInstance() {
    return new ContractListViewModel();
  }

  public static ContractListViewModel newContractListViewModel() {
    return new ContractListViewModel();
  }
}
