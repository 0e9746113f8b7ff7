/*
 * Fetches post-paid tariff details as a cached GET, with TariffSections given as the data-model
 * class. It shares the tariff cache times with PossibleTariffsRequest but uses its own URL and
 * cache id. Execute forwards the force-remote-load flag to applyRequest, and doAsyncWith adds a
 * fixed service version to the provider call.
 */
package quadalia.myo2.app_requests.tariff;

import android.content.Context;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_datamodels.tariffs.TariffSections;
import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PostPaidTariffDetailsRequest extends Box7ReadRequest {
    private Box7RequestProvider mRequestProvider;
    
    /**
     * Passed as the last argument of getBox7Data on every fetch, so changing it changes the
     * service version requested for tariff details.
     */
    private static final String SERVICE_VERSION = "3";

    public PostPaidTariffDetailsRequest(Context context, boolean withProgress) {
        super(context, RequestUrls.getTARIFFDETAILS_DATA_URL(), 
                RequestUrls.getTARIFFDETAILS_DATA_CACHEID(), 
                CacheTimes.CACHETIME_TARIFF_MAX, 
                CacheTimes.CACHETIME_TARIFF_FRESH, 
                TariffSections.class,
                withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }
    
    public void Execute(boolean forceRemoteLoad) {
        applyRequest(forceRemoteLoad);
    }

    @Override
    public RequestResult doAsyncWith(final Context context, final String url, final String... params) {
        return mRequestProvider.getBox7Data(context, url, true, SERVICE_VERSION);
    }
}
