/*
 * Reads verification data for the Soho case as a cached request parsed into ElementModel. Its
 * cache and refresh times come from DurationConstants rather than CacheTimes. Execute starts
 * applyRequest, and doAsyncWith fetches through Box7RequestProvider. The class is abstract, so
 * results are received by a subclass.
 */
package quadalia.myo2.app_requests.proof;

import android.content.Context;

import quadalia.myo2.app_datamodels.contract.proofs.ElementModel;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import analytics2.DurationConstants;

public abstract class GetVerification_SohoRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public GetVerification_SohoRequest(Context ctx, boolean withProgress) {
        super(ctx, Box7.getVerificationSohoUrl(), Box7.getVerificationSohoCacheId(), DurationConstants.sohoVerificationCacheTime, DurationConstants.sohoVerificationRefreshTime, ElementModel.class, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(ctx);
    }

    public void Execute(boolean forceRefresh) {
        // url given in constructor, services not used here
        applyRequest(forceRefresh);
    }

    @Override
    public RequestResult doAsyncWith(final Context ctx, String url, String...args) {
        // Extra args are ignored, and only the url argument selects what is fetched.
        return mRequestProvider.getBox7Data(ctx, url, true, null);
    }

}
