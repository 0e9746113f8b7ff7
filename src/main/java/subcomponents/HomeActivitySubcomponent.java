package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The postpaid home screen's injector. Its factory builds one injector per HomeActivity; the app
 * component's injector map hands that factory to dagger-android.
 */
public interface HomeActivitySubcomponent extends AndroidInjector {

    interface HomeActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
