/*
 * Deletes a top-up configuration. The stored URL holds a "<configtype>" placeholder that is filled
 * in on each call, and Execute passes the id on to applyRequest.
 */
package quadalia.myo2.app_requests.recharge;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class TopupConfigDeleteRequest extends Box7WriteRequest {
    private Box7RequestProvider mRequestProvider;

    public TopupConfigDeleteRequest(Context ctx, boolean withProgress) {
        super(ctx, RequestUrls.getTopUpDeleteConfigUrl(), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(ctx);
    }

    public void Execute(String dataId) {
        // url given in constructor, services not used here
        applyRequest(dataId);
    }

    @Override
    public RequestResult doAsyncWith(final Context ctx, String url, String...args) {
        // Every "<configtype>" is replaced with args[0]. For example, a URL ending "/<configtype>"
        // with args[0] "auto" ends "/auto". A null args[0] makes String.replace throw
        // NullPointerException.
        String realUrl = url.replace("<configtype>", args[0]);
        return mRequestProvider.deleteBox7Data(ctx, realUrl, true, null);
    }

}
