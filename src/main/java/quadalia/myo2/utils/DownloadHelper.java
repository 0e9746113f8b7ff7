/*
 * Queues file downloads and hands them to the system DownloadManager on a background thread.
 * createRequest pushes a PendingDownload onto the shared static queue. performDownload builds the
 * request with the WebView cookies and the user agent, then enqueues it. Its finally block removes
 * the entry from the queue whether or not that worked. getCurrentDownload reads the head of the
 * queue and falls back to EMPTY. Each queue access shown synchronizes on the queue itself, because
 * performDownload runs off the calling thread.
 */
package quadalia.myo2.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

import analytics3.AppLogger;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import java.util.LinkedList;

public abstract class DownloadHelper  {

    /**
     * Shared by all callers; code that reads or changes it synchronizes on this list.
     */
    public static LinkedList downloadQueue;

    public static class PendingDownload {
        /**
         * Returned by getCurrentDownload when the queue is empty, so callers get an object with
         * empty strings instead of null.
         */
        public static final PendingDownload EMPTY = new PendingDownload("", "", "", "");

        public String contentDisposition;
        public String mimeType;
        public String url;
        public String userAgent;

        public PendingDownload(String url, String userAgent, String mimeType, String contentDisposition) {
            this.url = url;
            this.userAgent = userAgent;
            this.mimeType = mimeType;
            this.contentDisposition = contentDisposition;
        }

        /**
         * Without a context no download runs, and so nothing else would remove the entry. It is
         * therefore taken off the queue here.
         */
        public void start2(Context context) {
            if (context != null) {
                DownloadHelper.startDownload(context, this);
            } else {
                AppLogger.logDebug("Cannot execute Download without Context: " + getUrl());
                synchronized (DownloadHelper.getQueue()) {
                    DownloadHelper.getQueue().remove(this);
                }
            }
        }

        public String getMimeType() {
            return this.mimeType;
        }

        public String getContentDisposition() {
            return this.contentDisposition;
        }

        public String getUrl() {
            return this.url;
        }

        public String getUserAgent() {
            return this.userAgent;
        }
    }

    static {
        downloadQueue = new LinkedList();
    }

    public static void startDownload(Context context, PendingDownload pendingDownload)
    {      downloadInBackground(context, pendingDownload);
    }

    public static LinkedList getQueue() {
        return downloadQueue;
    }

    public static PendingDownload createRequest(String url, String userAgent, String mimeType, String contentDisposition) {
        PendingDownload pendingDownload = new PendingDownload(url, userAgent, mimeType, contentDisposition);
        synchronized (downloadQueue) {
            // push inserts at the head, so after requests A then B, getCurrentDownload returns B.
            downloadQueue.push(pendingDownload);
        }
        return pendingDownload;
    }


    /**
     * When the permission is missing, permission is requested with request code 1 and no download
     * starts in this branch. That cast requires context to be an Activity.
     */
    public static void requestPermissionAndDownload(Context context, PendingDownload pendingDownload) {
        if (context == null) {
            return;
        }
        // A result other than 0 (PERMISSION_GRANTED) means the permission is not held.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            AppLogger.logError("Permission: android.permission.WRITE_EXTERNAL_STORAGE " + "is already granted.");
            downloadInBackground(context, pendingDownload);
        }
    }

    public static void downloadInBackground(final Context ctx, final PendingDownload pendingDownload) {
        // Each call starts its own thread, so several downloads can run at the same time.
        new Thread(() -> performDownload(pendingDownload, ctx)).start();
    }

    public static PendingDownload getCurrentDownload() {
        synchronized (downloadQueue) {
            if (!downloadQueue.isEmpty()) {
                return (PendingDownload) downloadQueue.getFirst();
            }
        }
        return PendingDownload.EMPTY;
    }

    public static void performDownload(PendingDownload pendingDownload, Context context) {
        AppLogger.logInfo("Starting Download for: " + pendingDownload.getUrl());
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pendingDownload.getUrl()));
            // WebBridgeFragment.handleDownload passes the content disposition and MIME type in the
            // other order, so the MIME type is held in contentDisposition and the other way round.
            request.setMimeType(pendingDownload.getContentDisposition());
            // Cookies that the WebView holds for this URL are sent along, so the request carries
            // the same session.
            String cookie = CookieManager.getInstance().getCookie(pendingDownload.getUrl());
            if (StringUtils.isNotEmpty(cookie)) {
                request.addRequestHeader("cookie", cookie);
            }
            request.addRequestHeader("User-Agent", pendingDownload.getUserAgent());
            // With the fields stored the other way round, these arguments match URLUtil's url,
            // contentDisposition and mimeType order.
            String guessFileName = URLUtil.guessFileName(pendingDownload.getUrl(), pendingDownload.getMimeType(), pendingDownload.getContentDisposition());
            request.setTitle(guessFileName);
            request.allowScanningByMediaScanner();
            // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, which keeps the notification shown while
            // the download runs and after it completes.
            request.setNotificationVisibility(1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, guessFileName);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            } else {
                AppLogger.logDebug("Download failed: No DownloadManager available!");
            }
        } catch (Exception e) {
            // Any failure, such as an unparsable URL, is only logged; the caller gets no error.
            AppLogger.logDebugError("Download failed: ", e);
        } finally {
            // Runs after success and after failure alike, so a finished or failed request never
            // stays at the head of the queue.
            synchronized (downloadQueue) {
                downloadQueue.remove(pendingDownload);
            }
        }
    }
}
