/*
 * A dagger-android injector interface; the nested type extends AndroidInjector.Factory, which
 * creates injector instances.
 */
package app.di2;

import dagger.android.AndroidInjector;

/** Injector of quadalia.myo2.emailverification.EmailVerificationActivity. */
public interface EmailVerificationSubcomponent extends AndroidInjector {

    interface EmailVerificationSubcomponentBuilder extends AndroidInjector.Factory {
    }
}
