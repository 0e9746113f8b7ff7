package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotJ0 extends AndroidInjector {

	interface ComponentSlotJ0Sub extends AndroidInjector.Factory {
	}
}
