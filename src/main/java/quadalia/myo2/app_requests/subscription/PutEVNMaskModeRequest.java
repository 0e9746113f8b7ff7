/*
 * Sends JSON parameters as a PUT to the EVN mask-mode URL. Execute forwards the JSON to
 * applyRequest, and doAsyncWith issues the PUT through the shared provider; subclasses supply the
 * result callbacks.
 */
package quadalia.myo2.app_requests.subscription;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PutEVNMaskModeRequest extends Box7WriteRequest {
    private Box7RequestProvider mRequestProvider;
    
    public PutEVNMaskModeRequest(Context context, boolean withProgress) {
        super(context, Box7.getPutEvnMaskModeUrl(), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(String jsonParams) {
    	applyRequest(jsonParams);
    }

	@Override
	public RequestResult doAsyncWith(final Context context, final String url, final String... params) {
		// params[0] is the JSON string passed to Execute, and it is sent as the PUT body.
		return mRequestProvider.putBox7Data(context, url, params[0], true, null);
	}

}
