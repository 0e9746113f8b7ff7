/*
 * Adds a pack by service item code with a POST to the pack URL. Execute passes the code as the
 * only param, and doAsyncWith wraps it in a newServiceItemCode JSON body and posts it with
 * SERVICE_VERSION. Unlike BookPackRequest, it has no snack URL and sends no volumeResettable
 * field.
 */
package quadalia.myo2.app_requests.booking;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class deprecated_AddPackRequest extends Box7WriteRequest
{

    //~ Instance fields --------------------------------------------------------------------------------------------------

    private static final String SERVICE_VERSION = "4";

    private Box7RequestProvider mRequestProvider;

    //~ Constructors -----------------------------------------------------------------------------------------------------

    public deprecated_AddPackRequest(Context context, boolean showProgress)
    {
        // Always the pack URL, because no snack branch exists here.
        super(context, RequestUrls.getPACK_DATA_URL(), showProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    //~ Methods ----------------------------------------------------------------------------------------------------------

    public void Execute(String serviceItemCode)
    {
        // The code becomes params[0].
        applyRequest(serviceItemCode);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params)
    {
        // Example: "ABC" gives {"newServiceItemCode":"ABC"}.
        String payload = "{\"newServiceItemCode\":\"" + params[0] + "\"}";
        // Version "4", the same as BookPackRequest.
        return mRequestProvider.postBox7Data(context, url, payload, true, SERVICE_VERSION);
    }
}
