/*
 * Gathers login helpers behind one injected singleton. It covers a login handover that fetches a
 * token and opens a destination URL in a given WebView or through navigation, LiveData wrappers
 * around login and re-authentication requests, a stored app login counter, and static lookups that
 * pick environment-specific links from RequestUrls.getLoginMode(). The handover path runs from
 * startLoginHandover, which filters the URL and fires a LoginHandoverTokenRequest. Either callback
 * then passes a real or dummy token to modifyUrlWithTokenStartBrowserIntent. Each instance method
 * that needs an Android context takes it from ActivityTracker at call time.
 */
package quadalia.myo2.login;

import app.navigation.NavigationHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.coms.timing.Reporter;
import app.json.GsonFactory;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import analytics3.AppLogger;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.login.LoginHandoverTokenRequest;
import quadalia.myo2.app_requests.login.LoginRequest;
import quadalia.myo2.app_requests.login.ReauthRequest;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;
import javax.inject.Singleton;

import date.DateTimeUtils;

@Singleton
public class LoginUtils {

    // Dummy token for situations when user has issue with his credentials - we just redirect him to Browser
    private static final String DUMMY_TOKEN = "DummyToken";

    private final LoginData loginData;
    private final ActivityTracker contextProvider;
    private final NavigationHelper navigationService;
    private final UriParser uriParser;
    /**
     * Its token id is read after the handover request succeeds. An empty id counts as a failure
     * and falls back to DUMMY_TOKEN.
     */
    private final LoginHandoverData loginHandoverData;
    private final ToExternalBrowserService toExternalBrowserService;

    /**
     * Passes no WebView, so the finished handover URL goes to navigationService as an ACTION_VIEW
     * launch.
     */
    public void startLoginHandover(String goToUrl) {
        startLoginHandover(goToUrl, null);
    }

    /**
     * Uses the last login name and current password held by LoginData. If either is empty, the
     * handover does nothing.
     */
    public void startLoginHandover(String goToUrl, WebView webView) {
        startLoginHandover(goToUrl, loginData.getLastLoginName(), loginData.getCurrentPassword(), webView, null);
    }

    public void startLoginHandover(String goToUrl, String loginName, String password) {
        startLoginHandover(goToUrl, loginName, password, null, null);
    }

    private void startLoginHandover(final String destinationUrl, final String loginName,
                                    final String password, final WebView webView,
                                    final Reporter comsMonitoringCallbacks) {

        // Returns silently when StringUtils.anyEmpty finds the destination, login name or password
        // empty, so no request, browser launch or reporter callback happens.
        if (StringUtils.anyEmpty(destinationUrl, loginName, password)) return;

        String url = destinationUrl;

        // For E2E2 environment we actually use the E2E2 URL (instead of the prod one)
        if (RequestUrls.getLoginMode().equals(RequestUrls.loginMode.E2E2) && null != destinationUrl) {
            // replace the destination domain with the E2E2 one
            url = destinationUrl.replace("www.carrier-portal.example/ecare", "e2e2.carrier-portal.example/ecare");
        }

        // URLs that UrlUtils.sameDomain places outside the portal domain skip the token request
        // and go straight to ToExternalBrowserService. No credentials are sent for them, and any
        // WebView or Reporter argument is ignored.
        if (!UrlUtils.sameDomain(url, true, "carrier-portal.example")) {
            toExternalBrowserService.open(url);
            return;
        }

        // Effectively final copy of url, required because the anonymous request class captures it.
        final String finalUrl = url;
        final LoginHandoverTokenRequest request
                = new LoginHandoverTokenRequest(contextProvider.getCurrentContext(), true) {
            @Override
            public void onSuccess(int requestId, int responseCode, String responseBodyJsonString) {
                // An HTTP success still falls back to DUMMY_TOKEN when LoginHandoverData holds no
                // token id. In that case the reporter gets a failure report with the response code
                // and body, and a null body is passed as an empty string.
                String token;
                // if login is not ok we will be forwarded to browser with predefined token
                if (null != loginHandoverData && StringUtils.isNotEmpty(loginHandoverData.getTokenId())) {
                    token = loginHandoverData.getTokenId();
                    // Reports a real token through comsSuccessResponseMonitoring, which calls the
                    // reporter's onStart.
                    comsSuccessResponseMonitoring(comsMonitoringCallbacks);
                } else {
                    token = DUMMY_TOKEN;
                    comsFailureResponseMonitoring(comsMonitoringCallbacks, responseCode, responseBodyJsonString == null ? "" : responseBodyJsonString);
                }
                modifyUrlWithTokenStartBrowserIntent(finalUrl, token , webView, comsMonitoringCallbacks);
            }

            @Override
            public void onFailure(int requestId, int responseCode, String responseBodyJsonString) {
                // Every failure still opens the handover URL, carrying DUMMY_TOKEN, after
                // reporting the response code and body.
                String token = DUMMY_TOKEN;
                comsFailureResponseMonitoring(comsMonitoringCallbacks, responseCode, responseBodyJsonString == null ? "" : responseBodyJsonString);
                modifyUrlWithTokenStartBrowserIntent(finalUrl, token, webView, comsMonitoringCallbacks);
                return;
            }
        };
        // The start report is sent before execute, so it comes before any success or failure
        // report. comsStartRequestMonitoring forwards it to Reporter.onFinish.
        comsStartRequestMonitoring(comsMonitoringCallbacks);
        request.execute(loginName, password);
        return;
    }

