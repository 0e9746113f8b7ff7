package app.di2;

import dagger.android.AndroidInjector;

/**
 * The customer data screen's injector. Its factory builds one injector per
 * CustomerDataMainActivity; the app component's injector map hands that factory to dagger-android.
 */
public interface CustomerDataMainSubcomponent extends AndroidInjector {

    interface CustomerDataMainSubcomponentFactory extends AndroidInjector.Factory {
    }
}
