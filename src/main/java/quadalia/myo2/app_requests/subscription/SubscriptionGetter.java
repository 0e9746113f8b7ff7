/*
 * Narrows AccountGetter's customer-account result to its Subscription. Subclasses implement the
 * Subscription callback and the failure callback.
 */
package quadalia.myo2.app_requests.subscription;

import android.content.Context;

import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.account.AccountGetter;

public abstract class SubscriptionGetter extends AccountGetter {

	public SubscriptionGetter(Context context, boolean withProgress) {
		super(context, withProgress);
	}

	@Override
	public void onData(CustomerAccount customerAccount) {
		Subscription subscription = null;
		if (customerAccount != null && customerAccount.getSubscription() != null) {
			subscription = customerAccount.getSubscription();
		}
		onData(subscription);
	}

	public abstract void onData(Subscription subscription);

	@Override
	public abstract void onFailure(RequestResult result);	
}
