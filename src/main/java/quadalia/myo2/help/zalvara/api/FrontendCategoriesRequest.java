/*
 * Fetches the contact reason categories for one subscription. The request builder yields a
 * FrontendCategoriesResponse, and its response mapper marks unusable responses as failed and
 * handled. The request id is the URL built from the subscription id in the parameters, so each
 * subscription gets its own request.
 */
package quadalia.myo2.help.zalvara.api;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

public class FrontendCategoriesRequest extends ResourceRepository {

    public FrontendCategoriesRequest(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    public static ApiResponse checkResponse(ApiResponse response) {
        if (response.isUsable()) {
            return response;
        }
        // Unusable responses are passed on with their status set to FAILED_SELF_HANDLED, never
        // dropped or thrown.
        return response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
    }

    private static String buildUrl(ParamSet params) {
        // The subscription id comes from the request parameters, so it must be set under
        // SUBSCRIPTION_ID before the request runs.
        return Box7.getFrontendCategoriesUrl(params.getString(ParamKey.SUBSCRIPTION_ID));
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet params) {

        return requestBuilderFactory.createForClass(FrontendCategoriesResponse.class)
                .setResponseMapper(response -> checkResponse((ApiResponse) response))
                .setIdFactory(requestParams -> buildUrl((ParamSet) requestParams));
    }
}
