/*
 * Callback run by CmsUpdater.refresh once the resources request delivers data.
 */
package quadalia.myo2.cms;

public interface DoneCallback {
    void onDone();
}
