/*
 * Carries one image request through ImageHashNameTask: the URL goes in, the task may replace it
 * with the resolved target URL, then stores the MD5 hex of that URL in hash.
 */
package quadalia.myo2.banner.utils;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;

/**
 * Model used for dealing with the hash name task
 */
public class BannerImageTaskModel {

    private String url;
    /**
     * Stays null until ImageHashNameTask has run doInBackground on this model.
     */
    private String hash;

    private boolean isIcon;
    /**
     * When true, BannerImageLoadingHelper.onTaskFinishGettingData does not add this model's hash
     * to its list of hashes to keep.
     */
    private boolean isLoadingObject;

    /**
     * When true, the task replaces url with the address reached by a HEAD request before hashing.
     */
    private boolean resolveTarget;

    /**
     * May be null; BannerImageLoadingHelper passes null when it only needs the hash.
     */
    private final MediatorLiveData<Drawable> result;

    public BannerImageTaskModel(String url, boolean resolveTarget, boolean isIcon, boolean isLoadingObject, MediatorLiveData<Drawable> result) {
        this.url = url;
        this.resolveTarget = resolveTarget;
        this.isIcon = isIcon;
        this.isLoadingObject = isLoadingObject;
        this.result = result;
    }

    public String getHash() {
        return hash;
    }

    public MediatorLiveData<Drawable> getResult() {
        return result;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIcon() {
        return isIcon;
    }

    public boolean isLoadingObject() {
        return isLoadingObject;
    }

    public boolean isResolveTarget() {
        return resolveTarget;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setIcon(boolean icon) {
        isIcon = icon;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
