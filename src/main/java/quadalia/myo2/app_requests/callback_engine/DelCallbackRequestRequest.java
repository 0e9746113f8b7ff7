/*
 * Deletes one callback request belonging to a customer. The customer id fixes the base URL at
 * construction, and Execute supplies the request id, which doAsyncWith appends as a path segment
 * before the DELETE.
 */
package quadalia.myo2.app_requests.callback_engine;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class DelCallbackRequestRequest extends Box7WriteRequest {

    private Box7RequestProvider mRequestProvider;

    public DelCallbackRequestRequest(Context context, String customerId, boolean showProgress) {
        // Because the customer id is bound here, one instance serves only that customer.
        super(context, Box7.getCallbackEngineRequestUrl(customerId), showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(String requestId) {
        // requestId becomes params[0].
        applyRequest(requestId);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params) {
        // "/requestId"
        String urlIncl = url + "/" + params[0];
        // Example: base URL U and id 42 give U/42. No service version is passed.
        return mRequestProvider.deleteBox7Data(context, urlIncl, true, null);
    }
}
