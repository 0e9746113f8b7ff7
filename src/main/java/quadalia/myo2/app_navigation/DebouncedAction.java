/*
 * A throttle whose run executes at most once, until reset or forceReset clears the executed flag.
 */
package quadalia.myo2.app_navigation;

public abstract class DebouncedAction extends DelayedEventThrottle {

	public boolean executed = false;

	public DebouncedAction() {
		super();
	}

	@Override
	public synchronized void reset() {
		super.reset();
		executed = false;
	}

	@Override
	public synchronized void run() {
		if (!executed) {
			super.run();
			executed = true;
		}
	}

	/**
	 * Calls the base reset directly, so any subclass override of reset is bypassed.
	 */
	public synchronized void forceReset() {
		super.reset();
		executed = false;
	}
}
