/*
 * Injection factory that builds a new ActivityTracker on each get(); create() returns the one
 * factory instance kept in Holder.
 */
package quadalia.myo2.arch.services;

import di.factory.Factory;

public final class ActivityTrackerFactory implements Factory<ActivityTracker> {
    @Override
    public ActivityTracker get() {
        return newInstance();
    }

    public static ActivityTrackerFactory create() {
        return Holder.getInstance();
    }

    public static ActivityTracker newInstance() {
        return new ActivityTracker();
    }

    public abstract static class Holder {
        public static final ActivityTrackerFactory INSTANCE = new ActivityTrackerFactory();

        public static ActivityTrackerFactory getInstance() {
            return INSTANCE;
        }
    }
}
