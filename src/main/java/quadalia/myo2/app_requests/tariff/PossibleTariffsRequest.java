/*
 * Fetches the list of possible tariffs as a cached GET, with PossibleTariffsList given as the
 * data-model class. Execute passes the force-remote-load flag to applyRequest, and doAsyncWith
 * performs the GET through the shared provider. The tariff maximum and fresh cache times are
 * handed to the base read request.
 */
package quadalia.myo2.app_requests.tariff;

import android.content.Context;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_datamodels.tariffs.PossibleTariffsList;
import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PossibleTariffsRequest extends Box7ReadRequest {
    private Box7RequestProvider mRequestProvider;

    public PossibleTariffsRequest(final Context context, boolean withProgress) {
        super(context, RequestUrls.getPOSSIBLE_TARIFFS_DATA_URL(),
                RequestUrls.getPOSSIBLE_TARIFFS_DATA_CACHEID(),
                CacheTimes.CACHETIME_TARIFF_MAX,
                CacheTimes.CACHETIME_TARIFF_FRESH,
                PossibleTariffsList.class,
                withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(boolean forceRemoteLoad) {
        applyRequest(forceRemoteLoad);
    }

    @Override
    public RequestResult doAsyncWith(final Context context, final String url, final String... params) {
        // The last argument is null here, whereas PostPaidTariffDetailsRequest passes its service
        // version in this position.
        return mRequestProvider.getBox7Data(context, url, true, null);
    }
}
