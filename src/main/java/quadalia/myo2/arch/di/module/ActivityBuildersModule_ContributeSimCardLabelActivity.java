/*
 * Registers SimCardLabelActivity with dagger.android by declaring an injector subcomponent for it
 * and binding that subcomponent's builder into the class-keyed factory map.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.udp.labeling.SimCardLabelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSimCardLabelActivity.SimCardLabelActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSimCardLabelActivity {

    private ActivityBuildersModule_ContributeSimCardLabelActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SimCardLabelActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SimCardLabelActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SimCardLabelActivitySubcomponent extends AndroidInjector<SimCardLabelActivity> {

        /**
         * The builder declares no members of its own; create() runs the inherited seedInstance and
         * build steps for each activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SimCardLabelActivity> {
        }
    }
}
