package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotJ1 extends AndroidInjector {

	interface ComponentSlotJ1Sub extends AndroidInjector.Factory {
	}
}
