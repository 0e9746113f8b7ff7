/*
 * Reads the inactive SIM cards as an InactiveSimCardModel through the shared Box7RequestProvider,
 * cached under its own cache id. InactiveSimCardsGetterRDM subclasses it and starts it through
 * Execute.
 */
package quadalia.myo2.app_requests.sim;

import android.content.Context;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import analytics2.DurationConstants;

public abstract class GetInactiveSimCards extends Box7ReadRequest{

	private Box7RequestProvider mRequestProvider;

	public GetInactiveSimCards(final Context context, boolean showProgress) {
		// The same constant, hours2_W, is passed for both cache durations.
		super(context, RequestUrls.getINACTIVE_SIMCARDS_URL(), RequestUrls.getINACTIVE_SIMCARDS_CACHEID(), DurationConstants.hours2_W, DurationConstants.hours2_W, InactiveSimCardModel.class, showProgress);

		mRequestProvider = Box7RequestProvider.getInstance(context);
	}
	public void Execute(final boolean refresh) {
		applyRequest(refresh);
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
		// requestBody is not used, so only requestURL is fetched.
		return mRequestProvider.getBox7Data(context, requestURL, true, null);
	}
	
}
