/*
 * Integer codes shared across requests. RequestResult.what holds the app and login codes, where
 * every negative value marks a failure, abort or rejected login. RequestResult.statusCode holds
 * the STATUSCODE values, which mirror HTTP statuses. Codes from different groups can share a
 * value, so a number is only meaningful together with the call that produced it.
 */
package quadalia.myo2.app_requests._base;

public class ResponseCodes {

    /**
     * Accepts only the fresh, regular and maintenance cached codes.
     */
    public static boolean isCachedData(int what) {
        return REQUEST_FRESH_CACHED_DATA == what ||
               REQUEST_CACHED_DATA == what ||
               REQUEST_CACHED_DATA_MAINTENANCE == what;
    }

    public final static int REQUEST_SUCCESS = 1;
    public final static int REQUEST_ENSURE_MIN_DELAY_CACHED_DATA = 7;
    public final static int REQUEST_PREDELIVERED_CACHED_DATA = 8;
    /**
     * Shares -101, -100 and -10 with the matching LOGIN codes, so a relogin result compares equal
     * under either name.
     */
    public final static int REQUEST_RELOGIN_CREDENTIALS_WRONG = -101;
    public final static int REQUEST_RELOGIN_FAILED_NO_CREDENTIALS = -100;
    public final static int REQUEST_RELOGIN_FAILED = -10;
    public final static int REQUEST_FAILED = -1;
    public final static int REQUEST_CACHED_DATA = 3;
    public final static int REQUEST_CACHED_DATA_MAINTENANCE = 4;
    public final static int REQUEST_FRESH_CACHED_DATA = 2;
    public final static int REQUEST_NO_CONTENT = 5;
    public final static int REQUEST_SUBSCRIPTION_DEACTIVATED = 6;
    /**
     * RequestResult.isAborted and PDFRequestProvider test for this code to stop early.
     */
    public final static int REQUEST_ABORTED = -105;
    public final static int REQUEST_FAILED_NO_STORAGE = -60;
    public final static int REQUEST_DATA_SAVE_FAILED = -61;
    public final static int REQUEST_NO_CONNECTION = -111;
    public final static int REQUEST_SECURED_CONNECTION_UNSUPPORTED_VERSION = -112;
    public final static int REQUEST_SECURED_CONNECTION_FAILED = -109;
    public final static int REQUEST_CONNECTION_FAILED = -110;
    /**
     * Set by PDFRequestProvider for HTTP 401 and 403.
     */
    public final static int REQUEST_NOT_AUTHORIZED = -40;
    public final static int REQUEST_BAD_DATA = -50;
    public final static int REQUEST_FINALIZE = 1000;

    public final static int LOGIN_FAILED_NO_CREDENTIALS = -100;
    public final static int LOGIN_CREDENTIALS_WRONG = -101;
    public final static int LOGIN_FAILED_BY_DATA_OR_ACCOUNT = -10;
    public final static int LOGIN_NOT_POSSIBLE = -15;
    public final static int LOGIN_USER_NOT_REGISTERED = -13;
    public final static int LOGIN_ACCOUNT_DISABLED = -14;
    public final static int LOGIN_FAILED_BY_SERVICE = -20;
    public final static int LOGIN_NOT_ALLOWED = -4;
    public final static int LOGIN_ACTIVATION_CODE_EXPIRED = -3;
    public final static int LOGIN_PASSWORD_EXPIRED = -2;
    /**
     * Same value as REQUEST_SUCCESS, so a successful relogin yields 1.
     */
    public final static int LOGIN_SUCCESS = REQUEST_SUCCESS;
    public final static int LOGOUT_SUCCESS = 31;
    public final static int LOGOUT_FAILED = -31;
    public final static int LOGIN_NOT_AN_O2_CUSTOMER = -6;
    /**
     * Equals REQUEST_NO_CONTENT (5), just as LOGIN_IS_VALID equals 1.
     */
    public final static int LOGIN_SUCCESS_PERSONAL_MSISDN_REQUIRED = 5;
    public final static int LOGIN_SIMYO_CUSTOMER = -28;
    public final static int LOGIN_EPLUS_CUSTOMER = -19;
    public final static int LOGIN_ALICE_CUSTOMER = -18;
    public final static int LOGIN_BLAU_CUSTOMER = -29;
    public final static int LOGIN_BASE_CUSTOMER = -27;
    public final static int LOGIN_ACCOUNT_DEACTIVATED = -17;
    public final static int LOGIN_WRONG_BRAND = -16;

    public final static int LOGIN_IS_VALID = 1;
    public final static int LOGIN_INVALID_NONCE = -119;

    public final static int REAUTH_SUCCESS = 21;
    public final static int REAUTH_FAILED = -21;
    public final static int REAUTH_CREDENTIALS_WRONG = -22;

    public final static int PWNED_PASSWORD = 21;
    public final static int PWNED_PASSWORD_LOCAL_USE = 23;

    public final static int STATUSCODE_OK = 200;
    /**
     * Inclusive upper bound of the range accepted by RequestResult.isRefresh.
     */
    public final static int STATUSCODE_OK_END = 205;
    public final static int STATUSCODE_CREATED = 201;
    public final static int STATUSCODE_ACCEPTED = 202;
    public final static int STATUSCODE_NON_AUTHORITATIVE_INFORMATION = 203;
    public final static int STATUSCODE_DATA_REVISED = 203;
    public final static int STATUSCODE_NO_CONTENT = 204;
    public final static int STATUSCODE_RESET_CONTENT = 205;
    public final static int STATUSCODE_BAD_REQUEST = 400;
    public final static int STATUSCODE_NOT_FOUND = 404;
    public final static int STATUSCODE_FORBIDDEN = 403;
    public final static int STATUSCODE_MOVED_PERMANENTLY = 301;
    public final static int STATUSCODE_FOUND = 302;
    public final static int STATUSCODE_PRECONTRACTUALINFORMATION_TIMEOUT = 408;
    public final static int STATUSCODE_MAINTENANCE = 510;
    public final static int STATUSCODE_PRECONDITION_FAILED = 412;
    public final static int STATUSCODE_UNAUTHORIZED = 401;
}
