package app.valrerel;

import app.navigation.NavigationHelper;
import app.tariff2.PossibleTariffsViewModel;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.PossibleTariffsRepository;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.CancellationService;

import dagger.MembersInjector;

/**
 * Sets the fragment's public dependency fields. The subscriptionManager, subscriptionRepository and
 * possibleTariffsRepository are used while loading, and contractHelper while populating the
 * splash. router and loginUtils are used only by link clicks, so they must be set before the
 * splash is shown.
 */
public abstract class CancellationSplashInjector implements MembersInjector<CancellationSplashFragment> {

    public static void injectSubscriptionManager(CancellationSplashFragment instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    public static void injectLoginUtils(CancellationSplashFragment instance, LoginUtils loginUtils) {
        instance.loginUtils = loginUtils;
    }

    public static void injectRouter(CancellationSplashFragment instance, NavigationHelper router) {
        instance.router = router;
    }

    public static void injectPossibleTariffsRepository(CancellationSplashFragment instance, PossibleTariffsRepository possibleTariffsRepository) {
        instance.possibleTariffsRepository = possibleTariffsRepository;
    }

    public static void injectContractHelper(CancellationSplashFragment instance, CancellationService contractHelper) {
        instance.contractHelper = contractHelper;
    }

    public static void injectSubscriptionRepository(CancellationSplashFragment instance, MySubscriptionRepository subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    public static void injectTariffRepository(CancellationSplashFragment instance, PossibleTariffsViewModel tariffRepository) {
        instance.tariffRepository = tariffRepository;
    }

}
