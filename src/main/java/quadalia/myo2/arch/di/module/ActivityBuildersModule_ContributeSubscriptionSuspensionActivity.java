/*
 * Sets up dagger.android injection for SubscriptionSuspensionActivity by naming a subcomponent for
 * the activity and binding that subcomponent's builder into the map of injector factories under
 * the activity's class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSubscriptionSuspensionActivity.SubscriptionSuspensionActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSubscriptionSuspensionActivity {

    private ActivityBuildersModule_ContributeSubscriptionSuspensionActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SubscriptionSuspensionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SubscriptionSuspensionActivitySubcomponent.Builder builder);

    /**
     * The subcomponent adds no modules of its own, so every dependency of the activity must come
     * from the graph of the component that installs this module.
     */
    @Subcomponent
    public interface SubscriptionSuspensionActivitySubcomponent extends AndroidInjector<SubscriptionSuspensionActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubscriptionSuspensionActivity> {}
    }
}
