package app.bank.form;

import R9.a_2;

import analytics2.AnalyticsTracker;

public abstract class BillTypeEditFragmentMembersInjector implements a_2 {
    public static void injectTracker(BillTypeEditFragment billTypeEditFragment, AnalyticsTracker analyticsTracker) {
        billTypeEditFragment.tracker = analyticsTracker;
    }
}
