/*
 * Posts a string body, as a write request, to the URL from Box7.getPhonePrideLinUrl. Execute
 * passes the body to applyRequest, and doAsyncWith sends it through Box7RequestProvider.
 */
package quadalia.myo2.app_requests.porting;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PostPhonePrideLinRequest extends Box7WriteRequest {

    /**
     * TAG holds the fully qualified class name as a string.
     */
    public static final String TAG = "quadalia.myo2.app_requests.porting.PostPhonePrideLinRequest";
    private Box7RequestProvider mRequestProvider;

    public PostPhonePrideLinRequest(Context ctx, boolean withProgress) {
        super(ctx, Box7.getPhonePrideLinUrl(), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(ctx);
    }

    public void Execute(String contract) {
        // url given in constructor, services not used here
        applyRequest(contract);
    }

    @Override
    public RequestResult doAsyncWith(final Context ctx, String url, String...args) {
        // Reads args[0], so at least one argument is required. The third argument is false here,
        // unlike in PostOrdersRequest.
        return mRequestProvider.postBox7Data(ctx, url, args[0], false, null);
    }

}
