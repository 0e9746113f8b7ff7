/*
 * Pairs CDEditBillTypeFragment with an injector subcomponent and adds its builder to the factory
 * map under that class, so injecting the fragment resolves to this subcomponent.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.customer.edit_modules.CDEditBillTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeCDEditBillTypeFragment.CDEditBillTypeFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCDEditBillTypeFragment {
  private FragmentModule_ContributeCDEditBillTypeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CDEditBillTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CDEditBillTypeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CDEditBillTypeFragmentSubcomponent extends AndroidInjector<CDEditBillTypeFragment> {
    /**
     * AndroidInjector.Builder's create passes the fragment to seedInstance before calling build.
     * This makes the fragment itself available as a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CDEditBillTypeFragment> {}
  }
}
