/*
 * Rewrites the cached subscription account with a new email verification status and consent
 * requirement, and hands the result to subscriptionManager. Both public callbacks funnel into
 * updateEmailVerificationInfo, which does nothing unless the subscription response is already in
 * the cache.
 */
package app.verification2;

import app.prefs.ResponseCache;

import quadalia.myo2.app_datamodels.customer.ConsentRequirement;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._urls.RequestUrls;

import com.google.gson.Gson;

/**
 * Patches the customer data held by subscriptionManager after a verification step, starting from the cached
 * subscription response.
 */
public class EmailVerificationCacheUpdater {

	public final SubscriptionManager subscriptionManager;
	public final ResponseCache cache;
	public final Gson gson;

	public EmailVerificationCacheUpdater(SubscriptionManager subscriptionManager, ResponseCache cache, Gson gson) {
		this.subscriptionManager = subscriptionManager;
		this.cache = cache;
		this.gson = gson;
	}

	public void onEmailVerificationSent() {
		// A sent verification mail leaves consent still needed, while onEmailVerified clears it to
		// NONE.
		updateEmailVerificationInfo(EmailVerificationStatus.EMAIL_FOR_VERIFICATION_SENT, ConsentRequirement.NEEDED);
	}

	public void onEmailVerified() {
		updateEmailVerificationInfo(EmailVerificationStatus.VERIFIED, ConsentRequirement.NONE);
	}

	public final void updateEmailVerificationInfo(EmailVerificationStatus status, ConsentRequirement consentRequirement) {
		// Without a cached response there is nothing to copy, so the update is skipped and
		// subscriptionManager receives no new data.
		if(cache.isCached(RequestUrls.getSubscriptionsAuthorizedDataCacheId())) {
			String data = cache.getData(RequestUrls.getSubscriptionsAuthorizedDataCacheId());
			SubscriptionAccount accountData = gson.fromJson(data, SubscriptionAccount.class);
			// Status and consent are passed as enum names, for example "VERIFIED" and "NONE" for
			// onEmailVerified.
			subscriptionManager.applyCustomerData(SubscriptionAccount.copyWithDifferentEmailVerificationInfo(accountData, status.name(), consentRequirement.name()));
		}
	}

}
