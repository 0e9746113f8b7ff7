/*
 * Static factory for navigation targets between email registration screens. Each method pairs a
 * page ordinal from EmailRegistrationPage with a boolean flag and named parameters for the
 * receiving screen. The keys are a contract with the receivers: the OTP chooser's processInit, for
 * example, reads the "token" and "invite_model" set by toOtpMsisdnChooserScreen. Renaming a key or
 * reordering the enum changes what the destination receives.
 */
package quadalia.myo2.authentication.registration.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.verification.InvitedRegistrationExchangeModel;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.authentication.registration.api.EmailValidationResponseModel;
import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslError;

public class EmailRegistrationTargets {

    /**
     * Only static factory methods; no instances.
     */
    private EmailRegistrationTargets() {
    }

    public static NavigationFragmentTarget toBenefitsEmailLoginPage(@NonNull String loginName, @NonNull String password,
                                                                    @NonNull String token, boolean isEmailRequired,
                                                                    @NonNull String email) {
        // BENEFITS_EMAIL_LOGIN, CONFIRMATION and NEW_PASSWORD pass true as the second argument of
        // NavigationFragmentTarget.to, while every other target passes false.
        return NavigationFragmentTarget.to(EmailRegistrationPage.BENEFITS_EMAIL_LOGIN.ordinal(), true,
                new NavigationParameter[]{
                NavigationParameterFactory.create("loginName", loginName),
                NavigationParameterFactory.create("password", password),
                NavigationParameterFactory.create("token", token),
                NavigationParameterFactory.create("isEmailRequired", isEmailRequired),
                NavigationParameterFactory.create("email", email)});
    }

    /**
     * The hasAnotherLoginAccount flag travels under the key "owner", whereas toNumberInputPage
     * sends the same kind of flag as "has_another_login_account".
     */
    public static NavigationFragmentTarget toConfirmationPage(@NonNull String token, @NonNull String email,
                                                              boolean hasAnotherLoginAccount) {
        return NavigationFragmentTarget.to(EmailRegistrationPage.CONFIRMATION.ordinal(), true,
                new NavigationParameter[]{
                NavigationParameterFactory.create("token", token),
                NavigationParameterFactory.create("email", email),
                NavigationParameterFactory.create("owner", hasAnotherLoginAccount)});
    }

    /**
     * Forwards an empty string rather than null as the token to the two-argument overload.
     */
    public static NavigationFragmentTarget toErrorPage(EmailRegistrationDslError dslError) {

        return toErrorPage(dslError, "");

    }

    /**
     * The nullable authentication code is passed as-is under "authentication_code".
     */
    public static NavigationFragmentTarget toNewPasswordPage(@NonNull String loginName, boolean identified,
                                                             @NonNull String token, @Nullable String authenticationCode,
                                                             boolean isDslFlow) {
        return NavigationFragmentTarget.to(EmailRegistrationPage.NEW_PASSWORD.ordinal(), true,
                new NavigationParameter[]{
                NavigationParameterFactory.create("loginName", loginName),
                NavigationParameterFactory.create("identified", identified),
                NavigationParameterFactory.create("token", token),
                NavigationParameterFactory.create("authentication_code", authenticationCode),
                NavigationParameterFactory.create("is_dsl_flow", isDslFlow)});
    }

    public static NavigationFragmentTarget toNumberInputPage(@NonNull String loginName, boolean identified,
                                                             @NonNull String token, boolean hasAnotherLoginAccount) {
        return NavigationFragmentTarget.to(EmailRegistrationPage.NUMBER_INPUT.ordinal(), false,
                new NavigationParameter[]{
                NavigationParameterFactory.create("loginName", loginName),
                NavigationParameterFactory.create("identified", identified),
                NavigationParameterFactory.create("token", token),
                NavigationParameterFactory.create("has_another_login_account", hasAnotherLoginAccount)});
    }

    /**
     * Opened by the chooser view model after a successful request, with the raw selected number.
     * The response model goes under "email_response", the same key toVerifiedPage uses for an
     * EmailValidationResponseModel.
     */
    public static NavigationFragmentTarget toOtpInputScreen(@NonNull String msisdn, @NonNull String token, LoginAccountData responseModel) {
        return NavigationFragmentTarget.to(EmailRegistrationPage.OTP_INPUT.ordinal(), false,
                new NavigationParameter[]{
                NavigationParameterFactory.create("msisdn", msisdn),
                NavigationParameterFactory.create("token", token),
                NavigationParameterFactory.create("email_response", responseModel)});
    }

    /**
     * These two keys must stay in step with the ones the chooser view model reads in processInit.
     */
    public static NavigationFragmentTarget toOtpMsisdnChooserScreen(@NonNull String token, InvitedRegistrationExchangeModel inviteModel) {
        return NavigationFragmentTarget.to(EmailRegistrationPage.OTP_MSISDN_CHOOSER.ordinal(), false,
                new NavigationParameter[]{
                NavigationParameterFactory.create("token", token),
                NavigationParameterFactory.create("invite_model", inviteModel)});
    }

    public static NavigationFragmentTarget toRegistrationLoginScreen(@NonNull String loginName) {
        return NavigationFragmentTarget.to(EmailRegistrationPage.REGISTRATION_LOGIN_SCREEN.ordinal(), false,
                new NavigationParameter[]{
                NavigationParameterFactory.create("loginName", loginName)});
    }

    public static NavigationFragmentTarget toVerifiedPage(@NonNull String loginName, @NonNull EmailValidationResponseModel responseModel) {
        return NavigationFragmentTarget.to(EmailRegistrationPage.VERIFIED.ordinal(), false,
                new NavigationParameter[]{
                NavigationParameterFactory.create("loginName", loginName),
                NavigationParameterFactory.create("email_response", responseModel)});
    }

    /**
     * The token may be null here, unlike the one-argument overload, which always sends an empty
     * string.
     */
    public static NavigationFragmentTarget toErrorPage(EmailRegistrationDslError dslError, @Nullable String token) {

        return NavigationFragmentTarget.to(EmailRegistrationPage.ERROR_SCREEN.ordinal(), false,
                new NavigationParameter[]{
                NavigationParameterFactory.create("registration_dsl_error", dslError),
                NavigationParameterFactory.create("token", token)}

        );

    }

}
