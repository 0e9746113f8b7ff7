/*
 * Posts an SMS retransmission request for one subscription and order through SingletonRepository,
 * sending the ParamSet's data model as the body and reading the reply as a String through a Gson
 * TypeToken.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.SingletonRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import com.google.gson.reflect.TypeToken;

public class SmsRetransmissionRepository extends SingletonRepository<String> {
    public SmsRetransmissionRepository(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ParamSet mandatoryParams) {
        return super.postData(mandatoryParams);
    }

    @NonNull
    @Override
    public RequestBuilder<String> getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        // The status mapper marks 400 responses FAILED_SELF_HANDLED instead of SUCCESS, and the
        // middle success-mapper slot stays null.
        return requestFactory.createForToken(TypeToken.get(String.class))
                .setSuccessMappers((paramSet) -> {
                    return buildSmsRetransmissionUrl((ParamSet) paramSet);
                }, null, (paramSet) -> {
                    return ((ParamSet) paramSet).getDataModel();
                }).setStatusMapper(response -> mapBadRequest((ApiResponse) response));
    }

    /**
     * Reads SUBSCRIPTION_ID and ORDER_ID from the params and passes them to the URL builder in
     * that order, so both need to be set.
     */
    private static String buildSmsRetransmissionUrl(ParamSet paramSet) {
        return RequestUrls.getSMS_RETRANSMISSIONS_URL(paramSet.getString(ParamKey.SUBSCRIPTION_ID), paramSet.getString(ParamKey.ORDER_ID));
    }

    /**
     * Only exactly 400 is rewritten; 401 or 500 are returned as they came.
     */
    private static ApiResponse mapBadRequest(ApiResponse response) {
        return response.getHttpStatusCode() == 400
                ? response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED)
                : response;
    }
}
