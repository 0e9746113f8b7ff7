package quadalia.myo2.banner.utils;

/**
 * Callback which allows to identify if image download was either successful or not
 */
public interface BannerImageLoadCallback {
    /**
     * Reported when the loader prepares the request, before any result. A malformed URL skips this
     * and goes straight to onComplete(false).
     */
    void onStart();
    void onComplete(boolean isSuccessful);
}
