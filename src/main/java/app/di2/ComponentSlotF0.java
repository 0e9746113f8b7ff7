package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotF0 extends AndroidInjector {

	interface ComponentSlotF0Sub extends AndroidInjector.Factory {
	}
}
