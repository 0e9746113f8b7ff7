/*
 * Hands a JSON body to putBox7Data for the call-settings URL, the same URL GetCallSettingsRequest
 * reads. Subclasses supply the callbacks, and callers pass the body to Execute.
 */
package quadalia.myo2.app_requests.sim;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PutCallSettingRequest extends Box7WriteRequest {

    private Box7RequestProvider mRequestProvider;

    public PutCallSettingRequest(final Context context, boolean showProgress) {
        super(context, Box7.getCallSettingsUrl(), showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(final String json) {
        applyRequest(json);
    }

    @Override
    public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
        // Only the first body string is used, and Execute always passes exactly one.
        return mRequestProvider.putBox7Data(context, requestURL, requestBody[0], true, null);
    }
}
