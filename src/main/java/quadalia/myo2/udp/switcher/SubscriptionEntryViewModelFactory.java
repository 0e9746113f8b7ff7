/*
 * createViewModel is the only builder here, and every instance it returns shares the ten service
 * references held in the final fields.
 */
package quadalia.myo2.udp.switcher;

import app.feature.FeatureManager;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

/**
 * Holds the shared services so that one SubscriptionEntryViewModel can be built per SubscriptionInfo
 * entry. Only the item differs between instances.
 */
public class SubscriptionEntryViewModelFactory {
    public final NavigationHelper navigator;
    public final SimCardInfosMapper dataRepository;
    public final UdpSimCardsRepository udpRepository;
    public final AnalyticsTracker tracker;
    public final SubscriptionManager subscriptionManager;
    public final ActivityTracker activityTracker;
    public final StringResourceFormatter stringProvider;
    public final LoginUtils loginUtils;
    public final FeatureManager featureFlags;
    public final CMSResourceHelper cmsResourceHelper;

    /**
     * Takes udpRepository before dataRepository and subscriptionManager before navigator. That is
     * not the view model's order, so the two signatures cannot be matched position by position.
     */
    public SubscriptionEntryViewModelFactory(UdpSimCardsRepository udpRepository, SimCardInfosMapper dataRepository,
                                             SubscriptionManager subscriptionManager, NavigationHelper navigator,
                                             AnalyticsTracker tracker, ActivityTracker activityTracker, StringResourceFormatter stringProvider,
                                             LoginUtils loginUtils, FeatureManager featureFlags, CMSResourceHelper cmsResourceHelper) {
        this.udpRepository = udpRepository;
        this.dataRepository = dataRepository;
        this.subscriptionManager = subscriptionManager;
        this.navigator = navigator;
        this.tracker = tracker;
        this.activityTracker = activityTracker;
        this.stringProvider = stringProvider;
        this.loginUtils = loginUtils;
        this.featureFlags = featureFlags;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    /**
     * Passes the stored services in the view model constructor's order, with the given item first;
     * each call builds a new view model over the same shared services.
     */
    public SubscriptionEntryViewModel createViewModel(SubscriptionInfo subscriptionItem) {
        return new SubscriptionEntryViewModel(subscriptionItem, dataRepository, udpRepository, navigator, subscriptionManager, tracker, activityTracker, stringProvider, loginUtils, featureFlags, cmsResourceHelper);
    }
}
