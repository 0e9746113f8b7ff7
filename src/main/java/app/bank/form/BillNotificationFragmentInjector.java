/*
 * Dagger members-injection helper that writes the analytics tracker into
 * BillNotificationFragment's public tracker field.
 */
package app.bank.form;

import dagger.MembersInjector;

import analytics2.AnalyticsTracker;

public abstract class BillNotificationFragmentInjector implements MembersInjector {
    public static void setTracker(BillNotificationFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
