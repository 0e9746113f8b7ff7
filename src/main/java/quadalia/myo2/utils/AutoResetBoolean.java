/*
 * Boolean flags that turn true on set and go back to false after a delay, or all at once through
 * resetAll. Every instance registers itself in a static list at construction so that resetAll can
 * reach it.
 */
package quadalia.myo2.utils;

import android.os.Handler;

import java.util.LinkedList;
import java.util.List;

public class AutoResetBoolean {
	/**
	 * Instances are added here and never removed, so every flag ever created stays reachable and
	 * is touched by resetAll.
	 */
	private static final List<AutoResetBoolean> INSTANCES = new LinkedList<>();

	private boolean value;

		public AutoResetBoolean() {
			INSTANCES.add(this);
		}

		private void reset() {
			this.value = false;
		}

		public static void resetAll() {
			for (AutoResetBoolean arb : INSTANCES)
				arb.reset();
		}

		public boolean get() { return value; }

		public void set(int resetMillis) {
			value = true;
			// new Handler() binds to the calling thread's Looper, so set must be called on a
			// thread that has one. Each call schedules its own reset, so an earlier delay can
			// clear a later set.
			new Handler().postDelayed(()-> reset(), resetMillis);
		}
}
