package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotH0 extends AndroidInjector {

	interface ComponentSlotH0Sub extends AndroidInjector.Factory {
	}
}
