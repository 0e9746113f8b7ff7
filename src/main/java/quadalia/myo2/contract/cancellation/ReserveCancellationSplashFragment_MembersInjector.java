/*
 * Assigns the five @Inject fields of the splash fragment (subscription selector, two repositories,
 * navigation service and login helper) from Dagger providers. The constructor and create only keep
 * the providers. injectMembers resolves each provider once per call and hands the value to the
 * matching static method, which writes the field directly. This relies on every target field being
 * protected and in the same package as the injector. The static methods can also be called one by
 * one to set a single field.
 */
package quadalia.myo2.contract.cancellation;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.PossibleTariffsRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.login.LoginUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveCancellationSplashFragment_MembersInjector
        implements MembersInjector<ReserveCancellationSplashFragment> {
    private final Provider<BaseSubSelector> baseSubSelectorProvider;

    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private final Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider;

    private final Provider<NavigationService> navigationServiceProvider;

    private final Provider<LoginUtils> loginUtilsProvider;

    public ReserveCancellationSplashFragment_MembersInjector(
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<LoginUtils> loginUtilsProvider) {
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.possibleTariffsRepositoryProvider = possibleTariffsRepositoryProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.loginUtilsProvider = loginUtilsProvider;
    }

    /**
     * Equivalent to the constructor; exists so callers can obtain an injector through a static
     * factory.
     */
    public static MembersInjector<ReserveCancellationSplashFragment> create(
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<LoginUtils> loginUtilsProvider) {
        return new ReserveCancellationSplashFragment_MembersInjector(
                baseSubSelectorProvider,
                subscriptionRepositoryProvider,
                possibleTariffsRepositoryProvider,
                navigationServiceProvider,
                loginUtilsProvider);
    }

    /**
     * Fields are set in a fixed order, but each one is independent, so the order has no effect on
     * the fragment.
     */
    @Override
    public void injectMembers(ReserveCancellationSplashFragment instance) {
        injectBaseSubSelector(instance, baseSubSelectorProvider.get());
        injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
        injectPossibleTariffsRepository(instance, possibleTariffsRepositoryProvider.get());
        injectNavigationService(instance, navigationServiceProvider.get());
        injectLoginUtils(instance, loginUtilsProvider.get());
    }

    /**
     * Overwrites the field unconditionally; a null argument is stored as is.
     */
    public static void injectBaseSubSelector(
            ReserveCancellationSplashFragment instance, BaseSubSelector baseSubSelector) {
        instance.baseSubSelector = baseSubSelector;
    }

    /**
     * processInit reads this repository first, so it must be set before the fragment initialises.
     */
    public static void injectSubscriptionRepository(
            ReserveCancellationSplashFragment instance,
            SubscriptionRepository subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    /**
     * Used only when the loaded subscription is not extensible.
     */
    public static void injectPossibleTariffsRepository(
            ReserveCancellationSplashFragment instance,
            PossibleTariffsRepository possibleTariffsRepository) {
        instance.possibleTariffsRepository = possibleTariffsRepository;
    }

    /**
     * Used by the shop finder and callback links in onClick.
     */
    public static void injectNavigationService(
            ReserveCancellationSplashFragment instance,
            NavigationService navigationService) {
        instance.navigationService = navigationService;
    }

    /**
     * Used for the extension and tariff change handovers in onClick.
     */
    public static void injectLoginUtils(
            ReserveCancellationSplashFragment instance, LoginUtils loginUtils) {
        instance.loginUtils = loginUtils;
    }
}
