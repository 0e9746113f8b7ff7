package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotA extends AndroidInjector {

	interface ComponentSlotASub extends AndroidInjector.Factory {
	}
}
