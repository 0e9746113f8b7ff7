package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotE1 extends AndroidInjector {

	interface ComponentSlotE1Sub extends AndroidInjector.Factory {
	}
}
