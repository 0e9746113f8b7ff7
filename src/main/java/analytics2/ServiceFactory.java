/*
 * A dependency-injection factory that builds an AppStoreLauncher from an ActivityTracker provider,
 * either through get or directly through createService.
 */
package analytics2;

import analytics.AppStoreLauncher;

import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<AppStoreLauncher> {

    public final Provider<ActivityTracker> provider;

    public ServiceFactory(Provider<ActivityTracker> function) {
        this.provider = function;
    }

    @Override
    public AppStoreLauncher get() {
        // Asks the provider for a tracker and builds a new launcher on each call; the factory
        // caches nothing itself.
        return createService(provider.get());
    }

    public static ServiceFactory create(Provider<ActivityTracker> function) {
        return new ServiceFactory(function);
    }

    public static AppStoreLauncher createService(ActivityTracker activityTracker) {
        return new AppStoreLauncher(activityTracker);
    }
}
