/*
 * Declares the injector subcomponent for NetspeedInfoFragment and binds its builder into the
 * factory map, keyed by that class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.netspeed.NetspeedInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeNetspeedInfoFragment.NetspeedInfoFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNetspeedInfoFragment {
  private FragmentModule_ContributeNetspeedInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NetspeedInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NetspeedInfoFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so NetspeedInfoFragment's members resolve only from the seeded fragment
   * and the parent component.
   */
  @Subcomponent
  public interface NetspeedInfoFragmentSubcomponent extends AndroidInjector<NetspeedInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetspeedInfoFragment> {}
  }
}
