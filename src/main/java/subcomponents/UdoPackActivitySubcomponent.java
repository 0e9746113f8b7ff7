package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The UdoPackActivity screen's injector. Its factory builds one injector per UdoPackActivity; the app component's
 * injector map hands that factory to dagger-android.
 */
public interface UdoPackActivitySubcomponent extends AndroidInjector {

    interface UdoPackActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
