package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotC1 extends AndroidInjector {

	interface ComponentSlotC1Sub extends AndroidInjector.Factory {
	}
}
