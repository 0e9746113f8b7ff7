package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The DetailsNgActivity screen's injector. Its factory builds one injector per DetailsNgActivity; the app component's
 * injector map hands that factory to dagger-android.
 */
public interface DetailsNgActivitySubcomponent extends AndroidInjector {

    interface DetailsNgActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
