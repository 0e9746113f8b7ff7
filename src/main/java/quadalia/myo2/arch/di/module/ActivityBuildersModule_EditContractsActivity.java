/*
 * Provides EditContractsActivity's injector to dagger.android by declaring its subcomponent and
 * mapping the activity class to that subcomponent's builder.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.editContract.EditContractsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_EditContractsActivity.EditContractsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_EditContractsActivity {

    /**
     * The module is never instantiated; its private constructor leaves only the abstract binding
     * and the subcomponent declaration for Dagger to read.
     */
    private ActivityBuildersModule_EditContractsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditContractsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditContractsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface EditContractsActivitySubcomponent extends AndroidInjector<EditContractsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditContractsActivity> {
        }
    }
}
