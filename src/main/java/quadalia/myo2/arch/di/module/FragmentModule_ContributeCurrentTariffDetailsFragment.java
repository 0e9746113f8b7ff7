/*
 * Supplies the injector for CurrentTariffDetailsFragment through a subcomponent whose builder is
 * bound into the factory map, keyed by that fragment class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeCurrentTariffDetailsFragment.CurrentTariffDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCurrentTariffDetailsFragment {
  private FragmentModule_ContributeCurrentTariffDetailsFragment() {}

  /**
   * The map value is a provider of the subcomponent builder. Each injection obtains a new builder
   * and so a new subcomponent, so nothing held by it outlives one fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(CurrentTariffDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurrentTariffDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CurrentTariffDetailsFragmentSubcomponent extends AndroidInjector<CurrentTariffDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentTariffDetailsFragment> {}
  }
}
