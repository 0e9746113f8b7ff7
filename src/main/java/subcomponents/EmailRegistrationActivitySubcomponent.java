package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The registration screen's injector. Its factory builds one injector per
 * EmailRegistrationActivity; the app component's injector map hands that factory to dagger-android.
 */
public interface EmailRegistrationActivitySubcomponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
