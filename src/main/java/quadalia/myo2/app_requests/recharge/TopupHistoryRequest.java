/*
 * Reads the top-up history as a cached request, using the top-up history maximum and fresh times
 * from CacheTimes. Execute starts applyRequest, and doAsyncWith fetches through
 * Box7RequestProvider.
 */
package quadalia.myo2.app_requests.recharge;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class TopupHistoryRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public TopupHistoryRequest(final Context ctx, boolean withProgress) {
        // Passes null where other read requests give a model class.
        super(ctx, RequestUrls.getTopUpHistoryUrl(), RequestUrls.getTopUpHistoryCacheId(), CacheTimes.CACHETIME_TOPUP_HISTORY_MAX, CacheTimes.CACHETIME_TOPUP_HISTORY_FRESH, null, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(ctx);
    }

    public void Execute(boolean forceRefresh) {
        // url given in constructor, services not used here
        applyRequest(forceRefresh);
    }

    @Override
    public RequestResult doAsyncWith(final Context ctx, String url, String...args) {
        // Extra args are ignored, and only the url argument selects what is fetched.
        return mRequestProvider.getBox7Data(ctx, url, true, null);
    }

}
