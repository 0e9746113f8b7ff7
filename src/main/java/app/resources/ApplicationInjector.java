/*
 * Static setters that each assign one dependency to a field of the application object, in the
 * style of a MembersInjector helper. Parameter and method names do not match the values stored; go
 * by the assignments. For example, setCache stores a FeatureManager in featureManager, and
 * setTracking stores the dispatching Android injector in androidInjector.
 */
package app.resources;

import app.di.ActivityLifecycleHandler;
import app.feature.FeatureManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.services.LiveDataCacheRegistry;

public abstract class ApplicationInjector implements MembersInjector<O2Application> {

    public static void setStorage(final O2Application application, final ActivityLifecycleHandler storage) {
        application.activityLifecycleHandler = storage;
    }

    public static void setCurrentCallProvider(final O2Application application, final CurrentCallProvider currentCallProvider) {
        application.callProvider = currentCallProvider;
    }

    public static void setTracking(final O2Application application, final DispatchingAndroidInjector<Object> tracking) {
        application.androidInjector = tracking;
    }

    public static void setCache(final O2Application application, final FeatureManager cache) {
        application.featureManager = cache;
    }

    public static void setSessionManager(final O2Application application, final LiveDataCacheRegistry sessionManager) {
        application.liveDataCacheRegistry = sessionManager;
    }
}
