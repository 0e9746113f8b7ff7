/*
 * Gives a ForgottenPasswordActivity its PasswordFlowKeys by writing the supplied object straight
 * into the activity's passwordFlowKeys field.
 */
package app.forgotpassword;

import dagger.MembersInjector;

import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;

public abstract class ForgottenPasswordBinder implements MembersInjector {

	public static void bind(final ForgottenPasswordActivity instance, PasswordFlowKeys passwordFlowKeys) {
		instance.passwordFlowKeys = passwordFlowKeys;
	}
}
