/*
 * Resolves a banner image task on an AsyncTask: it optionally follows redirects with a HEAD
 * request and then sets resolvedUrl to the MD5 hex of the final URL. The result is handed to the
 * listener on the main thread.
 */
package quadalia.myo2.banner.utils;

import android.os.AsyncTask;

import quadalia.myo2.utils.StringUtils;

import analytics3.AppLogger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageUrlResolver extends AsyncTask<BannerImageTask, Void, BannerImageTask> {

    public ResultListener listener;

    public interface ResultListener {
        void onResult(BannerImageTask copyResult);
    }

    public BannerImageTask resolve(BannerImageTask... params) {
        // Only the first task is used; any further tasks passed in are ignored.
        if (params[0].isFollowRedirects()) {
            params[0].setUrl(resolveRedirect(params[0].getUrl()));
        }
        //The hashed url is the name of the cached image file
        params[0].setResolvedUrl(StringUtils.md5Hex(params[0].getUrl()));
        return params[0];
    }

    public final String resolveRedirect(String url) {
        // OkHttp follows redirects by default, so response.request() holds the URL of the last
        // hop; any error falls back to the original URL.
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            OkHttpClient client = builder.build();
            Request.Builder headRequest = new Request.Builder().method("HEAD", null).url(url);
            Response response = client.newCall(headRequest.build()).execute();
            try {
                // The response is closed in all cases so its connection is released.
                return response.request().url().toString();
            } finally {
                response.close();
            }
        } catch (Exception e) {
            AppLogger.logDebugError("Failure at getting target url for: " + url, e);
            return url;
        }
    }

    @Override
    public BannerImageTask doInBackground(BannerImageTask... params) {
        return resolve(params);
    }

    @Override
    public void onPostExecute(BannerImageTask copyResult) {
        this.notifyListener(copyResult);
    }

    public void notifyListener(BannerImageTask copyResult) {
        if (listener != null) {
            listener.onResult(copyResult);
        }
    }

    public ImageUrlResolver setListener(ResultListener listener) {
        // Returns this so the listener can be set and execute called in one chain.
        this.listener = listener;
        return this;
    }
}
