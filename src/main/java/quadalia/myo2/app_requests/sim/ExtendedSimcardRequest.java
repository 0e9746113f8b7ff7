/*
 * Fetches the extended SIM card list through the shared Box7RequestProvider, either from the
 * default URL or from one built from a cn value. Both constructors pass the same duration
 * constants and model class. Execute hands the refresh flag to the base class, and doAsyncWith
 * fetches whichever URL it is given.
 */
package quadalia.myo2.app_requests.sim;

import android.content.Context;

import quadalia.myo2.app_datamodels.contract.syleRoView.SimCardModelList;
import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import analytics2.DurationConstants;

/**
 * Reads the extended SIM card list into the syleRoView SimCardModelList, cached under its own
 * cache id.
 */
public abstract class ExtendedSimcardRequest extends Box7ReadRequest{

	/**
	 * Assigned in both constructors, and doAsyncWith relies on it.
	 */
	private Box7RequestProvider mRequestProvider;

	public ExtendedSimcardRequest(final Context context, boolean showProgress) {
		super(context, RequestUrls.getEXTENDED_SIMCARD_URL(), RequestUrls.getEXTENDED_SIMCARD_CACHEID(), DurationConstants.days30_Y, DurationConstants.days1_X, SimCardModelList.class, showProgress);
		
		mRequestProvider = Box7RequestProvider.getInstance(context);
	}
	
	/**
	 * The URL and the cache id are both derived from cn, while the durations, the model class and
	 * the progress flag match the no-argument constructor.
	 */
	public ExtendedSimcardRequest(final Context context, boolean showProgress, String cn) {
        super(context,
                RequestUrls.getEXTENDED_SIMCARD_URL(cn),
                RequestUrls.getEXTENDED_SIMCARD_CACHEID(cn),
                DurationConstants.days30_Y,
                DurationConstants.days1_X,
                SimCardModelList.class,
                showProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

	public void Execute(final boolean refresh) {
		applyRequest(refresh);
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
		// requestBody is ignored, so the fetch uses only requestURL.
		return mRequestProvider.getBox7Data(context, requestURL, true, null);
	}
	
}
