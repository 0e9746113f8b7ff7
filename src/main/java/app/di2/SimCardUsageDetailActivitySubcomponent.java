package app.di2;

import dagger.android.AndroidInjector;

/**
 * The SimCardUsageDetailActivity screen's injector. Its factory builds one injector per SimCardUsageDetailActivity; the app component's
 * injector map hands that factory to dagger-android.
 */
public interface SimCardUsageDetailActivitySubcomponent extends AndroidInjector {

    interface SimCardUsageDetailActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
