/*
 * Updates one customer address with a PUT whose URL is rewritten with the address id.
 */
package quadalia.myo2.app_requests.customer;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PutCustomerAddressRequest extends Box7WriteRequest {

    private Box7RequestProvider mRequestProvider;

    public PutCustomerAddressRequest(Context c, boolean withProgress) {
        super(c, RequestUrls.getPutCustomerAddressDataUrl(), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(c);
    }

    public void Execute(String id, String data) {
        // Order matters: the id must come first and the body second, because doAsyncWith reads
        // params[0] as the id and params[1] as the body.
        applyRequest(id, data);
    }

    @Override
    public RequestResult doAsyncWith(Context c, String url, String... params) {
        // The id goes into the fourth argument of translateUrlWith, whereas PutCustomerRequest
        // fills the second.
        url = Box7.translateUrlWith(url, null, null, params[0]);
        return mRequestProvider.putBox7Data(c, url, params[1], true, null);
    }
}
