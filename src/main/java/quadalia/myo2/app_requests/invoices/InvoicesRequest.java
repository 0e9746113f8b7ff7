/*
 * Reads invoice accounts through the Box7 read request base. The constructor fixes the invoices
 * URL, the cache id, the two invoice cache times and InvoiceAccount as the result type, and
 * Execute passes the refresh flag to applyRequest. The fetch step, doAsyncWith, ignores its extra
 * args and delegates to the shared Box7RequestProvider. The class is abstract, so callers subclass
 * it, as the invoices getter does, to receive results.
 */
package quadalia.myo2.app_requests.invoices;

import app.invoice.InvoiceAccount;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class InvoicesRequest extends Box7ReadRequest{

    private Box7RequestProvider mRequestProvider;

    public InvoicesRequest(Context c, boolean withProgress) {
        // The two CacheTimes values are the long and short durations the base read request
        // is given for this data.
        super(c, RequestUrls.getINVOICES_URL(), RequestUrls.getINVOICES_CACHEID(),
                CacheTimes.CACHETIME_INVOICE_MAX, CacheTimes.CACHETIME_INVOICE_FRESH, InvoiceAccount.class, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(c);
    }

    public void Execute(boolean refresh) {
        applyRequest(refresh);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... args) {
        return mRequestProvider.getBox7Data(context, url, true, null);
    }

}
