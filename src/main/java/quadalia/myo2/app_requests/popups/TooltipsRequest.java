/*
 * Reads tooltips as a cached, versioned request parsed into TooltipsModel. Execute starts
 * applyRequest. doAsyncWith fetches through Box7RequestProvider and passes along the version of
 * the data already held in the cache.
 */
package quadalia.myo2.app_requests.popups;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import app.alerts.model.TooltipsModel;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class TooltipsRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public TooltipsRequest(final Context ctx, boolean withProgress) {
        // The tooltips fresh time is given for both cache-time arguments instead of a separate
        // maximum.
        super(ctx, Box7.getToolTipsDataUrl(), Box7.getToolTipsDataCacheId(), CacheTimes.CACHETIME_TOOLTIPS_FRESH, CacheTimes.CACHETIME_TOOLTIPS_FRESH, TooltipsModel.class, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(ctx);
    }

	public void Execute(boolean forceRefresh) {
		// state given in constructor, services not used here
		applyRequest(forceRefresh);
	}

	@Override
	public RequestResult doAsyncWith(final Context ctx, String state, String...args) {
            // This is the same call as in PopupsRequest, except that the third argument is false.
            return mRequestProvider.getVersionedBox7Data(ctx, state, false, null, getCachedDataVersion());
	}


}