    /**
     * Injection constructor. LoginUtils_Factory.newInstance calls it with the same six
     * dependencies in this order.
     */
    @Inject
    public LoginUtils(final LoginData loginData,
                      final ActivityTracker contextProvider,
                      final NavigationHelper navigationService,
                      final UriParser uriParser,
                      final LoginHandoverData loginHandoverData,
                      final ToExternalBrowserService toExternalBrowserService) {
        this.loginData = loginData;
        this.contextProvider = contextProvider;
        this.navigationService = navigationService;
        this.uriParser = uriParser;
        this.loginHandoverData = loginHandoverData;
        this.toExternalBrowserService = toExternalBrowserService;
    }

    /**
     * Each monitoring helper does nothing when the Reporter is null. This one forwards the
     * response code and body to onStatusChanged.
     */
    private void comsFailureResponseMonitoring(final Reporter comsMonitoringCallbacks,
                                               final int responseCode,
                                               final String responseBody) {
        if (null != comsMonitoringCallbacks) {
            comsMonitoringCallbacks.onStatusChanged(responseCode, responseBody);
        }
    }

    /**
     * Forwards the request start to the reporter's onFinish callback.
     */
    private void comsStartRequestMonitoring(final Reporter comsMonitoringCallbacks) {
        if (null != comsMonitoringCallbacks) {
            comsMonitoringCallbacks.onFinish();
        }
    }

    /**
     * Forwards a token success to the reporter's onStart callback.
     */
    private void comsSuccessResponseMonitoring(final Reporter comsMonitoringCallbacks) {
        if (null != comsMonitoringCallbacks) {
            comsMonitoringCallbacks.onStart();
        }
    }

