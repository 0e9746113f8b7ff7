/*
 * Lets dagger.android inject SimCardDetailActivity: the activity class is the map key, and the
 * value is a builder that creates a new subcomponent for each injected instance.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.udp.detail.SimCardDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSimCardDetailActivity.SimCardDetailActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSimCardDetailActivity {

    private ActivityBuildersModule_ContributeSimCardDetailActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SimCardDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SimCardDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SimCardDetailActivitySubcomponent extends AndroidInjector<SimCardDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SimCardDetailActivity> {
        }
    }
}
