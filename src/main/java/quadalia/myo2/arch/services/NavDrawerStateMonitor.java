package quadalia.myo2.arch.services;

import android.content.Context;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

/**
 * Forwards view-state checks to the current activity only when it is a BaseNavDrawerActivity.
 */
public class NavDrawerStateMonitor {
    public final ActivityTracker activityTracker;

    public NavDrawerStateMonitor(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }

    /**
     * Returns whether the view state of the current activity has changed.
     */
    public boolean isViewStateChanged2() {
        // Return if not BaseNavDrawerActivity
        Context activityContext = this.activityTracker.getCurrentContext();
        // A null current context also fails instanceof and returns false.
        if (!(activityContext instanceof BaseNavDrawerActivity)) {
            return false;
        }

        // return if view state has changed
        return ((BaseNavDrawerActivity) activityContext).isViewStateChanged();
    }

    /**
     * Saves the current view state. Does nothing when no BaseNavDrawerActivity is current.
     */
    public void updateViewStateMonitoring2() {
        Context context = this.activityTracker.getCurrentContext();

        // return if not BaseNavDrawerActivity
        if (!(context instanceof BaseNavDrawerActivity)) {
            return;
        }

        // save new view state
        ((BaseNavDrawerActivity) context).updateViewStateMonitoring();
    }
}
