/*
 * Makes SetEmailActivity injectable through dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's builder, keyed by the activity class, into the map of injector
 * factories that a dispatching injector reads.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.customer.login_email.view.SetEmailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSetEmailActivity.SetEmailActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSetEmailActivity {

    private ActivityBuildersModule_ContributeSetEmailActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SetEmailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SetEmailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SetEmailActivitySubcomponent extends AndroidInjector<SetEmailActivity> {

        /**
         * The builder seeds the activity instance before building, so the subcomponent injects
         * fields of that exact object.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetEmailActivity> {}
    }
}
