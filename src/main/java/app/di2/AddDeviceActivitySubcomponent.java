package app.di2;

import dagger.android.AndroidInjector;

/**
 * The AddDeviceActivity screen's injector. Its factory builds one injector per AddDeviceActivity; the app component's
 * injector map hands that factory to dagger-android.
 */
public interface AddDeviceActivitySubcomponent extends AndroidInjector {

    interface AddDeviceActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
