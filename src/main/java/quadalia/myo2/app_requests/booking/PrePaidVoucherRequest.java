/*
 * Redeems a prepaid voucher code with a POST to Box7.getPostVoucherDataUrl. Execute passes the
 * code as the only param, and doAsyncWith wraps it in a one-field JSON object and posts it.
 */
package quadalia.myo2.app_requests.booking;

import android.content.Context;

import org.json.JSONObject;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class PrePaidVoucherRequest extends Box7WriteRequest
{

    //~ Instance fields --------------------------------------------------------------------------------------------------

    private Box7RequestProvider mRequestProvider;

    //~ Constructors -----------------------------------------------------------------------------------------------------

    public PrePaidVoucherRequest(Context context, boolean showProgress)
    {
        // The URL is fixed for each instance.
        super(context, Box7.getPostVoucherDataUrl(), showProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    //~ Methods ----------------------------------------------------------------------------------------------------------

    public void Execute(String voucherCode)
    {
        // The code is passed exactly as given, because quoting happens in doAsyncWith.
        applyRequest(voucherCode);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params)
    {
        // the voucher code is user input, so it is escaped as a JSON string
        String payload = "{\"code\":" + JSONObject.quote(params[0]) + "}";
        // Example: the code ab"c becomes {"code":"ab\"c"}, with JSONObject.quote adding the
        // surrounding quotes and the backslash.
        return mRequestProvider.postBox7Data(context, url, payload, true, null);
    }
}
