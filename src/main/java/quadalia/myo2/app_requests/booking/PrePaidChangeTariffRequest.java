/*
 * Posts a tariff change from one service item code to another. Execute passes the old and new
 * codes as two params, in that order. doAsyncWith puts them into a JSON body and posts it to the
 * change-tariff URL with no service version.
 */
package quadalia.myo2.app_requests.booking;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class PrePaidChangeTariffRequest extends Box7WriteRequest
{

    //~ Instance fields --------------------------------------------------------------------------------------------------

    private Box7RequestProvider mRequestProvider;

    //~ Constructors -----------------------------------------------------------------------------------------------------

    public PrePaidChangeTariffRequest(Context context, boolean showProgress)
    {
        // The URL is fixed for each instance, and the codes arrive later through Execute.
        super(context, RequestUrls.getPOST_CHANGETARIFF_DATA_URL(), showProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    //~ Methods ----------------------------------------------------------------------------------------------------------

    public void Execute(String oldTariff, String newTariff)
    {
        // The order matters: the old tariff becomes params[0] and the new one params[1].
        applyRequest(oldTariff, newTariff);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params)
    {
        // Example: ("OLD1", "NEW2") gives {"existingServiceItemCode":"OLD1",
        // "newServiceItemCode":"NEW2"}.
        String payload = "{\"existingServiceItemCode\":\"" + params[0] + "\", \"newServiceItemCode\":\"" + params[1] + "\"}";
        // null is passed where the pack requests pass SERVICE_VERSION.
        return mRequestProvider.postBox7Data(context, url, payload, true, null);
    }
}
