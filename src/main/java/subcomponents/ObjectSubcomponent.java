package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The tariff section fragment's injector (app.tariff2.TariffSectionFragment); the app component's
 * injector map builds one per fragment.
 */
public interface ObjectSubcomponent extends AndroidInjector {
}
