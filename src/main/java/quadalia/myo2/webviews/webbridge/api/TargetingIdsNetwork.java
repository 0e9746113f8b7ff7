/*
 * Configures the cached network request that fetches targeting ids for a subscription.
 * getNetworkBuilder sets up a TargetingIdsRequest with a response mapper, two cache durations and
 * an id factory. The id factory derives the request URL from the SUBSCRIPTION_ID parameter, so the
 * cache id is tied to that subscription.
 */
package quadalia.myo2.webviews.webbridge.api;

import analytics2.DurationConstants;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

public class TargetingIdsNetwork extends ResourceRepository {
    public TargetingIdsNetwork(RequestBuilderFactory networkBuilder) {
        super(networkBuilder);
    }

    /**
     * Usable responses pass through unchanged. Any other response is given the FAILED_SELF_HANDLED
     * status rather than being returned with its original status.
     */
    private static ApiResponse markFailedIfUnsuccessful(final ApiResponse apiResponse) {
        if (apiResponse.isUsable()) {
            return apiResponse;
        }
        return apiResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
    }

    private static String buildTargetingIdsUrl(ParamSet p) {
        return Box7.getTargetingIdsUrl(p.getString(ParamKey.SUBSCRIPTION_ID));
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory f, ParamSet p) {
        return f.createForClass(TargetingIdsRequest.class)
                .setResponseMapper(TargetingIdsNetwork::markFailedIfUnsuccessful)
                .setCacheTimes(DurationConstants.minutes20_E0, DurationConstants.minutes10_D0)
                .setIdFactory(TargetingIdsNetwork::buildTargetingIdsUrl);
    }
}
