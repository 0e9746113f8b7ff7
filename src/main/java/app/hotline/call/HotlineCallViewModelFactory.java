/*
 * Builds HotlineCallViewModel instances for dependency injection in two steps. First the six
 * constructor dependencies are pulled from their providers and passed to newInstance. Then the
 * activity tracker and CMS resource helper are handed over through the members injector. Each
 * get() call asks every provider again, so whether instances are shared depends on the providers.
 * The static create and newInstance helpers build the factory, or a bare view model, without that
 * second step.
 */
package app.hotline.call;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.hotline.HotlineCallHelper;
import quadalia.myo2.help.hotline.HotlineLoadService;

import analytics2.AnalyticsTracker;

import app.feature.FeatureManager;
import app.navigation.NavigationHelper;

import javax.inject.Provider;

import di.factory.Factory;

public final class HotlineCallViewModelFactory implements Factory<HotlineCallViewModel> {
    public final Provider<AppConfig> settingsProvider;
    public final Provider<ActivityTracker> activityTrackerProvider;
    public final Provider<HotlineCallHelper> hotlineServiceProvider;
    public final Provider<HotlineLoadService> loadServiceProvider;
    public final Provider<CMSResourceHelper> resourceProvider;
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<NavigationHelper> routerProvider;
    public final Provider<FeatureManager> featureManagerProvider;

    /**
     * Parameters are stored by position. The first six match the view model constructor's order
     * and the last two are the members-injected ones. create passes its arguments in this same
     * order.
     */
    public HotlineCallViewModelFactory(final Provider<FeatureManager> provider,
                                       final Provider<NavigationHelper> provider2,
                                       final Provider<HotlineCallHelper> provider3,
                                       final Provider<HotlineLoadService> provider4,
                                       final Provider<AnalyticsTracker> provider5,
                                       final Provider<AppConfig> provider6,
                                       final Provider<ActivityTracker> provider7,
                                       final Provider<CMSResourceHelper> provider8) {
        featureManagerProvider = provider;
        routerProvider = provider2;
        hotlineServiceProvider = provider3;
        loadServiceProvider = provider4;
        trackerProvider = provider5;
        settingsProvider = provider6;
        activityTrackerProvider = provider7;
        resourceProvider = provider8;
    }

    public static HotlineCallViewModelFactory create(final Provider<FeatureManager> provider, final Provider<NavigationHelper> provider2, final Provider<HotlineCallHelper> provider3, final Provider<HotlineLoadService> provider4, final Provider<AnalyticsTracker> provider5, final Provider<AppConfig> provider6, final Provider<ActivityTracker> provider7, final Provider<CMSResourceHelper> provider8) {
        return new HotlineCallViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds the view model without calling setDependencies, so a caller who uses only this gets
     * null activityTracker and resourceHelper.
     */
    public static HotlineCallViewModel newInstance(FeatureManager featureManager, NavigationHelper navigationHelper, HotlineCallHelper hotlineCallHelper, HotlineLoadService hotlineLoadService, AnalyticsTracker analyticsTracker, AppConfig settings) {
        return new HotlineCallViewModel(featureManager, navigationHelper, hotlineCallHelper, hotlineLoadService, analyticsTracker, settings);
    }

    @Override
    public HotlineCallViewModel get() {
        // Java evaluates the arguments left to right, so the six providers are asked in this
        // order, once per get().
        final HotlineCallViewModel instance = newInstance(this.featureManagerProvider.get(), this.routerProvider.get(), this.hotlineServiceProvider.get(), this.loadServiceProvider.get(), this.trackerProvider.get(), this.settingsProvider.get());
        // This runs after construction, so activityTracker and resourceHelper are still null inside
        // the constructor.
        HotlineCallViewModelMembersInjector.injectMembers(instance, this.activityTrackerProvider.get(), this.resourceProvider.get());
        return instance;
    }
}
