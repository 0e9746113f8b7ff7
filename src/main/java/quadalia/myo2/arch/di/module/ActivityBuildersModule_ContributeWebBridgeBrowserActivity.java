/*
 * Hooks WebBridgeBrowserActivity into dagger.android by declaring a subcomponent able to inject it
 * and making its builder the value for the activity's class key in the injector-factory map.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute ties the nested subcomponent to whichever component installs this
 * module, which makes its builder available to bind below.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeWebBridgeBrowserActivity.WebBridgeBrowserActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeWebBridgeBrowserActivity {

    private ActivityBuildersModule_ContributeWebBridgeBrowserActivity() {}

    @Binds
    @IntoMap
    @ClassKey(WebBridgeBrowserActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WebBridgeBrowserActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WebBridgeBrowserActivitySubcomponent extends AndroidInjector<WebBridgeBrowserActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebBridgeBrowserActivity> {}
    }
}
