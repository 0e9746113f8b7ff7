package app.di2;

import dagger.android.AndroidInjector;

/**
 * The SimCardDetailActivity screen's injector. Its factory builds one injector per SimCardDetailActivity; the app component's
 * injector map hands that factory to dagger-android.
 */
public interface SimCardDetailActivitySubcomponent extends AndroidInjector {

    interface SimCardDetailActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
