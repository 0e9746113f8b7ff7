package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotA1 extends AndroidInjector {

	interface ComponentSlotA1Sub extends AndroidInjector.Factory {
	}
}
