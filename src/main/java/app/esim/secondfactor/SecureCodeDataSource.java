/*
 * Posts a ParamSet to the securecode URL and delivers the reply as a String by configuring the
 * NetworkRepository request builder. getNetworkBuilder supplies the URL, data and status mappers
 * used by the inherited postData, which SecureCodeRepository calls for each callback submission.
 */
package app.esim.secondfactor;

import app.params.ParamSet;

import app.repository.NetworkRepository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import com.google.gson.reflect.TypeToken;

/**
 * Datasource for POST requests to the securecode service; a 401 response is treated as success.
 */
public class SecureCodeDataSource extends NetworkRepository {

    public SecureCodeDataSource(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet paramSet) {
        // The first mapper always yields the same URL whatever the params hold, and the third
        // returns the ParamSet's data model, which SecureCodeRepository sets to the AuthResponse
        // being submitted.
        return builderFactory
                .createForToken(TypeToken.get(String.class))
                .setSuccessMappers(
                        params -> SecureCodeDataSource.buildSecureCodeUrl((ParamSet) params),
                        null,
                        paramResult -> ((ParamSet) paramResult).getDataModel())
                .setStatusMapper(apiResponse -> SecureCodeDataSource.mapUnauthorizedToSuccess((ApiResponse) apiResponse));
    }

    @Override
    public LiveData postData(ParamSet params) {
        return super.postData(params);
    }

    private static String buildSecureCodeUrl(ParamSet data) {
        return RequestUrls.getSECURECODE_URL();
    }

    private static ApiResponse mapUnauthorizedToSuccess(ApiResponse param) {
        // Example: a response with status 401 comes back as the result of withStatus(SUCCESS); 200
        // or 500 pass through unchanged.
        return param.getHttpStatusCode() == 401 ? param.withStatus(ApiResponseStatus.SUCCESS) : param;
    }
}
