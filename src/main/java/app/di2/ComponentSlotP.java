package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotP extends AndroidInjector {

	interface ComponentSlotPSub extends AndroidInjector.Factory {
	}
}
