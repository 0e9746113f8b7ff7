/*
 * Pages of the password reset flow. ResetPageFactory uses each constant's ordinal as the page id,
 * so reordering the constants changes those ids.
 */
package app.login.reset;

public enum ResetPage {

    CHECK_LOGIN_PAGE,
    RESET_TYPE_PAGE,
    EMAIL_RESET_PAGE,
    RESET_PASSWORD_PAGE,

}
