package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The tariff offer fragment's injector (TariffOfferFragment); it sets no member. Its factory
 * builds one per fragment and the app component's injector map hands that factory to
 * dagger-android.
 */
public interface TariffOfferFragmentSubcomponent extends AndroidInjector {
}
