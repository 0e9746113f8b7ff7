package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The forgotten-password screen's injector. Its factory builds one injector per
 * ForgottenPasswordActivity; the app component's injector map hands that factory to dagger-android.
 */
public interface ForgottenPasswordActivitySubcomponent extends AndroidInjector {

    interface ForgottenPasswordActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
