/*
 * Runs the login, re-authentication, logout and handover-token calls as POST requests through the
 * injected BaseRequestProvider, and turns each response into an integer result code set with
 * setWhat. The public entry points build request headers: the user name, a wrapped password, a
 * mined proof-of-work nonce and an API version. They send them through httpLoginRequest or
 * httpHandoverTokenRequest, and getWhat then maps the X-returncode response header to a code. A
 * successful login writes the token and several response headers into the shared LoginData and
 * resets ReauthData, while logout clears both. One static instance is handed out by getInstance,
 * and its relogin and reauth paths work on that stored session state.
 */
package quadalia.myo2.app_requests._base;

import app.json.GsonFactory;

import com.google.common.io.BaseEncoding;

import android.content.Context;

import analytics3.AppLogger;

import app.support.AppInfo;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_requests._base.http.HttpMethod;
import quadalia.myo2.app_requests._base.login.LoginHandoverTokenResult;
import quadalia.myo2.app_requests._base.login.LoginRequestResult;
import quadalia.myo2.app_requests._base.login.TokenId;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.PersistentCookieJar;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginHandoverData;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.utils.Preconditions;
import quadalia.myo2.utils.StringUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.Request;

public class LoginRequestProvider {
    /**
     * Created lazily by getInstance under the class lock and null until the first call.
     */
    private static LoginRequestProvider mInstance = null;
    private MessageDigest messageDigest;
    private final LoginData mLoginData;
    private final ReauthData mReauthData;
    private final LoginHandoverData loginHandoverData;
    private final Context mContext;
    /**
     * Number of leading hex zeros the nonce hash needs on the first attempt; the server can ask
     * for another value through X-difficulty together with return code 19.
     */
    private final int NONCE_DEFAULT_DIFFICULTY = 2;
    /**
     * Response headers read after a call; X-returncode drives getWhat, and the others are copied
     * into the result or used for the difficulty and handover token.
     */
    private static final String HEADER_X_STATUS = "X-status";
    private static final String HEADER_X_TARIFFTYPE = "X-tarifftype";
    private static final String HEADER_X_SUBSCRIPTIONTYPE = "X-subscriptiontype";
    private static final String HEADER_X_STACK = "X-stack";
    private static final String HEADER_X_MESSAGE = "X-message";
    private static final String HEADER_X_RETURNCODE = "X-returncode";
    private static final String HEADER_X_CLIENTSIDEACTION = "X-clientsideaction";
    private static final String HEADER_X_DIFFICULTY = "X-difficulty";
    private static final String HEADER_X_LEGACY_BRAND = "X-legacy-brand";
    private static final String HEADER_X_HANDOVER_TOKEN = "X-handover_token";
    private static final String HEADER_X_API_VERSION = "X-OpenAM-API-Version";

    /**
     * Request headers: the password is sent in encoded-word form and the nonce is the mined
     * proof-of-work value.
     */
    private static final String HEADER_X_OPEN_AM_USERNAME = "X-OpenAM-Username";
    private static final String HEADER_X_OPEN_AM_PASSWORD = "X-OpenAM-Password";
    private static final String HEADER_X_NONCE = "X-OpenAM-Nonce";

    /**
     * Both injected fields are set by the application component in the constructor, and only when
     * the application context is an O2Application; otherwise they stay null.
     */
    @Inject
    BaseRequestProvider baseRequestProvider;
    @Inject
    PersistentCookieJar persistentCookieJar;

    /**
     * Private so instances come only from getInstance; injection runs before the data singletons
     * are fetched, and only the application context is kept in mContext.
     */
    private LoginRequestProvider(Context context) {
        if (context.getApplicationContext() instanceof O2Application) {
            ((O2Application) context.getApplicationContext()).getComponent().inject(this);
        }
        mContext = context.getApplicationContext();
        mLoginData = LoginData.getInstance(context);
        mReauthData = ReauthData.getInstance(context);
        loginHandoverData = LoginHandoverData.getInstance();
    }

