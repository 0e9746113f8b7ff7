/*
 * Creates a callback request for a customer by posting a JSON body supplied by the caller. The
 * customer id fixes the URL at construction, Execute passes the body as the only param, and
 * doAsyncWith posts it unchanged.
 */
package quadalia.myo2.app_requests.callback_engine;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PostCallbackRequestRequest extends Box7WriteRequest {

    private Box7RequestProvider mRequestProvider;

    public PostCallbackRequestRequest(Context context, String customerId, boolean showProgress) {
        // The same URL that the delete and update requests extend with a request id.
        super(context, Box7.getCallbackEngineRequestUrl(customerId), showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    /**
     * Posts the given JSON body as a new callback request.
     * 
     * @param json
     */
    public void Execute(String json) {
        // The JSON becomes params[0].
        applyRequest(json);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params) {
        // The body is sent as given, with no service version.
        return mRequestProvider.postBox7Data(context, url, params[0], true, null);
    }

}
