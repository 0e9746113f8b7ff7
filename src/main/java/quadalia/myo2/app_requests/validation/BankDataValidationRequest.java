/*
 * Posts bank data as JSON for server-side validation. execute serializes the JSONObject to a
 * string and passes it to applyRequest, and doAsyncWith sends the first post-data element to the
 * bank-validation URL through the provider's postBox7Data.
 */
package quadalia.myo2.app_requests.validation;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7ValidationRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import org.json.JSONObject;

public abstract class BankDataValidationRequest extends Box7ValidationRequest {

    private Box7RequestProvider mRequestProvider;

    public BankDataValidationRequest(Context pContext, boolean pWithProgress) {
        super(pContext, RequestUrls.getVALIDATE_BANK_URL(), pWithProgress);
        mRequestProvider = Box7RequestProvider.getInstance(pContext);
    }

    public void execute(JSONObject pData) {
        // A null pData throws NullPointerException here, before any request starts.
        this.applyRequest(pData.toString());
    }

    @Override
    public RequestResult doAsyncWith(Context pContext, String pUrl, String... pPostData) {
        return mRequestProvider.postBox7Data(pContext, pUrl, pPostData[0], true, null);
    }
}
