package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotC0 extends AndroidInjector {

	interface ComponentSlotC0Sub extends AndroidInjector.Factory {
	}
}
