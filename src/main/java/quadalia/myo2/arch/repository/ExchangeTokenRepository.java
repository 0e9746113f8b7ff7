/*
 * Posts account registration data to the exchange-token URL through postData, with the params'
 * data model as the body. A status mapper rewrites HTTP 400 responses as successes.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamSet;

import app.registration.AccountRegistration;

import app.repository.SingletonRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

public class ExchangeTokenRepository extends SingletonRepository {

    public ExchangeTokenRepository(RequestBuilderFactory builderFactory) {
        super(builderFactory);
    }

    /**
     * Ignores its params; the URL is fixed.
     */
    private static String buildExchangeTokenUrl(ParamSet params) {
        return Box7.getExchangeTokenUrl();
    }

    /**
     * Only HTTP 400 is rewritten: 400 becomes SUCCESS, while 401 or 500 keep their status.
     */
    private static ApiResponse treatBadRequestAsSuccess(ApiResponse response) {
        return response.getHttpStatusCode() == 400
                ? response.withStatus(ApiResponseStatus.SUCCESS)
                : response;
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet unusedParams) {
        // The third mapper supplies the request body from the params' data model.
        return (RequestBuilder) (factory.createForClass(AccountRegistration.class))
                .setSuccessMappers((params) -> buildExchangeTokenUrl((ParamSet) params), null, (params) -> ((ParamSet) params).getDataModel())
                .setStatusMapper((response) -> treatBadRequestAsSuccess((ApiResponse) response));
    }

    @Override
    public LiveData postData(ParamSet params) {
        return super.postData(params);
    }

}
