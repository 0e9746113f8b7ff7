/*
 * Sets the AnalyticsTracker on a BillTypeEditFragment by writing its public tracker field.
 */
package app.bank.form;

import dagger.MembersInjector;

import analytics2.AnalyticsTracker;

public abstract class BillTypeEditFragmentMembersInjector implements MembersInjector {
    public static void injectTracker(BillTypeEditFragment billTypeEditFragment, AnalyticsTracker analyticsTracker) {
        billTypeEditFragment.tracker = analyticsTracker;
    }
}