    /**
     * Synchronized so two first callers cannot create two instances; once the instance exists, a
     * context passed on later calls is ignored.
     */
    public static synchronized LoginRequestProvider getInstance(Context context) {
        Preconditions.notNullWithMessage(context, "You have to provide a context");

        if (mInstance == null) {
            mInstance = new LoginRequestProvider(context);
        }
        return mInstance;
    }

    /**
     * Returns 1 without a network call while the stored login has not expired, and -100 when there
     * are no stored credentials. Otherwise it logs in again with the stored name and password and
     * folds the many possible codes into fewer. It is synchronized on the instance, so parallel
     * relogins run one after another.
     */
    public synchronized LoginRequestResult doAutoRelogin() {

        LoginRequestResult result = new LoginRequestResult(RequestUrls.getLOGIN_URL());

        if (mLoginData.isLoginExpired() == false) {
            result.setWhat(1);
        } else if (mLoginData.hasPersistentCredentials() == false) {
            result.setWhat(-100);
        } else {

            String name = mLoginData.getPersistentLoginName();
            String password = mLoginData.getPersistentPassword();

            result = doLogin(name, password);
            // -111, -110 and -105 pass through; -101 also clears the stored password and session;
            // 5, -100, -17 and -14 become -100; 1 stays; anything else becomes -10. Example:
            // return code 8 gives -17 in getWhat and leaves here as -100, and a -119 that was not
            // retried leaves as -10.
            switch (result.getWhat()) {
                case -111:
                case -110:
                case -105:
                    break;
                case -101: // Falscher Benutzername/Passwort
                    mLoginData.removePersistentPassword();
                    mLoginData.resetSessionData();
                    break;
                case 5:
                case -100:
                case -17:
                case -14:
                    result.setWhat(-100);
                    break;
                case 1:
                    break;
                default:
                    result.setWhat(-10);
                    break;
            }
        }

        return result;
    }

    public boolean isLoggedIn() {
        return mLoginData.isLoggedIn();
    }

    /**
     * Starts at the default nonce difficulty; the private overload may call itself again with a
     * difficulty the server asks for.
     */
    public LoginRequestResult doLogin(String cn, String password) {
        return doLogin(cn, password, NONCE_DEFAULT_DIFFICULTY);
    }

    /**
     * Returns -100 for an empty name or password and -111 when offline, without sending anything.
     * Otherwise it posts the login headers, and on codes 1 or 5 it stores the session only when
     * the JSON body holds a non-empty token id.
     */
    private LoginRequestResult doLogin(String cn, String password, int difficulty) {

        LoginRequestResult result = new LoginRequestResult(RequestUrls.getLOGIN_URL());

        try {
            if (StringUtils.isEmpty(cn) || StringUtils.isEmpty(password)) {
                result.setWhat(-100);
            } else if (!AppInfo.isOnline(mContext)) {
                result.setWhat(-111);
            } else {
                result = httpLoginRequest(mContext, RequestUrls.getLOGIN_URL(), "", RequestType.LOGIN, getHeadersForLogin(cn, password, difficulty));

                // -105 is returned as is. On -119 the login is retried only when X-difficulty
                // names a different value; a missing, non-numeric or equal value keeps the -119
                // result. Example: the first try uses 2, the header says 3, and a second try runs
                // with 3; if that answers -119 with 3 again, it stops.
                switch (result.getWhat()) {
                    case -105:
                        return result;
                    case -119:
                        int newDifficulty = getNewNonceDifficulty(result);
                        if (newDifficulty != difficulty) {
                            result = doLogin(cn, password, newDifficulty);
                        }
                        break;
                    case 1:
                    case 5:
                        // If the body is null or empty, fromJson gives null and the getTokenId
                        // call throws; that exception, like a JSON parse error, ends up in the
                        // catch below.
                        TokenId tokenData = getTokenIdFromRequestResult(result);
                        if (StringUtils.isNotEmpty(tokenData.getTokenId())) {
                            // All saves run only after a token is present, so a failed parse
                            // leaves the stored session untouched; reauth state is reset because a
                            // new session starts.
                            mLoginData.saveLoginTime();
                            mLoginData.saveLoginTariffType(result.getLoginTariffType());
                            mLoginData.saveLoginType(result.getLoginType());
                            mLoginData.saveLoginStackType(result.getLoginStackType());
                            mLoginData.saveLoginData(cn, password, tokenData.getTokenId());
                            mLoginData.setLoginStatus(result.getLoginStatus());
                            mLoginData.setClientSideAction(result.getClientSideAction());
                            mReauthData.resetReauth();
                        }
                        break;
                }
            }

        } catch (Exception e) {
            // Any exception, including from the token parse, is mapped by status code: a status
            // still at 0 gives -110, and any other status gives -20.
            if (result.getStatusCode() == 0) {
                result.setWhat(-110);
            } else {
                result.setWhat(-20);
            }
        }

        return result;
    }

