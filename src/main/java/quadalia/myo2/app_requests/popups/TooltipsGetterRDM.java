/*
 * Connects the tooltips request to the BaseRDMGetter model. requestData builds a one-off
 * TooltipsRequest whose callbacks all report to the getter's listener.
 */
package quadalia.myo2.app_requests.popups;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

public class TooltipsGetterRDM extends BaseRDMGetter {

	public TooltipsGetterRDM(Context ctx, RequestModel model) {
		super(ctx, model);
	}

	@Override
	public void requestData(boolean forceRefresh) {
        // Cancel, data and failure all go to the listener's onData, so the listener must tell the
        // outcomes apart from the RequestResult itself.
        TooltipsRequest request = new TooltipsRequest(getContext(), getWithProgress()) {
			@Override
			public void onCancel(RequestResult result) {
				// directly forward
				TooltipsGetterRDM.this.getListener().onData(result);
			}

			@Override
			public void onData(RequestResult result) {
				TooltipsGetterRDM.this.getListener().onData(result);			}

			@Override
			public void onFailure(RequestResult result) {
				// directly forward
				TooltipsGetterRDM.this.getListener().onData(result);
			}
		};
		// The predeliver setting is copied before Execute so that it is in place when the request
		// starts.
		request.setPredeliver(getPredeliver());
		request.Execute(forceRefresh);
	}

}
