package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The current tariff details fragment's injector (CurrentTariffDetailsFragment); its factory
 * builds one per fragment and the app component's injector map hands that factory to
 * dagger-android.
 */
public interface CurrentTariffDetailsFragmentSubcomponent extends AndroidInjector {
}
