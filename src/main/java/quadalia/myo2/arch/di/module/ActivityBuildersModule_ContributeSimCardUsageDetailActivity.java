/*
 * Provides the dagger.android hookup for SimCardUsageDetailActivity: a subcomponent that can
 * inject it, plus a map entry from the activity class to that subcomponent's builder so the
 * injector can be found by class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.udp.usage.SimCardUsageDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSimCardUsageDetailActivity.SimCardUsageDetailActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSimCardUsageDetailActivity {

    private ActivityBuildersModule_ContributeSimCardUsageDetailActivity() {
    }

    /**
     * The ClassKey must match the subcomponent's type argument, because the dispatching injector
     * looks up factories by the runtime class of the object being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SimCardUsageDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SimCardUsageDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SimCardUsageDetailActivitySubcomponent extends AndroidInjector<SimCardUsageDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SimCardUsageDetailActivity> {
        }
    }
}
