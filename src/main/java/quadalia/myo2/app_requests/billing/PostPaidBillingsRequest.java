/*
 * Reads bill data through Box7RequestProvider, using cache times from CacheTimes. Execute passes
 * the live-data flag to the Box7ReadRequest base, and doAsyncWith issues a GET for the URL it
 * receives and ignores params. The class is abstract, so callers work with a subclass.
 */
package quadalia.myo2.app_requests.billing;

import android.content.Context;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PostPaidBillingsRequest extends Box7ReadRequest
{

    //~ Instance fields --------------------------------------------------------------------------------------------------

    private Box7RequestProvider mRequestProvider;

    //~ Constructors -----------------------------------------------------------------------------------------------------

    public PostPaidBillingsRequest(Context context, boolean showProgress)
    {
        // null is passed in the slot where the billing plan read passes Invoice.class, so no
        // result type is set by this constructor.
        super(context, RequestUrls.getBILL_DATA_URL(), RequestUrls.getBILL_DATA_CACHEID(), CacheTimes.CACHETIME_BILL_MAX, CacheTimes.CACHETIME_BILL_FRESH,
                null, showProgress);

        // Kept for each later doAsyncWith on this instance.
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    //~ Methods ----------------------------------------------------------------------------------------------------------

    public void Execute(boolean forceLiveData)
    {
        // No params go with the flag.
        applyRequest(forceLiveData);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params)
    {
        // Same GET call as the billing plan read: true and no service version.
        return mRequestProvider.getBox7Data(context, url, true, null);
    }
}
