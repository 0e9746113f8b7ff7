/*
 * Gives ThirdPartyHistoryDetailViewFragment a Dagger Android injector. A dedicated subcomponent
 * injects the fragment, and its builder is stored as the factory under the fragment's class key in
 * the injector map.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryDetailViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeThirdPartyHistoryDetailViewFragment.ThirdPartyHistoryDetailViewFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeThirdPartyHistoryDetailViewFragment {

    private FragmentModule_ContributeThirdPartyHistoryDetailViewFragment() {
    }

    /**
     * The subcomponent lists no modules of its own. Every dependency the fragment needs must
     * therefore come from the parent component that installs this module.
     */
    @Subcomponent
    public interface ThirdPartyHistoryDetailViewFragmentSubcomponent extends AndroidInjector<ThirdPartyHistoryDetailViewFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThirdPartyHistoryDetailViewFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ThirdPartyHistoryDetailViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThirdPartyHistoryDetailViewFragmentSubcomponent.Builder builder);
}
