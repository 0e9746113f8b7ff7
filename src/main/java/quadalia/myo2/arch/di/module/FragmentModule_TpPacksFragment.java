/*
 * Registers TPPacksFragment for Dagger Android injection. The subcomponent injects the fragment,
 * and its builder is bound as the injector factory keyed by TPPacksFragment's class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.product.tariffpacks.TPPacksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TpPacksFragment.TPPacksFragmentSubcomponent.class)
public abstract class FragmentModule_TpPacksFragment {

    private FragmentModule_TpPacksFragment() {
    }

    @Subcomponent
    public interface TPPacksFragmentSubcomponent extends AndroidInjector<TPPacksFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TPPacksFragment> {
        }
    }

    /**
     * The map key uses TPPacksFragment, so only instances of exactly that class are injected
     * through this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(TPPacksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TPPacksFragmentSubcomponent.Builder builder);
}
