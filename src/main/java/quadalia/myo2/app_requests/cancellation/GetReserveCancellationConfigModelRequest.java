/*
 * Fetches the reserve-cancellation configuration as a CancellationInfo model. Callers subclass it
 * and call Execute, which forwards the force flag to the inherited applyRequest. The overridden
 * doAsyncWith then performs the GET through the shared Box7RequestProvider.
 */
package quadalia.myo2.app_requests.cancellation;

import app.cancellation.CancellationInfo;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class GetReserveCancellationConfigModelRequest extends Box7ReadRequest {
    private Box7RequestProvider mRequestProvider;

    public GetReserveCancellationConfigModelRequest(Context context, boolean withProgress) {
        // The request passes no cache id and zero max and fresh times, unlike the customer and
        // ad-offer requests.
        super(context, Box7.getReserveCancellationConfigModelUrl(), null, 0L, 0L, CancellationInfo.class, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(boolean force) {
        applyRequest(force);
    }

    @Override
    public RequestResult doAsyncWith(Context c, String url, String... params) {
        return mRequestProvider.getBox7Data(c, url, true,null);
    }
}
