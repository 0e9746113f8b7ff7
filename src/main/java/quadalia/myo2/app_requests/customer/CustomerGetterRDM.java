/*
 * Adapts CustomerRequest to the BaseRDMGetter contract. requestData builds a request from the
 * base's context and progress flag and copies its predeliver setting. Every outcome, whether data,
 * failure or cancel, goes to the listener's onData, so the listener must read the RequestResult to
 * tell them apart.
 */
package quadalia.myo2.app_requests.customer;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

public class CustomerGetterRDM extends BaseRDMGetter {

	public CustomerGetterRDM(Context context, RequestModel request){
		super(context, request);
	}

	@Override
	public void requestData(boolean refresh){

		CustomerRequest customerRequest = new CustomerRequest(getContext(), getWithProgress()) {
			@Override
			public void onFailure(RequestResult result) {
				CustomerGetterRDM.this.getListener().onData(result);
			}

			@Override
			public void onData(RequestResult result) {
				CustomerGetterRDM.this.getListener().onData(result);
			}

			@Override
			public void onCancel(RequestResult result) {
				CustomerGetterRDM.this.getListener().onData(result);
			}
		};

		customerRequest.setPredeliver(getPredeliver());
		customerRequest.Execute(refresh);
	}
}
