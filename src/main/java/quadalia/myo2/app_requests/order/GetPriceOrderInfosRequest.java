/*
 * Reads price and detail information for one order, keyed by its order number. The number builds
 * both the request URL and its cache id, so each order is cached under its own id. Execute hands
 * off to applyRequest, and doAsyncWith fetches through the Box7RequestProvider obtained in the
 * constructor. Results are parsed as OrderDetails.
 */
package quadalia.myo2.app_requests.order;

import app.order.OrderDetails;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class GetPriceOrderInfosRequest extends Box7ReadRequest {
    private Box7RequestProvider requestProvider;

    public GetPriceOrderInfosRequest(final Context context, boolean withProgress, String orderNr) {
        // Uses the same maximum and fresh cache times as the order list request.
        super(context, Box7.getOrderOrdersInfoUrl(orderNr), Box7.getOrdersInfoUrlCacheId(orderNr), CacheTimes.CACHETIME_ORDER_INFOS_MAX, CacheTimes.CACHETIME_ORDER_INFOS_FRESH, OrderDetails.class, withProgress);
        requestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(boolean forceRefresh) {
        // url given in constructor, services not used here
        applyRequest(forceRefresh);
    }

    @Override
    public RequestResult doAsyncWith(final Context context, String url, String...args) {
        return requestProvider.getBox7Data(context, url, true, null);
    }

}
