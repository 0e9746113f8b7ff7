/*
 * Reports when an image load starts and whether it finished successfully.
 */
package quadalia.myo2.banner.utils;

public interface ImageLoadCallback {

    void onStart();
    void onResult(boolean result);
}
