package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotB1 extends AndroidInjector {

	interface ComponentSlotB1Sub extends AndroidInjector.Factory {
	}
}
