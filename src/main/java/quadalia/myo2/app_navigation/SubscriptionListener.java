package quadalia.myo2.app_navigation;

import quadalia.myo2.app_datamodels.subscription.Subscription2;

/**
 * Implemented by anything that reacts when the current subscription changes.
 */
public interface SubscriptionListener {
	void onSubscriptionChanged(Subscription2 subscription2);
}
