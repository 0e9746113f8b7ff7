/*
 * Builds SepaConfirmViewModel instances for dependency injection. The factory keeps one Provider
 * for each constructor dependency. Each get call asks every provider for a value and passes the
 * values to the static newInstance, which calls the view model constructor with the arguments in
 * the same order. create is a static shortcut to the constructor, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package zalnorix.sepa;

import analytics2.AnalyticsTracker;
import app.accountdata.AccountDataRepository;
import app.navigation.NavigationHelper;
import app.prefs.ResponseCache;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import di.factory.Factory;

import javax.inject.Provider;

public final class SepaConfirmViewModelFactory implements Factory<SepaConfirmViewModel> {

    /**
     * Providers are stored unresolved and are only queried in get, so each new view model receives
     * whatever the providers return at that moment.
     */
    public final Provider<AccountDataRepository> repositoryProvider;
    public final Provider<SubscriptionManager> navigationProvider;
    public final Provider<ActivityTracker> servicesProvider;
    public final Provider<ResponseCache> responseCacheProvider;
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<NavigationHelper> navigatorProvider;


    public SepaConfirmViewModelFactory(Provider<AccountDataRepository> repositoryProvider,
                              Provider<SubscriptionManager> navigationProvider,
                              Provider<ActivityTracker> servicesProvider,
                              Provider<ResponseCache> responseCacheProvider,
                              Provider<AnalyticsTracker> trackerProvider,
                              Provider<NavigationHelper> navigatorProvider) {

        this.repositoryProvider = repositoryProvider;
        this.navigationProvider = navigationProvider;
        this.servicesProvider = servicesProvider;
        this.responseCacheProvider = responseCacheProvider;
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static SepaConfirmViewModelFactory create(Provider<AccountDataRepository> repositoryProvider,
                                            Provider<SubscriptionManager> navigationProvider,
                                            Provider<ActivityTracker> servicesProvider,
                                            Provider<ResponseCache> responseCacheProvider,
                                            Provider<AnalyticsTracker> trackerProvider,
                                            Provider<NavigationHelper> navigatorProvider) {

        return new SepaConfirmViewModelFactory
                (repositoryProvider, navigationProvider, servicesProvider,
                        responseCacheProvider, trackerProvider, navigatorProvider);
    }

    @Override
    public SepaConfirmViewModel get() {
        // Each of the six parameter types is distinct, so the calls here and in newInstance cannot
        // be put in a different order without a compile error.
        return newInstance
                (repositoryProvider.get(), navigationProvider.get(), servicesProvider.get(),
                        responseCacheProvider.get(), trackerProvider.get(), navigatorProvider.get());
    }

    public static SepaConfirmViewModel newInstance
            (AccountDataRepository repository, SubscriptionManager subscriptionManager,
             ActivityTracker activityTracker, ResponseCache responseCache,
             AnalyticsTracker navigationTracker, NavigationHelper navigator) {

        // The view model constructor takes the analytics tracker before the navigation helper,
        // which is the same order as this method's parameters.
        return new SepaConfirmViewModel(
                repository, subscriptionManager, activityTracker, responseCache, navigationTracker, navigator);
    }

}
