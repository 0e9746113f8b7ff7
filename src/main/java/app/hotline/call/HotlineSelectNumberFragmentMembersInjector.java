/*
 * Sets the fragment's public tracker field directly, and it has to run before the fragment creates
 * its binding.
 */
package app.hotline.call;

import dagger.MembersInjector;

import analytics2.AnalyticsTracker;

public abstract class HotlineSelectNumberFragmentMembersInjector implements MembersInjector<HotlineSelectNumberFragment> {
    public static void injectTracker(final HotlineSelectNumberFragment instance, final AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
