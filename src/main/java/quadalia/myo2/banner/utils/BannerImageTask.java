/*
 * Mutable request and result record that is passed through ImageUrlResolver: the url goes in, and
 * resolvedUrl carries the hashed file name back out.
 */
package quadalia.myo2.banner.utils;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;

public class BannerImageTask {
    /**
     * url may be replaced by the redirect target; resolvedUrl is null until the resolver sets it.
     */
    public String url, resolvedUrl;
    /**
     * cacheable is stored but has no accessor in this class.
     */
    public boolean followRedirects, cacheable, retained;
    /**
     * LiveData to receive the image; BannerImageManager passes null here.
     */
    public final MediatorLiveData<Drawable> target;

    public BannerImageTask(String url, boolean followRedirects, boolean cacheable, boolean retained, MediatorLiveData<Drawable> target) {
        this.url = url;
        this.followRedirects = followRedirects;
        this.cacheable = cacheable;
        this.retained = retained;
        this.target = target;
    }

    public String getResolvedUrl() {
        return resolvedUrl;
    }

    public MediatorLiveData<Drawable> getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRetained() {
        return retained;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public void setResolvedUrl(String resolvedUrl) {
        this.resolvedUrl = resolvedUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
