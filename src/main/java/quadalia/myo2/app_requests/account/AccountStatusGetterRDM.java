/*
 * Bridges the RDM getter interface to AccountStatusRequest. requestData builds an anonymous
 * request, copies the getter's progress flag and predeliver setting onto it, runs it, and forwards
 * its outcome to the getter's listener.
 */
package quadalia.myo2.app_requests.account;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

public class AccountStatusGetterRDM extends BaseRDMGetter
{

	public AccountStatusGetterRDM(Context context, RequestModel requestModel) {
		super(context, requestModel);
	}

	@Override
	public void requestData(boolean forceRequest)
	{
		// Success, failure and cancel all reach the listener through the same onData call, so the
		// listener has to tell them apart from the RequestResult itself.
		AccountStatusRequest request = new AccountStatusRequest(getContext(), getWithProgress()) {
			
			@Override
			public void onFailure(RequestResult errorResult) {
				// Fehler weitergeben
				AccountStatusGetterRDM.this.getListener().onData(errorResult);
				
			}
			
			@Override
			public void onData(RequestResult result) {
				AccountStatusGetterRDM.this.getListener().onData(result);
				
			}

			@Override
			public void onCancel(RequestResult errorResult)
			{
				AccountStatusGetterRDM.this.getListener().onData(errorResult);
				
			}
		};
		// Set before execute so the request starts with the getter's predeliver setting;
		// forceRequest is passed through as the refresh flag.
		request.setPredeliver(getPredeliver());
		request.execute(forceRequest);
	}
	
	

}
