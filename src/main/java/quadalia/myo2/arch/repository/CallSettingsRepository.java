/*
 * Loads the CallSettingsModel for one subscription from a per-subscription call-settings URL,
 * cached with the call-settings max and fresh times; CallForwardingSummaryMapper uses it as its
 * source.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;

import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;

public class CallSettingsRepository extends ResourceRepository<CallSettingsModel> {
    public CallSettingsRepository(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        // The id lambda reads SUBSCRIPTION_ID from its ParamSet and passes it to
        // Box7.getCallSettingsUrl, so each subscription id gets its own URL.
        return requestFactory.createForClass(CallSettingsModel.class)
                .setIdFactory((p) -> Box7.getCallSettingsUrl(((ParamSet) p).getString(ParamKey.SUBSCRIPTION_ID)))
                .setCacheTimes(CacheTimes.CACHETIME_CALL_SETTINGS_MAX, CacheTimes.CACHETIME_CALL_SETTINGS_FRESH);
    }
}
