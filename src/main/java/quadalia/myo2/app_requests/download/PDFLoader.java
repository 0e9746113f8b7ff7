package quadalia.myo2.app_requests.download;

import app.resources.StringResourceIds;

import dialogs.DialogService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.BaseAsyncRequest;
import quadalia.myo2.app_requests._base.BaseCancelListener;
import quadalia.myo2.app_requests._base.PDFRequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

import java9.util.Optional;

import analytics2.AnalyticsTracker;

import app.support.PdfFileUtils;

/**
 * Asynchronous request to download a PDF document.
 */
public abstract class PDFLoader extends BaseAsyncRequest {

    private PDFRequestProvider mRequestProvider;
    private ProgressDialog mProgressDialog;
    private BaseCancelListener mCancelListener;
    private boolean mNeedsLogin;
    private String mTrackScreenName;

    public PDFLoader(Context context) {
        // No URL is known at construction. startDownload sets it later, so getUrl() and
        // openInBrowser depend on a show method having run first.
        super(context, null, null, null, false);
        mRequestProvider = PDFRequestProvider.getInstance(context);
    }

    /**
     * Return true if the content type of a request is not the official "application/pdf" but "text/html".
     */
    private boolean isNotPDF(RequestResult requestResult) {
        // Only a 200 response whose content type contains "text/html" counts as not a PDF. A null
        // content type or any other status yields false.
        if (requestResult.getStatusCode() == 200 && requestResult.getContentType() != null) {
            if (requestResult.getContentType().toString().contains("text/html")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Show message dialog that Google Play/Market is missing.
     */
    private void msgNoMarket() {
        // Skips the dialog while the activity is finishing, because showing a window there would
        // fail. getContext() must be an Activity, or this cast throws ClassCastException.
        if (((Activity) getContext()).isFinishing()) return;

        // Build message
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getContext().getString(StringResourceIds.Generic_MsgNoMarket)).setTitle(getContext()
                        .getString(StringResourceIds.Generic_MsgTitleHint))
                .setCancelable(false)
                .setPositiveButton(getContext().getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> {
                });

        // Display message
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Show message dialog that no PDF reader is installed in the device.
     * Show also button to install an app with PDF reader from Google Play/Market.
     * Note: no message will be shown if the parent activity is isFinishing().
     */
    private void msgPDFNoReader() {
        if (((Activity) getContext()).isFinishing()) return;

        // Build message
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getContext().getString(StringResourceIds.Generic_MsgNoPDFReader)).setTitle(getContext()
                        .getString(StringResourceIds.Generic_MsgTitleHint))
                .setCancelable(false)
                .setPositiveButton(getContext().getString(StringResourceIds.Generic_MsgButtonCancel), (dialog, id) -> {
                })
                .setNegativeButton(getContext().getString(StringResourceIds.Generic_MsgButtonMarket), (dialog, id) -> {
                    // Call market for PDF readers
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    // Devices without a store app throw ActivityNotFoundException here. That case
                    // falls back to the no-market message.
                    marketIntent.setData(Uri.parse("market://search?q=pdf"));
                    try {
                        getContext().startActivity(marketIntent);
                    } catch (ActivityNotFoundException e) {
                        msgNoMarket();
                    }
                });

        // Display message
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Show message dialog that no external device storage is available.
     */
    private void msgPDFNoStorage() {
        if (((Activity) getContext()).isFinishing()) return;

        // Build message
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getContext().getString(StringResourceIds.Generic_MsgPDFNoStorage)).setTitle(getContext()
                        .getString(StringResourceIds.Generic_MsgTitleHint))
                .setCancelable(false)
                .setPositiveButton(getContext().getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> {
                });

        // Display message
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Show message dialog that an error occured while reading data from the source.
     * The status code is appended if it is 400 or higher.
     *
     * @param statusCode Real error code to be displayed.
     */
    private void msgPDFReadFailed(int statusCode) {
        if (((Activity) getContext()).isFinishing()) return;

        String errorMsg;

        errorMsg = getContext().getResources().getString(StringResourceIds
                .Generic_MsgPDFReadFailed, getContext().getResources().getString(StringResourceIds
                .generic_o2online_host));

        // The code is appended only for HTTP error statuses. For example, 404 adds "\n(404)",
        // while 200 or 0 adds nothing.
        if (statusCode >= 400) {
            errorMsg += "\n(" + statusCode + ")";
        }

        // Build message
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(errorMsg).setTitle(getContext().getString(StringResourceIds
                        .Generic_MsgTitleHint))
                .setCancelable(false)
                .setPositiveButton(getContext().getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> {
                });

        // Display message
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Show message dialog that document could not be saved on device.
     */
    private void msgPDFSaveFailed() {
        if (((Activity) getContext()).isFinishing()) return;

        // Build message
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getContext().getString(StringResourceIds.Generic_MsgPDFSaveFailed)).setTitle(getContext()
                        .getString(StringResourceIds.Generic_MsgTitleHint))
                .setCancelable(false)
                .setPositiveButton(getContext().getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> {
                });

        // Display message
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Open PDF url in internet browser.
     */
    private void openInBrowser() {
        // Opens the same URL that was downloaded, so the HTML the server returned is shown in the
        // browser instead.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl()));
        getContext().startActivity(browserIntent);
    }

    /**
     * Start download of PDF document in a different thread.
     *
     * @param pdfUrl      URL of the PDF document.
     * @param pdfFileName Filename to be used when PDF file is stored in file system.
     */
    private void startDownload(String pdfUrl, String pdfFileName) {
        setUrl(pdfUrl);
        // A new listener is created per download. The progress dialog and the provider both
        // receive it, so cancelling the dialog reaches the running request.
        mCancelListener = new BaseCancelListener(getContext());
        // This dialog is dismissed unconditionally in onAsyncResult, so every download must go
        // through this method.
        mProgressDialog = ProgressDialog.show(getContext(), getContext().getString(StringResourceIds.DataProvider_Progress_Title), getContext().getString(StringResourceIds
                .DataProvider_Progress_Text), true, true, mCancelListener);

        // The file name travels as the write data and arrives in doAsyncWith as writeData[0].
        startAsyncTask(pdfFileName);
    }

    /**
     * Download PDF file from a source and return resulting data.
     * Normally not called directly but via startAsyncTask().
     *
     * @param context        Android context to be used
     * @param endpointUrl    URL to be called
     * @param writeData      first element is the local PDF file name
     */
    @Override
    public RequestResult doAsyncWith(Context context, String endpointUrl, String... writeData) {
        // mNeedsLogin and mCancelListener are read on the worker thread. They are always assigned
        // before startAsyncTask is called.
        return mRequestProvider.getPDFDoc(context, endpointUrl, writeData[0], mNeedsLogin, null, mCancelListener);
    }

    /**
     * Callback when async (worker) thread has finished and post message to handler.
     * Called on UI thread, i.e. safe for displaying dialogs AND no synchronization required for accessing member variables.
     *
     * @param requestResult Request result as received by the handler.
     */
    @Override
    public void onAsyncResult(RequestResult requestResult) {
        // Display result to user / implement other UI actions
        switch (requestResult.getWhat()) {
            // A success code with a null file path means the download finished but saving failed.
            // The screen view is tracked only when a reader actually opened the file.
            case 1: {
                if (requestResult.getFilePath() != null) {
                    // PDF downloaded successfully
                    if (PdfFileUtils.openPdf(getContext(), requestResult.getFilePath())) {
                        AnalyticsTracker.getInstance(getContext()).trackScreenView(mTrackScreenName);
                    } else {
                        msgPDFNoReader();
                    }
                } else {
                    msgPDFSaveFailed();
                }
                break;
            }
            // On a 200 HTML response the server sent a page instead of a PDF, so it is handed to
            // the browser. Otherwise the read-failed message shows the status.
            case -1: {
                // No PDF, i.e. error message in html
                if (isNotPDF(requestResult)) {
                    // Try to download in html from browser
                    openInBrowser();
                } else {
                    msgPDFReadFailed(requestResult.getStatusCode());
                }
                break;
            }
            case -60: {
                msgPDFNoStorage();
                break;
            }
            case -61: {
                msgPDFSaveFailed();
                break;
            }
            case -110: {
                // Show connection failed modal error message
                Optional.ofNullable(DialogService.getInstance()).ifPresent(ds -> ((DialogService) ds).showConnectionFailed());
                break;
            }
            case -111: {
                Optional.ofNullable(DialogService.getInstance()).ifPresent(ds -> ((DialogService) ds).showNoConnection());
                break;
            }
            case -40: {
                onNotAuthorized();
                break;
            }
            case -101: {
                if (getContext() instanceof BaseNavDrawerActivity) {
                    final BaseNavDrawerActivity navDrawerActivity = (BaseNavDrawerActivity) getContext();
                    navDrawerActivity.signalAppStoredCredentialsWrong();
                }

                break;
            }
            case -50: {
                msgPDFReadFailed(requestResult.getStatusCode());
                break;
            }
            // Unknown codes show nothing, but the progress dialog is still dismissed below.
            default: {
                break;
            }
        }

        // Runs after every branch, including unknown codes, so the progress dialog never stays
        // open.
        mProgressDialog.dismiss();
    }

    /**
     * Execute necessary actions if the request was not authorized.
     */
    public abstract void onNotAuthorized();

    /**
     * Show indicated billing document. File is downloaded from URL and stored on the device, afterwards opened in a PDF reader.
     *
     * @param document       Year as string.
     * @param trackScreenName  constant used for tracking the screen name of the PDF document
     */
    public void showBillOverviewDoc(String document, String trackScreenName) {
        // A null document does nothing: no download starts and no progress dialog is shown.
        if (document != null) {
            String pdfFileName = document + ".pdf";
            // The document value replaces the "<year>" placeholder and also names the file, e.g.
            // "X" gives "X.pdf".
            String pdfUrl = RequestUrls.getBILL_OVERVIEW_DOC_URL().replace("<year>", document);

            mNeedsLogin = true;
            this.mTrackScreenName = trackScreenName;

            startDownload(pdfUrl, pdfFileName);
        }
    }

    /**
     * Show indicated billing document. File is downloaded from URL and stored on the device, afterwards opened in a PDF reader.
     *
     * @param document   Document ID as string.
     * @param docType    Appendix used for PDF type.
     * @param trackScreenName  Constant used for tracking the screen name of the PDF document
     */
    public void showBillPDFDoc(String document, String docType, String trackScreenName) {
        // A null in either argument skips the call silently.
        if (document != null && docType != null) {
            // For example, document "123" and docType "_a" give "123_a.pdf".
            String pdfFileName = document + docType + ".pdf";
            String pdfUrl = RequestUrls.getBILL_DOC_URL().replace("<id>", document).replace("<docType>", docType);

            mNeedsLogin = true;
            this.mTrackScreenName = trackScreenName;

            startDownload(pdfUrl, pdfFileName);
        }
    }

    /**
     * Show EVN PDF from URL and store it on the device
     *
     * @param trackScreenName  constant used for tracking the screen name of the PDF document
     */
    public void showEVNDoc(String trackScreenName) {
        String evnUrl;
        String evnFileName;

        evnUrl = RequestUrls.getEVN_DOC_URL();
        // A fixed name, so every EVN download is stored under the same file name.
        evnFileName = "Einzelverbindungsnachweis.pdf";

        mNeedsLogin = true;
        this.mTrackScreenName = trackScreenName;

        startDownload(evnUrl, evnFileName);
    }

    /**
     * Show indicated doc. File is downloaded from URL and stored on the device, afterwards opened in a PDF reader.
     *
     * @param pdfUrl           PDF document URL
     * @param pdfFileName      Local PDF document filename
     * @param needsLogin       Specify if document requires login (e.g. no login for Static URLs)
     * @param trackScreenName  constant used for tracking the screen name of the PDF document
     */
    public void showPDFDoc(String pdfUrl, String pdfFileName, String trackScreenName, boolean needsLogin) {
        // A null or empty name falls back to "doc.pdf" so the stored file always has a name.
        if(pdfFileName == null || pdfFileName.isEmpty()) {
            pdfFileName = "doc.pdf";
        }

        mNeedsLogin = needsLogin;
        this.mTrackScreenName = trackScreenName;

        startDownload(pdfUrl, pdfFileName);
    }

    /**
     * Show indicated doc. File is downloaded from URL and stored on the device, afterwards opened in a PDF reader.
     *
     * @param pdfUrl           PDF document URL
     * @param pdfFileName      Local PDF document filename
     * @param trackScreenName  constant used for tracking the screen name of the PDF document
     */
    public void showPDFDoc(String pdfUrl, String pdfFileName, String trackScreenName) {
        // Defaults to no login, as used for static document URLs.
        showPDFDoc(pdfUrl, pdfFileName, trackScreenName, false);
    }

}
