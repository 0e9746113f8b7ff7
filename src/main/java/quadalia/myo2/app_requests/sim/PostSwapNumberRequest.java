/*
 * Posts a JSON body to the swap-number URL through the shared Box7RequestProvider. Subclasses
 * supply the callbacks, and callers pass the body to Execute.
 */
package quadalia.myo2.app_requests.sim;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PostSwapNumberRequest extends Box7WriteRequest{

	private Box7RequestProvider mRequestProvider;

	public PostSwapNumberRequest(final Context context, boolean showProgress) {
		super(context, Box7.getSwapNumberUrl(), showProgress);
		mRequestProvider = Box7RequestProvider.getInstance(context);
	}

	public void Execute(final String json) {
		applyRequest(json);
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
		// Only requestBody[0], the string Execute passed, is sent; the flag here is true, unlike
		// the number-parsing post.
		return mRequestProvider.postBox7Data(context, requestURL, requestBody[0], true, null);
	}
	
}
