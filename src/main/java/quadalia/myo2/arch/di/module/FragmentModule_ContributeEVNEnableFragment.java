/*
 * Declares the injector subcomponent for EVNEnableFragment and registers its builder under that
 * class in the factory map.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.billing.evn_settings.EVNEnableFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeEVNEnableFragment.EVNEnableFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeEVNEnableFragment {
  private FragmentModule_ContributeEVNEnableFragment() {}

  /**
   * Lookup uses the exact runtime class, so only EVNEnableFragment itself, not a subclass, reaches
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EVNEnableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EVNEnableFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EVNEnableFragmentSubcomponent extends AndroidInjector<EVNEnableFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EVNEnableFragment> {}
  }
}
