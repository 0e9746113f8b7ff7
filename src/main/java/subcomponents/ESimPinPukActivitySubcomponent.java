package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The eSIM PIN/PUK screen's injector (ESimSyleRoActivity); the app component's injector map
 * builds one per activity.
 */
public interface ESimPinPukActivitySubcomponent extends AndroidInjector {
}
