/*
 * Registers an injector subcomponent for CurrentTariffSummaryFragment and binds its builder into
 * the factory map under that fragment's class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeCurrentTariffSummaryFragment.CurrentTariffSummaryFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCurrentTariffSummaryFragment {
  private FragmentModule_ContributeCurrentTariffSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CurrentTariffSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurrentTariffSummaryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CurrentTariffSummaryFragmentSubcomponent extends AndroidInjector<CurrentTariffSummaryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentTariffSummaryFragment> {}
  }
}
