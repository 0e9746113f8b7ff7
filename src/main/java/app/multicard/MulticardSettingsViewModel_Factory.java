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

/**
 * Builds MulticardSettingsViewModel from eight providers, calling every provider again on each
 * get().
 */
public final class MulticardSettingsViewModel_Factory implements Factory {
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider stringProviderProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider simCardsApiProvider;
    public final javax.inject.Provider dialogsProvider;
    public final javax.inject.Provider sessionManagerProvider;
    public final javax.inject.Provider trackerProvider;
    public final javax.inject.Provider userSessionProvider;

    public MulticardSettingsViewModel_Factory(javax.inject.Provider navigatorProvider, javax.inject.Provider stringProviderProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider simCardsApiProvider, javax.inject.Provider dialogsProvider, javax.inject.Provider sessionManagerProvider, javax.inject.Provider trackerProvider, javax.inject.Provider userSessionProvider) {
        this.navigatorProvider = navigatorProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.repositoryProvider = repositoryProvider;
        this.simCardsApiProvider = simCardsApiProvider;
        this.dialogsProvider = dialogsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.trackerProvider = trackerProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static MulticardSettingsViewModel_Factory newInstance(javax.inject.Provider navigatorProvider, javax.inject.Provider stringProviderProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider simCardsApiProvider, javax.inject.Provider dialogsProvider, javax.inject.Provider sessionManagerProvider, javax.inject.Provider trackerProvider, javax.inject.Provider userSessionProvider) {
        return new MulticardSettingsViewModel_Factory(navigatorProvider, stringProviderProvider, repositoryProvider, simCardsApiProvider, dialogsProvider, sessionManagerProvider, trackerProvider, userSessionProvider);
    }

    /**
     * Builds the view model directly from already resolved dependencies, in constructor order.
     */
    public static MulticardSettingsViewModel provideInstance(SubscriptionManager navigator, StringResourceFormatter stringProvider, SimCardsRepository repository, ResponseCache simCardsApi, DialogService dialogs, NavigationHelper sessionManager, AnalyticsTracker tracker, ActivityTracker userSession) {
        return new MulticardSettingsViewModel(navigator, stringProvider, repository, simCardsApi, dialogs, sessionManager, tracker, userSession);
    }

    @Override
    public MulticardSettingsViewModel get() {
        // Provider results are cast here. The order must match the constructor, and a provider of
        // the wrong type fails with a ClassCastException.
        return provideInstance((SubscriptionManager) navigatorProvider.get(), (StringResourceFormatter) stringProviderProvider.get(), (SimCardsRepository) repositoryProvider.get(), (ResponseCache) simCardsApiProvider.get(), (DialogService) dialogsProvider.get(), (NavigationHelper) sessionManagerProvider.get(), (AnalyticsTracker) trackerProvider.get(), (ActivityTracker) userSessionProvider.get());
    }
}
