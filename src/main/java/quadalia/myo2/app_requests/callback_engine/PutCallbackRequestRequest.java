/*
 * Updates one callback request of a customer with a PUT. The customer id fixes the base URL, and
 * Execute passes the request id and the JSON body, which doAsyncWith splits into a path segment
 * and the request body.
 */
package quadalia.myo2.app_requests.callback_engine;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PutCallbackRequestRequest extends Box7WriteRequest {

    private Box7RequestProvider mRequestProvider;

    public PutCallbackRequestRequest(Context context, String customerId, boolean showProgress) {
        // Same base URL as the create and delete requests.
        super(context, Box7.getCallbackEngineRequestUrl(customerId), showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    /**
     * Updates the callback request with the given id using the given JSON body.
     * 
     * @param requestId
     * @param json
     */
    public void Execute(String requestId, String json) {
        // The order matters: requestId becomes params[0] and json becomes params[1].
        applyRequest(requestId, json);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params) {
        // "/requestId"
        String urlIncl = url + "/" + params[0];
        // Example: base URL U with id 42 sends params[1] to U/42. No service version is passed.
        return mRequestProvider.putBox7Data(context, urlIncl, params[1], true, null);
    }

}
