package app.di2;

import dagger.android.AndroidInjector;

/**
 * The contract screen's injector (quadalia.myo2.contract.ContractActivity); the app component's
 * injector map builds one per activity.
 */
public interface ContractActivitySubcomponent extends AndroidInjector {
}
