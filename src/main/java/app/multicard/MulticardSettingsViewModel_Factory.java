/*
 * Dependency-injection factory for MulticardSettingsViewModel. It holds one javax.inject.Provider
 * per constructor argument, and on each get it asks every provider for its current instance and
 * builds a new view model from them. The providers are raw types, so each result is cast in get,
 * and a provider of the wrong type throws ClassCastException there. Provider order in the
 * constructor and in newInstance must follow the order of the view model's constructor.
 */
package app.multicard;

import di.factory.Factory;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import app.prefs.ResponseCache;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import dialogs.DialogService;

public final class MulticardSettingsViewModel_Factory implements Factory {
    /**
     * Each field supplies one view model dependency, and none is read until get is called.
     */
    public final javax.inject.Provider subscriptionManagerProvider;
    public final javax.inject.Provider stringProviderProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider responseCacheProvider;
    public final javax.inject.Provider dialogsProvider;
    public final javax.inject.Provider navigationHelperProvider;
    public final javax.inject.Provider trackerProvider;
    public final javax.inject.Provider activityTrackerProvider;

    public MulticardSettingsViewModel_Factory(javax.inject.Provider subscriptionManagerProvider, javax.inject.Provider stringProviderProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider responseCacheProvider, javax.inject.Provider dialogsProvider, javax.inject.Provider navigationHelperProvider, javax.inject.Provider trackerProvider, javax.inject.Provider activityTrackerProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.repositoryProvider = repositoryProvider;
        this.responseCacheProvider = responseCacheProvider;
        this.dialogsProvider = dialogsProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.trackerProvider = trackerProvider;
        this.activityTrackerProvider = activityTrackerProvider;
    }

    /**
     * Static creation route with the same argument order as the constructor. It only stores the
     * providers and resolves nothing yet.
     */
    public static MulticardSettingsViewModel_Factory newInstance(javax.inject.Provider subscriptionManagerProvider, javax.inject.Provider stringProviderProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider responseCacheProvider, javax.inject.Provider dialogsProvider, javax.inject.Provider navigationHelperProvider, javax.inject.Provider trackerProvider, javax.inject.Provider activityTrackerProvider) {
        return new MulticardSettingsViewModel_Factory(subscriptionManagerProvider, stringProviderProvider, repositoryProvider, responseCacheProvider, dialogsProvider, navigationHelperProvider, trackerProvider, activityTrackerProvider);
    }

    /**
     * Builds a view model directly from resolved dependencies, so it can be used without
     * providers; get routes through it.
     */
    public static MulticardSettingsViewModel provideInstance(SubscriptionManager subscriptionManager, StringResourceFormatter stringProvider, SimCardsRepository repository, ResponseCache responseCache, DialogService dialogs, NavigationHelper navigationHelper, AnalyticsTracker tracker, ActivityTracker activityTracker) {
        return new MulticardSettingsViewModel(subscriptionManager, stringProvider, repository, responseCache, dialogs, navigationHelper, tracker, activityTracker);
    }

    @Override
    public MulticardSettingsViewModel get() {
        // Resolves all eight providers in constructor order on every call, so each call returns a
        // distinct view model instance.
        return provideInstance((SubscriptionManager) subscriptionManagerProvider.get(), (StringResourceFormatter) stringProviderProvider.get(), (SimCardsRepository) repositoryProvider.get(), (ResponseCache) responseCacheProvider.get(), (DialogService) dialogsProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (AnalyticsTracker) trackerProvider.get(), (ActivityTracker) activityTrackerProvider.get());
    }
}
