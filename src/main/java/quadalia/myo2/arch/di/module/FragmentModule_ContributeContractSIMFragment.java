/*
 * Registers an injector subcomponent for ContractSIMFragment and binds its builder into the
 * class-keyed factory map used for fragment injection.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.ContractSIMFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeContractSIMFragment.ContractSIMFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeContractSIMFragment {
  private FragmentModule_ContributeContractSIMFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContractSIMFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContractSIMFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed on the subcomponent. Members injection into ContractSIMFragment can
   * therefore use only the seeded fragment and bindings inherited from the parent component.
   */
  @Subcomponent
  public interface ContractSIMFragmentSubcomponent extends AndroidInjector<ContractSIMFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContractSIMFragment> {}
  }
}
