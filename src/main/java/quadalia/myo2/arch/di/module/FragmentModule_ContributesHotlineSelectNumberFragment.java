/*
 * Declares how HotlineSelectNumberFragment gets injected under Dagger Android. A subcomponent
 * typed to the fragment does the injection, and its builder is added to the injector factory map
 * under the fragment's class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.help.hotline.modules.HotlineSelectNumberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributesHotlineSelectNumberFragment.HotlineSelectNumberFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesHotlineSelectNumberFragment{

    private FragmentModule_ContributesHotlineSelectNumberFragment() {
    }

    @Subcomponent
    public interface HotlineSelectNumberFragmentSubcomponent extends AndroidInjector<HotlineSelectNumberFragment> {

        /**
         * Dagger uses this empty builder to create the subcomponent. Because it extends
         * AndroidInjector.Builder, it also serves as the AndroidInjector.Factory bound below.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HotlineSelectNumberFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(HotlineSelectNumberFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HotlineSelectNumberFragmentSubcomponent.Builder builder);
}
