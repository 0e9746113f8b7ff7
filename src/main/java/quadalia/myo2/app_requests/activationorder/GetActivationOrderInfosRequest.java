/*
 * Reads the order entries from the Box7 orders URL. The constructor binds the request to that URL,
 * its cache id, two DurationConstants values and OrderEntries as the target class. execute starts
 * it through applyRequest, and doAsyncWith performs the read through the shared
 * Box7RequestProvider.
 */
package quadalia.myo2.app_requests.activationorder;

import app.orders.model.OrderEntries;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import analytics2.DurationConstants;

public abstract class GetActivationOrderInfosRequest extends Box7ReadRequest {

    public GetActivationOrderInfosRequest(Context context, boolean withProgress) {
        super(context, Box7.getOrdersUrl(), Box7.getOrdersCacheId(),
                DurationConstants.days30_n, DurationConstants.days1_m,
                OrderEntries.class, withProgress);
        // The field is final, so it must be assigned here, after the super call.
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }


    /**
     * Execute des Requests
     *
     * @param refresh
     */
    public void execute(boolean refresh){
        applyRequest(refresh);
    }

    // request provider einbinden
    private final Box7RequestProvider mRequestProvider;

    /**
     * implementiert die abstrakte Methode der Basisklasse
     * @param context
     * @param urlParameter
     * @param params
     * @return
     */
    @Override
    public RequestResult doAsyncWith(Context context, String urlParameter, String... params) {
        // The params are ignored; the URL comes only from the constructor.
        return mRequestProvider.getBox7Data(context, urlParameter, true,null);
    }

}
