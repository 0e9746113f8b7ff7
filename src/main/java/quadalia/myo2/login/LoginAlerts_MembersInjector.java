/*
 * Fills the injectable members of a LoginAlerts instance from seventeen providers. The constructor
 * and the static create method only store the providers. The typed injectMembers calls get() on
 * each one in a fixed order and passes the first fifteen values to BaseNavDrawerActivityInjector
 * setters and the last two to this class's own static setters. Two separate providers carry
 * LoginUtils: one goes through the base injector, the other through injectLoginUtils here.
 */
package quadalia.myo2.login;

import app.navigation.NavigationHelper;

import app.base.nav.NavResultResolver;

import faq.FaqDataLoader;

import dagger.MembersInjector;

import quadalia.myo2.alerts.bottombanners.BottomBannerController;
import quadalia.myo2.alerts.red_dot_notifications.RedDotNotificationController;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_navigation.TabBarItemFactory;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

import app.feature.FeatureManager;

import dialogs.DialogService;

/**
 * The class implements the raw MembersInjector interface, so the Object overload must cast before
 * it delegates to the typed method.
 */
public final class LoginAlerts_MembersInjector implements MembersInjector {
    /**
     * There is one provider per injected member. get() is called on every injection, so whether an
     * injection gets a shared or a fresh object depends on how each provider is bound.
     */
    private final Provider<RefreshThrottle> refreshThresholdServiceProvider;
    private final Provider<FaqDataLoader> dynamicFAQServiceProvider;
    private final Provider<NavigationHelper> navigationServiceProvider;
    private final Provider<FeatureManager> featureManagerProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<NavResultResolver> backNavigationServiceProvider;
    private final Provider<CurrentCallProvider> currentCallProvider;
    private final Provider<TabBarItemFactory> tabBarItemListCreatorProvider;
    private final Provider<ActivityTracker> contextProvider;
    private final Provider<LoginUtils> loginUtilsProvider;
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<RedDotNotificationController> redDotNotificationControllerProvider;
    private final Provider<BottomBannerController> bottomBannerControllerProvider;
    private final Provider<MySubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<SubscriptionManager> baseSubSelectorProvider;
    /**
     * This second LoginUtils provider feeds this class's own injectLoginUtils, while
     * loginUtilsProvider feeds the base injector's setter. Both have the same type, so swapping
     * them compiles without any error.
     */
    private final Provider<LoginUtils> loginUtilsProvider2;
    private final Provider<DialogService> alertServiceProvider;

    /**
     * The arguments are stored one to one in the field order, and create passes them in that same
     * order. Keep all three lists aligned when you add or remove a dependency.
     */
    public LoginAlerts_MembersInjector(
            Provider<RefreshThrottle> refreshThresholdServiceProvider, Provider<FaqDataLoader> dynamicFAQServiceProvider, Provider<NavigationHelper> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<NavResultResolver> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemFactory> tabBarItemListCreatorProvider, Provider<ActivityTracker> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<RedDotNotificationController> redDotNotificationControllerProvider, Provider<BottomBannerController> bottomBannerControllerProvider, Provider<MySubscriptionRepository> subscriptionRepositoryProvider, Provider<SubscriptionManager> baseSubSelectorProvider, Provider<LoginUtils> loginUtilsProvider2, Provider<DialogService> alertServiceProvider) {
        this.refreshThresholdServiceProvider = refreshThresholdServiceProvider;
        this.dynamicFAQServiceProvider = dynamicFAQServiceProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.featureManagerProvider = featureManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.backNavigationServiceProvider = backNavigationServiceProvider;
        this.currentCallProvider = currentCallProvider;
        this.tabBarItemListCreatorProvider = tabBarItemListCreatorProvider;
        this.contextProvider = contextProvider;
        this.loginUtilsProvider = loginUtilsProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.redDotNotificationControllerProvider = redDotNotificationControllerProvider;
        this.bottomBannerControllerProvider = bottomBannerControllerProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.loginUtilsProvider2 = loginUtilsProvider2;
        this.alertServiceProvider = alertServiceProvider;
    }

    @Override
    public void injectMembers(Object obj) {
        // Passing anything other than a LoginAlerts throws ClassCastException here.
        injectMembers((LoginAlerts) obj);
    }

    /**
     * This static factory only forwards its arguments to the constructor, in the same order, and
     * returns the raw MembersInjector type.
     */
    public static MembersInjector create(
            Provider<RefreshThrottle> refreshThresholdServiceProvider, Provider<FaqDataLoader> dynamicFAQServiceProvider, Provider<NavigationHelper> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<NavResultResolver> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemFactory> tabBarItemListCreatorProvider, Provider<ActivityTracker> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<RedDotNotificationController> redDotNotificationControllerProvider, Provider<BottomBannerController> bottomBannerControllerProvider, Provider<MySubscriptionRepository> subscriptionRepositoryProvider, Provider<SubscriptionManager> baseSubSelectorProvider, Provider<LoginUtils> loginUtilsProvider2, Provider<DialogService> alertServiceProvider) {
        return new LoginAlerts_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, cmsResourceHelperProvider, redDotNotificationControllerProvider, bottomBannerControllerProvider, subscriptionRepositoryProvider, baseSubSelectorProvider, loginUtilsProvider2, alertServiceProvider);
    }

    /**
     * The setter assigns the field directly, so LoginAlerts.alertService must be visible from this
     * package.
     */
    public static void injectAlertService(LoginAlerts instance, DialogService alertService) {
        instance.alertService = alertService;
    }

    /**
     * This writes LoginAlerts.loginUtils directly and is separate from the base injector's
     * injectLoginUtils call.
     */
    public static void injectLoginUtils(LoginAlerts instance, LoginUtils loginUtils) {
        instance.loginUtils = loginUtils;
    }

    /**
     * Providers are resolved at injection time. If any get() throws, the sequence stops and every
     * member after it stays unset.
     */
    public void injectMembers(LoginAlerts instance) {
        BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, this.refreshThresholdServiceProvider.get());
        BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, this.dynamicFAQServiceProvider.get());
        BaseNavDrawerActivityInjector.injectNavigationService(instance, this.navigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectFeatureManager(instance, this.featureManagerProvider.get());
        BaseNavDrawerActivityInjector.injectCustomerRepository(instance, this.customerRepositoryProvider.get());
        BaseNavDrawerActivityInjector.injectBackNavigationService(instance, this.backNavigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, this.currentCallProvider.get());
        BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, this.tabBarItemListCreatorProvider.get());
        BaseNavDrawerActivityInjector.injectContextProvider(instance, this.contextProvider.get());
        BaseNavDrawerActivityInjector.injectLoginUtils(instance, this.loginUtilsProvider.get());
        BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, this.cmsResourceHelperProvider.get());
        BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, this.redDotNotificationControllerProvider.get());
        BaseNavDrawerActivityInjector.injectBottomBannerController(instance, this.bottomBannerControllerProvider.get());
        BaseNavDrawerActivityInjector.injectSubscriptionRepository(instance, this.subscriptionRepositoryProvider.get());
        BaseNavDrawerActivityInjector.injectBaseSubSelector(instance, this.baseSubSelectorProvider.get());
        // These two class-level assignments run after all fifteen base setters.
        injectLoginUtils(instance, this.loginUtilsProvider2.get());
        injectAlertService(instance, this.alertServiceProvider.get());
    }
}
