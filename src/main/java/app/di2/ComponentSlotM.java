package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotM extends AndroidInjector {

	interface ComponentSlotMSub extends AndroidInjector.Factory {
	}
}
