/*
 * Loads port-out conditions for one subscription with a GET request configured for the base
 * repository, which performs the call. The URL is built from the SUBSCRIPTION_ID request
 * parameter, so callers must supply it. An interceptor rewrites failed responses before callers
 * see them.
 */
package quadalia.myo2.contract.allera.data;

import androidx.arch.core.util.Function;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PortOutInfosRepository extends ReadableBaseRepository<PortOutInfoModel> {

    /**
     * Passed to setGetBoxVersion as the service version of the GET request.
     */
    private static final int SERVICE_VERSION = 2;

    @Inject
    protected PortOutInfosRepository(NetworkBuilderFactory factory) {
        super(factory);
    }

    /**
     * Replaces the status of a finished error response with FAILED_SELF_HANDLED. Loading responses
     * and successful responses pass through unchanged.
     */
    private static final Function<ApiResponse<String>, ApiResponse<String>> interceptor =
            (apiResponse -> (apiResponse.isError() && !apiResponse.isLoading()) ?
                    apiResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED) : apiResponse);


    /**
     * The URL lambda runs for each request and reads SUBSCRIPTION_ID from that request's
     * parameters.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory factory, ApiParameter apiParameter) {
        return factory.createBuilder(PortOutInfoModel.class)
                .configureGet(apiParams -> RequestUrls.getPhoneNumberOutPortingInfoUrl(apiParams.getString(ApiParameterKeys.SUBSCRIPTION_ID)))
                .setGetBoxVersion(SERVICE_VERSION)
                .setGetInterceptor(interceptor);
    }
}
