/*
 * Bridges GetInactiveSimCards to BaseRDMGetter. Each requestData call builds a fresh request with
 * the getter's context and progress flag, passes on the predeliver setting and starts it.
 */
package quadalia.myo2.app_requests.sim;

import model.RequestModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests._base.RequestResult;

public class InactiveSimCardsGetterRDM extends BaseRDMGetter {

	public InactiveSimCardsGetterRDM(Context context, RequestModel requestModel) {
		super(context, requestModel);
	}

	@Override
	public void requestData(boolean isRefresh) {

		// All three callbacks end in the listener's onData, so cancel and failure are not told
		// apart at this level.
		final GetInactiveSimCards getInactiveSimCards = new GetInactiveSimCards(getContext(), getWithProgress()) {

			@Override
			public void onCancel(RequestResult result) {
				InactiveSimCardsGetterRDM.this.getListener().onData(result);
			}

			@Override
			public void onData(RequestResult result) {
				InactiveSimCardsGetterRDM.this.getListener().onData(result);
			}

			@Override
			public void onFailure(RequestResult result) {
				InactiveSimCardsGetterRDM.this.getListener().onData(result);
			}
		};

		// Set before Execute, so it applies from the start of the request.
		getInactiveSimCards.setPredeliver(getPredeliver());
		getInactiveSimCards.Execute(isRefresh);
	}

}
