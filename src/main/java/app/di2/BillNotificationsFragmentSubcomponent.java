package app.di2;

import dagger.android.AndroidInjector;

/**
 * The bill notifications fragment's injector. Its factory builds one injector per
 * BillNotificationsFragment; the app component's injector map hands that factory to dagger-android.
 */
public interface BillNotificationsFragmentSubcomponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
