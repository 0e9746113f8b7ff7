/*
 * Reads itemised connection details as an ItemisedBill through the Box7 read request base, with
 * its own URL, cache id and pair of connection-detail cache times. Execute passes the refresh flag
 * to applyRequest. doAsyncWith ignores its extra args and fetches through the shared
 * Box7RequestProvider. The class is abstract, so callers subclass it to receive results.
 */
package quadalia.myo2.app_requests.itemised;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import billing2.ItemisedBill;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class ConnectionDetailsRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public ConnectionDetailsRequest(Context c, boolean withProgress) {
        super(c, Box7.getConnectionDetailsDataUrl(), Box7.getConnectionDetailsDataCacheId(),
                CacheTimes.CACHETIME_CONNECTION_DETAILS_MAX, CacheTimes.CACHETIME_CONNECTION_DETAILS_FRESH, ItemisedBill.class, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(c);
    }

    public void Execute(boolean refresh) {
        applyRequest(refresh);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... args) {
        return mRequestProvider.getBox7Data(context, url, true, null);
    }
}
