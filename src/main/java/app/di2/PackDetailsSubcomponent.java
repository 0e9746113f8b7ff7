package app.di2;

import dagger.android.AndroidInjector;

/**
 * The booked pack details screen's injector. Its builder makes one injector per
 * PackDetailsActivity; the app component's injector map hands that builder to dagger-android.
 */
public interface PackDetailsSubcomponent extends AndroidInjector {

    interface PackDetailsSubcomponentBuilder extends AndroidInjector.Factory {
    }
}
