package app.resources;

import app.di.ActivityTracker;
import app.feature.FeatureManager;
import app.injection.AppNavigator;
import app.members.Injector;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.services.LiveDataCacheRegistry;

/**
 * Each setter writes straight into the given application's field with no check, so a null argument
 * replaces the current value and the last call wins.
 */
public abstract class ApplicationInjector implements Injector {

    public static void setStorage(final O2Application application, final ActivityTracker storage) {
        application.storage = storage;
    }

    public static void setCurrentCallProvider(final O2Application application, final CurrentCallProvider currentCallProvider) {
        application.currentCallProvider = currentCallProvider;
    }

    public static void setTracking(final O2Application application, final AppNavigator tracking) {
        application.tracking = tracking;
    }

    public static void setCache(final O2Application application, final FeatureManager cache) {
        application.cache = cache;
    }

    public static void setSessionManager(final O2Application application, final LiveDataCacheRegistry sessionManager) {
        application.sessionManager = sessionManager;
    }
}
