package injection;

import dagger.android.AndroidInjector;

import registration.EmailRegistrationFragment;

/**
 * The registration number page's injector: it sets the page's CMS helper and navigator.
 */
public interface EmailRegistrationFragmentSubcomponent extends AndroidInjector {

    void inject(EmailRegistrationFragment fragment);

    @Override
    default void inject(Object instance) {
        inject((EmailRegistrationFragment) instance);
    }
}
