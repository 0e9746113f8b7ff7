/*
 * Gives the activity its analytics tracker; injectActivityField writes the passed value straight
 * into the activity's tracker field.
 */
package faq;

import dagger.MembersInjector;

import analytics2.AnalyticsTracker;

import quadalia.myo2.faq.DynamicFAQActivity;

@SuppressWarnings("rawtypes")
public abstract class FaqActivityInjector implements MembersInjector<DynamicFAQActivity> {
    public static void injectActivityField(DynamicFAQActivity instance, AnalyticsTracker activityField) {
        instance.tracker = activityField;
    }
}
