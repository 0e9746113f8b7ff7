/*
 * Posts to the same secure-code URL as SecondFactorRepository, but sends the parameter's AUTH_ID
 * under the key "authId", with the data model as the body and the reply read as a String.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.MapTools;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

public class SecondFactorSMSRepository extends WritableBaseRepository {
    @Inject
    public SecondFactorSMSRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    /**
     * No post interceptor is set, so a 401 response keeps whatever status the base assigns, unlike
     * in SecondFactorRepository.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter requests) {
        return builderFactory.createBuilder(TypeToken.get(String.class))
                .configurePost(parameter -> RequestUrls.getSECURECODE_URL(),
                        parameter -> MapTools.of("authId", parameter.getString(ApiParameterKeys.AUTH_ID))
                        , ApiParameter::getDataModel);
    }

    /**
     * Narrowed return type only; the base class does the posting.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
        return super.postData(parameter);
    }
}
