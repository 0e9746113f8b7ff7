/*
 * Lists the login screens; screens are stored as their ordinals, so reordering the constants
 * changes which screen an id means.
 */
package app.login.screen;

/**
 * List of possible Login Screens
 */
public enum LoginScreen {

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

    OTP_INPUT;

    /**
     * Ids outside 0 to 10 give UNKNOWN.
     */
    public static LoginScreen parse(int id) {
        for (LoginScreen screen : LoginScreen.values()) {
            if (screen.ordinal() == id) {
                return screen;
            }
        }
        return UNKNOWN;
    }
}
