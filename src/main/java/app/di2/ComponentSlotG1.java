package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotG1 extends AndroidInjector {

	interface ComponentSlotG1Sub extends AndroidInjector.Factory {
	}
}
