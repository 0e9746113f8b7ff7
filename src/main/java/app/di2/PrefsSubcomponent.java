/*
 * A dagger-android injector interface with a nested factory type for creating its instances.
 */
package app.di2;

import dagger.android.AndroidInjector;

/** Injector of quadalia.myo2.preferences.PrefsActivity. */
public interface PrefsSubcomponent extends AndroidInjector {

    interface PrefsSubcomponentFactory extends AndroidInjector.Factory {
    }
}
