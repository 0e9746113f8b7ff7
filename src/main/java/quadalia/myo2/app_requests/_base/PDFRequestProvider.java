/*
 * Downloads a PDF into the PDF cache directory and turns the outcome into a RequestResult code.
 * One shared instance takes the BaseRequestProvider from the application's component and delegates
 * the transfer to its httpDownloadRequest. getPDFDoc checks connectivity first, then optionally
 * runs an automatic relogin, downloads, and lets checkDownloadResult judge the transfer. It then
 * sniffs the saved file for a PDF marker to choose between success and bad data. Any exception,
 * including the one it raises itself when the download check fails, ends in
 * doDefaultFailureMapping.
 */
package quadalia.myo2.app_requests._base;

import static quadalia.myo2.app_requests._base.ResponseCodes.REQUEST_ABORTED;
import static quadalia.myo2.app_requests._base.ResponseCodes.REQUEST_BAD_DATA;
import static quadalia.myo2.app_requests._base.ResponseCodes.REQUEST_FAILED;
import static quadalia.myo2.app_requests._base.ResponseCodes.REQUEST_NOT_AUTHORIZED;
import static quadalia.myo2.app_requests._base.ResponseCodes.REQUEST_NO_CONNECTION;
import static quadalia.myo2.app_requests._base.ResponseCodes.REQUEST_SUCCESS;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import analytics3.AppLogger;

import app.support.AppInfo;
import app.support.PdfFileUtils;

import quadalia.myo2.O2Application;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Scanner;

public class PDFRequestProvider {
    /**
     * Lazily created by the synchronized getInstance and then kept for the process lifetime.
     */
    private static PDFRequestProvider mInstance;
    private final BaseRequestProvider baseRequestProvider;

    /**
     * The passed context is not stored; only its application context is used, and that must be the
     * app's own Application subclass or the cast throws.
     */
    private PDFRequestProvider(Context context) {
        super();
        baseRequestProvider = ((O2Application) context.getApplicationContext()).getComponent().getBaseRequestProvider();
    }

    /**
     * HTTP 403 and 401 override whatever code was set. A code still at 0, meaning nothing set it,
     * then becomes REQUEST_FAILED, while any other code already set by the download is kept.
     */
    private void doDefaultFailureMapping(@NonNull RequestResult requestResult) {
        if (requestResult.getStatusCode() == ResponseCodes.STATUSCODE_FORBIDDEN || requestResult.getStatusCode() == ResponseCodes.STATUSCODE_UNAUTHORIZED)
            requestResult.setWhat(REQUEST_NOT_AUTHORIZED);
        if (requestResult.getWhat() == 0) requestResult.setWhat(REQUEST_FAILED);
    }

    /**
     * The context from the first call builds the instance; contexts passed in later calls are
     * ignored.
     */
    public static synchronized PDFRequestProvider getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new PDFRequestProvider(ctx);
        }
        return mInstance;
    }

    // Looks for the PDF header marker within the first three lines of the file.
    private boolean isPDF(@NonNull File file) {
        if (!file.exists()) {
            AppLogger.logDebug("Cannot find pdf file " + file.toString());
            return false;
        }

        Scanner scanner = null;
        int i = 1;
        FileReader reader = null;

        try {
            reader = new FileReader(file);
            scanner = new Scanner(reader);
            while (scanner.hasNextLine() && i < 4) {
                String line = scanner.nextLine();
                // Uses contains rather than startsWith, so the marker may follow other bytes on
                // the same line. An empty file, or one without the marker in the first three
                // lines, falls through to false.
                if (line.contains("%PDF-")) {
                    return true;
                } else {
                    i += 1;
                }
            }
        } catch (FileNotFoundException ex) {
            AppLogger.logDebug("Cannot find pdf file " + file.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    AppLogger.logDebug(ex.getMessage());
                }
            }
            if (null != scanner) {
                scanner.close();
            }
        }

        return false;
    }

    /**
     * returns result of request
     *
     * @param context        should exist to show any networkdialog if necessary
     * @param urlString      server url of request
     * @param pdfData        pdfData to save
     * @param isReAuthNeeded weather certain marker is needed to mark request as relogin/reauth neded
     * @param box7Item       item to be saved in mybox7
     * @param cancelListener listener for including request in abortion
     * @return RequestResult of the download
     */
    public @WorkerThread @NonNull RequestResult getPDFDoc(Context context, @Nullable String urlString, @Nullable String pdfData,
                                                          boolean isReAuthNeeded, String box7Item, @Nullable BaseCancelListener cancelListener) {
        String endUrl = urlString;
        // The code starts at 0, which doDefaultFailureMapping reads as not yet set.
        RequestResult requestResult = new RequestResult(endUrl);
        try {
            if (!AppInfo.isOnline(context)) {
                requestResult.setWhat(REQUEST_NO_CONNECTION);
                return requestResult;
            }

            File file;
            file = null;

            String cacheDir = PdfFileUtils.getPdfCacheDir(context);

            // The relogin must succeed first; on any other code its own result, for example a
            // wrong-credentials code, is returned instead of a download result.
            if (isReAuthNeeded) {
                requestResult = LoginRequestProvider.getInstance(context).doAutoRelogin();
                if (ResponseCodes.LOGIN_SUCCESS != requestResult.getWhat()) return requestResult;
                requestResult = new RequestResult(endUrl);

                // box7Item is only forwarded on this path, together with the BOX7DOWNLOAD_PDF
                // type.
                requestResult = baseRequestProvider.httpDownloadRequest(context, endUrl, cacheDir,
                        pdfData, RequestType.BOX7DOWNLOAD_PDF, box7Item, cancelListener);
            } else {
                requestResult = baseRequestProvider.httpDownloadRequest(context, endUrl, cacheDir,
                        pdfData, RequestType.DOWNLOAD_PDF, null, cancelListener);
            }

            // An aborted download is returned as is, skipping both the file check and the failure
            // mapping.
            if (REQUEST_ABORTED == requestResult.getWhat()) {
                return requestResult;
            }

            boolean isDatOk = baseRequestProvider.checkDownloadResult(requestResult);
            if (isDatOk) {
                if (requestResult.getFilePath() != null) {
                    file = new File(requestResult.getFilePath());
                }
                // A missing file path or a missing marker counts as bad data, even though the
                // transfer itself passed the check.
                if ((null != file) && isPDF(file)) {
                    requestResult.setWhat(REQUEST_SUCCESS);
                } else {
                    requestResult.setWhat(REQUEST_BAD_DATA);
                }
            } else {
                // Thrown only to reach the catch below, so the download's own code survives unless
                // it is unset or the status is 401/403.
                throw new IOException();
            }
        } catch (Exception ex) {
            doDefaultFailureMapping(requestResult);
        }
        return requestResult;
    }
}
