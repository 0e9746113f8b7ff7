/*
 * Queues file downloads and hands them to the system DownloadManager, which saves them into the
 * public Downloads folder. A caller registers a job with addDownloadJob. It then either asks for
 * the storage-write permission, which starts the download at once if the permission is already
 * granted, or later runs the job through execute. Pending jobs sit in one static list guarded by
 * the class lock. Each start attempt removes its job when finished, and the request is built and
 * enqueued on a new background thread.
 */
package quadalia.myo2.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import quadalia.myo2.logging.L;

import java.util.LinkedList;

public class DownloadUtils
{
    private static final String WRITE_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Request code passed to requestPermissions, so the permission result can be matched to this
     * request.
     */
    public static final int WRITE_STORAGE_PERMISSION_REQUEST = 1;

    /**
     * The newest job is at the head, because push inserts at the front and getLatestDownloadJob
     * reads getFirst. With jobs A then B added, B is returned.
     */
    private static LinkedList<DownloadJob> downloadJobs = new LinkedList<>();

    // Prevent instantiation
    DownloadUtils()
    {
    }

    @NonNull
    public static DownloadJob addDownloadJob(String url, String userAgent, String contentDisposition, String mimetype)
    {
        DownloadJob job = new DownloadJob(url, userAgent, contentDisposition, mimetype);
        synchronized(DownloadUtils.class) { downloadJobs.push(job); }
        return job;
    }

    public static void askForWriteStoragePermission(@Nullable Context context, @NonNull DownloadJob job)
    {
        if(context == null)
            return;

        // When the permission is missing, only the system request is made; the job stays in the
        // list and nothing downloads here.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions((Activity) context, new String[] { WRITE_STORAGE_PERMISSION }, WRITE_STORAGE_PERMISSION_REQUEST);
        else
        {
            L.w("Permission: " + WRITE_STORAGE_PERMISSION + " is already granted.");
            downloadFile(context, job);
        }
    }

    private static void downloadFile(@NonNull final Context context, @NonNull DownloadJob job)
    {
        // Building and enqueueing run off the caller's thread, so this method returns before the
        // download is queued.
        new Thread(() -> {
            L.i("Starting Download for: " + job.getUrl());
            try
            {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(job.getUrl()));
                request.setMimeType(job.getMimeType());

                // Reuses the WebView cookies for this URL so a server session carries over to the
                // download.
                String cookies = CookieManager.getInstance().getCookie(job.getUrl());
                if(StringUtils.isNotEmpty(cookies))
                    request.addRequestHeader("cookie", cookies);

                request.addRequestHeader("User-Agent", job.getUserAgent());

                // The name is guessed from the URL, the Content-Disposition header and the MIME
                // type. It is used both as the notification title and as the file name in
                // Downloads.
                String fileName = URLUtil.guessFileName(job.getUrl(), job.getContentDisposition(), job.getMimeType());
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                DownloadManager mgr = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                if(mgr != null)
                    mgr.enqueue(request);
                else
                    L.e("Download failed: No DownloadManager available!");
            }
            catch(Exception e)
            {
                L.e("Download failed: ", e);
            }
            finally
            {
                // Runs on success, on an exception and when no DownloadManager is available, so
                // each started job leaves the list. Removal matches by equals, which DownloadJob
                // leaves as identity.
                synchronized(DownloadUtils.class) { downloadJobs.remove(job); }
            }
        }).start();
    }

    @NonNull
    public static DownloadJob getLatestDownloadJob()
    {
        synchronized(DownloadUtils.class)
        {
            if(!downloadJobs.isEmpty())
                return downloadJobs.getFirst();
        }
        // Returns the shared EMPTY placeholder rather than null when no job is pending.
        return DownloadJob.EMPTY;
    }

    public static class DownloadJob
    {
        public static final DownloadJob EMPTY = new DownloadJob("", "", "", "");

        private String url;
        private String userAgent;
        private String contentDisposition;
        private String mimeType;

        DownloadJob(String url, String userAgent, String contentDisposition, String mimeType)
        {
            this.url = url;
            this.userAgent = userAgent;
            this.contentDisposition = contentDisposition;
            this.mimeType = mimeType;
        }

        public void execute(@Nullable Context context)
        {
            if(context != null)
                downloadFile(context, this);
            else
            {
                L.e("Cannot execute Download without Context: " + getUrl());
                // Without a Context the job cannot run, so it is dropped from the pending list
                // here instead of in the download thread.
                synchronized(DownloadUtils.class) { downloadJobs.remove(this); }
            }
        }

        String getContentDisposition()
        {
            return contentDisposition;
        }

        String getMimeType()
        {
            return mimeType;
        }

        String getUrl()
        {
            return url;
        }

        String getUserAgent()
        {
            return userAgent;
        }
    }
}
