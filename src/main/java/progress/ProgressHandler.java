package progress;

import java.lang.ref.WeakReference;

import quadalia.myo2.utils.RefreshInfoFormatter;
import velsalix.TemporaryTextView;

/**
 * Keeps the time of the data a screen shows and tells it in the screen's refresh date view
 * (e.g. "updated today at 10:15") whenever the data is updated or a manual refresh ends.
 */
public class ProgressHandler {
    public final RefreshInfoFormatter refreshInfoFormatter;

    /**
     * Held weakly, so a closed screen's view is not kept alive.
     */
    private WeakReference<TemporaryTextView> refreshDateView = new WeakReference<>(null);

    /**
     * Creation time of the data last received; 0 until the first response.
     */
    private long dataTimestamp;

    public ProgressHandler(RefreshInfoFormatter refreshInfoFormatter) {
        this.refreshInfoFormatter = refreshInfoFormatter;
    }

    /**
     * A null view stops the texts until a screen sets its view again.
     */
    public void setRefreshDateView(TemporaryTextView view) {
        this.refreshDateView = new WeakReference<>(view);
    }

    /**
     * Records the creation time of a received response. A response without one (0) is data
     * fetched just now. A positive status code is a failed request, which leaves the time as it
     * was.
     */
    public void update(int statusCode, long maxAge, long createdTime) {
        if (statusCode > 0) {
            return;
        }
        dataTimestamp = createdTime > 0 ? createdTime : System.currentTimeMillis();
    }

    /**
     * The screen got new data: tells the time of the data.
     */
    public void onDataUpdate() {
        showRefreshInfo();
    }

    /**
     * A manual refresh succeeded, so the data is from now.
     */
    public void onRefreshSuccess() {
        dataTimestamp = System.currentTimeMillis();
        showRefreshInfo();
    }

    /**
     * A manual refresh ended without new data: tells the time of the data still shown.
     */
    public void finishRefresh() {
        showRefreshInfo();
    }

    private void showRefreshInfo() {
        final TemporaryTextView view = refreshDateView.get();
        if (view == null || dataTimestamp <= 0) {
            return;
        }
        view.show(refreshInfoFormatter.formatRefreshInfo(dataTimestamp, System.currentTimeMillis()));
    }
}
