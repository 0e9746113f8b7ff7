package app.valrerel;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.banner.utils.BannerImageManager;
import quadalia.myo2.utils.CancellationService;

import dagger.MembersInjector;

/**
 * Sets the fragment's public dependency fields. The subscriptionManager and offer repository are needed
 * before onViewArgumentsReady loads the cancellation info. The router and contract helper are
 * needed before a teaser is clicked.
 */
public abstract class TeaserTerminationInjector implements MembersInjector<TeaserTerminationFragment> {

    public static void injectBannerHelper(TeaserTerminationFragment instance, BannerImageManager bannerHelper) {
        instance.bannerHelper = bannerHelper;
    }

    public static void injectSubscriptionManager(TeaserTerminationFragment instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    public static void injectRouter(TeaserTerminationFragment instance, NavigationHelper router) {
        instance.router = router;
    }

    public static void injectOfferRepository(TeaserTerminationFragment instance, ReserveCancellationRepository offerRepository) {
        instance.offerRepository = offerRepository;
    }

    public static void injectCancellationService(TeaserTerminationFragment instance, CancellationService cancellationService) {
        instance.cancellationService = cancellationService;
    }

}
