/*
 * Builds SimLabelViewModel2 instances from seven injected providers, one per constructor
 * parameter. The providers are stored either by the constructor or by the static create method.
 * Each get call asks every provider for its value at that moment and passes the results to
 * newInstance, which calls the view model constructor. Nothing is cached here, so each get returns
 * a new view model, while whether its dependencies are shared depends on what each provider
 * returns.
 */
package app.simlabel;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimNumberFormatter;

import javax.inject.Provider;

public final class SimLabelViewModel_Factory implements Factory<SimLabelViewModel2> {
    /**
     * One provider per SimLabelViewModel2 constructor parameter; none is checked here, so a null
     * provider only shows up as an exception when get runs.
     */
    public final Provider<ActivityTracker> activityTrackerProvider;
    public final Provider<SubscriptionManager> subscriptionManagerProvider;
    public final Provider<CMSResourceHelper> helperProvider;
    public final Provider<SimCardInfosMapper> simRepositoryProvider;
    public final Provider<NavigationHelper> navigationHelperProvider;
    public final Provider<SimNumberFormatter> simNumberFormatterProvider;
    public final Provider<UdpSimCardsRepository> simCardsRepositoryProvider;

    /**
     * Only stores the providers; no provider is called until get, so building the factory does not
     * create any dependency.
     */
    public SimLabelViewModel_Factory(Provider<ActivityTracker> activityTrackerProvider,
                                     Provider<SubscriptionManager> subscriptionManagerProvider,
                                     Provider<CMSResourceHelper> helperProvider,
                                     Provider<SimCardInfosMapper> simRepositoryProvider,
                                     Provider<NavigationHelper> navigationHelperProvider,
                                     Provider<SimNumberFormatter> simNumberFormatterProvider,
                                     Provider<UdpSimCardsRepository> simCardsRepositoryProvider)
    {
        this.activityTrackerProvider = activityTrackerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.helperProvider = helperProvider;
        this.simRepositoryProvider = simRepositoryProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.simNumberFormatterProvider = simNumberFormatterProvider;
        this.simCardsRepositoryProvider = simCardsRepositoryProvider;
    }

    /**
     * Providers are read on every call rather than at construction, so a provider that returns a
     * fresh object each time gives each view model its own instance of that dependency.
     */
    @Override
    public SimLabelViewModel2 get() {
        // Arguments follow the constructor's order, with navigationHelper placed before
        // simNumberFormatter and simCardsRepository, not in field order.
        return newInstance(activityTrackerProvider.get(),
                           subscriptionManagerProvider.get(),
                           helperProvider.get(),
                           simRepositoryProvider.get(),
                           navigationHelperProvider.get(),
                           simNumberFormatterProvider.get(),
                           simCardsRepositoryProvider.get()
        );
    }

    /**
     * Static entry point with the same arguments and effect as the constructor, keeping callers
     * independent of the constructor itself.
     */
    public static SimLabelViewModel_Factory create(
            Provider<ActivityTracker> activityTrackerProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<CMSResourceHelper> helperProvider,
            Provider<SimCardInfosMapper> simRepositoryProvider,
            Provider<NavigationHelper> navigationHelperProvider,
            Provider<SimNumberFormatter> simNumberFormatterProvider,
            Provider<UdpSimCardsRepository> simCardsRepositoryProvider) {
        return new SimLabelViewModel_Factory(activityTrackerProvider,
                                             subscriptionManagerProvider,
                                             helperProvider,
                                             simRepositoryProvider,
                                             navigationHelperProvider,
                                             simNumberFormatterProvider,
                                             simCardsRepositoryProvider
        );
    }

    /**
     * Builds a view model directly from already resolved dependencies, bypassing the providers.
     * Every parameter has a distinct type, so arguments passed in the wrong order fail to compile
     * instead of being silently swapped.
     */
    public static SimLabelViewModel2 newInstance(ActivityTracker activityTracker,
                                                 SubscriptionManager subscriptionManager,
                                                 CMSResourceHelper helper,
                                                 SimCardInfosMapper simRepository,
                                                 NavigationHelper navigationHelper,
                                                 SimNumberFormatter simNumberFormatter,
                                                 UdpSimCardsRepository simCardsRepository) {
        return new SimLabelViewModel2(activityTracker,
                                     subscriptionManager,
                                     helper,
                                     simRepository,
                                     navigationHelper,
                                     simNumberFormatter,
                                     simCardsRepository
        );
    }
}
