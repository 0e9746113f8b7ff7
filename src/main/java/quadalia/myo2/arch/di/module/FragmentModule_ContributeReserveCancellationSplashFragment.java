/*
 * Contributes an injector for ReserveCancellationSplashFragment. The subcomponent performs the
 * injection, and its Builder is bound into the class-keyed multibinding map, which is where the
 * injection dispatcher finds it for this fragment class.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.contract.cancellation.ReserveCancellationSplashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeReserveCancellationSplashFragment.ReserveCancellationSplashFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeReserveCancellationSplashFragment {

    private FragmentModule_ContributeReserveCancellationSplashFragment() {
    }

    @Subcomponent
    public interface ReserveCancellationSplashFragmentSubcomponent extends AndroidInjector<ReserveCancellationSplashFragment> {
        /**
         * The builder extends AndroidInjector.Builder, so it already satisfies
         * AndroidInjector.Factory and can be bound below without a separate factory class.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReserveCancellationSplashFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ReserveCancellationSplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReserveCancellationSplashFragmentSubcomponent.Builder builder);
}
