package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotC extends AndroidInjector {

	interface ComponentSlotCSub extends AndroidInjector.Factory {
	}
}
