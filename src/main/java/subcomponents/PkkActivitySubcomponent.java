package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The PKK screen's injector (PkkActivity); the app component's injector map builds one per
 * activity.
 */
public interface PkkActivitySubcomponent extends AndroidInjector {
}
