package app.di2;

import dagger.android.AndroidInjector;

/**
 * The reserve cancellation screen's injector. Its factory builds one injector per
 * ReserveCancellationActivity; the app component's injector map hands that factory to dagger-android.
 */
public interface ReserveCancellationActivitySubcomponent extends AndroidInjector {

    interface ReserveCancellationActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
