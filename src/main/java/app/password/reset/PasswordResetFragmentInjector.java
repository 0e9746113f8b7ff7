/*
 * Sets PasswordResetFragment2's passwordFlowKeys for dagger member injection, before that fragment
 * builds its screen.
 */
package app.password.reset;

import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;

import dagger.MembersInjector;

public abstract class PasswordResetFragmentInjector implements MembersInjector {
    public static void injectPasswordFlowKeys(PasswordResetFragment2 instance, PasswordFlowKeys passwordFlowKeys) {
        instance.passwordFlowKeys = passwordFlowKeys;
    }
}
