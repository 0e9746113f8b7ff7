/*
 * Sends the registration request that posts a login name or PKK, a code and an
 * account-confirmation token through the inherited login repository. The public method picks a
 * factor type from a boolean. A private helper packs the four values into a LoginAccountData
 * model, and the inherited parameter builder wraps that model with the current Wi-Fi flag before
 * the post. The caller observes the returned LiveData for the result.
 */
package quadalia.myo2.authentication.registration.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import model.Model;
import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.EmailVerificationRepository;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.authentication.registration.repositories.EmailInvitationValidationRepository;
import quadalia.myo2.authentication.util.AuthenticationCallService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RegistrationCallService extends AuthenticationCallService {
    @Inject
    public RegistrationCallService(
        ConnectionService connectionService,
        EmailVerificationRepository emailVerificationRepository,
        LoginRepository loginRepository,
        EmailInvitationValidationRepository emailInvitationValidationRepository) {
        super(connectionService, emailVerificationRepository, loginRepository, emailInvitationValidationRepository);
    }

    @NonNull
    private Model buildLoginAccountDataForValidationCall(@NonNull String loginName, @NonNull String code, @NonNull FactorType factorType, @NonNull String confirmAccountToken) {
        // The builder takes the login name, and the code and token go in as activation code and
        // token. The factor data carries only the factor type's string form, with null as its
        // second value.
        LoginAccountData sLoginAccountData = new LoginAccountData.Builder(loginName)
            .activationCode(code)
            .authenticationFactorData(new AuthenticationFactorData(factorType.toString(), null))
            .token(confirmAccountToken)
            .build();

        return sLoginAccountData;
    }

    /**
     * A true hasLoginNameLoginType sends factor type PKK and false sends IBAN. Both branches
     * otherwise build the same request, so loginNameOrPkk is passed through unchanged.
     */
    public LiveData<ApiResponse<String>> sendCallToValidateAuthenticationCode(boolean hasLoginNameLoginType, @NonNull String loginNameOrPkk, @NonNull String code, @NonNull String confirmAccountToken) {
        if (hasLoginNameLoginType) {
            return loginRepository.postData(createRegistrationApiParameterWithDataModel(buildLoginAccountDataForValidationCall(loginNameOrPkk, code, FactorType.PKK, confirmAccountToken)));
        } else {
            return loginRepository.postData(createRegistrationApiParameterWithDataModel(buildLoginAccountDataForValidationCall(loginNameOrPkk, code, FactorType.IBAN, confirmAccountToken)));
        }

    }
}
