package app.di2;

import dagger.android.AndroidInjector;

/**
 * The splash screen's injector. Its factory builds one injector per SplashActivity; the app
 * component's injector map hands that factory to dagger-android.
 */
public interface SplashActivitySubcomponent extends AndroidInjector {

    interface SplashActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
