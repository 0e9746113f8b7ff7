/*
 * Singleton repository that reads, replaces and verifies a user's possible main subscriptions over
 * the network. getNetworkBuilder wires three HTTP verbs. GET and PUT target the main-subscriptions
 * URL built from the LOGIN_NAME parameter, while POST targets the verify URL for the same login
 * name. PUT and POST send the parameter's data model as the body. Each verb has an interceptor
 * that can rewrite a response's status before the base class reports it.
 */
package quadalia.myo2.authentication.veldeRia.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadWriteBaseRepository;
import quadalia.myo2.authentication.veldeRia.api.PossibleMainSubscriptionsModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MsisdnRepository extends ReadWriteBaseRepository<PossibleMainSubscriptionsModel> {

    /**
     * The single status code that the PUT and POST interceptors turn into success.
     */
    private static final int HTTP_STATUS_CODE_BAD_REQUEST = 400;

    @Inject
    protected MsisdnRepository(final NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(final NetworkBuilderFactory networkBuilderFactory, ApiParameter initialParameters) {
        // GET marks every response with a code of 200 or more as SUCCESS, so a 404, for example,
        // passes as success, and only codes below 200 keep their status. For PUT and POST only a
        // 400 is rewritten to SUCCESS and reaches observers as a success response. Any other code,
        // e.g. 500, keeps its original status.
        return networkBuilderFactory.createBuilder(PossibleMainSubscriptionsModel.class)
                .configureGet(parameter -> RequestUrls.getMainSubscriptionsUrl(parameter.getString(ApiParameterKeys.LOGIN_NAME)))
                .setGetInterceptor(response -> response.getStatusCode() >= 200 ? response.withStatus(ApiResponseStatus.SUCCESS) : response)
                .configurePut(parameter -> RequestUrls.getMainSubscriptionsUrl(parameter.getString(ApiParameterKeys.LOGIN_NAME)),
                        null, ApiParameter::getDataModel)
                .setPutInterceptor(response -> response.getStatusCode() == HTTP_STATUS_CODE_BAD_REQUEST ? response.withStatus(ApiResponseStatus.SUCCESS) : response)
                .configurePost(parameter -> RequestUrls.getMainSubscriptionsVerifyUrl(parameter.getString(ApiParameterKeys.LOGIN_NAME)),
                        null, ApiParameter::getDataModel)
                .setPostInterceptor(response -> response.getStatusCode() == HTTP_STATUS_CODE_BAD_REQUEST ? response.withStatus(ApiResponseStatus.SUCCESS) : response);
    }

    /**
     * Delegates unchanged to the base class. The result carries the POST response with a String
     * payload.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter apiParameter) {
        return super.postData(apiParameter);
    }

    @Override
    public LiveData<ApiResponse<String>> putData(ApiParameter apiParameter) {
        return super.putData(apiParameter);
    }
}
