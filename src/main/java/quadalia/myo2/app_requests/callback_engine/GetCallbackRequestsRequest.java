/*
 * Reads a customer's callback requests into a CallbackRequestList. The URL given to the base is
 * passed, together with the customer id from Execute, to Box7.translateUrlWith, and the GET goes
 * to the URL that call returns.
 */
package quadalia.myo2.app_requests.callback_engine;

import app.callback2.CallbackRequestList;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class GetCallbackRequestsRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public GetCallbackRequestsRequest(Context context, boolean showProgress) {
        // The cache id is null and both times are 0L. The customer id is not known here, so it
        // arrives as a param.
        super(context, Box7.getCallbackEngineCustomerRequestUrl(), null, 0L, 0L, CallbackRequestList.class, showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(boolean forceLiveData, String customerId) {
        // customerId follows the flag and ends up as params[0] in doAsyncWith.
        applyRequest(forceLiveData, customerId);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params) {
        // The two null arguments are passed to translateUrlWith as they stand.
        String translatedUrl = Box7.translateUrlWith(url, params[0], null, null);
        // The GET uses the translated URL, not the one given to the base.
        return mRequestProvider.getBox7Data(context, translatedUrl, true, null);
    }
}
