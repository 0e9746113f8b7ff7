package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotD0 extends AndroidInjector {

	interface ComponentSlotD0Sub extends AndroidInjector.Factory {
	}
}
