package app.di2;

import dagger.android.AndroidInjector;

/**
 * The prepaid home screen's injector. Its factory builds one injector per PrepaidHomeActivity; the
 * app component's injector map hands that factory to dagger-android.
 */
public interface PrepaidHomeActivitySubcomponent extends AndroidInjector {

    interface PrepaidHomeActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
