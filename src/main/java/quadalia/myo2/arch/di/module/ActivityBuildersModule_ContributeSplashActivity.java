/*
 * Binds an injector factory for SplashActivity into the dagger.android factory map, backed by a
 * subcomponent declared here for that activity.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSplashActivity {

    /**
     * Private because Dagger reads this abstract module declaratively and never needs an instance
     * of it.
     */
    private ActivityBuildersModule_ContributeSplashActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }
}
