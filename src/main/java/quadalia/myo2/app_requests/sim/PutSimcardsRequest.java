/*
 * Hands a JSON body to putBox7Data for the SIM card URL, the same URL GetSimcardsRequest reads.
 * Subclasses supply the callbacks, and callers pass the body to Execute.
 */
package quadalia.myo2.app_requests.sim;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PutSimcardsRequest extends Box7WriteRequest{

	private Box7RequestProvider mRequestProvider;

	public PutSimcardsRequest(final Context context, boolean showProgress) {
		super(context, RequestUrls.getSIMCARD_URL(), showProgress);
		mRequestProvider = Box7RequestProvider.getInstance(context);
	}

	public void Execute(final String json) {
		applyRequest(json);
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
		// Sends requestBody[0] only, which is the single string Execute passes.
		return mRequestProvider.putBox7Data(context, requestURL, requestBody[0], true, null);
	}
	
}
