/*
 * Sends a DELETE for a pack identified by its service item code, under the pack URL. The Execute
 * overload that takes an OPERATION adds the operation's lowercase name as a query parameter, and
 * the one-argument overload sends the bare path. doAsyncWith builds the final URL and passes
 * SERVICE_VERSION to deleteBox7Data.
 */
package quadalia.myo2.app_requests.booking;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class CancelPackRequest extends Box7WriteRequest {

    //~ Enums ------------------------------------------------------------------------------------------------------------

    public enum OPERATION {
        /**
         * Enum names are sent lowercased, as cancel or delete, in the operation query parameter.
         */
        CANCEL,
        DELETE
    }

    //~ Instance fields --------------------------------------------------------------------------------------------------

    private static final String SERVICE_VERSION = "4";

    /**
     * Set in the constructor and used by doAsyncWith.
     */
    private Box7RequestProvider mRequestProvider;

    //~ Methods ----------------------------------------------------------------------------------------------------------

    public void Execute(String serviceItemCode, OPERATION operation) {
        // Example: ("ABC", DELETE) gives the params ABC and delete, so the URL ends in
        // /ABC?operation=delete. A null operation throws NullPointerException at name().
        applyRequest(serviceItemCode, operation.name().toLowerCase());
    }

    public void Execute(String serviceItemCode) {
        // Only one param is passed, so doAsyncWith adds no query string.
        applyRequest(serviceItemCode);
    }

    //~ Constructors -----------------------------------------------------------------------------------------------------

    public CancelPackRequest(Context context, boolean showProgress) {
        // The base URL is the same pack URL that the booking requests post to.
        super(context, RequestUrls.getPACK_DATA_URL(), showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    //~ Methods ----------------------------------------------------------------------------------------------------------

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params) {
        // "ServiceItemCode"
        String urlIncl = url + "/" + params[0];
        // A missing second param and a null one both leave the query out.
        if (params.length > 1 && params[1] != null) {
            // "ServiceItemCode?operation=cancel"
            urlIncl += "?operation=" + params[1];
        }
        // The version "4" goes with the delete, matching the pack booking requests.
        return mRequestProvider.deleteBox7Data(context, urlIncl, true, SERVICE_VERSION);
    }
}
