/*
 * Reads the authorized subscription data as a cached GET, with SubscriptionAccount given to the
 * base request as the data-model class. Execute passes a flag to applyRequest, and doAsyncWith
 * fetches the data through the shared provider. Subscription-specific maximum and fresh cache
 * times are handed to the base read request.
 */
package quadalia.myo2.app_requests.subscription;

import android.content.Context;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class SubsAuthorizedRequest extends Box7ReadRequest {
	private Box7RequestProvider mRequestProvider;

	public SubsAuthorizedRequest(Context context, boolean withProgress) {
		super(context, RequestUrls.getSubscriptionsAuthorizedDataUrl(),
					   RequestUrls.getSubscriptionsAuthorizedDataCacheId(),
					   CacheTimes.CACHETIME_SUBSCRIPTION_MAX,
					   CacheTimes.CACHETIME_SUBSCRIPTION_FRESH,
					   SubscriptionAccount.class,
					   withProgress);
		mRequestProvider = Box7RequestProvider.getInstance(context);
	}

	/**
	 * Both callers in this package pass their forceRemoteLoad flag here;
	 * SubscriptionAuthorizedGetterRDM sets the predeliver setting separately through
	 * setPredeliver.
	 */
	public void Execute(boolean predeliver) {
		applyRequest(predeliver);
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String url, final String... params) {
        return mRequestProvider.getBox7Data(context, url, true, null);
    }
}
