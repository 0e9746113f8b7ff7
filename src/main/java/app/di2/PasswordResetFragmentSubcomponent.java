package app.di2;

import dagger.android.AndroidInjector;

/**
 * The password reset page's injector. Its builder makes one injector per PasswordResetFragment2;
 * the app component's injector map hands that builder to dagger-android.
 */
public interface PasswordResetFragmentSubcomponent extends AndroidInjector {

    interface PasswordResetFragmentSubcomponentBuilder extends AndroidInjector.Factory {
    }
}
