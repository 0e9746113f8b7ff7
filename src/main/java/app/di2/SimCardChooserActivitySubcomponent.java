package app.di2;

import dagger.android.AndroidInjector;

/**
 * The SIM chooser screen's injector. Its factory builds one injector per SimCardChooserActivity;
 * the app component's injector map hands that factory to dagger-android.
 */
public interface SimCardChooserActivitySubcomponent extends AndroidInjector {

    interface SimCardChooserActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
