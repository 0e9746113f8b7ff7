/*
 * Loads FAQ content for a subscription, with FAQ cache times. Responses that are not usable are
 * marked as self-handled failures, and a progress layer is used when the current screen is
 * LoginActivity.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

import app.faq.FaqContent;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.login.LoginActivity;

public class DynamicFaqRepository extends ResourceRepository {

    /**
     * Must be set before getNetworkBuilder runs, which dereferences it.
     */
    public ActivityTracker activityProvider;

    /**
     * A usable response is returned as is; any other response, such as a failure, has its status
     * replaced with FAILED_SELF_HANDLED.
     */
    private static ApiResponse markFailedUnlessSuccessful(ApiResponse response) {
        return response.isUsable()
                ? response
                : response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
    }

    public DynamicFaqRepository(RequestBuilderFactory factory) {
        super(factory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet params) {
        // The URL depends on the subscription id in the request params.
        RequestBuilder builder = (RequestBuilder) (builderFactory.createForClass(FaqContent.class))
                .setIdFactory((unusedParamsWithSubId) ->
                        Box7.getDynamicFaqUrl(((ParamSet) unusedParamsWithSubId).getString(ParamKey.SUBSCRIPTION_ID)))
                .setCacheTimes(CacheTimes.CACHETIME_DYNAMIC_FAQ_MAX, CacheTimes.CACHETIME_DYNAMIC_FAQ_FRESH)
                .setResponseMapper((response) -> markFailedUnlessSuccessful((ApiResponse) response));
        // The progress layer is added only when LoginActivity is the current screen.
        if (activityProvider.getCurrentContext() instanceof LoginActivity) {
            builder.setProgressParams(ProgressParams.LAYER);
        }
        return builder;
    }

}
