/*
 * Fetches Mibevo usage data and picks the URL, cache id and cache ages by whether the Context is a
 * WidgetUpdateService. Before each network call, doAsyncWith parses the cached data as
 * UsageSubscription. While the polling config's minimum refresh delay has not passed, it returns
 * the cached data instead of fetching. onAsyncResult rewrites one failure case before the base
 * class sees it.
 */
package quadalia.myo2.app_requests.usage;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.mibevo.widget.WidgetUpdateService;

import app.usage3.UsageSubscription;

import quadalia.myo2.app_globals.CacheTimes;

import app.support.AppInfo;

/**
 * Data Requests
 */
public abstract class PostPaidMibevoRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public PostPaidMibevoRequest(Context pContext, boolean pWithProgress) {
        // The helpers are static because they run before super() completes, and each one repeats
        // the widget check.
        super(pContext,
                getUrl(pContext),
                getCacheId(pContext),
                getMaxAge(pContext),
                getFreshAge(pContext),
                UsageSubscription.class,
                pWithProgress);
        mRequestProvider = Box7RequestProvider.getInstance(pContext);
    }

    private static boolean isWidget(Context pContext) {
        return pContext instanceof WidgetUpdateService;
    }

    private static long getFreshAge(Context pContext) {
        if (isWidget(pContext))
            return CacheTimes.CACHETIME_MIBEVO_WIDGET_FRESH;
        else
            return CacheTimes.CACHETIME_MIBEVO_FRESH;
    }

    private static long getMaxAge(Context pContext) {
        if (isWidget(pContext))
            return CacheTimes.CACHETIME_MIBEVO_WIDGET_MAX;
        else
            return CacheTimes.CACHETIME_MIBEVO_MAX;
    }

    private static String getUrl(Context pContext) {
        if (isWidget(pContext))
            return RequestUrls.getMibevoWidgetdataUrl();
        else
            return RequestUrls.getMIBEVO_DATA_URL();
    }

    private static String getCacheId(Context pContext) {
        if (isWidget(pContext))
            return RequestUrls.getMibevoWidgetDataCacheId();
        else
            return RequestUrls.getMibevoDataCacheId();
    }

    @Override
    public void onAsyncResult(RequestResult pReqResult) {
        // A what of -1 with HTTP status 404 becomes a failed result with what 5. The rewrite must
        // happen before super.onAsyncResult so that the base handling sees the new values.
        if (pReqResult.getWhat() == -1 && pReqResult.getStatusCode() == 404) {
            pReqResult.setAsFailed();
            pReqResult.setWhat(5); // special treatment for this case.
        }
        super.onAsyncResult(pReqResult);
    }

    public void Execute(boolean pAllowCached) {
        this.applyRequest(pAllowCached);
    }

    @Override
    public RequestResult doAsyncWith(Context pContext, String pUrl, String... pPostData) {
        if (ensureMinDelay()) {
            return mRequestProvider.getBox7Data(pContext, pUrl, true, "3");
        } else {
            return new RequestResult(pUrl).setWhat(7).setContent(getCachedData()); // use cached data
        }
    }

    /**
     * Worked example: data cached at 1,000 ms with a minimum delay of 60,000 ms allows a fetch
     * only once the clock passes 61,000 ms; at 30,000 ms the cached copy is served. Any exception
     * while parsing or reading the polling config returns true and forces a fetch.
     */
    private boolean ensureMinDelay() {
        try {
            UsageSubscription ret = getParser().fromJson(getCachedData(), UsageSubscription.class);
            if (isWidget(getContext())) {
                // Widget callers are held to the widget-specific minimum delay.
                return getCachedDataTime() + ret.getPollingConfig().getRefreshDelayMinimumWidgetMS() < AppInfo.currentTimeMillis();
            } else {
                return getCachedDataTime() + ret.getPollingConfig().getRefreshDelayMinimumMS() < AppInfo.currentTimeMillis();
            }
        } catch (Exception e) {
            // no usable cached data: request fresh data
            return true;
        }
    }


}
