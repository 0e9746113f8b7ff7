package subcomponents;

import dagger.android.AndroidInjector;

/**
 * The unlock-account screen's injector. Its factory builds one injector per UnlockAccountActivity;
 * the app component's injector map hands that factory to dagger-android.
 */
public interface UnlockAccountActivitySubcomponent extends AndroidInjector {

    interface UnlockAccountActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
