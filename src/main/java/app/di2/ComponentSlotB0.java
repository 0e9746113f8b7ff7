package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotB0 extends AndroidInjector {

	interface ComponentSlotB0Sub extends AndroidInjector.Factory {
	}
}
