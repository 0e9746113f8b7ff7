/*
 * Sends the closing request of the login-email change through WritableBaseRepository.
 * getNetworkBuilder describes the POST for the base repository, and postData only delegates to it.
 * A post interceptor turns HTTP 400 and 403 into SUCCESS status, so those outcomes arrive as
 * successes and cannot be told apart from a normal success by status alone.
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
import quadalia.myo2.customer.login_email.model.SetEmailBaseModel;

import javax.inject.Inject;

/**
 * Posts a SetEmailBaseModel, which holds only the token, to RequestUrls.getChangeLoginEmailCompleteUrl(). The body is the data
 * model taken from the API parameter.
 */
public class SetEmailCompletionRepository extends WritableBaseRepository
{
    @Inject
    public SetEmailCompletionRepository(NetworkBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameter)
    {
        return builderFactory.createBuilder(SetEmailBaseModel.class)
                .configurePost(apiParam -> RequestUrls.getChangeLoginEmailCompleteUrl(), null, apiParam -> apiParam.getDataModel())
                .setPostInterceptor(response ->
                {
                    // A 400 or 403 is rewritten to SUCCESS, so a 403 reaches observers as a
                    // success. Any other code, such as 500, keeps its original status.
                    if (response.getStatusCode() == 400 ||
                            response.getStatusCode() == 403)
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
