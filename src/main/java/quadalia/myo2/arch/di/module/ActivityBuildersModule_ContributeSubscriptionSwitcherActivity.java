/*
 * Contributes SubscriptionSwitcherActivity to dagger.android injection: the activity class keys an
 * entry in the factory map, and the entry's value is the builder of a subcomponent declared in
 * this module.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSubscriptionSwitcherActivity.SubscriptionSwitcherActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSubscriptionSwitcherActivity {

    private ActivityBuildersModule_ContributeSubscriptionSwitcherActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SubscriptionSwitcherActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SubscriptionSwitcherActivitySubcomponent.Builder builder);

    /**
     * With no modules listed, this subcomponent sees only the bindings inherited from its parent
     * plus the seeded activity instance itself.
     */
    @Subcomponent
    public interface SubscriptionSwitcherActivitySubcomponent extends AndroidInjector<SubscriptionSwitcherActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubscriptionSwitcherActivity> {
        }
    }
}
