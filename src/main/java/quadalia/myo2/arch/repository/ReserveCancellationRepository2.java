/*
 * Posts a reserve-cancellation request to one fixed Box7 URL, sending the ParamSet's data model as
 * the body and reading the reply as a plain String through a Gson TypeToken.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;

import com.google.gson.reflect.TypeToken;

public class ReserveCancellationRepository2 extends NetworkRepository<String, String> {
    public ReserveCancellationRepository2(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ParamSet mandatoryParams) {
        return super.postData(mandatoryParams);
    }

    @NonNull
    @Override
    public RequestBuilder<String> getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        // No status mapper is set, unlike SecureCodeRepository and SmsRetransmissionRepository, so
        // no HTTP status is rewritten here; the middle success-mapper slot is left null.
        return requestFactory.createForToken(TypeToken.get(String.class))
                .setSuccessMappers((paramSet) -> {
                    return buildReserveCancellationUrl((ParamSet) paramSet);
                }, null, (paramSet) -> {
                    return ((ParamSet) paramSet).getDataModel();
                });
    }

    /**
     * The params are not read, so every cancellation goes to the same URL.
     */
    private static String buildReserveCancellationUrl(ParamSet mandatoryParams) {
        return Box7.getReserveCancellationUrl();
    }
}
