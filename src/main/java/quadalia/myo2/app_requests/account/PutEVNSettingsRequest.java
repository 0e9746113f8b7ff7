/*
 * Writes settings for a login name with a PUT to the same URL as PostAccountRequest. Execute
 * passes the login name and the data string, and doAsyncWith unpacks them by position. It fills
 * the login name into the URL and sends the data as the body.
 */
package quadalia.myo2.app_requests.account;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PutEVNSettingsRequest extends Box7WriteRequest
{
    private Box7RequestProvider mRequestProvider;
    public PutEVNSettingsRequest(Context context, boolean withProgress) {
        super(context, RequestUrls.getPutAccountDataUrl(), withProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

	/**
	 * Execute des Requests
	 */
    public void Execute(String loginName, String data)
    {
        applyRequest(loginName, data);
    }
	@Override
	public RequestResult doAsyncWith(Context context, String urlParameter, String... params) {
        // params must contain at least two values, in the order set by Execute.
        String loginName = params[0];
        String data = params[1];

        urlParameter = Box7.translateUrlWith(urlParameter, null, loginName, null);

        // Differs from PostAccountRequest only in using putBox7Data instead of postBox7Data.
        return mRequestProvider.putBox7Data(context, urlParameter,data, true, null);
	}
}
