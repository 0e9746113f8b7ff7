/*
 * Reads DSL usage data with caching. The constructor fixes the URL, the cache id and the DSL
 * maximum and fresh cache times, and doAsyncWith fetches through the shared provider's
 * getBox7Data. Execute only forwards allowCached to applyRequest.
 */
package quadalia.myo2.app_requests.usage;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class PostPaidDSLUsageRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public PostPaidDSLUsageRequest(Context pContext, boolean withProgress) {
        // No parse class is given here (null), while the Mibevo request passes
        // UsageSubscription.class.
        super(pContext, RequestUrls.getDslUsageDataUrl(), RequestUrls.getDslUsageDataCacheId(), CacheTimes.CACHETIME_DSLUSAGE_MAX, CacheTimes.CACHETIME_DSLUSAGE_FRESH, null, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(pContext);
    }

    public void Execute(boolean allowCached) {
        this.applyRequest(allowCached);
    }

    @Override
    public RequestResult doAsyncWith(Context pContext, String pUrl, String... pPostData) {
        // Post data is ignored. The last argument is null here, while the mibevo request passes
        // "3".
        return mRequestProvider.getBox7Data(pContext, pUrl, true, null);
    }
}
