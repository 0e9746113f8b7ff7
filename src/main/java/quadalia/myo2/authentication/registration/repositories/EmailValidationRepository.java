/*
 * Validates an email by posting an EmailRegistrationModel and exposes the server reply as LiveData
 * of ApiResponse<String> through the inherited postData. No post interceptor is set, so unlike
 * EmailRegistrationRepository a status code 400 is not turned into SUCCESS and keeps whatever
 * status the base handling gives it.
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

public class EmailValidationRepository extends WritableBaseRepository {


    @Inject
    public EmailValidationRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    /**
     * Posts the parameter's data model as the body to the target from RequestUrls.getVerifyEmailUrl. The second
     * argument is null.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, final ApiParameter apiParameter) {
        return networkBuilderFactory.createBuilder(EmailRegistrationModel.class)
                .configurePost(parameter -> RequestUrls.getVerifyEmailUrl(), null, ApiParameter::getDataModel);
    }

    /**
     * Only forwards to the base implementation; the request shape comes entirely from the builder
     * configured above.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter apiParameter) {
        return super.postData(apiParameter);
    }
}
