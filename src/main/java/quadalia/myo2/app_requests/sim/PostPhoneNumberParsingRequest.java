/*
 * Posts a JSON body to the number-parsing URL through the shared Box7RequestProvider;
 * PostPhoneNumberParsingRequestManager builds and drives this request.
 */
package quadalia.myo2.app_requests.sim;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PostPhoneNumberParsingRequest extends Box7WriteRequest{

	/**
	 * The manager's anonymous subclass passes this tag with every listener callback.
	 */
	public static final String TAG = PostPhoneNumberParsingRequest.class.getName();
	
	private Box7RequestProvider mRequestProvider;

	public PostPhoneNumberParsingRequest(final Context context, boolean showProgress) {
		super(context, Box7.getNumberParsingUrl(), showProgress);
		mRequestProvider = Box7RequestProvider.getInstance(context);
	}

	public void Execute(final String json) {
		applyRequest(json);
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
		// Only the first body string is sent, which is the one Execute passes; the flag is false
		// here, while the other writes pass true.
		return mRequestProvider.postBox7Data(context, requestURL, requestBody[0], false, null);
	}

}
