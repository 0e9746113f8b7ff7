/*
 * Posts a JSON body built by the caller to the URL from Box7.getMyHandyPaymentUrl. Execute hands
 * the string to the Box7WriteRequest base as its only param, and doAsyncWith sends params[0]
 * unchanged as the POST body.
 */
package quadalia.myo2.app_requests.billing;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PostTerminationOrderRequest extends Box7WriteRequest {

    //~ Instance fields --------------------------------------------------------------------------------------------------

    private Box7RequestProvider mRequestProvider;

    //~ Constructors -----------------------------------------------------------------------------------------------------

    public PostTerminationOrderRequest(Context context, boolean showProgress) {
        // The target URL is fixed for each instance, so Execute supplies only the body.
        super(context, Box7.getMyHandyPaymentUrl(), showProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    //~ Methods ----------------------------------------------------------------------------------------------------------

    /**
     * Posts the given JSON body.
     * 
     * @param json
     */
    public void Execute(String json) {
        // The JSON string becomes params[0] for doAsyncWith.
        applyRequest(json);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params) {
        // Nothing is added to or checked in the body here. If no params are passed, params[0]
        // throws ArrayIndexOutOfBoundsException.
        return mRequestProvider.postBox7Data(context, url, params[0], true, null);
    }
}
