/*
 * Sends a JSON request body to the Box7 exchange-token URL through the shared Box7RequestProvider.
 * Execute passes the body to the inherited applyRequest, and doAsyncWith does the actual post. The
 * class is abstract, so callers work with a subclass.
 */
package quadalia.myo2.app_requests.deeplink;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class VerifyAndWriteNumberRequest extends Box7WriteRequest {

    private Box7RequestProvider mRequestProvider;

    public VerifyAndWriteNumberRequest(Context context, boolean showMessages) {
        super(context, Box7.getExchangeTokenUrl(), showMessages);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(String jsonRequestModel) {
        applyRequest(jsonRequestModel);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... writeData) {
        // Only the first writeData element is posted; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return mRequestProvider.postBox7Data(context, url, writeData[0], false, null);
    }
}
