package app.di2;

import dagger.android.AndroidInjector;

/**
 * The pack booking screen's injector. Its builder makes one injector per BookPackActivity; the
 * app component's injector map hands that builder to dagger-android.
 */
public interface BookPackActivitySubcomponent extends AndroidInjector {

    interface BookPackActivitySubcomponentBuilder extends AndroidInjector.Factory {
    }
}
