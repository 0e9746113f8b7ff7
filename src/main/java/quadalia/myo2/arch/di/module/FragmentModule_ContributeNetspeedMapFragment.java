/*
 * Gives NetspeedMapFragment an injector by declaring a subcomponent and mapping the fragment class
 * to its builder.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.netspeed.NetspeedMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeNetspeedMapFragment.NetspeedMapFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNetspeedMapFragment {
  private FragmentModule_ContributeNetspeedMapFragment() {}

  /**
   * Each injection request obtains a new builder through this binding, so every
   * NetspeedMapFragment instance gets its own subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(NetspeedMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NetspeedMapFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NetspeedMapFragmentSubcomponent extends AndroidInjector<NetspeedMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetspeedMapFragment> {}
  }
}
