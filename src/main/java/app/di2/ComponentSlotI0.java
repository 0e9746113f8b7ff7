package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotI0 extends AndroidInjector {

	interface ComponentSlotI0Sub extends AndroidInjector.Factory {
	}
}