    /**
     * URL-decodes as UTF-8, so %XX escapes become characters and '+' becomes a space: a%2Bb gives
     * a+b, while a+b gives 'a b'. It returns null only if the UTF-8 charset is rejected, logging
     * the message instead of throwing.
     */
    private String decodeToken(String encodedToken) {
        String decodedToken = null;

        try {
            decodedToken = URLDecoder.decode(encodedToken, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.logDebug(e.getMessage());
        }

        return decodedToken;
    }

    /**
     * Parses the CMS JSON into ContractTerminationCms with a fresh Gson on each call. It returns
     * the E2E2 link, the E2E1 link, or the prod link for any other login mode value.
     */
    public static String getContractTerminationLinkAsPerAppEnv(final String CmsResponse) {
        if (RequestUrls.getLoginMode().getValue().equals("E2E2")) {
            return GsonFactory.createGson().fromJson(CmsResponse, ContractTerminationCms.class).getCancelContractE2e2Link();
        }else if(RequestUrls.getLoginMode().getValue().equals("E2E1")){
            return GsonFactory.createGson().fromJson(CmsResponse, ContractTerminationCms.class).getCancelContractE2e1Link();
        } else {
            return GsonFactory.createGson().fromJson(CmsResponse, ContractTerminationCms.class).getCancelContractProdLink();
        }
    }

    /**
     * Makes the same mode-to-link choice as getContractTerminationLinkAsPerAppEnv, but on an
     * already parsed ContractTerminationCms.
     */
    public static String getContractTerminationLinkPrepaidAsPerAppEnv(final ContractTerminationCms contractTerminationCms) {
        if (RequestUrls.getLoginMode().getValue().equals("E2E2")) {
            return contractTerminationCms.getCancelContractE2e2Link();
        } else if (RequestUrls.getLoginMode().getValue().equals("E2E1")) {
            return contractTerminationCms.getCancelContractE2e1Link();
        } else {
            return contractTerminationCms.getCancelContractProdLink();
        }
    }

    /**
     * All three branches read the same tab-bar switch field, so the result depends only on the
     * JSON, not on the login mode.
     */
    public static Boolean getContractTerminationTabSwitchAsPerAppEnv(final String CmsResponse) {
        if (RequestUrls.getLoginMode().getValue().equals("E2E2")) {
            return GsonFactory.createGson().fromJson(CmsResponse, ContractTerminationCms.class).isCancelContractTabBarSwitch();
        }else if(RequestUrls.getLoginMode().getValue().equals("E2E1")){
            return GsonFactory.createGson().fromJson(CmsResponse, ContractTerminationCms.class).isCancelContractTabBarSwitch();
        } else {
            return GsonFactory.createGson().fromJson(CmsResponse, ContractTerminationCms.class).isCancelContractTabBarSwitch();
        }
    }

    /**
     * In E2E2 or E2E1 mode, every occurrence of "info" gets the environment prefix, so
     * info.host/path becomes e2e2.info.host/path. Any other mode returns the string unchanged.
     */
    public static String getPrefilledLinkAsPerAppEnv(final String mProposeOrderString){
        if (RequestUrls.getLoginMode().getValue().equals("E2E2")) {
            return mProposeOrderString.replace("info","e2e2.info");
        }else if(RequestUrls.getLoginMode().getValue().equals("E2E1")){
            return mProposeOrderString.replace("info","e2e1.info");
        } else {
            return mProposeOrderString;
        }
    }

    /**
     * Builds the handover URI from LOGIN_HANDOVER_URL with token and goto parameters. It then
     * loads the URI into the WebView if one was given, or launches it through NavigationHelper
     * otherwise.
     */
    private void modifyUrlWithTokenStartBrowserIntent(String destinationUrl, String logToken, WebView webView, Reporter reporter) {

        String decodedLogToken;
        // A token that decodes to empty, or to null on a decoding error, is replaced by
        // DUMMY_TOKEN. decodeToken runs twice here: once for the check and once for the value.
        if (StringUtils.isNotEmpty(decodeToken(logToken))) {
            decodedLogToken = decodeToken(logToken);
        } else {
            decodedLogToken = DUMMY_TOKEN;
        }

        // clearQuery drops any query already on the handover URL, so the result carries only token
        // and then goto, e.g. base?token=abc&goto=<encoded destination>. Uri.Builder encodes both
        // values.
        final Uri uri = uriParser.
                parseUri(RequestUrls.getLOGIN_HANDOVER_URL())
                .buildUpon()
                .clearQuery()
                .appendQueryParameter("token", decodedLogToken)
                .appendQueryParameter("goto", destinationUrl)
                .build();

        if (null != webView) {
            // Only real tokens are reported, judged on the raw logToken before decoding. The
            // message pairs the current time with the full URI, token included.
            if (null != reporter && !logToken.equals(DUMMY_TOKEN)) {
                reporter.onMessage(DateTimeUtils.getCurrentDateTime(), uri.toString());
            }
            webView.loadUrl(uri.toString());
        } else {
            // Without a WebView nothing is reported to the Reporter, and the URI goes out as an
            // ACTION_VIEW launch.
            navigationService.launchUri(Intent.ACTION_VIEW, uri);
        }
    }

    /**
     * Precondition: the tracked current context must be an Activity, because it is cast without a
     * check.
     */
    public void continueWithLogin(final String loginName, final String password) {
        final Activity activity = (Activity) contextProvider.getCurrentContext();

        // If startActivity for result... send a response ok
        if (null != activity.getCallingActivity()) {

            // Started for a result: the credentials go back to the caller as extras named
            // loginName and password, with RESULT_OK.
            final Bundle b = new Bundle();
            b.putString("loginName", loginName);
            b.putString("password", password);

            final Intent res = new Intent();
            res.putExtras(b);

            activity.setResult(LoginActivity.RESULT_OK, res);
        } else {
            // Otherwise LoginActivity starts with the same two extras. FLAG_ACTIVITY_CLEAR_TOP
            // reuses an existing LoginActivity in the task and clears the activities above it.
            final Intent i = new Intent(activity, LoginActivity.class);

            i.putExtra("loginName", loginName);
            i.putExtra("password", password);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
        }

        // The current activity finishes on both paths, which also delivers the result in the
        // for-result case.
        activity.finish();
    }

    /**
     * Returns a fresh LiveData for each call. It holds no value until the LoginRequest calls back,
     * then receives SUCCESS, FAILED or CANCELED. setValue, unlike postValue, must be called on the
     * main thread.
     */
    public LiveData<ApiResponseStatus> doLogin(final String loginName,
                                               final String password,
                                               final boolean withProgressDialog) {

        final MutableLiveData<ApiResponseStatus> liveData = new MutableLiveData<>();
        new LoginRequest(contextProvider.getCurrentContext(), withProgressDialog) {

            @Override
            public void onSuccess(int requestId, int responseCode, String responseBodyJsonString) {
                liveData.setValue(ApiResponseStatus.SUCCESS);
            }

            @Override
            public void onFailure(int requestId, int responseCode, String responseBodyJsonString) {
                liveData.setValue(ApiResponseStatus.FAILED);
            }

            @Override
            public void onCancel() {
                liveData.setValue(ApiResponseStatus.CANCELED);
            }
        }.doLogin(loginName, password);
        return liveData;
    }

    /**
     * Same LiveData pattern as doLogin, driving a ReauthRequest that is given only the password.
     */
    public LiveData<ApiResponseStatus> doReAuthentication(final String password, final boolean withProgressDialog) {
        final MutableLiveData<ApiResponseStatus> liveData = new MutableLiveData<>();
        new ReauthRequest(contextProvider.getCurrentContext(), withProgressDialog) {
            @Override
            public void onSuccess(int requestId, int responseCode, String responseBodyJsonString) {
                liveData.setValue(ApiResponseStatus.SUCCESS);
            }

            @Override
            public void onFailure(int requestId, int responseCode, String responseBodyJsonString) {
                liveData.setValue(ApiResponseStatus.FAILED);
            }

            @Override
            public void onCancel() {
                liveData.setValue(ApiResponseStatus.CANCELED);
            }
        }.Execute(password);
        return liveData;
    }

    /**
     * A missing count reads as -1, so only stored counts of 2 or more return true.
     */
    public boolean hasLoggedInMoreThanOnce() {
        return readAppLoginCount() >= 2;
    }

    /**
     * Trace: with nothing stored it reads -1 and writes 1. The next call reads 1 and writes 2,
     * after which hasLoggedInMoreThanOnce returns true.
     */
    public void incrementAppLoginCounter() {
        int appLoginCount = readAppLoginCount();
        // -1 means no count stored yet
        if (appLoginCount != -1) {
            appLoginCount++;
        } else {
            appLoginCount = 1;
        }
        writeAppLoginCount(appLoginCount);
    }

    public boolean isLoggedIn() {
        return loginData.isLoggedIn();
    }

    /**
     * Reads with getLoginInt, while writeAppLoginCount writes with putInt. Both resolve
     * AppSettings from the currently tracked context.
     */
    public int readAppLoginCount() {
        return AppSettings.getInstance(contextProvider.getCurrentContext()).getLoginInt(FieldDefinitions.APP_LOGIN_COUNT);
    }

    /**
     * The only public entry that passes a Reporter, so it is the only path on which the monitoring
     * callbacks fire. Credentials come from LoginData.
     */
    public void startLoginHandoverWithComsMonitoring(String goToUrl, WebView webView,
                                                     final Reporter reporter) {
        startLoginHandover(goToUrl, loginData.getLastLoginName(), loginData.getCurrentPassword(),
                webView, reporter);
    }

    public void writeAppLoginCount(int count) {
        AppSettings.getInstance(contextProvider.getCurrentContext()).putInt(FieldDefinitions.APP_LOGIN_COUNT, count);
    }
}
