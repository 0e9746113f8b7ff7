package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The cancellation overview fragment's injector (app.valrerel.CancellationOverviewFragment); its
 * factory builds one per fragment and the app component's injector map hands that factory to
 * dagger-android.
 */
public interface CancellationOverviewFragmentSubcomponent extends AndroidInjector {
}
