/*
 * Adapts SubsAuthorizedRequest to the BaseRDMGetter interface. requestData builds a one-off
 * request that copies the getter's progress and predeliver settings, runs it, and forwards the
 * result to the getter's listener.
 */
package quadalia.myo2.app_requests.subscription;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

public class SubscriptionAuthorizedGetterRDM extends BaseRDMGetter {

	public SubscriptionAuthorizedGetterRDM(Context context, RequestModel requestModel) {
		super(context, requestModel);
	}

	@Override
	public void requestData(boolean forceRemoteLoad) {
        // Cancel, success and failure all go to the listener's onData, so the listener must tell
        // the cases apart from the RequestResult itself.
        SubsAuthorizedRequest request = new SubsAuthorizedRequest(getContext(), getWithProgress()) {
			@Override
			public void onCancel(RequestResult result) {
				SubscriptionAuthorizedGetterRDM.this.getListener().onData(result);
			}

			@Override
			public void onData(RequestResult result) {
				SubscriptionAuthorizedGetterRDM.this.getListener().onData(result);
			}

			@Override
			public void onFailure(RequestResult result) {
				SubscriptionAuthorizedGetterRDM.this.getListener().onData(result);
			}        	
        };
        request.setPredeliver(getPredeliver());
        request.Execute(forceRemoteLoad);
	}

}
