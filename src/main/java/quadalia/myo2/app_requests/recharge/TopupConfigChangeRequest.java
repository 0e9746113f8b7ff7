/*
 * Posts a changed top-up configuration, as a write request, to the URL from
 * RequestUrls.getTopUpModifyConfigUrl. Execute passes the body to applyRequest, and doAsyncWith
 * sends it through Box7RequestProvider.
 */
package quadalia.myo2.app_requests.recharge;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class TopupConfigChangeRequest extends Box7WriteRequest {
    private Box7RequestProvider mRequestProvider;

    public TopupConfigChangeRequest(Context ctx, boolean withProgress) {
        super(ctx, RequestUrls.getTopUpModifyConfigUrl(), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(ctx);
    }

    public void Execute(String contract) {
        // url given in constructor, services not used here
        applyRequest(contract);
    }

    @Override
    public RequestResult doAsyncWith(final Context ctx, String url, String...args) {
        // args[0] is the posted body, so at least one argument is required.
        return mRequestProvider.postBox7Data(ctx, url, args[0], true, null);
    }

}
