/*
 * Reads the SIM card list through the shared Box7RequestProvider and caches it under its own cache
 * id. PutSimcardsRequest writes to the same URL this class reads, so a change to one URL getter
 * affects both.
 */
package quadalia.myo2.app_requests.sim;

import android.content.Context;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModelList;
import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import analytics2.DurationConstants;

public abstract class GetSimcardsRequest extends Box7ReadRequest{

	private Box7RequestProvider mRequestProvider;

	public GetSimcardsRequest(final Context context, boolean showProgress) {
		// This is the orderSIM SimCardModelList, not the syleRoView class of the same name.
		super(context, RequestUrls.getSIMCARD_URL(), RequestUrls.getSIMCARD_CACHEID(), DurationConstants.days1_V, DurationConstants.hours2_U, SimCardModelList.class, showProgress);

		mRequestProvider = Box7RequestProvider.getInstance(context);
	}
	/**
	 * Forwards the refresh flag unchanged to the base class.
	 */
	public void Execute(final boolean refresh) {
		applyRequest(refresh);
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
		// requestBody is ignored; only requestURL is fetched.
		return mRequestProvider.getBox7Data(context, requestURL, true, null);
	}
	
}
