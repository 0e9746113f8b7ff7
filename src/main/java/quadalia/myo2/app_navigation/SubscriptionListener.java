/*
 * A single callback that receives a SubscriptionInfo; implementers decide what to do with it.
 */
package quadalia.myo2.app_navigation;

import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;

public interface SubscriptionListener {
	void onSubscriptionChanged(SubscriptionInfo subscription2);
}
