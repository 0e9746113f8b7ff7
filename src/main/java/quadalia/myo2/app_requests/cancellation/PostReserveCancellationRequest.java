/*
 * Posts a reserve cancellation as a Box7 write request. Subclasses handle the outcome, and Execute
 * hands the body string to applyRequest. doAsyncWith then sends that body to the cancellation URL
 * through the shared provider.
 */
package quadalia.myo2.app_requests.cancellation;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PostReserveCancellationRequest extends Box7WriteRequest {

    private Box7RequestProvider mRequestProvider;
    public PostReserveCancellationRequest(Context context,  boolean withProgress) {
        super(context, Box7.getReserveCancellationUrl(), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(String data) {
        applyRequest(data);
    }

    @Override
    public RequestResult doAsyncWith(Context c, String url, String... params) {
        // params[0] is the request body, so a call with no parameters throws
        // ArrayIndexOutOfBoundsException.
        return mRequestProvider.postBox7Data(c, url, params[0],true, null);
    }
}
