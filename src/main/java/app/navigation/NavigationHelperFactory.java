/*
 * Dependency-injection factory for NavigationHelper. Each get() call fetches an ActivityTracker
 * from the provider and wraps it in a new helper, so every call yields a fresh instance rather
 * than a shared one.
 */
package app.navigation;

import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

public final class NavigationHelperFactory implements Factory {
    public final Provider<ActivityTracker> provider;

    public NavigationHelperFactory(Provider<ActivityTracker> provider) {
        this.provider = provider;
    }

    public static NavigationHelperFactory newInstance(Provider<ActivityTracker> provider) {
        return new NavigationHelperFactory(provider);
    }

    public static NavigationHelper provideNavigationHelper(ActivityTracker provider) {
        return new NavigationHelper(provider);
    }

    @Override
    public NavigationHelper get() {
        return provideNavigationHelper(this.provider.get());
    }
}
