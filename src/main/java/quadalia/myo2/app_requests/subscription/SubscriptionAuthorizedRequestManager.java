/*
 * Wraps one SubsAuthorizedRequest that is built once in the constructor with progress shown, and
 * turns its callbacks into RequestListener calls tagged with SubscriptionAccount.TAG. Each call to
 * executeSubsAuthorizedRequest reuses that same request object. On success the listener receives
 * the SubscriptionAccount data model, and on failure it receives the what code, status code and
 * raw content.
 */
package quadalia.myo2.app_requests.subscription;

import app.json.GsonFactory;

import android.content.Context;

import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_requests._base.RequestListener;
import quadalia.myo2.app_requests._base.RequestResult;

import com.google.gson.Gson;

public class SubscriptionAuthorizedRequestManager{

	private SubsAuthorizedRequest mSubsAuthorizedRequest;

	private RequestListener mRequestListener;
	private Context mContext;
	private Gson mGson;

	public SubscriptionAuthorizedRequestManager(
            RequestListener requestListener, Context context) {
		mRequestListener = requestListener;
		mContext = context;
		mGson = GsonFactory.createGson();
		// The request is built in the constructor so that it exists before
		// executeSubsAuthorizedRequest can run.
		buildCustomerRequest();
	}

	private void buildCustomerRequest() {

		mSubsAuthorizedRequest = new SubsAuthorizedRequest(mContext, true) {

			@Override
    		public void onFailure(RequestResult result) {
    			SubscriptionAuthorizedRequestManager.this.mRequestListener.onRequestFailure(result.getWhat(),
    					result.getStatusCode(), result.getContent(),
    					SubscriptionAccount.TAG);
    		}

    		@Override
    		public void onData(RequestResult result) {
    			// The cast matches the SubscriptionAccount class that SubsAuthorizedRequest passes
    			// to its base read request.
    			SubscriptionAccount subscriptionAccount = (SubscriptionAccount) result.getDataModel();
    			SubscriptionAuthorizedRequestManager.this.mRequestListener.onRequestSuccess(result.getWhat(),
    					result.getStatusCode(), subscriptionAccount,
    					SubscriptionAccount.TAG);
    		}

			@Override
			public void onCancel(RequestResult result) {
				// A cancel reports only the tag, with no what code, status code or content.
				SubscriptionAuthorizedRequestManager.this.mRequestListener.onRequestCancel(SubscriptionAccount.TAG);
			}

    	};
	}

	public void executeSubsAuthorizedRequest(boolean forceRemoteLoad) {
        mSubsAuthorizedRequest.Execute(forceRemoteLoad);	}

}
