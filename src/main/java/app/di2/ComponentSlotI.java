package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotI extends AndroidInjector {

	interface ComponentSlotISub extends AndroidInjector.Factory {
	}
}
