/*
 * Dagger members-injection helper that stores a VerificationRouter into AbstractNavActivity's
 * public pageHelper field.
 */
package app.home;

import app.verification2.VerificationRouter;

import dagger.MembersInjector;

public abstract class AbstractNavActivityInjector implements MembersInjector {
    public static void setPageHelper(AbstractNavActivity instance, VerificationRouter pageHelper2) {
        instance.pageHelper = pageHelper2;
    }
}