    /**
     * Requests a handover token at the default nonce difficulty.
     */
    public LoginHandoverTokenResult getLoginHandoverToken(String cn, String password) {
        return getLoginHandoverToken(cn, password, NONCE_DEFAULT_DIFFICULTY);
    }

    /**
     * Posts the same login headers to the token-issue URL through the cookieless path. The -119
     * check comes before the HTTP status, so an HTTP 200 carrying return code 19 still retries or
     * gives -21. A plain 200 gives 21 and stores the token in LoginHandoverData, even when that
     * token is an empty string, and any other status gives -21.
     */
    private LoginHandoverTokenResult getLoginHandoverToken(String username, String password, int difficulty) {
        LoginHandoverTokenResult result = new LoginHandoverTokenResult(RequestUrls.getLOGIN_URL_ISSUE_TOKEN());

        try {
            result = httpHandoverTokenRequest(mContext, result.getUrl(),
                    getHeadersForLogin(username, password, difficulty));

            if (result.getWhat() == -105) {
                return result;
            } else if (result.getWhat() == -119) {
                int newDifficulty = getNewNonceDifficulty(result);
                if (newDifficulty != difficulty) {
                    return getLoginHandoverToken(username, password, newDifficulty);
                } else {
                    result.setWhat(-21);
                }
            } else if (result.getStatusCode() == 200) {
                result.setWhat(21);
                loginHandoverData.setTokenId(result.getToken());
            } else {
                result.setWhat(-21);
            }

        } catch (Exception e) {
            AppLogger.logDebug("Request login handover token failed " + e.getLocalizedMessage());

            // An exception gives -110 while the status is 0 and -1 otherwise, unlike doLogin,
            // which uses -20.
            if (result.getStatusCode() == 0) {
                result.setWhat(-110);
            } else {
                result.setWhat(-1);
            }
        }
        return result;
    }

    /**
     * The nonce is mined from this exact name and password starting at nonce 0, so it has to be
     * recomputed whenever either value changes; resource version 2.0 is added last.
     */
    private Map<String, String> getHeadersForLogin(String cn, String password, int difficulty) {
        Map<String, String> map = new HashMap<String,String>();
        map.put(HEADER_X_OPEN_AM_USERNAME, cn);
        map.put(HEADER_X_OPEN_AM_PASSWORD, encodeXHeader(password));
        map.put(HEADER_X_NONCE, mineHash(cn, password, difficulty, 0));
        map.putAll(getHeaderForResourceVersion("2.0"));
        return map;
    }

