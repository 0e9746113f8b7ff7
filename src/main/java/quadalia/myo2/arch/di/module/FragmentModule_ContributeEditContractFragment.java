/*
 * Gives EditContractFragment an injector subcomponent and binds that subcomponent's builder into
 * the class-keyed factory map.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.editContract.edit.EditContractFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute ties this subcomponent to the installing component. Without it, the
 * builder parameter of the binding below would have no source.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeEditContractFragment.EditContractFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeEditContractFragment {
  private FragmentModule_ContributeEditContractFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditContractFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditContractFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EditContractFragmentSubcomponent extends AndroidInjector<EditContractFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditContractFragment> {}
  }
}
