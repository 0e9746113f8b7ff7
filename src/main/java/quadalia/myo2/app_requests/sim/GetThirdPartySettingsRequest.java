/*
 * Reads the third-party service settings as ThirdPartyService through the shared
 * Box7RequestProvider, cached under its own cache id. PutThirdPartySettingRequest writes to the
 * same URL, and ThirdPartySettingsGetterRDM wraps this class for BaseRDMGetter callers.
 */
package quadalia.myo2.app_requests.sim;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyService;

import analytics2.DurationConstants;

public abstract class GetThirdPartySettingsRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public GetThirdPartySettingsRequest(final Context context, final boolean showProgress) {
        super(context, Box7.getThirdPartySettingsUrl(), Box7.getThirdPartySettingsCacheId(), DurationConstants.days1_P, DurationConstants.minutes30_O,
                ThirdPartyService.class, showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    @Override
    public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
        // requestBody is ignored; only requestURL is fetched.
        return mRequestProvider.getBox7Data(context, requestURL, true, null);
    }

    /**
     * The name is lowercase, as in GetCallSettingsRequest, and ThirdPartySettingsGetterRDM calls
     * it by this name.
     */
    public void execute(final boolean refresh) {
        applyRequest(refresh);
    }
}
