/*
 * Decides whether email verification applies to the current subscription: prepaid always
 * qualifies, while postpaid or business qualifies only when the app config reports caching
 * disabled.
 */
package app.verification2;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;

public class EmailVerificationEligibility {
    public final SubscriptionManager subscriptionManager;
    public final AppConfig appConfig;

    public EmailVerificationEligibility(SubscriptionManager subscriptionManager, AppConfig appConfig) {
        this.subscriptionManager = subscriptionManager;
        this.appConfig = appConfig;
    }

    public boolean shouldShowVerification() {
        return (subscriptionManager.isPostpaidOrBusiness() && !appConfig.isCacheEnabled()) || subscriptionManager.isPrepaid();
    }

}
