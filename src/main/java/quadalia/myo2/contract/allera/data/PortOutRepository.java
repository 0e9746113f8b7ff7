/*
 * Reads and submits a subscription's port-out data. GET and POST use the same URL built from
 * SUBSCRIPTION_ID, so callers must supply that key for both. Both directions share one interceptor
 * that rewrites failed responses, and the singleton repository is injected through its factory.
 */
package quadalia.myo2.contract.allera.data;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadWriteBaseRepository;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PortOutRepository extends ReadWriteBaseRepository<PortOutModel> {

    /**
     * Only the GET request is given this service version; no version is set for the POST.
     */
    private final static int SERVICE_VERSION = 3;

    /**
     * Replaces the status of a finished error response with FAILED_SELF_HANDLED. Loading and
     * successful responses pass through unchanged.
     */
    private static final Function<ApiResponse<String>, ApiResponse<String>> interceptor =
            (apiResponse -> (apiResponse.isError() && !apiResponse.isLoading()) ?
                    apiResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED) : apiResponse);

    @Inject
    protected PortOutRepository(NetworkBuilderFactory factory) {
        super(factory);
    }

    /**
     * In configurePost, the second lambda returns an empty map for every request, and the third
     * supplies the data model stored in the ApiParameter.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory factory, ApiParameter apiParameter) {
        return factory.createBuilder(PortOutModel.class)
                .configureGet(
                        apiParams ->
                                RequestUrls.getPhoneNumberOutPortingUrl(
                                        apiParams.getString(
                                                ApiParameterKeys.SUBSCRIPTION_ID)))
                .setGetBoxVersion(SERVICE_VERSION)
                .configurePost(apiParams -> RequestUrls.getPhoneNumberOutPortingUrl(apiParams.getString(ApiParameterKeys.SUBSCRIPTION_ID)),
                        apiParams -> Collections.emptyMap(),
                        ApiParameter::getDataModel)
                .setPostInterceptor(interceptor)
                .setGetInterceptor(interceptor);
    }


    /**
     * Delegates unchanged to the base class, so the behaviour comes from ReadWriteBaseRepository
     * and the POST configuration above.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter apiParameter) {
        return super.postData(apiParameter);
    }
}
