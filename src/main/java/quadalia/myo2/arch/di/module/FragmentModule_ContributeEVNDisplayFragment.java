/*
 * Supplies EVNDisplayFragment with an injector by declaring a subcomponent and mapping the
 * fragment class to its builder.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.billing.evn_settings.EVNDisplayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeEVNDisplayFragment.EVNDisplayFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeEVNDisplayFragment {
  private FragmentModule_ContributeEVNDisplayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EVNDisplayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EVNDisplayFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EVNDisplayFragmentSubcomponent extends AndroidInjector<EVNDisplayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EVNDisplayFragment> {}
  }
}
