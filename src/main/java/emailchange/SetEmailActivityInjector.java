/*
 * Assigns a ReauthChecker to the reAuthManager field of a SetEmailActivity by writing the field
 * directly.
 */
package emailchange;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;

public abstract class SetEmailActivityInjector implements MembersInjector {

    public static void injectService(SetEmailActivity emailActivity, ReauthChecker service) {
        emailActivity.reAuthManager = service;
    }

}
