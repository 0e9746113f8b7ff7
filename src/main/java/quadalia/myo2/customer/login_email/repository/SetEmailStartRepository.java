/*
 * Opens the login-email change by posting the contact email model through WritableBaseRepository.
 * The class is annotated @Singleton, so its injector scope keeps one instance. The request URL is
 * built per call from the parameter's LOGIN_NAME value. The interceptor maps HTTP 400 and 403 to
 * SUCCESS, so those replies look like successes to observers.
 */
package quadalia.myo2.customer.login_email.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;
import quadalia.myo2.customer.login_email.model.SetEmailContactModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SetEmailStartRepository extends WritableBaseRepository
{
    @Inject
    public SetEmailStartRepository(NetworkBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameter)
    {
        return builderFactory.createBuilder(SetEmailContactModel.class)
                .configurePost(apiParam -> RequestUrls.getChangeLoginEmailStartUrl(apiParam.getString(ApiParameterKeys.LOGIN_NAME)), null, apiParam -> apiParam.getDataModel())
                .setPostInterceptor(response ->
                {
                    // Either 400 or 403 gives a response with SUCCESS status; for instance a 500
                    // still arrives with its own status.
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
