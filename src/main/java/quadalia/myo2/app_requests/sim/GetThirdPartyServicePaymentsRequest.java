/*
 * Reads third-party service payments through the shared Box7RequestProvider. Unlike the
 * third-party settings read, it passes no cache id, but it still passes two duration constants.
 */
package quadalia.myo2.app_requests.sim;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayments;

import analytics2.DurationConstants;

/**
 * Reads third-party service payments as ThirdPartyServicePayments.
 */
public abstract class GetThirdPartyServicePaymentsRequest extends Box7ReadRequest {
    private Box7RequestProvider mRequestProvider;

    public GetThirdPartyServicePaymentsRequest(final Context context, boolean showProgress) {
        // Uses the same two duration constants as GetThirdPartySettingsRequest, days1_P and
        // minutes30_O; only the cache id differs, and it is null here.
        super(context, Box7.getThirdPartyServicePaymentUrl(), null, DurationConstants.days1_P, DurationConstants.minutes30_O, ThirdPartyServicePayments.class, showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(final boolean refresh) {
        applyRequest(refresh);
    }

    @Override
    public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
        // requestBody is ignored, so the fetch uses only requestURL.
        return mRequestProvider.getBox7Data(context, requestURL, true, null);
    }
}
