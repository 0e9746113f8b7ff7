/*
 * Reads and writes account info over HTTP without a login, as a single shared instance. The public
 * methods choose a URL by whether an MSISDN is given and, for most calls, by whether wifi is
 * connected: Box7 URLs on wifi, MLAV URLs otherwise. A worker thread then runs the request through
 * the injected BaseRequestProvider and reports to the caller's Handler. Each report is a Message
 * whose what code gives the outcome and whose Bundle holds "data", "statusCode" and "extradata".
 * Once the thread has started, a what=1000 message always follows the result, after the progress
 * dialog is hidden.
 */
package quadalia.myo2.app_globals;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import quadalia.myo2.O2Application;
import quadalia.myo2.R;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.BaseCancelListener;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._base.RequestType;
import quadalia.myo2.app_requests._base.http.HttpMethod;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_utils.SysUtils;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Request;

public class AccountInfoService {

    /**
     * Placeholder in the MSISDN URL templates, replaced by the encoded number.
     */
    private static final String PARAM = "<param>";
    private static AccountInfoService mInstance;
    private final Context mContext;

    @Inject
    Box7CacheProvider mContentCache;

    @Inject
    ConnectionService connectionService;

    @Inject
    BaseRequestProvider baseRequestProvider;

    private AccountInfoService(Context context) {
        mContext = context.getApplicationContext();
        ((O2Application) context.getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * With no connection it sends what=-111 and returns, without a thread, a progress dialog or a
     * 1000 message. On the thread it sends 1 for an accepted response and -105 if cancelled.
     * Otherwise the catch sends -111 when offline, -110 when the status code is still 0, and -1
     * with the content as both data and extradata.
     */
    private void getBox7DataWithoutLogin(final Context context, final String url, final Handler doneHandler) {
        if (!SysUtils.isConnectionAvailable(mContext)) {
            sendMessage(doneHandler, -111, null, 0);
            return;
        }

        // The same listener goes to the dialog and the request, and isCanceled is checked once the
        // request returns.
        final BaseCancelListener cancelListener = new BaseCancelListener(context);

        showProgress(context, R.string.DataProvider_Progress_Title, R.string.DataProvider_Progress_Text, cancelListener);

        Thread thread = new Thread(() -> {
            // Created before the try so the catch can read mStatusCode even when httpGetRequest
            // throws. In that case it stays 0 and the caller gets -110.
            HttpResult httpResult = new HttpResult();
            try {
                httpResult = httpGetRequest(url, cancelListener);

                if (!cancelListener.isCanceled()) {
                    if (httpStatusCheck(httpResult)) {
                        sendMessage(doneHandler, 1, httpResult.mContent, httpResult.mStatusCode);
                    } else {
                        // A rejected status is turned into an exception so that every failure goes
                        // through one classification in the catch.
                        throw new IOException();
                    }
                } else {
                    sendMessage(doneHandler, -105, null, 0);
                }

            } catch (Exception e) {
                L.e(e.getMessage(), e);

                if (!SysUtils.isConnectionAvailable(mContext)) {
                    sendMessage(doneHandler, -111, null, 0);
                } else if (httpResult.mStatusCode == 0) {
                    sendMessage(doneHandler, -110, null, 0);
                } else {
                    sendMessage(doneHandler, -1, httpResult.mContent, httpResult.mStatusCode, httpResult.mContent);
                }

            } finally {
                // Runs after success, cancel and failure alike, so the result message is always
                // followed by the closing 1000 message.
                hideProgress(context);
                sendMessage(doneHandler, 1000, null, 0);
            }
        });

        thread.start();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The context passed on
     * later calls is ignored.
     */
    public static synchronized AccountInfoService getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AccountInfoService(context);
        }

        return mInstance;
    }

    /**
     * Only a BaseNavDrawerActivity context has a dialog to hide. Other contexts are skipped, and
     * errors are logged, not thrown.
     */
    private void hideProgress(final Context context) {
        try {
            if (context instanceof BaseNavDrawerActivity) {
                ((BaseNavDrawerActivity) context).hideProgress();
            }
        } catch (Exception e) {
            L.e(e.getMessage(), e);
        }
    }

    private HttpResult httpGetRequest(String url, final BaseCancelListener cancelListener) {
        Request request = baseRequestProvider.createRequest(HttpMethod.GET, url, null, RequestType.BOX7READ, null, null);
        return mapToHttpResult(baseRequestProvider.performRequestWithManualRedirection(request, mContext, false, cancelListener, null));
    }

    private HttpResult httpPostRequest(String url, String postData, final BaseCancelListener cancelListener) {
        Request request = baseRequestProvider.createRequest(HttpMethod.POST, url, postData, RequestType.BOX7WRITE, null, null);
        return mapToHttpResult(baseRequestProvider.performRequestWithManualRedirection(request, mContext, false, cancelListener, null));
    }

    /**
     * Accepts 204 with null content, or 200 to 205 with non-null content. For example, 204 with ""
     * passes through the second clause, 200 with null content fails, and 206 or 0 fails.
     */
    private boolean httpStatusCheck(final HttpResult httpResult) {
        return httpResult != null && httpResult.mStatusCode > 0
                && ((httpResult.mStatusCode == 204 && httpResult.mContent == null)
                || (httpResult.mStatusCode >= 200 && httpResult.mStatusCode <= 205 && httpResult.mContent != null));
    }

    /**
     * Keeps the first Location header. Only the POST failure path reads it, for 301 and 302.
     */
    private HttpResult mapToHttpResult(RequestResult requestResult) {
        HttpResult httpResult = new HttpResult();
        httpResult.mContent = requestResult.getContent();
        httpResult.mLocation = requestResult.getFirstHeader("Location");
        httpResult.mStatusCode = requestResult.getStatusCode();
        return httpResult;
    }

    /**
     * Works like the GET path, with two differences: the dialog gets no cancel listener, and on
     * failure a 301 or 302 passes the Location header as extradata instead of the content.
     */
    private void postBox7DataWithoutLogin(final Context context,
                                          final String url,
                                          final String postData,
                                          final Handler doneHandler) {

        if (!SysUtils.isConnectionAvailable(mContext)) {
            sendMessage(doneHandler, -111, null, 0);
            return;
        }

        final BaseCancelListener cancelListener = new BaseCancelListener(context);

        showProgress(context, R.string.DataProvider_Progress_Title, R.string.DataProvider_Progress_TextWrite, null);

        Thread thread = new Thread(() -> {
            HttpResult httpResult = new HttpResult();
            try {
                httpResult = httpPostRequest(url, postData, cancelListener);

                if (!cancelListener.isCanceled()) {
                    if (httpStatusCheck(httpResult)) {
                        sendMessage(doneHandler, 1, httpResult.mContent, httpResult.mStatusCode);
                    } else {
                        throw new IOException();
                    }
                } else {
                    sendMessage(doneHandler, -105, null, 0);
                }

            } catch (Exception e) {
                L.e(e.getMessage(), e);

                if (!SysUtils.isConnectionAvailable(mContext)) {
                    sendMessage(doneHandler, -111, null, 0);
                } else if (httpResult.mStatusCode == 0) {
                    sendMessage(doneHandler, -110, null, 0);
                } else if (httpResult.mStatusCode == 301 || httpResult.mStatusCode == 302) {
                    // redirect target is passed on as extra data
                    sendMessage(doneHandler, -1, httpResult.mContent, httpResult.mStatusCode, httpResult.mLocation);
                } else {
                    sendMessage(doneHandler, -1, httpResult.mContent, httpResult.mStatusCode, httpResult.mContent);
                }

            } finally {
                hideProgress(context);
                sendMessage(doneHandler, 1000, null, 0);
            }
        });

        thread.start();
    }

    /**
     * Sends the message with extradata set to null.
     */
    private void sendMessage(final Handler doneHandler, int what, final String content, final int statusCode) {
        sendMessage(doneHandler, what, content, statusCode, null);
    }

    private void showProgress(final Context context,
                              final int titleId,
                              final int textId,
                              final BaseCancelListener cancelListener) {
        try {
            if (context instanceof BaseNavDrawerActivity) {
                ((BaseNavDrawerActivity) context).showProgress(context.getString(titleId),
                        context.getString(textId),
                        cancelListener);
            }
        } catch (Exception e) {
            L.e(e.getMessage(), e);
        }
    }

    /**
     * Passes a null MSISDN, so the base account-info URL without a number is used.
     */
    public void getAccountInfo(Context context, Handler doneHandler) {
        this.getAccountInfo(context, null, doneHandler);
    }

    /**
     * An empty MSISDN selects a base URL. Otherwise a template is used with PARAM replaced. For
     * example, with an MSISDN and no wifi, the URL is getMlavAccountInfoMsisdnUrl() with PARAM
     * replaced by MSISDNEncoder.encodeMsisdn(msisdn).
     */
    public void getAccountInfo(Context context, String msisdn, Handler doneHandler) {
        String url;

        if (StringUtils.isEmpty(msisdn)) {
            if (connectionService.hasConnectedWifi()) {
                url = RequestUrls.getBox7AccountInfoUrl();
            } else {
                url = RequestUrls.getMlavAccountInfoUrl();
            }
        } else if (connectionService.hasConnectedWifi()) {
            url = RequestUrls.getBox7AccountInfoMsisdnUrl().replace(PARAM, MSISDNEncoder.encodeMsisdn(msisdn));
        } else {
            url = RequestUrls.getMlavAccountInfoMsisdnUrl().replace(PARAM, MSISDNEncoder.encodeMsisdn(msisdn));
        }

        getBox7DataWithoutLogin(context, url, doneHandler);
    }

    public void postAccountInfo(Context context, String msisdn, String content, Handler doneHandler) {
        String url;

        if (StringUtils.isEmpty(msisdn)) {

            if (connectionService.hasConnectedWifi()) {
                url = RequestUrls.getBox7AccountInfoUrl();
            } else {
                url = RequestUrls.getMlavAccountInfoUrl();
            }

        } else if (connectionService.hasConnectedWifi()) {
            url = RequestUrls.getBox7AccountInfoMsisdnUrl().replace(PARAM, MSISDNEncoder.encodeMsisdn(msisdn));
        } else {
            url = RequestUrls.getMlavAccountInfoMsisdnUrl().replace(PARAM, MSISDNEncoder.encodeMsisdn(msisdn));
        }

        // The caller's handler is wrapped so that a 301 or 302 reply can be posted again to its
        // redirect target.
        postBox7DataWithoutLogin(context, url, content, new InternalMLAVPostDoneHandler(context, content, doneHandler));
    }

    /**
     * Always uses Box7 URLs, whatever the wifi state. There is no wrapper, so a 301 or 302 reaches
     * doneHandler as what=-1 with the Location in extradata.
     */
    public void postAccountInfoToBox7(Context context, String msisdn, String postData, Handler doneHandler) {
        String url;

        if (StringUtils.isEmpty(msisdn)) {
            url = RequestUrls.getBox7AccountInfoUrl();
        } else {
            url = RequestUrls.getBox7AccountInfoMsisdnUrl().replace(PARAM, MSISDNEncoder.encodeMsisdn(msisdn));
        }

        postBox7DataWithoutLogin(context, url, postData, doneHandler);
    }

    /**
     * A null handler drops the message without notice. Otherwise a pooled Message carrying the
     * Bundle is delivered on the handler's Looper, and any exception is logged.
     */
    private void sendMessage(final Handler doneHandler, int what, final String content, final int statusCode, final String extradata) {
        if (doneHandler != null) {
            try {
                Message msg = Message.obtain();

                Bundle bundle = new Bundle();
                bundle.putString("data", content);
                bundle.putInt("statusCode", statusCode);
                bundle.putString("extradata", extradata);
                msg.setData(bundle);

                msg.setTarget(doneHandler);
                msg.what = what;
                msg.sendToTarget();
            } catch (Exception e) {
                L.e(e.getMessage(), e);
            }
        }
    }

    /**
     * Built with Handler's no-argument constructor in postAccountInfo, so it binds to the calling
     * thread's Looper, and that thread must have one.
     */
    private class InternalMLAVPostDoneHandler extends Handler {

        private final String postData;
        private final Handler doneHandler;
        private final Context context;

        public InternalMLAVPostDoneHandler(Context context, String postData, Handler doneHandler) {
            this.context = context;
            this.postData = postData;
            this.doneHandler = doneHandler;
        }

        @Override
        public void handleMessage(Message msg) {

            Bundle bundle = msg.getData();
            String content = null;
            String extradata = null;
            int statusCode = 0;

            if (bundle != null) {
                statusCode = bundle.getInt("statusCode");
                content = bundle.getString("data");
                extradata = bundle.getString("extradata");
            }

            // extradata holds the Location from the POST path. The same postData is sent there
            // with the caller's own handler, so at most one redirect is followed through this
            // wrapper.
            if (statusCode == 301 || statusCode == 302) { //ML-AV redirects to a new url
                AccountInfoService.this.postBox7DataWithoutLogin(context, extradata, postData, doneHandler);
            } else { //pass the result to the real doneHandler
                // Every other message, including the closing 1000, is forwarded with its what code
                // and Bundle values unchanged.
                AccountInfoService.this.sendMessage(doneHandler, msg.what, content, statusCode, extradata);
            }

            super.handleMessage(msg);
        }
    }

    /**
     * mStatusCode starts at 0, which the catch blocks use to tell "no response mapped" apart from
     * an HTTP error status.
     */
    private class HttpResult {

        String mContent = null;
        int mStatusCode = 0;
        String mLocation = null;
    }

}
