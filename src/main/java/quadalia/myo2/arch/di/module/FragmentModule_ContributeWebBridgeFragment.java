/*
 * Provides Dagger Android injection for WebBridgeFragment. It declares a subcomponent typed to the
 * fragment and binds that subcomponent's builder into the map of injector factories under
 * WebBridgeFragment's class key.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.webviews.webbridge.WebBridgeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeWebBridgeFragment.WebBridgeFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWebBridgeFragment {

    /**
     * Abstract with a private constructor, so no instance can exist. Dagger only reads the
     * annotated declarations.
     */
    private FragmentModule_ContributeWebBridgeFragment() {
    }

    @Subcomponent
    public interface WebBridgeFragmentSubcomponent extends AndroidInjector<WebBridgeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebBridgeFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(WebBridgeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebBridgeFragmentSubcomponent.Builder builder);
}
