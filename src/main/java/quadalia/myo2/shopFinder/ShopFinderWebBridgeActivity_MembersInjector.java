/*
 * Injects fifteen dependencies into a ShopFinderWebBridgeActivity, using Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores one Provider per dependency.
 * injectMembers then resolves each provider and hands the value to static setter helpers on three
 * other injector classes. Nothing is resolved until injectMembers runs. The helpers are called in
 * a fixed order: the nav-drawer setters first, then the base-nav login setter, and the behavior
 * factory last.
 */
package quadalia.myo2.shopFinder;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.ArchActivityBehavior;
import quadalia.myo2.arch.util.ArchBackActivity_MembersInjector;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFinderWebBridgeActivity_MembersInjector implements MembersInjector<ShopFinderWebBridgeActivity> {
    /**
     * These hold Providers rather than resolved objects, so creating the injector builds no
     * dependency. Each get() in injectMembers asks the binding again, so the binding's scope
     * decides whether two injected activities share one instance.
     */
    private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;
    private final Provider<DynamicFAQService> dynamicFAQServiceProvider;
    private final Provider<NavigationService> navigationServiceProvider;
    private final Provider<FeatureManager> featureManagerProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<BackNavigationService> backNavigationServiceProvider;
    private final Provider<CurrentCallProvider> currentCallProvider;
    private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;
    private final Provider<ActivityContextProvider> contextProvider;
    private final Provider<LoginUtils> loginUtilsProvider;
    private final Provider<FcmManagementService> fcmManagementServiceProvider;
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;
    private final Provider<FcmSetupService> fcmSetupServiceProvider;
    private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;

    /**
     * Only stores the fifteen providers; nothing is validated or resolved here. Parameters are in
     * the same order that create passes them. Because every parameter has a distinct type, a
     * misordered call fails to compile rather than crossing wires.
     */
    public ShopFinderWebBridgeActivity_MembersInjector(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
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
        this.fcmManagementServiceProvider = fcmManagementServiceProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.notificationPopupServiceProvider = notificationPopupServiceProvider;
        this.fcmSetupServiceProvider = fcmSetupServiceProvider;
        this.behaviorFactoryProvider = behaviorFactoryProvider;
    }

    /**
     * Static factory that wraps the constructor with an identical parameter list. Callers can
     * obtain the injector as a MembersInjector without naming this concrete class.
     */
    public static MembersInjector<ShopFinderWebBridgeActivity> create(
            Provider<RefreshThresholdService> refreshThresholdServiceProvider,
            Provider<DynamicFAQService> dynamicFAQServiceProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<FeatureManager> featureManagerProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<BackNavigationService> backNavigationServiceProvider,
            Provider<CurrentCallProvider> currentCallProvider,
            Provider<TabBarItemListCreator> tabBarItemListCreatorProvider,
            Provider<ActivityContextProvider> contextProvider,
            Provider<LoginUtils> loginUtilsProvider,
            Provider<FcmManagementService> fcmManagementServiceProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider,
            Provider<PushNotificationPopupService> notificationPopupServiceProvider,
            Provider<FcmSetupService> fcmSetupServiceProvider,
            Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
        // The arguments are forwarded in declaration order, which must line up with the
        // constructor's parameter list.
        return new ShopFinderWebBridgeActivity_MembersInjector(
            refreshThresholdServiceProvider,
            dynamicFAQServiceProvider,
            navigationServiceProvider,
            featureManagerProvider,
            customerRepositoryProvider,
            backNavigationServiceProvider,
            currentCallProvider,
            tabBarItemListCreatorProvider,
            contextProvider,
            loginUtilsProvider,
            fcmManagementServiceProvider,
            cmsResourceHelperProvider,
            notificationPopupServiceProvider,
            fcmSetupServiceProvider,
            behaviorFactoryProvider);
    }

    /**
     * Every field setter runs on each call, so injecting the same activity twice replaces each
     * field with a freshly resolved value. If a provider throws, the setters after it are not
     * reached and the instance is left partly injected.
     */
    @Override
    public void injectMembers(ShopFinderWebBridgeActivity instance) {
        // These fourteen calls fill the fields handled by the nav-drawer injector helper. Each
        // value comes straight from its provider at the moment of the call.
        BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, refreshThresholdServiceProvider.get());
        BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, dynamicFAQServiceProvider.get());
        BaseNavDrawerActivityInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectFeatureManager(instance, featureManagerProvider.get());
        BaseNavDrawerActivityInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
        BaseNavDrawerActivityInjector.injectBackNavigationService(instance, backNavigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, currentCallProvider.get());
        BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, tabBarItemListCreatorProvider.get());
        BaseNavDrawerActivityInjector.injectContextProvider(instance, contextProvider.get());
        BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
        BaseNavDrawerActivityInjector.injectFcmManagementService(instance, fcmManagementServiceProvider.get());
        BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
        BaseNavDrawerActivityInjector.injectNotificationPopupService(instance, notificationPopupServiceProvider.get());
        BaseNavDrawerActivityInjector.injectFcmSetupService(instance, fcmSetupServiceProvider.get());
        // loginUtilsProvider is queried a second time here for the base-nav field. Whether this
        // object is the one given to the nav-drawer setter above depends on how the provider is
        // bound.
        BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
        // The behavior factory is set last, after the nav-drawer and base-nav fields have all been
        // filled.
        ArchBackActivity_MembersInjector.injectBehaviorFactory(instance, behaviorFactoryProvider.get());
    }
}
