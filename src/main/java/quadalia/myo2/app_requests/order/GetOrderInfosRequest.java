/*
 * Fetches order information as a cached read. The constructor fixes the endpoint, the cache id,
 * the maximum and fresh cache times and the OrderInfos model type. Execute starts the base class's
 * applyRequest, and doAsyncWith does the actual fetch through the Box7RequestProvider taken in the
 * constructor. The class is abstract, so callers subclass it to receive results.
 */
package quadalia.myo2.app_requests.order;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_datamodels.order.OrderInfos;

public abstract class GetOrderInfosRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public GetOrderInfosRequest(Context ctx, boolean withProgress) {
        super(ctx, Box7.getOrderOrdersInfoUrl(), Box7.getOrderOrdersInfoCacheId(), CacheTimes.CACHETIME_ORDER_INFOS_MAX, CacheTimes.CACHETIME_ORDER_INFOS_FRESH, OrderInfos.class, withProgress);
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
