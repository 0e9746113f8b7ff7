/*
 * Fetches billing plan data through the shared Box7RequestProvider. Execute hands only the
 * live-data flag to the Box7ReadRequest base, and doAsyncWith performs the GET for the URL it is
 * given.
 */
package quadalia.myo2.app_requests.billing;

import android.content.Context;

import app.billing.Invoice;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

/**
 * Read request for the billing plan. It has its own cache id and cache and refresh times from
 * CacheTimes, and results are typed as Invoice.
 */
public abstract class PostPaidBillingplanRequest extends Box7ReadRequest
{

    //~ Instance fields --------------------------------------------------------------------------------------------------

    private Box7RequestProvider mRequestProvider;

    //~ Constructors -----------------------------------------------------------------------------------------------------

    public PostPaidBillingplanRequest(Context context, boolean showProgress)
    {
        // The URL comes from getBillingPlanDataUrl called with null and is fixed for the life of
        // the instance, which is why doAsyncWith never reads params.
        super(context, RequestUrls.getBillingPlanDataUrl(null), RequestUrls.getBillingPlanDataCacheId(), CacheTimes.CACHETIME_BILLINGPLAN_MAX,
                CacheTimes.CACHETIME_BILLINGPLAN_FRESH, Invoice.class, showProgress);

        // getInstance is asked once per request object, and the provider it returns is reused by
        // every doAsyncWith on this instance.
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    //~ Methods ----------------------------------------------------------------------------------------------------------

    public void Execute(boolean forceLiveData)
    {
        // No params are passed, only the flag.
        applyRequest(forceLiveData);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params)
    {
        // params are ignored, and true and null are handed to getBox7Data as they stand.
        return mRequestProvider.getBox7Data(context, url, true, null);
    }
}
