/*
 * Posts account data for a login name to the URL from RequestUrls.getPutAccountDataUrl, which
 * PutEVNSettingsRequest uses with a PUT instead. Execute passes the login name and data in that
 * order, and doAsyncWith reads them back by position.
 */
package quadalia.myo2.app_requests.account;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PostAccountRequest extends Box7WriteRequest
{
    private Box7RequestProvider mRequestProvider;
    public PostAccountRequest(Context context, boolean withProgress) {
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
        String loginName = params[0];
        String data = params[1];

        // The login name goes in as the third argument of translateUrlWith, the same slot the
        // address requests use for the purchase id.
        urlParameter = Box7.translateUrlWith(urlParameter, null, loginName, null);

        // The data string is sent unchanged as the request body.
        return mRequestProvider.postBox7Data(context, urlParameter,data, true, null);
	}
}
