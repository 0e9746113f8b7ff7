/*
 * Reads the popup list as a cached, versioned request parsed into PopupList. Execute starts
 * applyRequest. doAsyncWith fetches through Box7RequestProvider and passes along the version of
 * the data already held in the cache.
 */
package quadalia.myo2.app_requests.popups;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import app.alerts.model.PopupList;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class PopupsRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public PopupsRequest(final Context ctx, boolean withProgress) {
        // The popups fresh time is given for both cache-time arguments, where other requests pass
        // a separate maximum.
        super(ctx, Box7.getPopupsDataUrl(), Box7.getPopupsDataCacheId(), CacheTimes.CACHETIME_POPUPS_FRESH, CacheTimes.CACHETIME_POPUPS_FRESH, PopupList.class, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(ctx);
    }

    public void Execute(boolean forceRefresh) {
        // state given in constructor, services not used here
        applyRequest(forceRefresh);
    }

    @Override
    public RequestResult doAsyncWith(final Context ctx, String state, String...args) {
        // The second parameter, though named state, is forwarded as the request location.
        return mRequestProvider.getVersionedBox7Data(ctx, state, true, null, getCachedDataVersion());
    }
}
