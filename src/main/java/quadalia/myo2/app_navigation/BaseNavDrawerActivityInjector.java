/*
 * Static setters, in the style of a Dagger MembersInjector, that each assign one dependency
 * directly to a field of a BaseNavDrawerActivity. Each setter writes a single distinct field and
 * performs no checks, so they can be called in any order and a null argument is stored as given.
 * The fields must be visible from this package because they are written directly.
 */
package quadalia.myo2.app_navigation;

import app.base.nav.NavResultResolver;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;

import faq.FaqDataLoader;

import dagger.MembersInjector;

import quadalia.myo2.alerts.bottombanners.BottomBannerController;
import quadalia.myo2.alerts.red_dot_notifications.RedDotNotificationController;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

public abstract class BaseNavDrawerActivityInjector implements MembersInjector<BaseNavDrawerActivity> {
	/**
	 * The NavResultResolver is stored under the name backNavigationService.
	 */
	public static void injectBackNavigationService(
			BaseNavDrawerActivity instance, NavResultResolver backNavigationService) {
		instance.backNavigationService = backNavigationService;
	}

	/**
	 * This is the same SubscriptionManager type that TabBarItemFactory queries to choose and show
	 * tabs.
	 */
	public static void injectBaseSubSelector(
			BaseNavDrawerActivity instance, SubscriptionManager baseSubSelector) {
		instance.baseSubSelector = baseSubSelector;
	}

	public static void injectBottomBannerController(
			BaseNavDrawerActivity instance, BottomBannerController bottomBannerController) {
		instance.bottomBannerController = bottomBannerController;
	}

	public static void injectCmsResourceHelper(
			BaseNavDrawerActivity instance, CMSResourceHelper cmsResourceHelper) {
		instance.cmsResourceHelper = cmsResourceHelper;
	}

	/**
	 * The ActivityTracker is stored under the name contextProvider; TabBarItemFactory asks the
	 * same type for the current context.
	 */
	public static void injectContextProvider(
			BaseNavDrawerActivity instance, ActivityTracker contextProvider) {
		instance.contextProvider = contextProvider;
	}

	public static void injectCurrentCallProvider(
			BaseNavDrawerActivity instance, CurrentCallProvider currentCallProvider) {
		instance.currentCallProvider = currentCallProvider;
	}

	public static void injectCustomerRepository(
			BaseNavDrawerActivity instance, CustomerRepository customerRepository) {
		instance.customerRepository = customerRepository;
	}

	public static void injectDynamicFaqService(
			BaseNavDrawerActivity instance, FaqDataLoader dynamicFAQService) {
		instance.dynamicFAQService = dynamicFAQService;
	}

	public static void injectFeatureManager(
			BaseNavDrawerActivity instance, FeatureManager featureManager) {
		instance.featureManager = featureManager;
	}

	public static void injectLoginUtils(BaseNavDrawerActivity instance, LoginUtils loginUtils) {
		instance.loginUtils = loginUtils;
	}

	public static void injectNavigationService(
			BaseNavDrawerActivity instance, NavigationHelper navigationService) {
		instance.navigationService = navigationService;
	}

	public static void injectRedDotNotificationController(
			BaseNavDrawerActivity instance, RedDotNotificationController redDotNotificationController) {
		instance.redDotNotificationController = redDotNotificationController;
	}

	/**
	 * RefreshThrottle grants at most one acquisition per object class within a five-minute window;
	 * the activity holds it as refreshThresholdService.
	 */
	public static void injectRefreshThresholdService(
			BaseNavDrawerActivity instance, RefreshThrottle refreshThresholdService) {
		instance.refreshThresholdService = refreshThresholdService;
	}

	public static void injectSubscriptionRepository(
			BaseNavDrawerActivity instance, MySubscriptionRepository subscriptionRepository) {
		instance.subscriptionRepository = subscriptionRepository;
	}

	/**
	 * TabBarItemFactory builds the tab items through createItems; the activity holds it as
	 * tabBarItemListCreator.
	 */
	public static void injectTabBarItemListCreator(
			BaseNavDrawerActivity instance, TabBarItemFactory tabBarItemListCreator) {
		instance.tabBarItemListCreator = tabBarItemListCreator;
	}
}
