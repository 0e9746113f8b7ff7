/*
 * Supplies FaqViewModel instances for dependency injection. It keeps one Provider per constructor
 * dependency, and on each get call it asks every provider for its value and passes the results to
 * the view model's constructor in a fixed order. The static create and newInstance methods let
 * callers build the factory or the view model directly.
 */
package faq;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import app.navigation.NavigationHelper;

import di.factory.Factory;

import javax.inject.Provider;

import analytics2.AnalyticsTracker;

public final class FaqViewModelFactory implements Factory {
    
    /**
     * The providers are untyped, so get casts each value to the matching constructor parameter
     * type. A provider that yields another type fails with ClassCastException when get runs, not
     * when the factory is built.
     */
    public final Provider activityTrackerProvider;
    
    public final Provider resourceHelperProvider;
    
    public final Provider iconProviderProvider;
    
    public final Provider routerProvider;
    
    public final Provider stringProviderProvider;
    
    public final Provider trackerProvider;

    public FaqViewModelFactory(Provider activityTrackerProvider, Provider resourceHelperProvider, Provider iconProviderProvider, Provider routerProvider, Provider stringProviderProvider, Provider trackerProvider) {
        this.activityTrackerProvider = activityTrackerProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.iconProviderProvider = iconProviderProvider;
        this.routerProvider = routerProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.trackerProvider = trackerProvider;
    }

    public static FaqViewModelFactory create(Provider activityTrackerProvider, Provider resourceHelperProvider, Provider iconProviderProvider, Provider routerProvider, Provider stringProviderProvider, Provider trackerProvider) {
        return new FaqViewModelFactory(activityTrackerProvider, resourceHelperProvider, iconProviderProvider, routerProvider, stringProviderProvider, trackerProvider);
    }

    public static FaqViewModel newInstance(ActivityTracker activityTracker, CMSResourceHelper resourceHelper, DrawableResolver iconProvider, NavigationHelper router, StringResourceFormatter stringProvider, AnalyticsTracker tracker) {
        return new FaqViewModel(activityTracker, resourceHelper, iconProvider, router, stringProvider, tracker);
    }

    /**
     * Resolves all six providers on each call and constructs a new FaqViewModel every time, so
     * callers that need one shared instance must keep it themselves.
     */
    @Override
    public FaqViewModel get() {
        return newInstance((ActivityTracker) this.activityTrackerProvider.get(), (CMSResourceHelper) this.resourceHelperProvider.get(), (DrawableResolver) this.iconProviderProvider.get(), (NavigationHelper) this.routerProvider.get(), (StringResourceFormatter) this.stringProviderProvider.get(), (AnalyticsTracker) this.trackerProvider.get());
    }

}
