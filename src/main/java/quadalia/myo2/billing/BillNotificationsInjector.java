/*
 * Static helpers that assign the appConfig and tracker fields of a BillNotificationsFragment
 * directly. Each sets one field and does nothing else.
 */
package quadalia.myo2.billing;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.services.AppConfig;

import dagger.MembersInjector;

public abstract class BillNotificationsInjector implements MembersInjector<BillNotificationsFragment> {

    public static void injectAppConfig(BillNotificationsFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectTracker(BillNotificationsFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
