/*
 * Shows a configured page in a WebView and decides where each link goes: the dialer, deep links, a
 * PDF viewer, login handover, the external browser, or the WebView itself. Setup runs in
 * onViewArgumentsReady. It reads the config from the arguments, picks a tab URL, may fill a
 * high-bill header and post a bill event, and then asks for targeting ids. Content loads only once
 * that request returns a usable result or a self-handled failure. BridgeWebViewClient keeps one
 * shared timeout: each page start or whitelisted navigation arms it, and page finish, bridge
 * completion, errors and view teardown cancel it. Permission results for geolocation and downloads
 * come back through onRequestPermissionsResult, which uses state saved by the chrome client and
 * DownloadHelper.
 */
package quadalia.myo2.webviews.webbridge;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.services.AppConfig;

import app.base.nav.ArchFragment;

import app.base.nav.NavResult;

import billing.BillDocType;

import billing.BillingEvent;

import app.coms.timing.Reporter;

import app.databinding.WebPageBinding;

import date.DateTimeUtils;

import app.deeplink.DeepLinkRouter;

import app.deeplink.ServiceItemDeepLinkHandler;

import analytics3.AppLogger;

import app.navigation.NavigationHelper;

import app.params.ParamKey;

import app.params.ParamSet;

import app.resources.LayoutIds;

import app.resources.StringResourceIds;

import app.resources.ResourceIds;

import app.screen.binding.ScreenBuilder;

import app.screen.binding.ViewModelActivityBinding;

import app.support.PermissionChecker;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.HighBillFeedbackRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.login.ToExternalBrowserService;
import quadalia.myo2.utils.DownloadHelper;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UrlUtils;
import quadalia.myo2.webviews.webbridge.api.TargetingIdsNetwork;
import quadalia.myo2.webviews.webbridge.api.TargetingIdsRequest;

import com.google.gson.Gson;

