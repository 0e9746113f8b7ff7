/*
 * Sends a settings update for automatic data deactivation. Execute passes a post-data string to
 * applyRequest, and the doAsyncWith hook forwards the first post-data element to the shared
 * provider's putBox7Data for the automatic-settings URL. Subclasses supply the result callbacks.
 */
package quadalia.myo2.app_requests.usage;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

/**
 * Data Requests
 */
public abstract class DataAutomaticDeactivationRequest extends Box7WriteRequest {

    private Box7RequestProvider mRequestProvider;

    public DataAutomaticDeactivationRequest(Context pContext, boolean withProgress) {
        super(pContext, RequestUrls.getDATA_AUTOMATIC_SETTINGS_URL(), withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(pContext);
    }

    public void Execute(String pPostData) {
        this.applyRequest(pPostData);
    }

    @Override
    public RequestResult doAsyncWith(Context pContext, String pUrl, String... pPostData) {
        // Only the first element is read, so at least one post-data string must arrive here.
        return mRequestProvider.putBox7Data(pContext, pUrl, pPostData[0], true, null);
    }
}
