/*
 * Hooks into the application's activity lifecycle to keep an ActivityTracker pointed at the active
 * activity and to inject each activity as it is created. None of this happens until
 * registerLifecycleCallbacks is called. On creation it hides progress on the tracked drawer
 * activity, tracks the new activity and then runs injection; on resume it tracks again.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import analytics3.AppLogger;
import quadalia.myo2.O2Application;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

import dagger.android.AndroidInjection;

public class ActivityLifecycleHandler {

    public quadalia.myo2.arch.services.ActivityTracker service;

    public ActivityLifecycleHandler(quadalia.myo2.arch.services.ActivityTracker trackerService) {
        this.service = trackerService;
    }

    public void registerLifecycleCallbacks(O2Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Runs before service.track(activity), so it acts on whatever Context the tracker
                // held before this activity, and only if that Context is a BaseNavDrawerActivity.
                hideProgressIfDrawer();
                service.track(activity);
                trackActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                service.track(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            public final void hideProgressIfDrawer() {
                Context context = service.getCurrentContext();
                if (context instanceof BaseNavDrawerActivity) {
                    BaseNavDrawerActivity activity = (BaseNavDrawerActivity) context;
                    activity.hideProgress();
                }
            }
        });
    }

    /**
     * Only IllegalArgumentException is caught; any other exception from injection passes up
     * through onActivityCreated, and a null activity produces no log line.
     */
    public final void trackActivity(Activity activity) {
        try {
            AndroidInjection.inject(activity);
        } catch (IllegalArgumentException ex) {
            // activities without an injector binding are only logged
            if (activity != null) {
                AppLogger.logInfo("Activity class " + activity.getClass().getName() + " is not registered.");
            }
        }
    }
}
