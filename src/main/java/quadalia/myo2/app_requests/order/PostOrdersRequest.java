/*
 * Sends an order as a write request. The constructor chooses between the plain order URL and one
 * built from a parent order id. Execute passes the body string on to applyRequest, and doAsyncWith
 * posts it through Box7RequestProvider.
 */
package quadalia.myo2.app_requests.order;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PostOrdersRequest extends Box7WriteRequest {
    private Box7RequestProvider mRequestProvider;

    public PostOrdersRequest(Context ctx, boolean withProgress) {
        super(ctx, Box7.getPostOrderUrl(), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(ctx);
    }

    public PostOrdersRequest(Context ctx, boolean withProgress, String parentOrderId) {
        super(ctx, Box7.getPostOrderUrl(parentOrderId), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(ctx);
    }

    public void Execute(String contract) {
        // url given in constructor, services not used here
        applyRequest(contract);
    }

    @Override
    public RequestResult doAsyncWith(final Context ctx, String url, String...args) {
        // Posts args[0] as the body, so at least one argument is required. An empty args array
        // throws ArrayIndexOutOfBoundsException.
        return mRequestProvider.postBox7Data(ctx, url, args[0], true, null);
    }
}
