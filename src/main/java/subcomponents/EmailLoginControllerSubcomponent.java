package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The e-mail login link screen's injector. Its factory builds one injector per
 * EmailLoginController; the app component's injector map hands that factory to dagger-android.
 */
public interface EmailLoginControllerSubcomponent extends AndroidInjector {

    interface EmailLoginControllerSubcomponentFactory extends AndroidInjector.Factory {
    }
}
