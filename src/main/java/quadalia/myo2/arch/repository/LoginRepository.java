/*
 * Uses ReadWriteBaseRepository with version 3 for both requests. It reclassifies error statuses so
 * that callers receive them as successful responses carrying the status code.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadWriteBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes login account data; GET and POST build the same URL from the login name.
 */
@Singleton
public class LoginRepository extends ReadWriteBaseRepository<LoginAccountData>
{
    /**
     * Used by LoginRepository_Factory with the NetworkBuilderFactory from its provider.
     */
    @Inject
    public LoginRepository(NetworkBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    /**
     * The key argument is unused; both URL lambdas read LOGIN_NAME from the parameters they
     * receive. Worked examples for GET: 403 becomes SUCCESS, while 404 or 500 pass unchanged.
     * Worked examples for POST: 400, 404 and 500 all become SUCCESS, while 200 or 201 pass
     * unchanged. The POST body comes from the parameter's data model.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter key)
    {
        // a 403 on GET and any error status on POST are passed on as successful responses
        return builderFactory.createBuilder(LoginAccountData.class)
                .configureGet(d -> RequestUrls.getAccountServiceLoginNameUrl(
                        d.getString(ApiParameterKeys.LOGIN_NAME))).setGetBoxVersion(3)
                .setGetInterceptor(response -> response.getStatusCode() == 403 ? response.withStatus(ApiResponseStatus.SUCCESS) : response)
                .configurePost(d -> RequestUrls.getAccountServiceLoginNameUrl(
                        d.getString(ApiParameterKeys.LOGIN_NAME)),
                        null, ApiParameter::getDataModel).setPostBoxVersion(3)
                .setPostInterceptor(response -> response.getStatusCode() >= 400 ? response.withStatus(ApiResponseStatus.SUCCESS) : response);
    }

    /**
     * Only delegates to the base implementation and changes nothing about the result.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter postData)
    {
        return super.postData(postData);
    }
}
