/*
 * Sends customer feedback with a POST. Execute hands the body string to applyRequest, and
 * doAsyncWith posts params[0] to the feedback URL through the shared Box7RequestProvider.
 */
package quadalia.myo2.app_requests.customer;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PostCustomerFeedbackRequest extends Box7WriteRequest {

    private Box7RequestProvider mRequestProvider;

    public PostCustomerFeedbackRequest(Context c, boolean withProgress) {
        super(c, RequestUrls.getPostCustomerFeedbackUrl(), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(c);
    }

    public void Execute(String data) {
        applyRequest(data);
    }

    @Override
    public RequestResult doAsyncWith(Context c, String url, String... params) {
        // The provider call passes true and no service version, as the other write requests here
        // do.
        return mRequestProvider.postBox7Data(c, url, params[0], true, null);
    }
}
