package app.di2;

import dagger.android.AndroidInjector;

/**
 * The SimCardCancellationActivity screen's injector. Its factory builds one injector per SimCardCancellationActivity; the app component's
 * injector map hands that factory to dagger-android.
 */
public interface SimCardCancellationActivitySubcomponent extends AndroidInjector {

    interface SimCardCancellationActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
