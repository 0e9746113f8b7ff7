/*
 * Builds the EnumOperation that opens each login screen. Each operation is keyed by the
 * LoginScreen ordinal and carries the screen's inputs as named arguments made by ArgFactory. Each
 * method fixes the screen, a boolean flag and the argument keys, so the screen that reads them
 * must use the same key strings. Keys mix camel case, such as loginName, with snake case, such as
 * is_dsl_flow.
 */
package app.login.screen;

import static app.state.args.ArgFactory.ofBoolean;
import static app.state.args.ArgFactory.ofSerializable;
import static app.state.args.ArgFactory.ofString;

import account.model.EmailPasswordCheck;

import app.operation.EnumOperation;
import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslError;
import app.registration.SubscriptionEligibility;

import quadalia.myo2.app_requests.login.data.LoginAccountData;

/**
 * Factory methods for login screen operations.
 * These methods provide all information necessary to display a certain login screen.
 */
public abstract class LoginScreenStates {

    public static EnumOperation benefitsEmailLoginState(String loginName, String password, String token, boolean isEmailRequired, String email) {
        // Passes true as the flag; only this method and newPasswordState do, and every other state
        // here passes false.
        return EnumOperation.of(LoginScreen.BENEFITS_EMAIL_LOGIN.ordinal(), true,
                ofString("loginName", loginName),
                ofString("password", password),
                ofString("token", token),
                ofBoolean("isEmailRequired", isEmailRequired),
                ofString("email", email));
    }

    public static EnumOperation errorState(EmailRegistrationDslError error) {
        // Delegates with an empty token, so error states always carry a token argument.
        return errorStateWithToken(error, "");
    }

    public static EnumOperation errorStateWithToken(EmailRegistrationDslError error, String token) {
        return EnumOperation.of(LoginScreen.ERROR_SCREEN.ordinal(), false,
                ofSerializable("registration_dsl_error", error),
                ofString("token", token));
    }

    public static EnumOperation newPasswordState(String loginName, boolean identified, String token, String authenticationCode, boolean isDslFlow) {
        return EnumOperation.of(LoginScreen.NEW_PASSWORD.ordinal(), true,
                ofString("loginName", loginName),
                ofBoolean("identified", identified),
                ofString("token", token),
                ofString("authentication_code", authenticationCode),
                ofBoolean("is_dsl_flow", isDslFlow));
    }

    /**
     * Shares the loginName, identified and token keys with newPasswordState, so both screens read
     * those inputs under identical names.
     */
    public static EnumOperation numberInputState(String loginName, boolean identified, String token, boolean hasAnotherLoginAccount) {
        return EnumOperation.of(LoginScreen.NUMBER_INPUT.ordinal(), false,
                ofString("loginName", loginName),
                ofBoolean("identified", identified),
                ofString("token", token),
                ofBoolean("has_another_login_account", hasAnotherLoginAccount));
    }

    public static EnumOperation otpInputState(String msisdn, String token, LoginAccountData emailResponse) {
        return EnumOperation.of(LoginScreen.OTP_INPUT.ordinal(), false,
                ofString("msisdn", msisdn),
                ofString("token", token),
                ofSerializable("email_response", emailResponse));
    }

    /**
     * Stores the login token under the plain key token, the same key the other states use.
     */
    public static EnumOperation otpMsisdnChooserState(String loginToken, SubscriptionEligibility inviteModel) {
        return EnumOperation.of(LoginScreen.OTP_MSISDN_CHOOSER.ordinal(), false,
                ofString("token", loginToken),
                ofSerializable("invite_model", inviteModel));
    }

    public static EnumOperation registrationLoginState(String loginName) {
        return EnumOperation.of(LoginScreen.REGISTRATION_LOGIN_SCREEN.ordinal(), false,
                ofString("loginName", loginName));
    }

    /**
     * Uses the email_response key also used by otpInputState, but here it holds an
     * EmailPasswordCheck rather than LoginAccountData, so the type under that key depends on the
     * screen.
     */
    public static EnumOperation verifiedState(String loginName, EmailPasswordCheck emailResponse) {
        return EnumOperation.of(LoginScreen.VERIFIED.ordinal(), false,
                ofString("loginName", loginName),
                ofSerializable("email_response", emailResponse));
    }
}
