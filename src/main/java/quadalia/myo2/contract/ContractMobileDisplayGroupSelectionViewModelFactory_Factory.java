/*
 * Dagger factory for ContractMobileDisplayGroupSelectionViewModelFactory, which has no
 * dependencies. create returns one shared factory, while get, provideInstance and
 * newContractMobileDisplayGroupSelectionViewModelFactory each construct a new object on every
 * call.
 */
package quadalia.myo2.contract;

import dagger.internal.Factory;

public final class ContractMobileDisplayGroupSelectionViewModelFactory_Factory implements Factory<ContractMobileDisplayGroupSelectionViewModelFactory> {
  /**
   * A single static factory suffices because it holds no providers or other state.
   */
  private static final ContractMobileDisplayGroupSelectionViewModelFactory_Factory INSTANCE = new ContractMobileDisplayGroupSelectionViewModelFactory_Factory();

  @Override
  public ContractMobileDisplayGroupSelectionViewModelFactory get() {
    return provideInstance();
  }

  public static ContractMobileDisplayGroupSelectionViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static ContractMobileDisplayGroupSelectionViewModelFactory newContractMobileDisplayGroupSelectionViewModelFactory(
      ) {
    return new ContractMobileDisplayGroupSelectionViewModelFactory();
  }

  public static ContractMobileDisplayGroupSelectionViewModelFactory provideInstance() {
    return new ContractMobileDisplayGroupSelectionViewModelFactory();
  }
}
