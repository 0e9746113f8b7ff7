/*
 * Sends a new account address for one purchase. Execute packs the purchase id and the address JSON
 * into the request parameters. doAsyncWith later unpacks them by position, builds the target URL
 * and posts the JSON through Box7RequestProvider.
 */
package quadalia.myo2.app_requests.account;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PostAccountAddressRequest
        extends Box7WriteRequest
{

    private Box7RequestProvider mRequestProvider;
    public PostAccountAddressRequest(Context context, boolean withProgress) {
        super(context, RequestUrls.getPostAccountAddressDataUrl(), withProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    /**
     * Execute des Requests
     */
    public void Execute(String purchaseId, String inputAddressjsonResponse)
    {
        applyRequest(purchaseId, inputAddressjsonResponse);
    }
    @Override
    public RequestResult doAsyncWith(Context context, String urlParameter, String... params) {
        // params must hold at least two values, purchase id first; Execute always supplies exactly
        // these two, e.g. Execute("P1", json) gives params[0] = "P1" and params[1] = json.
        String purchaseId = params[0];
        String inputaddresses = params[1];

        // The URL template from the constructor is replaced by one with the purchase id filled in
        // as the third argument of translateUrlWith.
        urlParameter = Box7.translateUrlWith(urlParameter, null, purchaseId, null);

        return mRequestProvider.postBox7Data(context, urlParameter, inputaddresses, true, null);
    }
}
