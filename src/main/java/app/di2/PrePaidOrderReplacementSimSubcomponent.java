package app.di2;

import dagger.android.AndroidInjector;

/**
 * The prepaid replacement SIM order screen's injector. Its builder makes one injector per
 * PrePaidOrderReplacementSimActivity; the app component's injector map hands it to dagger-android.
 */
public interface PrePaidOrderReplacementSimSubcomponent extends AndroidInjector {

    interface PrePaidOrderReplacementSimSubcomponentBuilder extends AndroidInjector.Factory {
    }
}
