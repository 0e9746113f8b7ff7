package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotK extends AndroidInjector {

	interface ComponentSlotKSub extends AndroidInjector.Factory {
	}
}
