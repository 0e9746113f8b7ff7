/*
 * Sends second-factor callback responses to the secure-code service and picks apart the replies.
 * submitCallbacks and submitCallbacksRaw post through SecureCodeDataSource: the first parses the
 * String body into an AuthResponse, while the second leaves the body as it is. requestLoginKey
 * posts through the API repository instead. extractChoices turns the choices of the first
 * ChoiceCallback into SelectableSimItem rows.
 */
package app.esim.secondfactor;

import androidx.lifecycle.LiveData;

import app.base.nav.LiveDataMediators;

import app.params.ParamKey;
import app.params.ParamSet;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.esim.secondFactor.utils.AuthCallback;
import quadalia.myo2.esim.secondFactor.utils.AuthResponse;
import quadalia.myo2.esim.secondFactor.utils.NameValuePair;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java9.util.stream.StreamSupport;

import legacy.LegacyBase;
import java9.util.stream.Collectors;

/**
 * Class for accessing and processing data from api related to secure code / sim selection.
 */
public class SecureCodeRepository {

    public final quadalia.myo2.arch.repository.SecureCodeRepository apiRepository;
    public final SecureCodeDataSource secureCodeDataSource;
    public final LoginData loginData;
    public final JsonParser jsonParser;

    /**
     * Exact, case-sensitive type match; extractChoices keeps only the first callback that passes.
     */
    public static boolean isChoiceCallback(AuthCallback authCallback) {
        return authCallback.getType().equals("ChoiceCallback");
    }

    public static boolean isChoicesParameter(NameValuePair nameValuePair) {
        return nameValuePair.getName().equals("choices");
    }

    /**
     * Returns the value list of the first output pair named choices, or an empty list when there
     * is none, so a callback without choices yields no rows.
     */
    public static List<String> getChoiceValues(AuthCallback authCallback) {
        List<String> choices = (List<String>) StreamSupport.stream(authCallback.getOutput())
                .filter(SecureCodeRepository::isChoicesParameter)
                .findFirst()
                .map(NameValuePair::getValueAsList)
                .orElse(Collections.emptyList());

        return choices;
    }

    /**
     * keepResponse and keepResponseRaw return their input unchanged, so the mapped LiveData
     * carries the reply as delivered.
     */
    public static ApiResponse keepResponse(ApiResponse apiResponse) {
        return apiResponse;
    }

    public static ApiResponse keepResponseRaw(ApiResponse apiResponse) {
        return apiResponse;
    }

    public SecureCodeRepository(
            quadalia.myo2.arch.repository.SecureCodeRepository apiRepository,
            SecureCodeDataSource secureCodeDataSource,
            LoginData loginData,
            JsonParser jsonParser
    ) {
        this.apiRepository = apiRepository;
        this.secureCodeDataSource = secureCodeDataSource;
        this.loginData = loginData;
        this.jsonParser = jsonParser;
    }

    /**
     * The reply body arrives from SecureCodeDataSource as a String and is parsed here; a body that
     * does not fit AuthResponse leaves null data.
     */
    public LiveData submitCallbacks(AuthResponse authResponse) {
        ParamSet tokenRequest = buildTokenRequest(authResponse);

        return LiveDataMediators.mapSource(
                secureCodeDataSource.postData(tokenRequest),
                r -> parseCallbackResponse((ApiResponse) r)
        );
    }

    /**
     * Example: a first ChoiceCallback with choices ["A", "B"] yields two items built from the
     * formatGrouped text of A and then B. With no ChoiceCallback, the empty Optional streams
     * nothing and an empty list comes back.
     */
    public List<SelectableSimItem> extractChoices(AuthResponse authResponse) {
        return (List<SelectableSimItem>) StreamSupport.stream(authResponse.getCallbacks())
                .filter(SecureCodeRepository::isChoiceCallback)
                .findFirst()
                .map(SecureCodeRepository::getChoiceValues)
                .stream()
                .flatMap(choices -> StreamSupport.stream((Collection) choices))
                .map(choice -> StringUtils.formatGrouped((String) choice))
                .map(msisdn -> new SelectableSimItem((String) msisdn))
                .collect(Collectors.toList());
    }

    public LiveData requestLoginKey(String extractedLoginKey) {
        ParamSet paramSet = buildLoginKeyRequest(extractedLoginKey);

        return LiveDataMediators.mapSource(
                apiRepository.postData(paramSet),
                r -> keepResponse((ApiResponse) r)
        );
    }

    /**
     * Sends the same request as submitCallbacks, but the data stays the unparsed String so the
     * caller can read the header and body itself.
     */
    public LiveData submitCallbacksRaw(AuthResponse authResponse) {
        ParamSet tokenRequest = buildTokenRequest(authResponse);
        return LiveDataMediators.mapSource(
                secureCodeDataSource.postData(tokenRequest),
                r -> keepResponseRaw((ApiResponse) r)
        );
    }

    /**
     * The AuthResponse supplies the token id and is also the data model that
     * SecureCodeDataSource's third mapper returns.
     */
    public final ParamSet buildTokenRequest(AuthResponse authResponse) {
        return ParamSet.builder()
                .putString(ParamKey.TOKEN_ID, authResponse.getAuthId())
                .setDataModel(authResponse);
    }

    /**
     * Example: an extractedLoginKey of "" or null falls back to loginData.getLoginKey(), while any
     * non-empty key is sent as given.
     */
    public final ParamSet buildLoginKeyRequest(String extractedLoginKey) {
        return ParamSet.builder()
                .putString(ParamKey.TOKEN_ID,
                        StringUtils.isNotEmpty(extractedLoginKey)
                                ? extractedLoginKey
                                : loginData.getLoginKey())
                .setDataModel(new LegacyBase());
    }

    /**
     * Returns null instead of throwing when the JSON does not fit AuthResponse.
     */
    public final AuthResponse parseAuthCallback(String jsonBody) {
        return (AuthResponse) jsonParser.fromJsonClassOrNull(jsonBody, AuthResponse.class);
    }

    public final ApiResponse parseCallbackResponse(ApiResponse apiResponse) {
        return apiResponse.mapData(jsonBody -> parseAuthCallback((String) jsonBody));
    }
}
