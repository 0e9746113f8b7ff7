/*
 * A dagger-android injector interface paired with the nested factory type that creates its
 * instances.
 */
package app.di2;

import dagger.android.AndroidInjector;

/** Injector of quadalia.myo2.webviews.ContractRenewWebActivity. */
public interface ContractRenewWebSubcomponent extends AndroidInjector {

    interface ContractRenewWebSubcomponentFactory extends AndroidInjector.Factory {
    }
}
