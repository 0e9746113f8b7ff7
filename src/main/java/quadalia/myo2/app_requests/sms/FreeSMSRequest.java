/*
 * Fetches free-SMS data as a cached read. The constructor fixes the URL, cache id and cache times,
 * execute hands a flag to the base class's applyRequest, and doAsyncWith performs the GET through
 * the shared request provider. Subclasses supply the result callbacks.
 */
package quadalia.myo2.app_requests.sms;

import android.content.Context;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class FreeSMSRequest extends Box7ReadRequest {
	private Box7RequestProvider mRequestProvider;
	
	public FreeSMSRequest(Context context, boolean withProgress) {
		// The same fresh cache time is passed for both cache-time arguments, and no data-model
		// class is given.
		super(context, RequestUrls.getSMS_FREESMS_URL(), 
				  RequestUrls.getSMS_FREESMS_CACHEID(),
				  CacheTimes.CACHETIME_FREESMS_FRESH,
				  CacheTimes.CACHETIME_FREESMS_FRESH,
				  null,
				  withProgress);
		mRequestProvider = Box7RequestProvider.getInstance(context);
	}

	@Override
	public RequestResult doAsyncWith(final Context context, final String url, final String... params) {
		return mRequestProvider.getBox7Data(context, url, true, null);
	}
	
	public void execute(boolean predeliver) {
		applyRequest(predeliver);
	}
}
