/*
 * Six account status constants, ending with UNKNOWN; no fields or methods.
 */
package quadalia.myo2.app_requests.login.data;

public enum PiranhaAccountStatus {
    ALREADY_REGISTERED,
    TOKEN_INVALID,
    TOKEN_EXPIRED,
    SYSTEM_ERROR,
    VERIFIED,
    UNKNOWN;

}
