/*
 * Supplies the injector for ContractDSLFragment by declaring a child subcomponent and mapping the
 * fragment class to its builder.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.ContractDSLFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module. Its
 * builder is then bindable there, and it inherits that component's bindings.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeContractDSLFragment.ContractDSLFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeContractDSLFragment {
  private FragmentModule_ContributeContractDSLFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContractDSLFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContractDSLFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ContractDSLFragmentSubcomponent extends AndroidInjector<ContractDSLFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContractDSLFragment> {}
  }
}
