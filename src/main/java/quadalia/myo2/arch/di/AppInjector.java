/*
 * Hooks into the activity lifecycle so each newly created activity is injected through
 * dagger.android and becomes the context ActivityContextProvider reports. init must be called with
 * the application before activities are created, or those activities are neither injected nor
 * tracked.
 */
package quadalia.myo2.arch.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.logging.L;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppInjector {
    private ActivityContextProvider contextProvider;

    @Inject
    public AppInjector(ActivityContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void init(O2Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Order matters: swapping this with setContext would hide progress on the new
                // activity instead.
                closeProgress();
                contextProvider.setContext(activity);
                handleActivity(activity);
            }

            // hides the progress indicator of the previously tracked activity
            private void closeProgress() {
                // If the provider returns null, instanceof is false and nothing is hidden.
                final Context ctx = contextProvider.getContext();
                if(ctx instanceof BaseNavDrawerActivity) {
                    final BaseNavDrawerActivity navActivity = ((BaseNavDrawerActivity) ctx);
                    navActivity.hideProgress();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resuming also updates the provider, so after going back to an earlier activity
                // it points at the visible one again.
                contextProvider.setContext(activity);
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
        });
    }

    private void handleActivity(Activity activity) {
        try {
            // AndroidInjection throws IllegalArgumentException when no injector is bound for the
            // activity's class, as for classes not listed in ActivityBuildersModule; such
            // activities run without injection and only an info log line is written.
            AndroidInjection.inject(activity);
        } catch (IllegalArgumentException e) {
            if(activity != null)
                L.i("Activity class " + activity.getClass().getSimpleName() + " is not registered.");
        }
    }
}
