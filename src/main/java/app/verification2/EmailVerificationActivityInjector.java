/*
 * Holds only a static helper that sets the activity's subscriptionManager field. Being abstract,
 * the class cannot be instantiated itself, so callers use the static method directly.
 */
package app.verification2;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.emailverification.EmailVerificationActivity;

import dagger.MembersInjector;

public abstract class EmailVerificationActivityInjector implements MembersInjector<EmailVerificationActivity> {

    /**
     * Assigns the public field directly, with no null check on subscriptionManager.
     */
    public static void injectSubscriptionManager(EmailVerificationActivity emailVerificationActivity, SubscriptionManager subscriptionManager) {
        emailVerificationActivity.subscriptionManager = subscriptionManager;
    }

}
