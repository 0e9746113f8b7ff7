/*
 * Posts to the secure-code URL to upgrade a session, sending the parameter's TOKEN_ID under the
 * key "sessionUpgradeSSOTokenId" with the parameter's data model as the body, and reads the reply
 * as a String. A post interceptor treats status code 401 as success before postData's caller sees
 * it.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.MapTools;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

public class SecondFactorRepository extends WritableBaseRepository {

    @Inject
    public SecondFactorRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    /**
     * A response with code 401 gets status SUCCESS; any other code, such as 200 or 403, keeps its
     * original status.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter requests) {
        return builderFactory.createBuilder(TypeToken.get(String.class))
                .configurePost(parameter -> RequestUrls.getSECURECODE_URL(),
                        parameter -> MapTools.of("sessionUpgradeSSOTokenId", parameter.getString(ApiParameterKeys.TOKEN_ID))
                        , ApiParameter::getDataModel)
                .setPostInterceptor(apiResponse -> (apiResponse.getStatusCode() == 401) ? apiResponse.withStatus(ApiResponseStatus.SUCCESS) : apiResponse)
                ;
    }

    /**
     * Narrows the return type to a String response and delegates to the base.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
        return super.postData(parameter);
    }
}
