/*
 * A rate limiter keyed by the argument's runtime class, so all objects of one class share a single
 * timestamp.
 */
package quadalia.myo2.app_navigation;

import java.util.concurrent.ConcurrentHashMap;

public class RefreshThrottle {

	public ConcurrentHashMap lastShown = new ConcurrentHashMap();

	public synchronized void clear() {
		lastShown.clear();
	}

	/**
	 * Grants when no time is stored, when more than 300000 ms have passed, or when the stored time
	 * lies in the future, and then records the current time; at exactly 300000 ms it still
	 * refuses.
	 */
	public boolean tryAcquire(Object classOfInterest) {
		synchronized (this) {
			Long endThresholdTime = (Long) lastShown.get(classOfInterest.getClass());
			if (endThresholdTime == null || endThresholdTime + ((1000 * 60) * 5) < System.currentTimeMillis() || endThresholdTime > System.currentTimeMillis()) {
				lastShown.put(classOfInterest.getClass(), System.currentTimeMillis());
				return true;
			}
		}
		return false;
	}

	// returns true in any case
	public boolean recordShown(Object classOfInterest) {
		synchronized (this) {
			lastShown.put(classOfInterest.getClass(), System.currentTimeMillis());
		}
		return true;
	}
	
}
