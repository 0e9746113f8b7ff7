package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotG0 extends AndroidInjector {

	interface ComponentSlotG0Sub extends AndroidInjector.Factory {
	}
}
