/*
 * Makes UdpActivity injectable by registering a subcomponent for it and mapping the activity class
 * to that subcomponent's builder.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.udp.list.UdpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeUdpActivity.UdpActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeUdpActivity {

    private ActivityBuildersModule_ContributeUdpActivity() {}

    @Binds
    @IntoMap
    @ClassKey(UdpActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UdpActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UdpActivitySubcomponent extends AndroidInjector<UdpActivity> {

        /**
         * The builder's create step seeds the activity and builds the subcomponent, which then
         * performs the injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UdpActivity> {}
    }
}
