/*
 * Supplies NetspeedCheckFragment with an injector subcomponent and publishes its builder in the
 * class-keyed factory map.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.netspeed.NetspeedCheckFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeNetspeedCheckFragment.NetspeedCheckFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNetspeedCheckFragment {
  private FragmentModule_ContributeNetspeedCheckFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NetspeedCheckFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NetspeedCheckFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NetspeedCheckFragmentSubcomponent extends AndroidInjector<NetspeedCheckFragment> {
    /**
     * The inherited create method seeds the NetspeedCheckFragment instance and builds the
     * subcomponent, in that order, before injection runs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetspeedCheckFragment> {}
  }
}
