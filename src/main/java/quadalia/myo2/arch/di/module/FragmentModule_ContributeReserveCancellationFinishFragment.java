/*
 * Registers ReserveCancellationFinishFragment with Dagger Android injection. The nested
 * subcomponent is the injector for that fragment. Its builder is bound into a map keyed by the
 * fragment's class, so looking up that class in the map returns the builder as the injector
 * factory.
 */
package quadalia.myo2.arch.di.module;

import app.valrerel.ReserveCancellationFinishFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeReserveCancellationFinishFragment.ReserveCancellationFinishFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeReserveCancellationFinishFragment {

    /**
     * The constructor is private and the class is abstract, so no instance can be made. The class
     * only holds declarations for Dagger.
     */
    private FragmentModule_ContributeReserveCancellationFinishFragment() {
    }

    @Subcomponent
    public interface ReserveCancellationFinishFragmentSubcomponent extends AndroidInjector<ReserveCancellationFinishFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReserveCancellationFinishFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ReserveCancellationFinishFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReserveCancellationFinishFragmentSubcomponent.Builder builder);
}
