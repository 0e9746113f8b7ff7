/*
 * Injection factory for NavDrawerStateMonitor: get() takes an ActivityTracker from the provider
 * and wraps it in a new monitor. create() builds a new factory per call.
 */
package quadalia.myo2.arch.services;

import di.factory.Factory;

import javax.inject.Provider;

public final class NavDrawerStateMonitorFactory implements Factory<NavDrawerStateMonitor> {
    public final Provider<ActivityTracker> activityTrackerProvider;

    public NavDrawerStateMonitorFactory(Provider<ActivityTracker> activityTrackerProvider) {
        this.activityTrackerProvider = activityTrackerProvider;
    }

    @Override
    public NavDrawerStateMonitor get() {
        // Whether monitors share one tracker depends on the provider; a shared tracker gives them
        // the same activity history.
        return newInstance(activityTrackerProvider.get());
    }

    public static NavDrawerStateMonitorFactory create(Provider<ActivityTracker> activityTrackerProvider) {
        return new NavDrawerStateMonitorFactory(activityTrackerProvider);
    }

    public static NavDrawerStateMonitor newInstance(ActivityTracker activityTracker) {
        return new NavDrawerStateMonitor(activityTracker);
    }
}
