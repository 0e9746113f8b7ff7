/*
 * Hosts a WebView that loads a target URL taken from intent extras. Only URLs that start with the
 * CMS value InappBrowserURL and share its host stay inside the app; every other URL is handed to
 * launchBrowser. onCreate reads the extras, restores saved state and wires a WebViewClient that
 * records currentUrl and toggles a progress indicator through the synchronized progressShowing
 * flag. onStart copies cookieJar's cookies into CookieManager and loads the target only when no
 * page was restored. Downloads go through startDownload, which stores a PendingDownload and then
 * either enqueues it with DownloadManager or asks for storage permission and resumes in
 * onRequestPermissionsResult.
 */
package quadalia.myo2.app_navigation;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.support.PermissionChecker;
import quadalia.myo2.O2Application;
import quadalia.myo2.arch.api.util.PersistentCookieJar;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public abstract class InAppWebActivity extends BaseNavActivity {

    /**
     * Download waiting for storage permission; set by startDownload and read again by
     * requestStoragePermission and onRequestPermissionsResult.
     */
    public PendingDownload pendingDownload;
    /**
     * Extra request headers sent with each in-app load from onStart and shouldOverrideUrlLoading;
     * onCreate fills it with X-inapp set to an empty value.
     */
    public Map headers;
    /**
     * URL of the page last started, kept in instance state; a non-empty value stops onStart from
     * loading the target again.
     */
    public String currentUrl;
    public String targetUrl;
    public String targetTitle;
    public WebView webView;
    public PersistentCookieJar cookieJar;
    /**
     * Lets showProgressIfNeeded and dismissProgress show and hide the progress UI once per cycle,
     * even though several WebViewClient callbacks fire per page.
     */
    public boolean progressShowing;

    public final void downloadFile(PendingDownload pendingDownload) {
        // Starts empty so the finally block falls back to URLUtil.guessFileName when
        // Content-Disposition gives no usable name.
        String fileName = "";
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pendingDownload.url));
            request.setMimeType(pendingDownload.mimeType);
            // Forwards the WebView's cookies for this URL and the page's user agent, so
            // DownloadManager requests the file the way the WebView would.
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(pendingDownload.url));
            request.addRequestHeader("User-Agent", pendingDownload.userAgent);
            try {
                // Takes the text after filename= up to the next semicolon, then drops the quotes
                // and any directory part. For attachment; filename="a/report.pdf"; size=1 the
                // result is report.pdf. A header without filename= or a null header throws here,
                // and the exception is only logged.
                fileName = baseFileName(pendingDownload.contentDisposition.split("filename=")[(1)].split(";")[(0)].replace("\"", "").trim());
            } catch (Exception e) {
                AppLogger.logDebugError(e.getMessage(), e);
            } finally {
                // finally also runs after that exception, so an empty name, whether unparsable or
                // reduced to nothing by baseFileName, is replaced by the guessed one.
                if (StringUtils.isEmpty(fileName)) {
                    fileName = URLUtil.guessFileName(pendingDownload.url, pendingDownload.contentDisposition, pendingDownload.mimeType);
                }
            }
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saves into the public Downloads directory under the derived name; a notification
            // stays visible after completion.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            dm.enqueue(request);
        } catch (Exception e) {
            AppLogger.logDebugError("Download failed!", e);
            Toast.makeText(this, "Download fehlgeschlagen.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps only the text after the last forward or backward slash and returns empty for . or ..,
     * so the caller falls back to the guessed name. For example, ..\x.pdf gives x.pdf, and a/..
     * gives an empty string.
     */
    private static String baseFileName(String name) {
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = name.substring(separator + 1).trim();
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }

    /**
     * Synchronized with showProgressIfNeeded; hides only when shown, so the repeated commit,
     * finish and error callbacks call hideProgress once.
     */
    public final synchronized void dismissProgress() {
        if (progressShowing) {
            progressShowing = false;
            hideProgress();
        }
    }

    /**
     * Never returns null; an unset target reads as an empty string.
     */
    public String getTargetUrl() {
        return (targetUrl == null) ? "" : targetUrl;
    }

    //
    //  Helper
    //

    public boolean isInAppUrl(String url) {
        // Returns false when either the CMS prefix or url is empty. The host comparison rejects
        // URLs that merely share the prefix text, such as those on a longer host name that begins
        // with the prefix's host.
        boolean isInapp = false;
        String inAppUrl = CMSResourceHelper.getInstance(this).getString("InappBrowserURL");

        if (StringUtils.isNotEmpty(inAppUrl) && StringUtils.isNotEmpty(url)) {
            // getHost can be null for a URL without a host, and such a URL counts as not in-app.
            String host = Uri.parse(url).getHost();
            isInapp = url.startsWith(inAppUrl) && host != null && host.equalsIgnoreCase(Uri.parse(inAppUrl).getHost());
        }
        return isInapp;
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView history first; only when there is no earlier page does
        // back leave the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    //
    //  Life Cycle
    //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((O2Application) getApplication()).getComponent().inject(this);
        // An extra overwrites targetUrl or targetTitle only when it is non-empty.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String tempTargetUrl = b.getString("EXTRA_TARGET_URL");
            if (StringUtils.isNotEmpty(tempTargetUrl)) {
                targetUrl = tempTargetUrl;
            }

            String tempTargetTitle = b.getString("EXTRA_TARGET_TITLE");
            if (StringUtils.isNotEmpty(tempTargetTitle)) {
                targetTitle = tempTargetTitle;
            }
        }

        headers = new HashMap();
        headers.put("X-inapp", "");

        setContentView(LayoutIds.o2theme_webview);
        webView = (WebView) findViewById(ResourceIds.webView);

        // Restored state replaces the target URL taken from the extras and brings back currentUrl
        // and the WebView history. The restored currentUrl keeps onStart from reloading the
        // target.
        if (savedInstanceState != null) {
            targetUrl = savedInstanceState.getString("STATE_TARGET_URL");
            currentUrl = savedInstanceState.getString("STATE_CURRENT_URL");
            webView.restoreState(savedInstanceState);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Hides progress as soon as the new page is first drawn, which can happen before
                // onPageFinished.
                dismissProgress();
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgress();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the URL being loaded so onSaveInstanceState can keep it.
                currentUrl = url;
                showProgressIfNeeded();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                dismissProgress();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches return true, so the WebView never navigates by itself: in-app URLs
                // are reloaded with the extra headers and all others go to launchBrowser.
                if (isInAppUrl(url)) {
                    view.loadUrl(url, headers);
                } else {
                    launchBrowser(url, null);
                }
                return true;
            }
        });
        // Each download the WebView offers is routed through startDownload.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                startDownload(url, userAgent, contentDisposition, mimeType, contentLength));
    }

    @Override
    public void onProgressCancel() {
        super.onProgressCancel();
        // Cancelling the progress indicator also stops the page load.
        webView.stopLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current status of the first requested permission rather than grantResults; an
        // empty permissions array or a refusal shows a denial toast.
        if (permissions.length > 0 && ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                // Request code 1 comes from requestStoragePermission. If write permission is now
                // held, the saved pendingDownload is downloaded; otherwise the request is made
                // again.
                case 1:
                    //The file can be stored. Doing necessary work.
                    if (PermissionChecker.hasWriteStoragePermission(this)) {
                        downloadFile(pendingDownload);
                    } else {
                        requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1);
                    }
            }
        } else {
            Toast.makeText(this, "Zugriff verweigert.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name from getTrackScreenname on each resume.
        AnalyticsTracker.getInstance(this).trackScreenView(this.getTrackScreenname());

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves both URLs and the WebView history; onCreate reads them back.
        outState.putString("STATE_TARGET_URL", targetUrl);
        outState.putString("STATE_CURRENT_URL", currentUrl);
        webView.saveState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a target URL the activity closes immediately.
        if (StringUtils.isEmpty(targetUrl)) {
            AppLogger.logInfo("No Url given. Finishing!");
            finish();
        } else {
            // Cookies are copied into the WebView on each start, before any load, so page requests
            // carry the cookies held in cookieJar.
            syncCookies();
            // Loads only when no page is current, so a restart or restored state keeps the page
            // being shown. A target that is not in-app goes to launchBrowser and this activity
            // finishes.
            if (StringUtils.isEmpty(currentUrl)) {
                if (isInAppUrl(targetUrl)) {
                    webView.loadUrl(targetUrl, headers);
                } else {
                    launchBrowser(targetUrl, null);
                    finish();
                }
            }
        }
    }

    /**
     * If the permission is already granted, it runs the action for the request code at once, where
     * code 1 downloads pendingDownload. Otherwise it asks the system, whose answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestStoragePermission(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            AppLogger.logError("Permission: " + permission + " is already granted.");
            switch (requestCode) {
                case 1:
                    //The file can be stored. Doing necessary work.
                    downloadFile(pendingDownload);
            }
            return;
        }
        android.app.Activity current = this;
        ActivityCompat.requestPermissions(current, new String[]{permission}, requestCode);
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    //
    //  Progress
    //

    public final synchronized void showProgressIfNeeded() {
        // Shows progress with the standard data-provider title and text, once until
        // dismissProgress clears the flag.
        if (!progressShowing) {
            progressShowing = true;
            showProgress(getResources().getString(StringResourceIds.DataProvider_Progress_Title), getResources().getString(StringResourceIds.DataProvider_Progress_Text));
        }
    }

    //
    //  Downloads
    //

    public final void startDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The download is stored first so it is still available after the asynchronous permission
        // request returns.
        pendingDownload = new PendingDownload(url, userAgent, contentDisposition, mimeType);
        if (PermissionChecker.hasWriteStoragePermission(this)) {
            //The file can be stored. Doing necessary work.
            downloadFile(pendingDownload);
        } else {
            requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1);
        }

    }

    //
    //  Cookies
    //

    public final void syncCookies() {
        // For each cookie, builds a string with name, value, domain and, if set, secure, and
        // stores it under the cookie's domain. Path and expiry are not carried over. cookieJar
        // must be non-null here.
        CookieManager cookieManager = CookieManager.getInstance();
        boolean isSetCookie = true;

        cookieManager.setAcceptCookie(isSetCookie);
        List<Cookie> cookies = cookieJar.loadCookies();

        for (Cookie cookie : cookies) {
            String cookieString = cookie.name() + "=" + cookie.value() + "; domain=" + cookie.domain();

            if (cookie.secure())
                cookieString += "; secure";

            cookieManager.setCookie(cookie.domain(), cookieString);
        }
    }

    /**
     * Inner class that holds the WebView download callback's values between startDownload and the
     * permission result.
     */
    public class PendingDownload {
        public String url;
        public String userAgent;
        public String contentDisposition;
        public String mimeType;

        public PendingDownload(String url, String userAgent, String contentDisposition, String mimeType) {
            this.url = url;
            this.userAgent = userAgent;
            this.contentDisposition = contentDisposition;
            this.mimeType = mimeType;
        }
    }

}
