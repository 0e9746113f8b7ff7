/*
 * Updates one address of a purchase with a PUT. Execute passes purchase id, address type and
 * address JSON in that order, and doAsyncWith reads them back by index. The two methods must
 * therefore keep the same order.
 */
package quadalia.myo2.app_requests.account;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PutAccountAddressRequest
        extends Box7WriteRequest
{

    private Box7RequestProvider mRequestProvider;
    public PutAccountAddressRequest(Context context, boolean withProgress) {
        super(context, RequestUrls.getPutAccountAddressDataUrl(), withProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    /**
     * Execute des Requests
     */
    public void Execute(String purchaseId, String addressType, String inputAddressjsonbody)
    {
        applyRequest(purchaseId, addressType, inputAddressjsonbody);
    }
    @Override
    public RequestResult doAsyncWith(Context context, String urlParameter, String... params) {
        // Needs three params; for Execute("P1", type, json) the URL gets "P1" and type as the
        // third and fourth translateUrlWith arguments, and json becomes the body.
        String purchaseId = params[0];
        String addressType = params[1];
        String inputAddress = params[2];
        urlParameter = Box7.translateUrlWith(urlParameter, null, purchaseId, addressType);

        // Unlike PostAccountAddressRequest, this uses putBox7Data.
        return mRequestProvider.putBox7Data(context, urlParameter,inputAddress, true, null);
    }
}
