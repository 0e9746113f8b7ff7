/*
 * Registers an injector subcomponent for AlleRaActivity and binds its builder, under the activity
 * class, into the dagger.android factory map.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.allera.AlleRaActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributesAlleRaActivity.AlleRaActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributesAlleRaActivity {

    private ActivityBuildersModule_ContributesAlleRaActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AlleRaActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AlleRaActivitySubcomponent.Builder builder);

    /**
     * Its inject method fills the activity's injectable members from the installing component's
     * bindings plus the seeded activity.
     */
    @Subcomponent
    public interface AlleRaActivitySubcomponent extends AndroidInjector<AlleRaActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlleRaActivity> {}
    }
}
