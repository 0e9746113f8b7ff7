/*
 * Builds a String-typed POST request to a fixed endpoint and changes one status code before
 * callers see the response; postData only forwards to the base repository.
 */
package quadalia.myo2.esim.secondFactor;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

/**
 * Repository that POSTs the parameter's data model to RequestUrls.getSECURECODE_URL() and returns the response
 * body as a raw String.
 */
public class SendSMSRepository extends WritableBaseRepository {

    @Inject
    public SendSMSRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    /**
     * The URL does not depend on the parameter; only its data model becomes the request body.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter listApiParameter) {
        return networkBuilderFactory
                .createBuilder(TypeToken.get(String.class))
                .configurePost(
                        apiParameter -> RequestUrls.getSECURECODE_URL(),
                        null,
                        ApiParameter::getDataModel
                ).setPostInterceptor(response -> {
                    // a 401 answer is treated as success
                    if (401 == response.getStatusCode()) {
                        // Every other status, including other 4xx codes, passes through unchanged.
                        return response.withStatus(ApiResponseStatus.SUCCESS);
                    }
                    return response;
                });
    }

    /**
     * Adds no behaviour and returns the base class's LiveData as is.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter data) {
        return super.postData(data);
    }
}
