/*
 * Asks the backend to send a verification message for a new login email, posting through
 * WritableBaseRepository. getNetworkBuilder defines the request and postData delegates to the
 * base. Unlike the sibling repositories, only HTTP 400 is turned into SUCCESS here, while a 403
 * keeps its original status.
 */
package quadalia.myo2.customer.login_email.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;
import quadalia.myo2.customer.login_email.model.SetEmailVerificationModel;

import javax.inject.Inject;

/**
 * Posts a SetEmailVerificationModel to RequestUrls.getSendVerificationLoginEmailUrl(). The body is the parameter's data model.
 */
public class SetEmailSendVerificationRepository extends WritableBaseRepository
{
    @Inject
    public SetEmailSendVerificationRepository(NetworkBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameter)
    {
        return builderFactory.createBuilder(SetEmailVerificationModel.class)
                .configurePost(apiParam -> RequestUrls.getSendVerificationLoginEmailUrl(), null, apiParam -> apiParam.getDataModel())
                .setPostInterceptor(response ->
                {
                    // Only 400 is mapped to SUCCESS. A 403, handled the same way as 400 in the
                    // other steps, passes unchanged here, as does any other code.
                    if (response.getStatusCode() == 400)
                    {
                        return response.withStatus(ApiResponseStatus.SUCCESS);
                    }
                    else
                    {
                        return response;
                    }
                });
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter parameter)
    {
        return super.postData(parameter);
    }
}
