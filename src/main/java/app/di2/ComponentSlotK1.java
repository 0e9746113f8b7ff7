package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotK1 extends AndroidInjector {

	interface ComponentSlotK1Sub extends AndroidInjector.Factory {
	}
}
