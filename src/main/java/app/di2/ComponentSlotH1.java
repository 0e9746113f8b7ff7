package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members itself; everything comes from the extended AndroidInjector.
 */
public interface ComponentSlotH1 extends AndroidInjector {

	interface ComponentSlotH1Sub extends AndroidInjector.Factory {
	}
}
