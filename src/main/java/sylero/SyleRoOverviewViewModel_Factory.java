/*
 * Creates SyleRoOverviewViewModel instances from five providers, one for each constructor
 * dependency. get asks every provider for its value in constructor order and hands the results to
 * newInstance, which calls the constructor. create is a static shortcut for the constructor.
 * Because every call to get runs newInstance, each call builds a new view model.
 */
package sylero;

import javax.inject.Provider;

import di.factory.Factory;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepository;

public final class SyleRoOverviewViewModel_Factory implements Factory<SyleRoOverviewViewModel> {
    /**
     * Each provider is stored as given and is only queried inside get.
     */
    public final Provider<ExtendedSimcardRepository> repositoryProvider;
    public final Provider<SubscriptionManager> subscriptionSourceProvider;
    public final Provider<StringResourceFormatter> resourceProviderProvider;
    public final Provider<NavigationHelper> navigatorProvider;
    public final Provider<AnalyticsTracker> trackerProvider;

    public SyleRoOverviewViewModel_Factory(Provider<ExtendedSimcardRepository> repositoryProvider,
                                           Provider<SubscriptionManager> subscriptionSourceProvider,
                                           Provider<StringResourceFormatter> resourceProviderProvider,
                                           Provider<NavigationHelper> navigatorProvider,
                                           Provider<AnalyticsTracker> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.subscriptionSourceProvider = subscriptionSourceProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Equivalent to calling the constructor with the same five providers in the same order.
     */
    public static SyleRoOverviewViewModel_Factory create(Provider<ExtendedSimcardRepository> repositoryProvider,
                                                         Provider<SubscriptionManager> subscriptionSourceProvider,
                                                         Provider<StringResourceFormatter> resourceProviderProvider,
                                                         Provider<NavigationHelper> navigatorProvider,
                                                         Provider<AnalyticsTracker> trackerProvider
    ) {

        var tmp0 = new SyleRoOverviewViewModel_Factory(repositoryProvider, subscriptionSourceProvider, resourceProviderProvider, navigatorProvider, trackerProvider);
        return tmp0;
    }

    /**
     * Builds the view model directly from already-resolved dependencies, without going through any
     * provider.
     */
    public static SyleRoOverviewViewModel newInstance(ExtendedSimcardRepository extendedSimcardRepository,
                                                         SubscriptionManager subscriptionManager,
                                                         StringResourceFormatter stringResourceFormatter,
                                                         NavigationHelper navigationHelper,
                                                         AnalyticsTracker analyticsTracker) {

        var tmp0 = new SyleRoOverviewViewModel(extendedSimcardRepository, subscriptionManager, stringResourceFormatter, navigationHelper, analyticsTracker);
        return tmp0;
    }

    @Override
    public SyleRoOverviewViewModel get() {

        // The five parameter types all differ, so any change to the constructor's parameter order
        // makes this call fail to compile instead of mixing up dependencies.
        var tmp0 = repositoryProvider.get();
        var tmp1 = subscriptionSourceProvider.get();
        var tmp2 = resourceProviderProvider.get();
        var tmp3 = navigatorProvider.get();
        var tmp4 = trackerProvider.get();

        var tmp5 = newInstance(tmp0, tmp1, tmp2, tmp3, tmp4);
        return tmp5;
    }
}
