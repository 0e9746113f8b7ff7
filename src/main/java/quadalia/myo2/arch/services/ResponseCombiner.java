/*
 * Merges a subscription response and a usage response into one UsageMonitorModel, for use as a
 * two-source LiveData mediator function.
 */
package quadalia.myo2.arch.services;

import app.base.nav.LiveDataMediators;
import app.usage3.UsageSubscription;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.mibevo.UsageMonitorModel;

public class ResponseCombiner {
    public static UsageMonitorModel combineResponses(ApiResponse<Subscription> apiResponse, ApiResponse<UsageSubscription> apiResponse2) {
        // Both responses must be non-null, usable and carry data; while either is missing or
        // failed the result is null, so a model appears only once both sides are ready.
        if (apiResponse != null && apiResponse.isUsable() && apiResponse.getData() != null && apiResponse2 != null && apiResponse2.isUsable() && apiResponse2.getData() != null) {
            return new UsageMonitorModel(apiResponse.getData(), apiResponse2.getData());
        }
        return null;
    }

    public LiveDataMediators.TwoSourceFunction combiner() {
        return (first, second) -> combineResponses((ApiResponse) first, (ApiResponse) second);
    }
}
