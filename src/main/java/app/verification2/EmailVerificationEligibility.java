package app.verification2;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;

public class EmailVerificationEligibility {
    public final SubscriptionManager navigation;
    public final AppConfig networkState;

    public EmailVerificationEligibility(SubscriptionManager navigation, AppConfig networkState) {
        this.navigation = navigation;
        this.networkState = networkState;
    }

    public boolean shouldShowVerification() {
        // Prepaid always qualifies; postpaid or business qualifies only when caching is disabled.
        return (navigation.isPostpaidOrBusiness() && !networkState.isCacheEnabled()) || navigation.isPrepaid();
    }

}
