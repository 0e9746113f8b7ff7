package app.di2;

import dagger.android.AndroidInjector;

/**
 * The bills screen's injector. Its factory builds one injector per BillingActivity; the app
 * component's injector map hands that factory to dagger-android.
 */
public interface BillingActivitySubcomponent extends AndroidInjector {

    interface BillingSubcomponentFactory extends AndroidInjector.Factory {
    }
}
