package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotA0 extends AndroidInjector {

	interface ComponentSlotA0Sub extends AndroidInjector.Factory {
	}
}
