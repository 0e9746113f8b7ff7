/*
 * Makes BannerMo2Fragment injectable through Dagger Android. A subcomponent for the fragment is
 * declared, and its builder is contributed as the injector factory keyed by the fragment class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.banner.more_o2.BannerMo2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributesBannerMo2Fragment.BannerMo2FragmentSubcomponent.class)
public abstract class FragmentModule_ContributesBannerMo2Fragment{

    private FragmentModule_ContributesBannerMo2Fragment() {
    }

    @Subcomponent
    public interface BannerMo2FragmentSubcomponent extends AndroidInjector<BannerMo2Fragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BannerMo2Fragment> {
        }
    }

    /**
     * Binding the builder under this ClassKey makes injection of a BannerMo2Fragment build a fresh
     * subcomponent for it.
     */
    @Binds
    @IntoMap
    @ClassKey(BannerMo2Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BannerMo2FragmentSubcomponent.Builder builder);
}
