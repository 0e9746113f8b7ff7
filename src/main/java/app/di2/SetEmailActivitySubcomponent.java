/*
 * A dagger-android injector interface; its nested factory type is how dagger-android obtains new
 * injector instances.
 */
package app.di2;

import dagger.android.AndroidInjector;

/** Injector of quadalia.myo2.customer.login_email.view.SetEmailActivity. */
public interface SetEmailActivitySubcomponent extends AndroidInjector {

    interface SetEmailActivitySubcomponentFactory extends AndroidInjector.Factory {
    }
}
