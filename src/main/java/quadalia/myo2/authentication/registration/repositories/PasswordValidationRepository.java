/*
 * Checks credentials by posting the caller's data model and returning the reply as LiveData of
 * ApiResponse<String>. The getNetworkBuilder override supplies the request description, and
 * postData forwards unchanged to the base class, which receives the NetworkBuilderFactory injected
 * through the constructor.
 */
package quadalia.myo2.authentication.registration.repositories;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;
import quadalia.myo2.authentication.registration.api.EmailRegistrationModel;

import javax.inject.Inject;

/**
 * Uses the same EmailRegistrationModel builder type as the email repositories. Only the
 * RequestUrls.getValidateCredentialsUrl target differs, and a 400 is not rewritten to success.
 */
public class PasswordValidationRepository extends WritableBaseRepository {


    @Inject
    public PasswordValidationRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, final ApiParameter apiParameter) {
        return networkBuilderFactory.createBuilder(EmailRegistrationModel.class)
                .configurePost(parameter -> RequestUrls.getValidateCredentialsUrl(), null, ApiParameter::getDataModel);
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter apiParameter) {
        return super.postData(apiParameter);
    }
}
