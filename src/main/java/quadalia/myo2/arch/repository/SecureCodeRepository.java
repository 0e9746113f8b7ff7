/*
 * Posts a secure code to one fixed URL, sending a session-upgrade token from the params as a map
 * alongside the ParamSet's data model as the body, and reads the reply as a String. Its status
 * mapper turns HTTP 401 into SUCCESS, while every other status passes through unchanged.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.MapTools;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class SecureCodeRepository extends NetworkRepository<String, String> {
    public SecureCodeRepository(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ParamSet mandatoryParams) {
        return super.postData(mandatoryParams);
    }

    @NonNull
    @Override
    public RequestBuilder<String> getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        // All three success-mapper slots are filled here: the URL, the map from
        // buildSessionUpgradeParams, and the body taken from the data model.
        return requestFactory.createForToken(TypeToken.get(String.class))
                .setSuccessMappers((paramSet) -> {
                    return buildSecureCodeUrl((ParamSet) paramSet);
                }, (paramSet) -> {
                    return buildSessionUpgradeParams((ParamSet) paramSet);
                }, (paramSet) -> {
                    return ((ParamSet) paramSet).getDataModel();
                }).setStatusMapper((response) -> {
                    return ((ApiResponse) response).getHttpStatusCode() == 401
                            ? ((ApiResponse) response).withStatus(ApiResponseStatus.SUCCESS)
                            : response;
                });
    }

    /**
     * The params are not read, so every post uses the same URL.
     */
    private static String buildSecureCodeUrl(ParamSet mandatoryParams) {
        return RequestUrls.getSECURECODE_URL();
    }

    /**
     * Builds one entry keyed sessionUpgradeSSOTokenId from TOKEN_ID; for a token id value t the
     * map is {sessionUpgradeSSOTokenId=t}.
     */
    public static Map buildSessionUpgradeParams(ParamSet mandatoryParams) {
        return MapTools.mapOf("sessionUpgradeSSOTokenId", mandatoryParams.getString(ParamKey.TOKEN_ID));
    }
}
