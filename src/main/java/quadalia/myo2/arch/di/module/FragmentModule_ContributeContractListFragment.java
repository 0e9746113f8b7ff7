/*
 * Supplies ContractListFragment with an injector by declaring a subcomponent for it and
 * registering that subcomponent's builder under the fragment's class key.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.editContract.list.ContractListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeContractListFragment.ContractListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeContractListFragment {
  private FragmentModule_ContributeContractListFragment() {}

  /**
   * The class key must be unique within the factory map. If another module binds
   * ContractListFragment.class into the same map, Dagger rejects the graph for a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ContractListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContractListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ContractListFragmentSubcomponent extends AndroidInjector<ContractListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContractListFragment> {}
  }
}
