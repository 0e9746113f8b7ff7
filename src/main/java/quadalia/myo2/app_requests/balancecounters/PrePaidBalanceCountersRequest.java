/*
 * Reads the prepaid balance counters and decides whether a response may be cached. The constructor
 * binds the balance counters URL, its cache id, two DurationConstants values and BalanceInfo as
 * the target class. Execute starts the request and doAsyncWith fetches through
 * Box7RequestProvider. shouldCache rejects responses that report an error in either of two
 * sections.
 */
package quadalia.myo2.app_requests.balancecounters;

import app.model.balance.BalanceInfo;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import org.json.JSONObject;

import analytics2.DurationConstants;

import app.support.JsonUtils;

public abstract class PrePaidBalanceCountersRequest extends Box7ReadRequest {

    public PrePaidBalanceCountersRequest(Context context, boolean withProgress) {
        super(context, RequestUrls.getBalanceCountersDataUrl(), RequestUrls.getBalanceCountersDataCacheId(),
                DurationConstants.days1_y, DurationConstants.minutes30_x,
                BalanceInfo.class, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    /**
     * Execute des Requests
     * @param refresh
     */
    public void Execute(boolean refresh){
        applyRequest(refresh);
    }

    // request provider einbinden
    private Box7RequestProvider mRequestProvider;

    /**
     * implementiert die abstrakte Methode der Basisklasse
     *
     * @param context
     * @param urlParameter
     * @param params
     * @return
     */
    @Override
    public RequestResult doAsyncWith(Context context, String urlParameter, String... params) {
        return mRequestProvider.getBox7Data(context, urlParameter, true,null);
    }

    /**
     * Returns true only when the body parses to a JSON object that has a balance object whose
     * errorStatus is not above zero, and a prepaidCounterInfo object that passes the same test.
     */
    @Override
    public boolean shouldCache(String result) {
        final boolean dontCache;
        // When parsing yields null, the method falls through to the final return false.
        JSONObject jsonRoot = JsonUtils.parseJsonObject(result);
        if (jsonRoot != null) {
            // check for balance status invalid
            JSONObject jsonBalance = JsonUtils.getJsonObjectOrNull(jsonRoot, "balance");
            // A missing balance object or an errorStatus above zero, e.g. 1, ends the check with
            // false before prepaidCounterInfo is examined.
            dontCache = jsonBalance == null || JsonUtils.getInt(jsonBalance, "errorStatus") > 0;
            // Past this point the same test decides prepaidCounterInfo: balance errorStatus 0 with
            // prepaidCounterInfo errorStatus 2 returns false, and both at 0 returns true.
            if (dontCache) {
                // fail
                return false;
            }
            // check for prepaidCounterInfo status invalid
            JSONObject jsonPrepaidCounterInfo = JsonUtils.getJsonObjectOrNull(jsonRoot, "prepaidCounterInfo");
            // Data valid: cache result
            return !(jsonPrepaidCounterInfo == null || JsonUtils.getInt(jsonPrepaidCounterInfo, "errorStatus") > 0);
        }
        // error
        return false;
    }
}
