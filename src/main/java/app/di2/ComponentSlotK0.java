package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotK0 extends AndroidInjector {

	interface ComponentSlotK0Sub extends AndroidInjector.Factory {
	}
}
