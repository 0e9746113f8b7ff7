/*
 * A dagger-android injector interface, paired with a nested AndroidInjector.Factory subtype that
 * creates its instances.
 */
package app.di2;

import dagger.android.AndroidInjector;

/** Injector of quadalia.myo2.billing.HighBillWebViewStatusActivity. */
public interface HighBillWebViewStatusSubcomponent extends AndroidInjector {

    interface HighBillWebViewStatusSubcomponentBuilder extends AndroidInjector.Factory {
    }
}
