package app.di2;

import dagger.android.AndroidInjector;

/**
 * The SimCardLabelActivity screen's injector. Its factory builds one injector per SimCardLabelActivity; the app component's
 * injector map hands that factory to dagger-android.
 */
public interface SimCardLabelActivitySubcomponent extends AndroidInjector {

    interface SimCardLabelActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