import java.util.Objects;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class WebBridgeFragment extends ArchFragment<WebBridgeViewModel> implements WebBridgeMarker {

    /**
     * These are requested when a page asks for geolocation and the app lacks permission; request
     * code 101 ties the result back to the pending geolocation callback.
     */
    public static final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public WebView webView;
    /**
     * Holds the URL of the last finished page. When non-empty it wins over the config URL in
     * getTargetUrl, and it is saved and restored with the instance state.
     */
    public String currentUrl;

    public ToExternalBrowserService externalBrowser;
    public NavigationHelper navigationHelper;
    public DeepLinkRouter deepLinkHandler;
    public LoginUtils loginUtils;

    /**
     * Kept so that onActivityResult can show the same PDF again after reauthentication.
     */
    public String pdfUrl;
    public WebBridgeConfig config;
    public BridgeWebViewClient webClient;
    public WebBridge jsBridge;
    /**
     * Optional; while null, reportError and onPageFinished skip reporting.
     */
    public Reporter errorListener;
    /**
     * Origin and callback of a geolocation prompt that waits for the permission result.
     */
    public String geoOrigin;
    public GeolocationPermissions.Callback geoCallback;

    public String tabPage;
    public BillingEvent highbillInfo;
    public String highbillInvoiceInfo;
    public HighBillFeedbackRepository billRepository;
    public LinearLayout pdfLayout;
    public LinearLayout highbillLayout;
    public TextView headView;

    public TextView footerTextView;
    public TextView headTextView;

    /**
     * These stay empty unless the targeting-ids request returns usable data.
     */
    public String userId = "";

    public String subscriptionId = "";
    public AppConfig appConfig;
    public AnalyticsTracker analyticsTracker;

    public WebBridgeViewModel viewModel;
    public CMSResourceHelper cmsResourceHelper;
    public TargetingIdsNetwork targetingIdsNetwork;
    public Gson gson;
    public SubscriptionManager subscriptionManager;
    public ServiceItemDeepLinkHandler serviceItemDeepLinkHandler;

    /**
     * Completion callback for the cookie wipe; the result is ignored.
     */
    private static void onCookiesRemoved(Boolean removed) {
    }

    public static void dismissDialog(DialogInterface dialogInterface, int i) {
    }

    /**
     * Returning true consumes the long click, so the WebView never starts text selection.
     */
    public static boolean consumeLongClick(View view) {
        return true;
    }

    /**
     * Only success is logged; a failed bill-event post leaves no trace here.
     */
    public static void logFeedbackResult(ApiResponse apiResponse) {
        if (apiResponse.isUsable()) {
            AppLogger.logVerbose("HighBill feedback send successfully");
        }
    }

    @Override
    public NavResult getViewState() {
        // Back first steps back through the WebView history. The fragment is only left when it
        // has a navigation drawer or there is no history left.
        if (!hasNavigationDrawer() && goBackInWebView()) {
            return NavResult.DO_NOT_GO_BACK;
        } else {
            return NavResult.GO_BACK;
        }
    }

    @Override
    public void onViewArgumentsReady(Bundle args, Bundle savedInstanceState) {
        super.onViewArgumentsReady(args, savedInstanceState);

        // Cookie removal is asynchronous and nothing waits for it, so it only races ahead of the
        // later load.
        if (getBooleanArg("wipeWebviewCookiesBeforeLoginHandover", false)) {
            CookieManager.getInstance().removeAllCookies(WebBridgeFragment::onCookiesRemoved);
        }

        // The view model and binding must exist at this point; requireNonNull fails fast
        // otherwise.
        viewModel = Objects.requireNonNull(getViewModel());
        webView = ((WebPageBinding) Objects.requireNonNull(getBinding())).webView;
        // The footer row is the PDF button, and the button row is the high-bill block.
        pdfLayout = ((WebPageBinding) Objects.requireNonNull(getBinding())).footerRow;


        headTextView = ((WebPageBinding) Objects.requireNonNull(getBinding())).messageView;


        footerTextView = ((WebPageBinding) Objects.requireNonNull(getBinding())).footerView;


        headView = ((WebPageBinding) Objects.requireNonNull(getBinding())).titleView;
        highbillLayout = ((WebPageBinding) Objects.requireNonNull(getBinding())).buttonRow;

        pdfLayout.setOnClickListener(this::onPdfButtonClicked);

        // Hidden by default; only setupHighbillTab makes it visible, when billing info is present.
        highbillLayout.setVisibility(View.GONE);

        // Built from the raw arguments; the tab switch below may overwrite its URL.
        config = WebBridgeConfig.fromBundle(args);

        if (args != null) {
            tabPage = args.getString("EXTRA_PAGE");

            // The requested tab decides which URL is loaded
            if (tabPage != null) {
                // Unknown tab values leave the URL from the arguments untouched. Tab 2 takes the
                // tab URL as a template that setupHighbillTab fills.
                switch (tabPage) {
                    case "EXTRA_TAB_2":
                        setupHighbillTab(config.getTabUrl(), args);
                        break;
                    case "EXTRA_TAB_0":
                        config.setUrl(config.getTabUrl0());
                        break;
                    case "EXTRA_TAB_1":
                        config.setUrl(config.getTabUrl1());
                        break;
                }
            }
        }

        // Created after the tab switch, so the bridge gets the final URL.
        jsBridge = new WebBridge(this, config.getUrl(), webView);
        webClient = new BridgeWebViewClient();

        // After restore, currentUrl equals the target, so loadContent skips loadUrl and keeps the
        // restored history.
        if (savedInstanceState != null) {
            currentUrl = savedInstanceState.getString("currentUrl");
            webView.restoreState(savedInstanceState);
        }

        // Loading waits for this response. FAILURE_SELF_HANDLED marks failure as handled here, and
        // handleApiResponse loads content in that case too.
        bindOnce(targetingIdsNetwork.readData(subscriptionManager.getTrackingParams().putBoolean(ParamKey.FAILURE_SELF_HANDLED, true), true), apiResponse -> handleApiResponse((ApiResponse) apiResponse));

    }

    public final void setupHighbillTab(String tabUrl, Bundle args) {

        // Both extras are read before the guard, so they are stored even when the block stays
        // hidden.
        highbillInfo = (BillingEvent) args.getSerializable("HIGHBILL_INFO");

        highbillInvoiceInfo = (String) args.getSerializable("HIGHBILL_INVOICE_INFO");

        // Without billing info the method returns before setting a URL, and config keeps the URL
        // from the arguments.
        if (highbillInfo == null || !"EXTRA_TAB_2".equalsIgnoreCase(tabPage)) {
            return;
        }

        highbillLayout.setVisibility(View.VISIBLE);

        // Result is the CMS "bill_of" text, a space, then the bill date.
        headTextView.setText(String.format("%s%s%s", getCmsResource("highbill", "bill_of"), " ", highbillInfo.getBillDate()));

        footerTextView.setText(getCmsResource("highbill", "deviation"));

        // Example: delta 12.5 formats to "12.50" in the default locale, and the dot becomes a
        // comma, giving "12,50" followed by the euro string.
        headView.setText(String.format("%s%s", String.format("%.2f", highbillInfo.getBillDelta()).replace(".", ","), getString(StringResourceIds.currency_euro)));
        // The PDF button appears only when there is invoice info to open.
        if (StringUtils.isEmpty(highbillInvoiceInfo)) {
            pdfLayout.setVisibility(View.GONE);
        } else {
            pdfLayout.setVisibility(View.VISIBLE);
        }

        try {
            // A null id encodes as an empty string. Base64.DEFAULT appends a line break, which
            // trim removes: "12345" becomes "MTIzNDU=".
            String base64BillingAccount = Base64.encodeToString((highbillInfo.getBillingAccountNo() != null) ? highbillInfo.getBillingAccountNo().getBytes() : new byte[]{}, Base64.DEFAULT);
            String base64BillingEvent = Base64.encodeToString((highbillInfo.getBillingEventId() != null) ? highbillInfo.getBillingEventId().getBytes() : new byte[]{}, Base64.DEFAULT);
            // Both placeholders are replaced before the URL is stored in the config that
            // loadContent reads.
            tabUrl = tabUrl.replace("{billAccountId}", base64BillingAccount.trim()).replace("{billEventId}", base64BillingEvent.trim());
            config.setUrl(tabUrl);
            // The bill event is posted only after the URL was built successfully.
            postBillEvent(highbillInfo.getBillingEventId());
        } catch (IllegalStateException e) {
            AppLogger.logDebug(e.getMessage());
        }
    }

    /**
     * Builds the request body: the current subscription id as a parameter and the bill event id as
     * the data model.
     */
    public final ParamSet buildBillEventRequest(String billEventId) {
        BillEventConfig billEventConfig = new BillEventConfig();
        billEventConfig.setBillEventId(billEventId);
        return ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, subscriptionManager.getCurrentSubscriptionId()).setDataModel(billEventConfig);
    }

    public final boolean isWhiteListed(String target) {
        // Matches the target's domain against the CMS list "whiteListDomainsWebView". It passes
        // the same true flag that isPortalDomain uses.
        return UrlUtils.sameDomain(target, true, cmsResourceHelper.getStringList("whiteListDomainsWebView").toArray(new String[0]));
    }

    public final boolean redirectHttpToHttps(String target) {
        if (target != null && target.startsWith("http://")) {
            target = target.replaceFirst("http://", "https://");
            webView.loadUrl(target);
            return true;
        }
        return false;
    }

    public String getTargetUrl() {
        // Prefers the restored or last finished page over the configured start URL.
        return StringUtils.isNotEmpty(currentUrl) ? currentUrl : config.getUrl();
    }

    public final void loadContent() {
        // A target outside the whitelist is opened in the external browser and the host activity
        // is finished, so no WebView setup happens.
        if (!isWhiteListed(getTargetUrl())) {
            externalBrowser.open(getTargetUrl());
            navigationHelper.finishActivity();
            return;
        }

        // Settings and clients are set before any load, so the first page already runs with
        // JavaScript, DOM storage and these callbacks.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new BridgeWebChromeClient());
        webView.setDownloadListener(this::handleDownload);

        // Skipped when the target equals currentUrl, which happens after state restore, so the
        // restored page is not loaded again.
        if (StringUtils.isNotEmpty(getTargetUrl()) && !getTargetUrl().equals(currentUrl)) {
            if (isWhiteListed(getTargetUrl())) {
                // A logged-in user opening a portal-domain page goes through login handover into
                // this WebView, with errors sent to errorListener.
                if (isPortalDomain(getTargetUrl()) && loginUtils.isLoggedIn()) {
                    loginUtils.startLoginHandoverWithComsMonitoring(getTargetUrl(), webView, errorListener);
                } else {
                    webView.loadUrl(getTargetUrl());
                }
            } else {
                externalBrowser.open(getTargetUrl());
            }
        }

        // Text selection stays possible only when the config enables it.
        if (!config.isTextSelectionEnabled()) {
            webView.setOnLongClickListener(WebBridgeFragment::consumeLongClick);
        }
    }

    public final boolean isPortalDomain(String target) {
        return UrlUtils.sameDomain(target, true, "mobile-portal.example");
    }

    public final void handleDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The request is built first so that it can either start now or wait for a permission
        // result.
        DownloadHelper.PendingDownload pendingDownload = DownloadHelper.createRequest(url, userAgent, contentDisposition, mimeType);

        if (getContext() != null && PermissionChecker.hasWriteStoragePermission(getContext())) {
            pendingDownload.start2(getContext());
        } else {
            // The permission result comes back with request code 1, and onRequestPermissionsResult
            // then resumes DownloadHelper's current download.
            DownloadHelper.requestPermissionAndDownload(getContext(), pendingDownload);
        }
    }

    public final void dialNumber(String url, DialogInterface dialogInterface, int i) {
        // ACTION_DIAL opens the dialer with the tel URL filled in; the user still places the call.
        Intent i1 = new Intent(Intent.ACTION_DIAL);
        i1.setData(Uri.parse(url));
        startActivity(i1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    public final void refreshOptionsMenu(Boolean isLoading) {
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the refresh item follows
        // the loading state.
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::refreshOptionsMenu);
    }

    public final void onPdfButtonClicked(View view) {
        openBillPdf(highbillInvoiceInfo);
    }

    private void openBillPdf(String pdfUrl) {
        // Stored so that the PDF can be shown again once reauthentication returns.
        this.pdfUrl = pdfUrl;
        showPdfWithType(pdfUrl, BillDocType.BILL_PDF);
    }

    private void showPdfDocument(String url, BillDocType docType) {
        new PDFLoader(getHostActivity()) {
            @Override
            public void onNotAuthorized() {
                // The document type's ordinal becomes the request code, which onActivityResult
                // compares to show the PDF again.
                WebBridgeFragment.this.startReauth(docType.ordinal());
            }
        }.showBillPDFDoc(url, docType.name(), "invoices_show_pdf");
    }

    private void showPdfWithType(String url, BillDocType docType) {
            showPdfDocument(url, docType);
    }

    public final void handleApiResponse(ApiResponse apiResponse) {
        // A usable response stores the ids and loads content. A self-handled failure loads without
        // ids. Any other response leaves the page unloaded.
        if (apiResponse.isUsable()) {
            userId = ((TargetingIdsRequest) Objects.requireNonNull(apiResponse.getData())).getUserId();
            subscriptionId = ((TargetingIdsRequest) Objects.requireNonNull(apiResponse.getData())).getSubscriptionId();
            loadContent();
        } else if (apiResponse.isSelfHandledFailure()) {
            loadContent();
        }
    }

    public final void showOfferTeaserModal(String targetUrl) {
        targetUrl.substring(targetUrl.lastIndexOf(":") + 1);
        // All four texts are CMS strings under "offerTeaserModalChange". The right button dials
        // the tel URL, and the left one only closes the dialog.
        String modalTitle = CMSResourceHelper.getInstance(getHostActivity()).getStringFormatted("offerTeaserModalChange", "offerHeadline");
        String modalText = CMSResourceHelper.getInstance(getHostActivity()).getStringFormatted("offerTeaserModalChange", "offerText");
        String modalLeftButton = CMSResourceHelper.getInstance(getHostActivity()).getStringFormatted("offerTeaserModalChange", "offerLeftButton");
        String modalRightButton = CMSResourceHelper.getInstance(getHostActivity()).getStringFormatted("offerTeaserModalChange", "offerRightButton");
        new AlertDialog.Builder(requireActivity())
                .setTitle(modalTitle)
                .setMessage(modalText)
                .setPositiveButton(modalRightButton, (dialogInterface, i) -> dialNumber(targetUrl, dialogInterface, i))
                .setNegativeButton(modalLeftButton, WebBridgeFragment::dismissDialog)
                .show();
    }

    /**
     * Returns true only when a history step was taken; getViewState relies on this to keep the
     * fragment open.
     */
    public boolean goBackInWebView() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public final void openDocument(String deepLink) {
        // The handler receives only the last path segment, as extracted by the view model.
        deepLink = viewModel.extractLastPathSegment(deepLink);
        serviceItemDeepLinkHandler.handleDeepLink(deepLink, getHostActivity());
    }

    public void goForwardInWebView() {
        // An action with no forward history only logs.
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
        } else {
            AppLogger.logVerbose("Target not supported");
        }
    }

    public void reloadWebView() {
        if (webView != null) {
            webView.reload();
        }
    }

    public final void reloadWithoutRetry() {
        // Runs the whole setup again from the original arguments with the 401 retry off and no
        // saved state. A second 401 then goes to the error view instead of looping.
        onViewArgumentsReady(WebBridgeConfig.fromBundle(getFragmentArgs())
                .setRetryAfter401Enabled(false)
                .toBundle(), null);
    }


    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        // The host must be a BaseNavDrawerActivity, because its arguments are read through that
        // cast.
        return screenBuilder
                .layout(LayoutIds.o2theme_webbridge_fragment)
                .viewModel(WebBridgeViewModel.class, 10)
                .arguments(((BaseNavDrawerActivity) getHostActivity()).getArguments())
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build();
    }

    @SuppressWarnings("unchecked")
    public final void postBillEvent(String billEventId) {
        // The response is only logged by logFeedbackResult.
        bind(billRepository.postData(buildBillEventRequest(billEventId)), (Observer<ApiResponse>) WebBridgeFragment::logFeedbackResult);
    }

    public void setErrorListener(Reporter errorListener) {
        this.errorListener = errorListener;
    }

    public final boolean isOpenInPdfViewerUrlList(String targetUrl) {
        // Exact string match against the CMS list "openInPdfViewerUrls"; the URL is not normalised
        // first.
        return cmsResourceHelper.getStringList("openInPdfViewerUrls").contains(targetUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request codes are BillDocType ordinals set by startReauth. When reauth was cancelled, or
        // the code does not match, the result goes to super.
        if (requestCode == BillDocType.BILL_PDF.ordinal() && !ReauthData.getInstance(getHostActivity()).isReauthCanceled()) {
            showPdfWithType(pdfUrl, BillDocType.BILL_PDF);
        } else if (requestCode == BillDocType.EVN_PDF.ordinal() && !ReauthData.getInstance(getHostActivity()).isReauthCanceled()) {
            showPdfWithType(pdfUrl, BillDocType.EVN_PDF);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Only refresh and forward are handled here; other items go to the superclass.
        if (id == ResourceIds.ActionBar_Manual_Refresh) {
            reloadWebView();
            return true;
        }

        if (id == ResourceIds.ActionBar_Forward) {
            goForwardInWebView();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem refreshMenuItem = menu.findItem(ResourceIds.ActionBar_Manual_Refresh);
        // Refresh is disabled while loading is true. When the loading value is null, the item
        // keeps its previous state.
        if (refreshMenuItem != null && viewModel.getLoading().getValue() != null)
            refreshMenuItem.setEnabled(!viewModel.getLoading().getValue());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the last URL and the WebView history, which onViewArgumentsReady restores.
        outState.putString("currentUrl", currentUrl);
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each instance holds at most one pending timeout at a time; startTimeout and cancelTimeout
     * are synchronized on it.
     */
    public class BridgeWebViewClient extends WebViewClient {

        public Runnable timeoutRunnable;
        public Handler timeoutHandler;

        @Override
        public void onReceivedError(@NonNull WebView view, @NonNull WebResourceRequest request, @NonNull WebResourceError error) {
            // Only main-frame failures reach reportError; failed images or scripts do not show the
            // error view.
            if (request.isForMainFrame())
                reportError(error.getErrorCode(), error.getDescription().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String target = request.getUrl().toString();

            // The https rewrite runs before any routing, so handleUrl only ever sees non-http
            // URLs.
            if (redirectHttpToHttps(target)) return true;
            return handleUrl(target);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This older callback has no request object, so it reports every error it receives.
            reportError(errorCode, description);
        }

        public void reportError(int errorCode, String description) {
            // The listener's flag is true when no retry will follow, that is, when the 401 retry
            // is off.
            AppLogger.logVerbose("onReceivedError: " + errorCode + " " + description);

            if (errorListener != null) {
                errorListener.onEvent(DateTimeUtils.getCurrentDateTime(), errorCode, !config.isRetryAfter401Enabled(), description);
            }

            // Cancelled first, so that a pending timeout cannot replace the error screen.
            cancelTimeout();
            // A 401 while retry is on reloads once with retry off. Every other case shows the
            // error view with a reload action.
            if (config.isRetryAfter401Enabled() && errorCode == 401) {
                reloadWithoutRetry();
            } else {
                viewModel.showError(false, errorCode + "", this::reloadOnError);
            }
        }

        public final void reloadOnError(View it) {
            webView.reload();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String target) {
            if (redirectHttpToHttps(target)) return true;
            return handleUrl(target);
        }

        /**
         * The branches are checked in order and the first match wins. Returning true means the URL
         * was handled here, and false lets the WebView load it. Any exception is logged and
         * returns true, which blocks the navigation.
         */
        public boolean handleUrl(String target) {
            try {
                if (viewModel.isTelUrl(target)) {
                    showOfferTeaserModal(target);
                    return true;

                } else if (deepLinkHandler.isContractOptionLink(target, requireContext())) {
                    return deepLinkHandler.handleLink(requireContext(), target);

                } else if (viewModel.isPackBookingUrl(target)) {
                    openDocument(target);
                    return true;
                } else if (viewModel.isExitUrl(target)) {
                    requireActivity().finish();
                    return true;
                } else if (isOpenInPdfViewerUrlList(target)) {
                    ((BaseNavDrawerActivity) requireContext()).showPDFDoc(target, null, null);
                    return true;

                } else if (isWhiteListed(target) && !containsText("guardservice", target)) {
                    AppLogger.logVerbose("Loading: " + target);
                    viewModel.showLoading();
                    startTimeout(() -> onResponseTimeout(target));
                } else if (isWhiteListed(target) && containsText("guardservice", target)) {
                    loginUtils.startLoginHandover(target);
                    return true;
                } else {
                    AppLogger.logVerbose("Pushing to external Browser: " + target);
                    externalBrowser.open(target);
                    return true;
                }
            } catch (Exception e) {
                AppLogger.logDebugError("Something went wrong: ", e);
                return true;
            }
            // Whitelisted pages are loaded by the WebView itself
            return false;
        }

        // Shows an error when the page does not finish loading within the configured timeout
        public final synchronized void startTimeout(Runnable runnable) {
            // Any earlier timeout is cancelled first, so only one is pending. Example: a
            // configured timeout of 30 seconds posts after 30 × 1000 = 30000 ms.
            cancelTimeout();
            timeoutRunnable = runnable;
            // A Handler built without arguments posts to the Looper of the calling thread.
            timeoutHandler = new Handler();
            timeoutHandler.postDelayed(timeoutRunnable, config.getTimeout() * DateUtils.SECOND_IN_MILLIS);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AppLogger.logVerbose("onPageFinished: " + url);

            if (errorListener != null) {
                // Every finished page is reported with code 200, including pages that showed an
                // error earlier.
                errorListener.onEvent(DateTimeUtils.getCurrentDateTime(), 200, !config.isRetryAfter401Enabled(), null);
            }

            // On a bridged page in the config URL's domain, the timeout keeps running until the
            // JavaScript bridge reports completion. Any other page clears it at once.
            if (config.isBridgeEnabled() && UrlUtils.sameDomain(url, false, config.getUrl())) {
                jsBridge.checkBridge(this::onLoadingComplete);
            } else {
                cancelTimeout();
                viewModel.hideError();
            }

            // Updated after the checks, so getTargetUrl and saved state point to this page.
            currentUrl = url;
            updateTitle();
        }

        public final synchronized void cancelTimeout() {
            // Both fields are set to null, so a second call does nothing.
            if (timeoutHandler != null && timeoutRunnable != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
                timeoutHandler = null;
                timeoutRunnable = null;
            }
        }

        /**
         * Called by the bridge check once the page signals it has finished loading.
         */
        public final void onLoadingComplete() {
            cancelTimeout();
            viewModel.hideError();
        }

        public final void onPageTimeout(String target) {
            AppLogger.logVerbose("Timeout while waiting for onPageFinished or WebBridge LoadingComplete: " + target);
            cancelTimeout();
            // Stops the load before showing the timeout error, so a late finish cannot hide the
            // error again.
            webView.stopLoading();
            viewModel.showError(true, null, this::reloadOnTimeout);
        }

        public final void reloadOnTimeout(View view) {
            webView.reload();
        }

        /**
         * Same handling as onPageTimeout. This one fires when no page start followed a whitelisted
         * navigation in time.
         */
        public final void onResponseTimeout(String target) {
            AppLogger.logVerbose("Timeout while waiting for Response: " + target);
            cancelTimeout();
            webView.stopLoading();
            viewModel.showError(true, null, this::reloadOnResponseTimeout);
        }

        public final void reloadOnResponseTimeout(View view) {
            webView.reload();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            AppLogger.logVerbose("onPageStarted: " + url);

            viewModel.showLoading();
            // Each page start, redirects included, replaces any pending response timeout with a
            // page timeout.
            startTimeout(() -> onPageTimeout(url));
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            // The default handler cancels the auth request, and reporting 401 may trigger the one
            // reload without retry.
            reportError(401, "Authentication");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default handling cancels the load, so a page with a certificate error is not
            // shown.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // didCrash is false when the system killed the renderer. Returning true keeps the app
            // alive, and the activity is finished because this WebView can no longer be used.
            if (!detail.didCrash()) {
                AppLogger.logDebug("System killed the WebView rendering process!");
            } else {
                AppLogger.logDebug("The WebView rendering process crashed! ");
            }

            navigationHelper.finishActivity();
            return true;
        }
    }

    public class BridgeWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts are only logged and confirmed at once, so the page never blocks on a dialog.
            AppLogger.logVerbose(message);
            result.confirm();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback geoCallback) {
            // Stored so that onRequestPermissionsResult can answer the same prompt later.
            geoOrigin = origin;
            WebBridgeFragment.this.geoCallback = geoCallback;

            if (PermissionChecker.hasLocationPermission(getHostActivity())) {
                // Passing false as the last argument means the grant is not remembered by the
                // WebView.
                WebBridgeFragment.this.geoCallback.invoke(geoOrigin, true, false);
            } else {
                ActivityCompat.requestPermissions(getHostActivity(), locationPermissions, 101);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 101 with a pending callback answers the geolocation prompt with the current
        // permission. Other codes continue only if the first permission was granted, and code 1
        // resumes the pending download. Everything else shows a toast.
        if (requestCode == 101 && geoCallback != null) {
            geoCallback.invoke(geoOrigin, PermissionChecker.hasLocationPermission(getHostActivity()), false);
        } else if (getContext() != null && permissions.length > 0 && ContextCompat.checkSelfPermission(getContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                if (PermissionChecker.hasWriteStoragePermission(getContext())) {
                    DownloadHelper.getCurrentDownload().start2(getContext());
                } else {
                    DownloadHelper.requestPermissionAndDownload(getContext(), DownloadHelper.getCurrentDownload());
                }
            }

        } else {
            Toast.makeText(getContext(), getString(StringResourceIds.generic_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    public final void updateTitle() {
        // The generic title is set only when the config title is empty; otherwise this leaves the
        // activity title alone.
        if (config.getTitle().isEmpty())
            requireActivity().setTitle(StringResourceIds.smartbanner_webview_description);
    }

    public final boolean containsText(String pattern, String text) {
        // The argument order is reversed from String.contains: the pattern comes first.
        return text.contains(pattern);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (webClient != null) {
            // A pending timeout could otherwise fire against a destroyed WebView.
            webClient.cancelTimeout();
        }

        if (webView != null) {
            webView.stopLoading();

            // The WebView is detached from its parent before destroy so that the destroyed view is
            // no longer in the hierarchy.
            if (getView() instanceof ViewGroup) {
                ((ViewGroup) getView()).removeView(webView);
            }
            webView.destroy();
        }
    }
}
