/*
 * Reads and posts LoginAccountData for a login name, using one request builder whose read and post
 * URLs both come from the login name. Both status rules end in SUCCESS: the response mapper
 * rewrites 403, and the status mapper rewrites every status of 400 or above.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.SingletonRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

public class LoginAccountRepository extends SingletonRepository<LoginAccountData> {
    public LoginAccountRepository(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    @Override
    public LiveData<ApiResponse<LoginAccountData>> postData(ParamSet mandatoryParams) {
        // Delegates straight to the base postData; the params should carry the login name for the
        // URL and the data model used as the body.
        return super.postData(mandatoryParams);
    }

    @NonNull
    @Override
    public RequestBuilder<LoginAccountData> getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        // The success mappers supply the post URL and body; the middle slot is null here, while
        // SecureCodeRepository fills it with a map built from the params.
        return requestFactory.createForClass(LoginAccountData.class)
                .setIdFactory((paramSet) -> {
                    return buildLoginNameUrl((ParamSet) paramSet);
                })
                .setLoadStrategy(3)
                .setResponseMapper((response) -> {
                    return mapForbiddenToSuccess((ApiResponse) response);
                })
                .setSuccessMappers((paramSet) -> {
                            return buildAccountLoginUrl((ParamSet) paramSet);
                        }, null, (paramSet) ->
                                getRequestBody((ParamSet) paramSet))
                .setRefreshStrategy(3)
                .setStatusMapper((response) -> {
                    return mapErrorToSuccess((ApiResponse) response);
                });
    }

    /**
     * Both URL builders read LOGIN_NAME and return the same Box7 login-name URL, one for reads and
     * one for posts.
     */
    private static String buildLoginNameUrl(ParamSet mandatoryParams) {
        return Box7.getAccountServiceLoginNameUrl(mandatoryParams.getString(ParamKey.LOGIN_NAME));
    }

    public static String buildAccountLoginUrl(ParamSet mandatoryParams) {
        return Box7.getAccountServiceLoginNameUrl(mandatoryParams.getString(ParamKey.LOGIN_NAME));
    }

    public static Object getRequestBody(ParamSet mandatoryParams) {
        return mandatoryParams.getDataModel();
    }

    /**
     * Any status from 400 upward becomes SUCCESS; for example, 404 and 500 both map to SUCCESS,
     * while 200 or 302 pass through unchanged.
     */
    public static ApiResponse mapErrorToSuccess(ApiResponse response) {
        return response.getHttpStatusCode() >= 400
                ? response.withStatus(ApiResponseStatus.SUCCESS)
                : response;
    }

    /**
     * Only exactly 403 is rewritten; 401 and 404 come back untouched.
     */
    private static ApiResponse mapForbiddenToSuccess(ApiResponse response) {
        return response.getHttpStatusCode() == 403
                ? response.withStatus(ApiResponseStatus.SUCCESS)
                : response;
    }
}
