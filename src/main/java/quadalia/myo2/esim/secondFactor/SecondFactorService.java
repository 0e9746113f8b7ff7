/*
 * Runs the network steps of a second-factor check through two repositories and reads phone-number
 * choices out of an `AuthInfo`. Calls that post an `AuthInfo` send its auth id as the token and
 * the whole object as the body. They go to the SMS repository and either parse the JSON reply back
 * into `AuthInfo` or hand it on as a raw string. The key call goes to the second-factor repository
 * with only a token. `retrieveMSISDNList` is local and makes no request. The injected
 * collaborators are the only state.
 */
package quadalia.myo2.esim.secondFactor;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.EmptyModel;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SecondFactorRepository;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.esim.secondFactor.utils.AuthInfo;
import quadalia.myo2.esim.secondFactor.utils.Callback;
import quadalia.myo2.esim.secondFactor.utils.NameValuePair;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import java.util.Collections;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecondFactorService {

    private final SecondFactorRepository secondFactorRepository;
    private final SendSMSRepository sendSMSRepository;
    private final LoginData loginData;
    private final JsonConverter jsonConverter;

    @Inject
    public SecondFactorService(final SecondFactorRepository secondFactorRepository,
                               final SendSMSRepository sendSMSRepository,
                               final LoginData loginData,
                               final JsonConverter jsonConverter) {
        this.secondFactorRepository = secondFactorRepository;
        this.sendSMSRepository = sendSMSRepository;
        this.loginData = loginData;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Shared by `requestSecureCodeSMS` and `sendSecureCode`, so both post identical parameters to
     * the same repository and differ only in how the reply is mapped.
     */
    private ApiParameter getAuthCodeApiParameter(AuthInfo authInfo) {
        return ApiParameter.create().setValue(ApiParameterKeys.TOKEN_ID, authInfo.getAuthId()).setDataModel(authInfo);

    }

    // Falls back to the login key when no key is given
    private ApiParameter getSecureCodeApiParameter(String currentKey) {
        // A null or empty `currentKey` takes the login key. The body is an `EmptyModel`, so only
        // the token carries data.
        return ApiParameter.create().setValue(ApiParameterKeys.TOKEN_ID, !StringUtils.isNotEmpty(currentKey) ? loginData.getLoginKey() : currentKey)
                .setDataModel(new EmptyModel());
    }

    /**
     * Only the first output pair named "choices" is used, and its value is returned as the list.
     * If there is no such pair, an empty list comes back instead of null.
     */
    private static List<String> extractMsisdnList(Callback callback) {
        return StreamSupport.stream(callback.getOutput()).filter(nvp -> nvp.getName().equals("choices")).findFirst().map(NameValuePair::getValue).orElse(Collections.emptyList());
    }

    public LiveData<ApiResponse<AuthInfo>> requestSecureCodeSMS(AuthInfo authInfo) {
        // `mapData` turns the JSON string payload into an `AuthInfo`, so callers get a parsed
        // object rather than text.
        return FunctionUtil.bind(sendSMSRepository.postData(getAuthCodeApiParameter(authInfo)), response -> response.mapData(json -> jsonConverter.convertJsonToObject(json, AuthInfo.class)));
    }

    public List<MsisdnStringItem> retrieveMSISDNList(AuthInfo authInfo) {
        // For example, callbacks of type NameCallback and ChoiceCallback with choices "a" and "b"
        // give two items, each built from one string and passed through `setId`. If there is no
        // ChoiceCallback, the empty `Optional` streams nothing and an empty list results. `equals`
        // is called on each `getType()`, so types must be non-null.
        return StreamSupport.stream(authInfo.getCallbacks())
                .filter(callback -> callback.getType().equals("ChoiceCallback"))
                .findFirst()
                .map(SecondFactorService::extractMsisdnList)
                .stream()
                .flatMap(StreamSupport::stream)
                .map(MsisdnStringItem::new)
                .map(MsisdnStringItem::setId)
                .collect(Collectors.toList());
    }

    public LiveData<ApiResponse<String>> sendCallToGetTokenAndMSISDNList(String currentKey) {
        // The identity mapper passes the string response through unchanged.
        return FunctionUtil.bind(secondFactorRepository.postData(getSecureCodeApiParameter(currentKey)), response -> response);
    }

    public LiveData<ApiResponse<String>> sendSecureCode(AuthInfo authInfo) {
        // This posts the same parameters as `requestSecureCodeSMS`, but leaves the reply unparsed.
        return FunctionUtil.bind(sendSMSRepository.postData(getAuthCodeApiParameter(authInfo)), response -> response);
    }
}
