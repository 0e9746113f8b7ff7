/*
 * Dagger factory that builds a PopupConditionChecker from a subscription manager, an email
 * verification eligibility and an activity tracker. create only stores the three providers; get
 * pulls one value from each provider on every call and hands them to newInstance, so every call
 * builds a new checker. newInstance can also be called directly with ready instances, and its
 * argument order must match the PopupConditionChecker constructor.
 */
package quadalia.myo2.alerts.popups;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

import app.verification2.EmailVerificationEligibility;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory {

    public final Provider<SubscriptionManager> subscriptionManagerProvider;
    public final Provider<EmailVerificationEligibility> emailVerificationEligibilityProvider;
    public final Provider<ActivityTracker> activityTrackerProvider;

    public PresenterFactory(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<EmailVerificationEligibility> emailVerificationEligibilityProvider, Provider<ActivityTracker> activityTrackerProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.emailVerificationEligibilityProvider = emailVerificationEligibilityProvider;
        this.activityTrackerProvider = activityTrackerProvider;
    }

    public static PresenterFactory create(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<EmailVerificationEligibility> emailVerificationEligibilityProvider, Provider<ActivityTracker> activityTrackerProvider) {
        return new PresenterFactory(subscriptionManagerProvider, emailVerificationEligibilityProvider, activityTrackerProvider);
    }

    public static PopupConditionChecker newInstance(SubscriptionManager subscriptionManager, EmailVerificationEligibility emailVerificationEligibility, ActivityTracker activityTracker) {
        return new PopupConditionChecker(subscriptionManager, emailVerificationEligibility, activityTracker);
    }

    @Override
    public PopupConditionChecker get() {
        // Whether these three arguments are shared or new objects depends on how each provider was
        // bound.
        return newInstance(subscriptionManagerProvider.get(), emailVerificationEligibilityProvider.get(), activityTrackerProvider.get());
    }

}
