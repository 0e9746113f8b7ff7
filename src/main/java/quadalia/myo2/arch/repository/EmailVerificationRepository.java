/*
 * Posts an email verification data model to the exchange token URL and returns the response as
 * LiveData. Request and caching behaviour come from ReadWriteBaseRepository. This class only
 * supplies the network configuration and one status rule.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.verification.EmailVerificationModel;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadWriteBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailVerificationRepository extends ReadWriteBaseRepository<EmailVerificationModel>
{
    /**
     * Used by EmailVerificationRepository_Factory, which passes the NetworkBuilderFactory from its
     * provider.
     */
    @Inject
    public EmailVerificationRepository(NetworkBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    /**
     * The URL lambda ignores its argument, so every post goes to the same exchange token URL. The
     * request body is taken from the parameter's data model via ApiParameter::getDataModel. Any
     * status other than 400 passes through the interceptor unchanged.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameter)
    {
        // a 400 answer is passed on as a successful response
        return builderFactory.createBuilder(EmailVerificationModel.class)
                .configurePost(p -> RequestUrls.getExchangeTokenUrl(), null, ApiParameter::getDataModel)
                .setPostInterceptor(response -> response.getStatusCode() == 400 ? response.withStatus(ApiResponseStatus.SUCCESS) : response);
    }

    /**
     * Adds nothing to the base implementation; it only delegates, so the result type stays
     * LiveData of ApiResponse of String.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter postData)
    {
        return super.postData(postData);
    }
}
