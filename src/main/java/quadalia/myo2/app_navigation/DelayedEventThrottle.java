/*
 * Keeps one pending value together with a priority and an earliest time, and posts run on an
 * Android Handler so that execute receives the winning triple. Long.MAX_VALUE marks an unset
 * priority or time, which is also what noLimit returns.
 */
package quadalia.myo2.app_navigation;

import android.os.Handler;

public abstract class DelayedEventThrottle {

	public Object value = null;
	public long pendingTime = Long.MAX_VALUE;
	public long pendingPriority = Long.MAX_VALUE;
	
	public static long noLimit() { 
		return Long.MAX_VALUE;
	}
	
	public long getDelay() {
		return 0;
	}
	
	public abstract void execute(Object currentValue, long soonest, long strongest);
	
	public abstract long compare(Object a, Object b);

	public synchronized void reset() {
		pendingTime = Long.MAX_VALUE;
		pendingPriority = Long.MAX_VALUE;
		value = null;
	}

	/**
	 * Filters in the order value, priority, time. A compare result below zero, or no current
	 * value, replaces the value and clears the rest; lower priority numbers win. Posting happens
	 * only for an earlier time, but a non-positive time is never stored, so each such call posts
	 * again.
	 */
	public final void schedule(Object newValue, long earliestTimeUnixMillis, long priority) {

		long cmpRet = compare(newValue, value);
		if ((value == null) || (cmpRet < 0)) {
			value = newValue;
			pendingPriority = Long.MAX_VALUE;
			pendingTime = Long.MAX_VALUE;
		} else if (cmpRet > 0) {
			return;
		}
	
		if (priority < pendingPriority) {
			pendingPriority = priority;
			pendingTime = Long.MAX_VALUE;
		} else if (priority > pendingPriority) {
			return;
		}
	
		if (earliestTimeUnixMillis < pendingTime) {
				if (earliestTimeUnixMillis > 0) {
					pendingTime = earliestTimeUnixMillis;
				}
				new Handler().postDelayed(this::run, getDelay());
			}
		
	}


	public synchronized void run() {
		execute(value, pendingTime, pendingPriority);
	}	
	
	
}
