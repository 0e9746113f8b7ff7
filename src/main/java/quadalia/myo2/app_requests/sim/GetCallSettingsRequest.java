/*
 * Reads call settings through the shared Box7RequestProvider, with a cache id and two cache
 * durations, the second of which comes from CacheTimes instead of DurationConstants. Subclasses
 * provide the callbacks, and callers start the read with execute, as CallSettingsGetterRDM does.
 */
package quadalia.myo2.app_requests.sim;

import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import analytics2.DurationConstants;
import quadalia.myo2.app_globals.CacheTimes;

/**
 * Reads call settings as a CallSettingsModel. PutCallSettingRequest writes to the same URL.
 */
public abstract class GetCallSettingsRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public GetCallSettingsRequest(final Context context, final boolean showProgress) {
        super(context, Box7.getCallSettingsUrl(), Box7.getCallSettingsCacheId(), DurationConstants.minutes30_Q, CacheTimes.CACHETIME_CALL_SETTINGS_MAX,
                CallSettingsModel.class, showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    @Override
    public RequestResult doAsyncWith(final Context context, final String requestURL, final String... requestBody) {
        // requestBody is ignored; only requestURL is fetched.
        return mRequestProvider.getBox7Data(context, requestURL, true, null);
    }

    /**
     * The name is lowercase here, unlike Execute in most sibling requests, and
     * CallSettingsGetterRDM calls it by this name.
     */
    public void execute(final boolean refresh) {
        applyRequest(refresh);
    }
}
