package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The eSIM profile error screen's injector. Its factory builds one injector per
 * ESimProfileActivity; the app component's injector map hands that factory to dagger-android.
 */
public interface ESimProfileActivitySubcomponent extends AndroidInjector {

    interface ESimProfileSubcomponentFactory extends AndroidInjector.Factory {
    }
}
