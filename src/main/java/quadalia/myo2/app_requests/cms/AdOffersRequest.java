/*
 * Loads advertising offers from a context-dependent URL, cached within the ad-offer max and fresh
 * times. Execute forwards the force flag to applyRequest, and doAsyncWith fetches through the
 * shared provider. shouldCache lets only responses that pass JSON validation be stored.
 */
package quadalia.myo2.app_requests.cms;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import quadalia.myo2.app_globals.CacheTimes;

import analytics3.AppLogger;

import app.support.JsonUtils;

public abstract class AdOffersRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public AdOffersRequest(final Context context, final boolean withProgress) {
        super(context, RequestUrls.getAdOffersUrl(context), RequestUrls.getAdOffersCacheId(context), CacheTimes.CACHETIME_ADOFFERS_MAX, CacheTimes.CACHETIME_ADOFFERS_FRESH, null, withProgress);
        // getAdOffersUrl is called a second time here, only so the log line can show the URL.
        AppLogger.logVerbose("Using " + RequestUrls.getAdOffersUrl(context) + " for retrieving offers");
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    @Override public RequestResult doAsyncWith(final Context c, final String url, final String... params) {
        return mRequestProvider.getBox7Data(c, url, true, null);
    }

    public void execute(final boolean force) {
        applyRequest(force);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override public boolean shouldCache(final String responseData) {
        // A response that fails JSON validation returns false, so it is not marked for caching.
        return JsonUtils.isJsonValid(responseData);
    }
}
