/*
 * Declares the subcomponent that injects TPTariffChangeActivity and binds its builder into the
 * dagger.android factory map, keyed by that activity class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.product.tariffpacks.TPTariffChangeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_TpTariffChangeActivity.TPTariffChangeActivitySubcomponent.class)
public abstract class ActivityBuildersModule_TpTariffChangeActivity {

    private ActivityBuildersModule_TpTariffChangeActivity() {
    }

    /**
     * The ClassKey, not the module's name, decides which activity this factory serves.
     */
    @Binds
    @IntoMap
    @ClassKey(TPTariffChangeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TPTariffChangeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface TPTariffChangeActivitySubcomponent extends AndroidInjector<TPTariffChangeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TPTariffChangeActivity> {
        }
    }
}
