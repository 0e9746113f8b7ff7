/*
 * Adds ReserveCancellationOverviewFragment to Dagger Android injection. It declares a subcomponent
 * that injects the fragment and puts that subcomponent's builder into the class-keyed map of
 * injector factories.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.cancellation.ReserveCancellationOverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeReserveCancellationOverviewFragment.ReserveCancellationOverviewFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeReserveCancellationOverviewFragment {

    private FragmentModule_ContributeReserveCancellationOverviewFragment() {
    }

    @Subcomponent
    public interface ReserveCancellationOverviewFragmentSubcomponent extends AndroidInjector<ReserveCancellationOverviewFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReserveCancellationOverviewFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ReserveCancellationOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReserveCancellationOverviewFragmentSubcomponent.Builder builder);
}