    /**
     * Upgrades the current session using the password. When offline it returns -110 at once. When
     * isLoginOlder reports true, an auto relogin runs first and only a result of 1 lets the
     * upgrade go ahead. The upgrade request carries the session key in the query string and sends
     * only the password and version headers.
     */
    public RequestResult doReauth(String password) {
        LoginRequestResult result = new LoginRequestResult(RequestUrls.getREAUTH_URL());

        try {
            if (!AppInfo.isOnline(mContext)) {
                result.setWhat(-110);
            } else {
                if (mLoginData.isLoginOlder()) {
                    result = doAutoRelogin();
                    // -101 and -100 are handed back unchanged; any code not listed becomes -21 and
                    // ends the call.
                    switch (result.getWhat()) {
                        case -111: // Handy offline
                        case -110: // Netzwerkfehler
                        case -105: // Request abgebrochen
                        case -17:
                        case -14:
                            return result;

                        case 1: {
                            // Relogin erfolgreich
                            break;
                        }
                        case -101: // Falscher Benutzername/Passwort
                        case -100: {
                            // Kein Name und Passwort
                            return result;
                        }
                        default: {
                            result.setWhat(-21);
                            return result;
                        }
                    }
                }

                // Read after the optional relogin, so it reflects whatever that relogin stored.
                String loginKey = mLoginData.getLoginKey();
                // Encoded as UTF-8 URL text so characters such as + or = survive as a query
                // parameter value.
                String encodedLoginKey = URLEncoder.encode(loginKey, StandardCharsets.UTF_8.name());

                String requestUrl = RequestUrls.getREAUTH_URL() + "?sessionUpgradeSSOTokenId=" + encodedLoginKey;
                result = httpLoginRequest(mContext, requestUrl, "", RequestType.HIGHER_LOGIN, getHeadersForReauth(password));

                // Success saves the reauth time, clears the try counter, replaces the login key
                // with the token id from the body and reports 21; -101 counts a failed try and
                // reports -22.
                switch (result.getWhat()) {
                    case -111: // Handy offline
                    case -110: // Netzwerkfehler
                    case -105: // Request abgebrochen
                    case -17:
                    case -14:
                        return result;

                    case 1: {
                        mReauthData.saveReauthTime();
                        mReauthData.resetReauthTries();
                        mLoginData.saveLoginKey(getTokenIdFromRequestResult(result).getTokenId());
                        result.setWhat(21);
                        return result;
                    }
                    case -101: { // Falscher Benutzername/Passwort
                        mReauthData.countReauthTries();
                        result.setWhat(-22);
                        return result;
                    }
                    case -100: {
                        // Kein Name und Passwort
                        return result;
                    }
                    default: {
                        result.setWhat(-21);
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logDebugError("Reauth requestFailed", e);

            // A status of 0 gives -110 and any other status gives -21; the result here may be the
            // one returned by doAutoRelogin if the exception came after it.
            if (result.getStatusCode() == 0) {
                result.setWhat(-110);
            } else {
                result.setWhat(-21);
            }
        }

        return result;
    }

    /**
     * Builds the Accept-API-Version header; version 2.0 gives resource=2.0, protocol=1.0.
     */
    private Map<String, String> getHeaderForResourceVersion(String version) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Accept-API-Version", "resource=" + version + ", protocol=1.0");
        return map;
    }

    /**
     * Reauth sends no user name and no nonce, only the encoded password and resource version 2.0.
     */
    private Map<String, String> getHeadersForReauth(String password) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(HEADER_X_OPEN_AM_PASSWORD, encodeXHeader(password));
        map.putAll(getHeaderForResourceVersion("2.0"));
        return map;
    }

    /**
     * Logs out on the server when online; whatever the outcome, the finally block clears session
     * and reauth data, so the device is logged out locally even when the call fails.
     */
    public RequestResult doLogout() {
        RequestResult result = new RequestResult(RequestUrls.getLOGOUT_URL());
        try {
            // Offline is turned into an exception so the catch sets the code and the finally block
            // still clears local data; the status is still 0 there, so the catch keeps -110.
            if (!AppInfo.isOnline(mContext)) {
                result.setWhat(-110);
                throw new IOException();
            }

            result = httpLoginRequest(mContext, RequestUrls.getLOGOUT_URL(), "", RequestType.LOGOUT, getHeadersForLogout());

            // Returning early on -105 still runs the finally block, so local session data is
            // cleared on cancel too.
            if (result.getWhat() == -105) {
                return result;
            }
            // Logout success depends on the HTTP status alone, not on X-returncode.
            if (result.getStatusCode() == 200) {
                result.setWhat(31);
            } else {
                result.setWhat(-31);
            }
        } catch (Exception e) {
            if (result.getStatusCode() == 0) {
                result.setWhat(-110);
            } else {
                result.setWhat(-31);
            }
        } finally {
            mLoginData.resetSessionData();
            mReauthData.resetReauth();
        }

        return result;
    }

    /**
     * Logout sends resource version 1.1 and no credentials.
     */
    private Map<String, String> getHeadersForLogout() {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(getHeaderForResourceVersion("1.1"));
        return map;
    }




    /**
     * Only a LOGIN request purges stored cookies first, so a new login does not carry the old
     * session's cookies; reauth and logout keep them.
     */
    private LoginRequestResult httpLoginRequest(Context context, String url, String content, RequestType requestType, Map<String, String> headers) {
        if (RequestType.LOGIN.equals(requestType)) {
            persistentCookieJar.purgeStoredCookies();
        }

        LoginRequestResult result = new LoginRequestResult(httpLoginRequestImpl(context, url, headers, content, requestType));

        // A non-zero code was already set by the lower layer and is returned without reading the
        // headers; only 0 leads to header parsing.
        if (result.getWhat() != 0) {
            return result;
        } else {
            // getWhat maps X-returncode, and the other setters copy response headers, each falling
            // back to an empty string when the header is missing.
            result.setWhat(getWhat(result));
            result.setLoginTariffType(getLoginTariffType(result));
            result.setLoginType(getLoginType(result));
            result.setLoginStackType(getLoginStackType(result));
            result.setClientSideAction(getClientSideAction(result));
            result.setLoginStatus(getLoginStatus(result));
        }

        return result;
    }

    private LoginHandoverTokenResult httpHandoverTokenRequest(Context context, String url, Map<String, String> headers) {

        // The token request sends a null body, unlike the empty string sent by the login calls.
        String content = null;

        LoginHandoverTokenResult result = new LoginHandoverTokenResult(httpLoginRequestImpl(context, url, headers, content, RequestType.LOGIN_HANDOVER));

        if (result.getWhat() != 0) {
            return result;
        } else {
            result.setWhat(getWhat(result));
            result.setToken(getTokenForHandover(result));
        }

        return result;
    }

    /**
     * LOGIN_HANDOVER goes through performCookielessRequest and every other type through
     * performRequest. Exceptions from building or sending the request are turned into a result by
     * defaultExceptionHandling instead of being thrown.
     */
    private RequestResult httpLoginRequestImpl(Context context, String url, Map<String, String> headers, String content, RequestType requestType) {

        try {
            Request request = baseRequestProvider.createRequest(HttpMethod.POST, url, content, requestType, null, headers);

            if(requestType.equals(RequestType.LOGIN_HANDOVER)) {
                return (baseRequestProvider.performCookielessRequest(request, context));
            } else {
                return baseRequestProvider.performRequest(request, context);
            }
        } catch (Exception e) {
           return baseRequestProvider.defaultExceptionHandling(url, null, e);
        }

    }

    /**
     * Starts at -15, which is also kept when the header is missing, non-numeric or an unknown
     * code. Examples: header 19 gives -119, and header 0 gives 1, or 5 when X-clientsideaction
     * equals PERSONAL_MSISDN_REQUIRED ignoring case.
     */
    private int getWhat(RequestResult result) {
        int what = -15;
            String value = result.getFirstHeader(HEADER_X_RETURNCODE);
            try {
                if (value != null) {
                    int returnCode = Integer.parseInt(value);
                    switch (returnCode) {
                        case 0:
                            value = result.getFirstHeader(HEADER_X_CLIENTSIDEACTION);
                            if (StringUtils.isNotEmpty(value) && ("PERSONAL_MSISDN_REQUIRED".equals(value.toUpperCase()))) {
                                what = 5;
                            } else {
                                what = 1;
                            }
                            break;
                        case 1:
                            what = -101;
                            break;
                        case 2:
                            what = -14;
                            break;
                        case 3:
                            what = -13;
                            break;
                        case 5:
                            what = -2;
                            break;
                        case 6:
                            what = -3;
                            break;
                        case 7:
                            what = -4;
                            break;
                        case 8:
                            what = -17;
                            break;
                        case 10:
                            what = -6;
                            break;
                        case 11:
                            what = -20;
                            break;
                        case 12:
                            // Return code 12 is split by the exact, case-sensitive X-message text
                            // into -27, -18 or -19; any other or missing message stays -15.
                            value = result.getFirstHeader(HEADER_X_MESSAGE);

                            if (StringUtils.isNotEmpty(value)) {
                                switch (value) {
                                    case "Login Failed - Base Customer":
                                        what = -27;
                                        break;
                                    case "Login Failed - Alice Customer":
                                        what = -18;
                                        break;
                                    case "Login Failed - EPlus Customer":
                                        what = -19;
                                        break;
                                    default:
                                        what = -15;
                                }
                            } else {
                                what = -15;
                            }
                            break;

                        // Return code 13 is -16 unless X-message is the wrong-brand text and
                        // X-legacy-brand matches one of the two checked values, which gives -29 or
                        // -28.
                        case 13:
                            what = -16 ;
                            value = result.getFirstHeader(HEADER_X_MESSAGE);
                            if (StringUtils.isNotEmpty(value) && value.equalsIgnoreCase("Login Failed - Wrong Brand")) {
                                value = result.getFirstHeader(HEADER_X_LEGACY_BRAND);
                                if (value != null) {
                                    if (value.equalsIgnoreCase("BLAU")) {
                                        what = -29;
                                    } else if (value.equalsIgnoreCase("SIMYO")) {
                                        what = -28;
                                    }
                                }
                            }
                            break;
                        case 19:
                            what = -119;
                            break;
                        case 21:
                            what = 23;
                            break;
                        default:
                            what = -15;
                            break;
                    }
                }
            } catch (NumberFormatException e) {
                AppLogger.logDebug("Cannot get return code from header " + value);
                what = -15;
            }

        return what;

    }

    /**
     * requireNonNull turns a missing header into an exception, so a missing or non-numeric value
     * falls back to 2; when the current difficulty is already 2, that stops the retry.
     */
    private int getNewNonceDifficulty(RequestResult result) {
        int newDifficulty;
        try {
            newDifficulty = Integer.parseInt(Objects.requireNonNull(result.getFirstHeader(HEADER_X_DIFFICULTY)));
        } catch (Exception e) {
            newDifficulty = NONCE_DEFAULT_DIFFICULTY;
        }
        return newDifficulty;
    }

    /**
     * Callers handle a parse failure through their own catch blocks; a null return makes their
     * getTokenId call throw.
     */
    private TokenId getTokenIdFromRequestResult(LoginRequestResult result) {
            return GsonFactory.createGson().fromJson(result.getContent(), TokenId.class);
    }

    /**
     * A missing or empty header becomes an empty string, so LoginData never receives null from
     * here; the next two getters work the same way.
     */
    private String getLoginTariffType(RequestResult result) {
        String tariffType;
        tariffType = result.getFirstHeader(HEADER_X_TARIFFTYPE);

        if(StringUtils.isNotEmpty(tariffType)) {
            return tariffType;
        } else {
            return "";
        }
    }

    private String getLoginType(RequestResult result) {
        String loginType;
        loginType = result.getFirstHeader(HEADER_X_SUBSCRIPTIONTYPE);

        if(StringUtils.isNotEmpty(loginType)) {
            return loginType;
        } else {
            return "";
        }
    }

    private String getLoginStackType(RequestResult result) {
        String loginStackType;
        loginStackType = result.getFirstHeader(HEADER_X_STACK);

        if(StringUtils.isNotEmpty(loginStackType)) {
            return loginStackType;
        } else {
            return "";
        }
    }

    /**
     * Here a present but empty header is returned as it is, which gives the same empty string;
     * only null is replaced.
     */
    private String getClientSideAction(RequestResult result) {
        String clientSideAction;
        clientSideAction = result.getFirstHeader(HEADER_X_CLIENTSIDEACTION);

        if(clientSideAction != null) {
            return StringUtils.nullToEmpty(clientSideAction);
        } else {
            return "";
        }
    }

    private String getLoginStatus(RequestResult result) {
        String loginStatus;
        loginStatus = result.getFirstHeader(HEADER_X_STATUS);

        if(loginStatus != null) {
            return StringUtils.nullToEmpty(loginStatus);
        } else {
            return "";
        }
    }

    /**
     * A missing or empty X-handover_token gives an empty string, which getLoginHandoverToken still
     * stores when the HTTP status is 200.
     */
    private String getTokenForHandover(RequestResult result) {
        String tokenForHandover;
        tokenForHandover = result.getFirstHeader(HEADER_X_HANDOVER_TOKEN);

        if (StringUtils.isNotEmpty(tokenForHandover)) {
            return tokenForHandover;
        } else {
            return "";
        }
    }

    // Searches a nonce whose SHA-1 hash over name, password and nonce starts with the requested number of zeros
    private String mineHash(String cn, String password, int requestedDifficulty, int startNonce) {
        // One '0' per difficulty step; difficulty 2 gives the target prefix 00.
        StringBuilder difficulty = new StringBuilder();
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            AppLogger.logException(e);
        }
        for (int i = 0; i < requestedDifficulty; i++) difficulty.append("0");

        // Caps the search at a million nonces. A hex digit of a hash is 0 one time in 16, so
        // difficulty 2 needs about 256 tries on average and difficulty 3 about 4096, all on the
        // calling thread.
        int maxIterations = 1000000;
        int nonceInt = startNonce;

        for (int i = 0; i < maxIterations; i++) {
            // The hashed input is name, then password, then the decimal nonce, with no separators;
            // name a, password b and nonce 7 give ab7.
            String keyForHash = cn.concat(password).concat(String.valueOf(nonceInt));

            byte[] hashBytes = messageDigest.digest(keyForHash.getBytes());
            String hashValue = byteArrayToString(hashBytes);

            boolean difficultyMatching = hashValue.startsWith(difficulty.toString());
            if (difficultyMatching) {
                return String.valueOf(nonceInt);
            }

            nonceInt++;
        }

        // If no nonce matches within the cap, the value returned is startNonce plus one million.
        String nonce = String.valueOf(nonceInt);
        return nonce;
    }

    /**
     * Two lowercase hex digits per byte, so a SHA-1 digest gives 40 characters; a negative byte
     * prints as its unsigned value, so -1 gives ff.
     */
    private String byteArrayToString(byte[] bytes) {
        StringBuilder string = new StringBuilder();
        for (byte b : bytes) string.append(String.format(Locale.getDefault(), "%02x", b));
        return string.toString();
    }

    /**
     * Wraps the bytes in the encoded-word form =?UTF-8?B?...?= from RFC 2047; password ab gives
     * =?UTF-8?B?YWI=?=.
     */
    private String encodeXHeader(String password) {
        byte[] hashBytes = password.getBytes();
        return "=?UTF-8?B?" + (BaseEncoding.base64().encode(hashBytes)).trim() + "?=";
    }
}
