/*
 * Submits the email token for a new login email through WritableBaseRepository. getNetworkBuilder
 * sets up the POST and postData leaves all the work to the base class. As in most steps of this
 * flow, HTTP 400 and 403 are rewritten to SUCCESS, so a refused token does not surface as an error
 * status.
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
import quadalia.myo2.customer.login_email.model.SetEmailTokenModel;

import javax.inject.Inject;

/**
 * Posts a SetEmailTokenModel (token and emailToken) to RequestUrls.getVerifyLoginEmailUrl(). The body is the
 * parameter's data model.
 */
public class SetEmailVerifyRepository extends WritableBaseRepository
{
    @Inject
    public SetEmailVerifyRepository(NetworkBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameter)
    {
        return builderFactory.createBuilder(SetEmailTokenModel.class)
                .configurePost(apiParam -> RequestUrls.getVerifyLoginEmailUrl(), null, apiParam -> apiParam.getDataModel())
                .setPostInterceptor(response ->
                {
                    // Responses with 400 or 403 get SUCCESS status, while any other code, such as
                    // 404, comes through untouched.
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
