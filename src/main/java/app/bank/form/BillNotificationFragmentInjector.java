package app.bank.form;

import R9.a_2;

import analytics2.AnalyticsTracker;

public abstract class BillNotificationFragmentInjector implements a_2 {
    /**
     * Supplies the tracker that onSmsToggled uses; it must be set before the switch is toggled.
     */
    public static void setTracker(BillNotificationFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
