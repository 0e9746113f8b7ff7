/*
 * Base for authentication call services: it keeps four injected collaborators and turns inputs
 * into ApiParameter objects for the repositories. Subclasses reach the login repository and the
 * connection service directly and use the protected builders. The two token calls defined here go
 * to the email verification and invitation validation repositories. Each builder that sets
 * WIFI_CONNECTED reads the connection state when the parameter is built, so the flag reflects the
 * moment of the call, not of construction.
 */
package quadalia.myo2.authentication.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import model.Model;
import quadalia.myo2.app_datamodels.common.models.BaseTokenModel;
import quadalia.myo2.app_datamodels.verification.InvitedRegistrationExchangeModel;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.EmailVerificationRepository;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.authentication.registration.repositories.EmailInvitationValidationRepository;

public abstract class AuthenticationCallService {
    /**
     * Private: only the token calls in this class use these two repositories.
     */
    private final EmailVerificationRepository emailVerificationRepository;
    private final EmailInvitationValidationRepository emailInvitationValidationRepository;
    protected final ConnectionService connectionService;
    protected final LoginRepository loginRepository;

    public AuthenticationCallService(ConnectionService connectionService,
                                     EmailVerificationRepository emailVerificationRepository,
                                     LoginRepository loginRepository,
                                     EmailInvitationValidationRepository emailInvitationValidationRepository) {

        this.connectionService = connectionService;
        this.emailVerificationRepository = emailVerificationRepository;
        this.loginRepository = loginRepository;
        this.emailInvitationValidationRepository = emailInvitationValidationRepository;
    }

    /**
     * The token goes in as the body data model (a BaseTokenModel), unlike createTokenApiParameter,
     * which sends it as the TOKEN_ID value.
     */
    private ApiParameter getVerificationParameter(@NonNull String token) {
        BaseTokenModel tokenModel = new BaseTokenModel(token);
        return ApiParameter.create().setDataModel(tokenModel);
    }

    /**
     * Like the registration builder, but it also sets LOGIN_NAME to the given MSISDN or login
     * name.
     */
    @NonNull
    protected ApiParameter createPasswordForgottenApiParameterWithDataModel(@NonNull String msisdnOrLoginName, @NonNull Model baseDataModel) {
        return ApiParameter.create()
            .setValue(ApiParameterKeys.LOGIN_NAME, msisdnOrLoginName)
            .setValue(ApiParameterKeys.WIFI_CONNECTED, connectionService.hasConnectedWifi())
            .setDataModel(baseDataModel);
    }

    @NonNull
    protected ApiParameter createRegistrationApiParameterWithDataModel(@NonNull Model baseDataModel) {
        return ApiParameter.create()
            .setValue(ApiParameterKeys.WIFI_CONNECTED, connectionService.hasConnectedWifi())
            .setDataModel(baseDataModel);
    }

    protected ApiParameter createTokenApiParameter(@NonNull String token) {
        return ApiParameter.create().setValue(ApiParameterKeys.TOKEN_ID, token);
    }

    public LiveData<ApiResponse<InvitedRegistrationExchangeModel>> sendCallToVerifyInvitationToken(String token) {
        // Reads rather than posts, with the token sent as the TOKEN_ID value. The second argument
        // is passed as true.
        return emailInvitationValidationRepository.readData(createTokenApiParameter(token), true);
    }

    public LiveData<ApiResponse<String>> sendCallToVerifyToken(String token) {
        final ApiParameter apiParameter = getVerificationParameter(token);
        return emailVerificationRepository.postData(apiParameter);
    }
}
