/*
 * Lets MobilePrideLinSelectProviderActivity receive dependencies through dagger.android: the
 * module names a subcomponent for the activity and binds that subcomponent's builder into the
 * class-keyed injector-factory map.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributesMobilePrideLinSelectProviderActivity.MobilePrideLinSelectProviderActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributesMobilePrideLinSelectProviderActivity {

    private ActivityBuildersModule_ContributesMobilePrideLinSelectProviderActivity() {}

    /**
     * The factory lookup uses the exact runtime class, so a subclass of this activity would not
     * match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MobilePrideLinSelectProviderActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MobilePrideLinSelectProviderActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MobilePrideLinSelectProviderActivitySubcomponent
            extends AndroidInjector<MobilePrideLinSelectProviderActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MobilePrideLinSelectProviderActivity> {}
    }
}
