/*
 * Posts an SMS send request. execute passes a JSON string to applyRequest, and doAsyncWith posts
 * it to the send URL through the shared provider; subclasses handle the outcome.
 */
package quadalia.myo2.app_requests.sms;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class SendSMSRequest extends Box7WriteRequest {
	private Box7RequestProvider mRequestProvider;
	
	public SendSMSRequest(Context context, boolean withProgress) {
		super(context, RequestUrls.getSMS_SEND_URL(), withProgress);
		mRequestProvider = Box7RequestProvider.getInstance(context);
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String url, final String... params) {
		// Only the first parameter becomes the POST body, so the JSON string given to execute must
		// arrive as params[0].
		return mRequestProvider.postBox7Data(context, url, params[0], true, null);
    }
	
	public void execute(String paramsJson) {
		applyRequest(paramsJson);
	}
}
