/*
 * Marks an object busy and clears it automatically after a delay, and records every instance in a
 * shared static list so that resetAll can clear all of them at once.
 */
package quadalia.myo2.utils;

import android.os.Handler;

import java.util.LinkedList;
import java.util.List;

public class BusyFlag {
    public static final List<BusyFlag> instances = new LinkedList();
    public boolean busy;

    public BusyFlag() {
        instances.add(this);
    }

    public static void resetAll() {
        for (BusyFlag busyFlag : instances) {
            busyFlag.clearBusy();
        }
    }

    public boolean isBusy() {
        return this.busy;
    }

    public final void clearBusy() {
        this.busy = false;
    }

    public void setBusyFor(int delayMills) {
        this.busy = true;
        final BusyFlag flag = this;
        // The no-argument Handler uses the calling thread's Looper, so setBusyFor has to be called
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(() -> flag.clearBusy(), delayMills);
    }
}
