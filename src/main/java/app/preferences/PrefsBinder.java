/*
 * Injection helper for PrefsActivity, a Dagger MembersInjector, that assigns the analytics tracker
 * directly into the activity's tracker field.
 */
package app.preferences;

import dagger.MembersInjector;

import analytics2.AnalyticsTracker;

import quadalia.myo2.preferences.PrefsActivity;

public abstract class PrefsBinder implements MembersInjector<PrefsActivity> {

    public static void setPreferences(PrefsActivity activity, AnalyticsTracker analyticsTracker) {
        activity.tracker = analyticsTracker;
    }
}
