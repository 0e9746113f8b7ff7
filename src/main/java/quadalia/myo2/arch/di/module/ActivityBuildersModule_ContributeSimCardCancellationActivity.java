/*
 * Gives SimCardCancellationActivity its own injection subcomponent and publishes the
 * subcomponent's builder under the activity's class key, so a dispatching injector can find the
 * right factory when that activity requests injection.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSimCardCancellationActivity.SimCardCancellationActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSimCardCancellationActivity {

    private ActivityBuildersModule_ContributeSimCardCancellationActivity() {
    }

    /**
     * Without this map entry, injecting the activity through dagger.android would find no factory
     * for its class and fail at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(SimCardCancellationActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SimCardCancellationActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SimCardCancellationActivitySubcomponent extends AndroidInjector<SimCardCancellationActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SimCardCancellationActivity> {
        }
    }
}
