package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The device list screen's injector. Its factory builds one injector per UdpActivity; the app
 * component's injector map hands that factory to dagger-android.
 */
public interface UdpActivitySubcomponent extends AndroidInjector {

    interface UdpActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
