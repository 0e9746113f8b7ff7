package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotI1 extends AndroidInjector {

	interface ComponentSlotI1Sub extends AndroidInjector.Factory {
	}
}
