/*
 * Sends forgotten-password requests through the login repository and opens web links whose
 * addresses come from the CMS. Each public send method turns a login name, a temporary password
 * and an optional new password into a LoginAccountData model. It wraps that model with the
 * inherited createPasswordForgottenApiParameterWithDataModel, posts it, and returns LiveData
 * carrying the response. The loginRepository and connectionService it uses come from
 * AuthenticationCallService and are set by the super constructor call. The class is marked
 * @Singleton, so one instance is shared within that scope.
 */
package quadalia.myo2.authentication.forgottenpassword.util;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import model.Model;
import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.EmailVerificationRepository;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.authentication.registration.repositories.EmailInvitationValidationRepository;
import quadalia.myo2.authentication.util.AuthenticationCallService;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ForgottenPwCallService extends AuthenticationCallService {
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    private final UriParser uriParser;

    @Inject
    public ForgottenPwCallService(CMSResourceHelper cmsResourceHelper,
                                  ConnectionService connectionService,
                                  EmailVerificationRepository emailVerificationRepository,
                                  EmailInvitationValidationRepository emailInvitationValidationRepository,
                                  LoginRepository loginRepository,
                                  NavigationService navigationService,
                                  UriParser uriParser) {
        // Only four of the seven injected objects go to the superclass. The other three are kept
        // here and used only for opening CMS links.
        super(
                connectionService,
                emailVerificationRepository,
                loginRepository,
                emailInvitationValidationRepository
        );

        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.uriParser = uriParser;
    }

    /**
     * Login name, token and both passwords are always set, and the factor decides the rest. For
     * example, EMAIL with activation code 1234 sets that code plus factor data built from the
     * factor's toString. NETWORK instead marks the account as network-identified, clears the
     * activation code and adds no factor data. A factor not listed in the switch gets neither, and
     * a null factor throws a NullPointerException at the switch.
     */
    private Model buildDataForSetNewPassword(@NonNull String loginName,
                                                     @NonNull String token,
                                                     @NonNull String password,
                                                     @NonNull String passwordConfirmation,
                                                     @NonNull FactorType authenticationFactor,
                                                     @Nullable String activationCode) {
        LoginAccountData.Builder builder = new LoginAccountData.Builder(loginName)
                .token(token)
                .password(password)
                .passwordConfirmation(passwordConfirmation);

        switch (authenticationFactor) {
            case SMS:
            case EMAIL:
            case PKK:
            case BIRTH_DATE:
                builder.activationCode(activationCode);
                builder.authenticationFactorData(new AuthenticationFactorData(authenticationFactor.toString(), null));
                break;
            case NETWORK:
                builder.networkIdentified(true);
                builder.activationCode(null);
                break;
        }

        return builder.build();
    }

    /**
     * Used by the activation-code and email requests. The temporary password goes in as the token
     * and the factor's string form as the factor data, and no password fields are set.
     */
    private Model buildLoginAccountDataWithFactorType(@NonNull String loginName, @NonNull String temporaryPassword, @NonNull FactorType factorType) {
        return new LoginAccountData.Builder(loginName)
                .authenticationFactorData(new AuthenticationFactorData(factorType.toString(), null))
                .token(temporaryPassword)
                .build();
    }

    /**
     * The Wi-Fi flag is read from the connection service when the parameter is built. It therefore
     * reflects the connection at request time, not at the time the service was created.
     */
    private ApiParameter buildLoginParameter(@NonNull String login) {
        return ApiParameter.create()
                .setValue(ApiParameterKeys.LOGIN_NAME, login)
                .setValue(ApiParameterKeys.WIFI_CONNECTED, connectionService.hasConnectedWifi());
    }

    /**
     * Looks up the CMS key to get a link string, parses that string into a URI, and asks the
     * navigation service to open it with ACTION_VIEW under the given activity tag.
     */
    public void goToWebsiteWithCmsLink(String cmsResourceKey, String activityTag) {
        navigationService.navigate(
                Intent.ACTION_VIEW,
                uriParser.parseUri(cmsResourceHelper.getCMSResourceSafe(cmsResourceKey)),
                activityTag
        );
    }

    @NonNull
    public LiveData<ApiResponse<String>> sendCallForActivationCode(@NonNull String emailAddress, @NonNull String temporaryPassword) {
        return loginRepository.postData(
                createPasswordForgottenApiParameterWithDataModel(emailAddress
                        , buildLoginAccountDataWithFactorType(emailAddress, temporaryPassword, FactorType.SMS)
                )
        );
    }

    public LiveData<ApiResponse<String>> sendCallForEMail(@NonNull String emailAddress, @NonNull String temporaryPassword) {
        return loginRepository.postData(
                createPasswordForgottenApiParameterWithDataModel(emailAddress
                        , buildLoginAccountDataWithFactorType(emailAddress, temporaryPassword, FactorType.EMAIL)
                )
        );
    }

    @NonNull
    public LiveData<ApiResponse<String>> sendCallForSetNewPassword(@NonNull String loginName,
                                                                   @NonNull String token,
                                                                   @NonNull String password,
                                                                   @NonNull String passwordConfirmation,
                                                                   @NonNull FactorType authenticationFactor,
                                                                   @Nullable String activationcode) {
        // A null activation code becomes an empty string, so SMS, EMAIL, PKK and BIRTH_DATE
        // requests carry an empty code rather than null. For NETWORK the builder sets the code
        // back to null anyway.
        String activationCodeString = activationcode == null
                ? ""
                : activationcode;

        return loginRepository.postData(
                createPasswordForgottenApiParameterWithDataModel(loginName,
                        buildDataForSetNewPassword(loginName,
                                token,
                                password,
                                passwordConfirmation,
                                authenticationFactor,
                                activationCodeString))
        );
    }

    @NonNull
    public LiveData<ApiResponse<LoginAccountData>> sendCallToGetLoginAccountData(@NonNull String login) {
        return loginRepository.readData(buildLoginParameter(login), true);
    }
}
