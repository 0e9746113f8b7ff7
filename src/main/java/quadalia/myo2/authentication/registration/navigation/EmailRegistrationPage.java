/*
 * Registration pages whose ordinal serves as the navigation identifier; parse maps an int back to
 * its constant and returns UNKNOWN for any value outside the ordinals, so reordering constants
 * changes every identifier.
 */
package quadalia.myo2.authentication.registration.navigation;

public enum EmailRegistrationPage {
    UNKNOWN,
    NUMBER_INPUT,
    NEW_PASSWORD,
    CONFIRMATION,
    VERIFIED,
    BENEFITS_EMAIL_LOGIN,
    DSL_REGISTRATION,
    ERROR_SCREEN,
    REGISTRATION_LOGIN_SCREEN,
    OTP_MSISDN_CHOOSER,
    OTP_INPUT,

    ;

    public static EmailRegistrationPage parse(int identifier) {
        for(EmailRegistrationPage page : values())
            if(page.ordinal() == identifier)
                return page;

        return UNKNOWN;
    }
}
