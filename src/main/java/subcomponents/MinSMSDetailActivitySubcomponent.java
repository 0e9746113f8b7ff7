package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The MinSMSDetailActivity screen's injector. Its factory builds one injector per MinSMSDetailActivity; the app component's
 * injector map hands that factory to dagger-android.
 */
public interface MinSMSDetailActivitySubcomponent extends AndroidInjector {

    interface MinSMSDetailActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
