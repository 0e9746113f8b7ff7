package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The login screen's injector. Its factory builds one injector per LoginActivity; the app
 * component's injector map hands that factory to dagger-android.
 */
public interface LoginSubcomponent extends AndroidInjector {

    interface LoginSubcomponentFactory extends AndroidInjector.Factory {
    }
}
