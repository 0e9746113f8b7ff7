/*
 * Keeps the smallest pending refresh request out of many notify calls and posts a trigger that
 * reports the current minimums to onTrigger. Extra data is ranked first through the subclass's
 * compare, then time-to-refresh, then timestamp, and a better value at one level resets the levels
 * below it. reset puts all three back to Long.MAX_VALUE and null.
 */
package quadalia.myo2.app_navigation;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

public abstract class TimestampController <T>{

    private static final long DEFAULT_TIMESTAMP = Long.MAX_VALUE;

    private long minTimestamp = DEFAULT_TIMESTAMP;
    private long minTimeToRefresh = DEFAULT_TIMESTAMP;
    private T minExtraData = null;

    protected long getGracePeriod() {
        return 0;
    }

    public final void notify(final T thisExtraData, final long thisTimestamp, final long thisTimeToRefresh) {

        // Negative means the new data replaces the stored data, positive means it is dropped, and
        // zero goes on to the refresh check. On the first call compare receives null as the stored
        // data.
        final long result = compare(thisExtraData, minExtraData);

        if (minExtraData == null || result < 0) {
            minExtraData = thisExtraData;
            minTimeToRefresh = DEFAULT_TIMESTAMP;
            minTimestamp = DEFAULT_TIMESTAMP;
        } else if (result > 0) {
            return; // new data is not relevant anymore
        }

        if (thisTimeToRefresh < minTimeToRefresh) {
            minTimeToRefresh = thisTimeToRefresh;
            minTimestamp = DEFAULT_TIMESTAMP; // force override minTimestamp (if newly scheduled refresh is before already scheduled one)
        } else if (thisTimeToRefresh > minTimeToRefresh) {
            return; // new data is not relevant anymore
        }

        // Trace: notify(A, 100, 60) stores 60 and 100 and posts; a later notify(A, 50, 60) with
        // compare 0 lowers the timestamp to 50 and posts again; notify(A, 200, 60) posts nothing.
        if (thisTimestamp < minTimestamp) {

            // A timestamp of zero or less still posts a trigger but leaves the stored minimum
            // unchanged.
            if (thisTimestamp > 0)
                minTimestamp = thisTimestamp;

            // new Handler() binds to the calling thread's Looper, so notify must run on a thread
            // that has one.
            new Handler().postDelayed(this::trigger, getGracePeriod());
        }
    }

    protected abstract long compare(@Nullable final T thisExtraData, @Nullable final T minExtraData);

    @CallSuper
    protected synchronized void trigger() {

        onTrigger(minExtraData, minTimestamp, minTimeToRefresh);
    }

    protected abstract void onTrigger(final T minExtraData, final long minTimestamp, final long minRefreshPeriod);

    @CallSuper
    public synchronized void reset() {

        minTimestamp = DEFAULT_TIMESTAMP;
        minTimeToRefresh = DEFAULT_TIMESTAMP;
        minExtraData = null;
    }

    protected static long getDefaultTimestamp() {
        return DEFAULT_TIMESTAMP;
    }
}
