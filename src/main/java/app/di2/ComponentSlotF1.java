package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotF1 extends AndroidInjector {

	interface ComponentSlotF1Sub extends AndroidInjector.Factory {
	}
}
