/*
 * Reads the customer account data through the Box7 request classes. The constructor gives the base
 * class the account URL, its cache id, two DurationConstants values and CustomerAccount as the
 * target class. execute starts the request via applyRequest, and the base class later calls
 * doAsyncWith, which fetches the data through the shared Box7RequestProvider.
 */
package quadalia.myo2.app_requests.account;

import android.content.Context;

import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import analytics2.DurationConstants;

public abstract class AccountRequest extends Box7ReadRequest {

    public AccountRequest(Context context, boolean withProgress) {
        super(context,
                RequestUrls.getAccountDataUrl(),
                RequestUrls.getAccountDataCacheId(),
                DurationConstants.days30_n,
                DurationConstants.days1_m,
                CustomerAccount.class,
                withProgress);

        // The provider is fetched once per request object and used by doAsyncWith for the actual
        // network read.
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    /**
     * Execute des Requests
     * @param refresh
     */
    public void execute(boolean refresh){
        applyRequest(refresh);
    }

    // request provider einbinden
    private Box7RequestProvider mRequestProvider;

    /**
     * implementiert die abstrakte Methode der Basisklasse
     * @param context
     * @param urlParameter
     * @param params
     * @return
     */
    @Override
    public RequestResult doAsyncWith(Context context, String urlParameter, String... params) {
        // The params are ignored; only the URL handed in by the base class is passed on, with null
        // as the last argument.
        return mRequestProvider.getBox7Data(context, urlParameter, true,null);
    }
}
