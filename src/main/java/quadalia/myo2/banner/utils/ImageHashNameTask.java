/*
 * Hashes one image URL on a background thread, optionally first replacing it with the address a
 * HEAD request ends at, then passes the updated model to the delegate on the main thread.
 * setTaskDelegate must be called before execute, or the result is dropped.
 */
package quadalia.myo2.banner.utils;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Task which resolves target url in order to generate a hash for the full target which can be used for caching
 */
public class ImageHashNameTask extends AsyncTask<BannerImageTaskModel, Void, BannerImageTaskModel> {

    private TaskDelegate delegate;

    @NonNull
    private String getTargetUrl(@NonNull String url) {
        try {
            // OkHttp follows redirects by default, so response.request() holds the final request
            // and its URL is the redirect target.
            OkHttpClient client = new OkHttpClient.Builder().build();

            Request request = new Request.Builder()
                    .method("HEAD", null)
                    .url(url)
                    .build();

            try (Response response = client.newCall(request).execute()) {
                return response.request().url().toString();
            }
        } catch(Exception e) {
            // On any failure the original URL is returned, so hashing still goes ahead.
            L.e("Failure at getting target url for: " + url, e);
            return url;
        }
    }

    public ImageHashNameTask setTaskDelegate(final TaskDelegate delegate){
        this.delegate = delegate;

        return this;
    }

    @Override
    protected BannerImageTaskModel doInBackground(BannerImageTaskModel... items) {
        // Only the first argument is processed; further models are ignored and an empty call
        // throws ArrayIndexOutOfBoundsException.
        if(items[0].isResolveTarget()) {
            items[0].setUrl(getTargetUrl(items[0].getUrl()));
        }

        // The hash uses the possibly resolved URL, so two URLs that resolve to the same target get
        // the same hash.
        items[0].setHash(StringUtils.md5Hex(items[0].getUrl()));

        return items[0];
    }

    @Override
    protected void onPostExecute(@Nullable BannerImageTaskModel model) {
        TaskDelegate taskDelegate = this.delegate;
        // With no delegate set, the finished model is discarded.
        if (taskDelegate != null) {
            taskDelegate.onTaskFinishGettingData(model);
        }
    }

    public interface TaskDelegate {
        void onTaskFinishGettingData(@Nullable BannerImageTaskModel model);
    }
}
