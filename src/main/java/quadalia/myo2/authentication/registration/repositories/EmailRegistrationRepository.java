/*
 * Sends an EmailRegistrationModel as a POST body to the RequestUrls.getSendEmailUrl target and
 * hands back the outcome as LiveData of ApiResponse<String>. A post interceptor rewrites any
 * response with status code 400 into one marked SUCCESS, so callers observe an HTTP 400 as
 * success, while all other codes pass through unchanged.
 */
package quadalia.myo2.authentication.registration.repositories;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;
import quadalia.myo2.authentication.registration.api.EmailRegistrationModel;

import javax.inject.Inject;

public class EmailRegistrationRepository extends WritableBaseRepository {


    @Inject
    public EmailRegistrationRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, final ApiParameter apiParameter) {
        return networkBuilderFactory.createBuilder(EmailRegistrationModel.class)
                .configurePost(parameter -> RequestUrls.getSendEmailUrl(), null, ApiParameter::getDataModel)
                .setPostInterceptor(response -> response.getStatusCode() == 400 ? response.withStatus(ApiResponseStatus.SUCCESS) : response);
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter apiParameter) {
        return super.postData(apiParameter);
    }
}
