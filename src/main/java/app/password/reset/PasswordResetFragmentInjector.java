package app.password.reset;

import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;

import injection.FieldInjector;

public abstract class PasswordResetFragmentInjector implements FieldInjector {
    /**
     * Assigns the field that createBinding reads for the tracking name.
     */
    public static void injectEventFactory(PasswordResetFragment2 instance, PasswordFlowKeys eventFactory) {
        instance.eventFactory = eventFactory;
    }
}
