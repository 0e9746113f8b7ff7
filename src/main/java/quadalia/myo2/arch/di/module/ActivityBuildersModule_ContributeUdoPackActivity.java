/*
 * Declares how UdoPackActivity is injected: its subcomponent builder is bound into the class-keyed
 * map of injector factories that dagger.android dispatches on.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.udp.udopack.UdoPackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeUdoPackActivity.UdoPackActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeUdoPackActivity {

    private ActivityBuildersModule_ContributeUdoPackActivity() {}

    /**
     * Duplicate class keys in one component's map are a graph error, so only one module there may
     * bind UdoPackActivity this way.
     */
    @Binds
    @IntoMap
    @ClassKey(UdoPackActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UdoPackActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UdoPackActivitySubcomponent extends AndroidInjector<UdoPackActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UdoPackActivity> {}
    }
}
