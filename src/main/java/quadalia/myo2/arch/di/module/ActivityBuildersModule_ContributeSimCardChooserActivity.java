/*
 * Declares the injection subcomponent for SimCardChooserActivity and contributes its builder,
 * keyed by the activity class, to the multibound map of AndroidInjector factories.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.udp.chooser.SimCardChooserActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSimCardChooserActivity.SimCardChooserActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSimCardChooserActivity {

    private ActivityBuildersModule_ContributeSimCardChooserActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SimCardChooserActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SimCardChooserActivitySubcomponent.Builder builder);

    /**
     * Because it extends AndroidInjector of this exact activity type, inject accepts only that
     * class, and its members are filled from the graph of the component that installs this module.
     */
    @Subcomponent
    public interface SimCardChooserActivitySubcomponent extends AndroidInjector<SimCardChooserActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SimCardChooserActivity> {
        }
    }
}
