package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotE0 extends AndroidInjector {

	interface ComponentSlotE0Sub extends AndroidInjector.Factory {
	}
}
