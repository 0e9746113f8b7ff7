/*
 * Gives CurrentTariffSectionFragment an injector: a subcomponent declared here whose builder is
 * registered in the class-keyed factory map of the installing component.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.tariff.CurrentTariffSectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeCurrentTariffSectionFragment.CurrentTariffSectionFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCurrentTariffSectionFragment {
  private FragmentModule_ContributeCurrentTariffSectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CurrentTariffSectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurrentTariffSectionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CurrentTariffSectionFragmentSubcomponent extends AndroidInjector<CurrentTariffSectionFragment> {
    /**
     * Abstract with no members of its own: seedInstance and build come from
     * AndroidInjector.Builder, and create calls them in that order.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentTariffSectionFragment> {}
  }
}
