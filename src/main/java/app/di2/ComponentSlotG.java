package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotG extends AndroidInjector {

	interface ComponentSlotGSub extends AndroidInjector.Factory {
	}
}
