package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotD1 extends AndroidInjector {

	interface ComponentSlotD1Sub extends AndroidInjector.Factory {
	}
}
