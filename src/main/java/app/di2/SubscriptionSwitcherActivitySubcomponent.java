package app.di2;

import dagger.android.AndroidInjector;

/**
 * The subscription switcher screen's injector. Its factory builds one injector per
 * SubscriptionSwitcherActivity; the app component's injector map hands that factory to
 * dagger-android.
 */
public interface SubscriptionSwitcherActivitySubcomponent extends AndroidInjector {

    interface SubscriptionSwitcherActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
