/*
 * Dagger members injector for PrepaidSimManagementActivity. create builds it from fifteen
 * Providers, and injectMembers calls get() on them, passing each value to a static setter of a
 * base-level injector. Fourteen setters are in BaseNavDrawerActivityInjector, one is in
 * BaseNavActivity_MembersInjector, and the behaviour factory goes through
 * ArchBackActivity_MembersInjector. Because the activity is handed to all three, it must be
 * assignable to each of their parameter types. The injector keeps only its Providers, so one
 * instance can serve many activities.
 */
package quadalia.myo2.product.tariffpacks.simmanagement;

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

/**
 * Fills the injected fields of a PrepaidSimManagementActivity. It has no static inject method of
 * its own, so every field is reached through BaseNavDrawerActivityInjector,
 * BaseNavActivity_MembersInjector or ArchBackActivity_MembersInjector.
 */
public final class PrepaidSimManagementActivity_MembersInjector implements MembersInjector<PrepaidSimManagementActivity> {
    /**
     * This is the only Provider whose value goes to ArchBackActivity_MembersInjector; the rest
     * feed the navigation injectors.
     */
    private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;
    private final Provider<ActivityContextProvider> contextProvider;
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<CurrentCallProvider> currentCallProvider;
    private final Provider<BackNavigationService> backNavigationServiceProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<DynamicFAQService> dynamicFAQServiceProvider;
    private final Provider<FcmManagementService> fcmManagementServiceProvider;
    private final Provider<FcmSetupService> fcmSetupServiceProvider;
    private final Provider<FeatureManager> featureManagerProvider;
    /**
     * It serves two setters in injectMembers, so get() is called on it twice per injection.
     */
    private final Provider<LoginUtils> loginUtilsProvider;
    private final Provider<NavigationService> navigationServiceProvider;
    private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;
    private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;
    private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

    /**
     * behaviorFactoryProvider comes last, after the fourteen shared parameters, which are in the
     * order injectMembers uses them. Each Provider type is distinct, so a swapped argument is a
     * compile error. Nulls are not checked and would only surface as a NullPointerException inside
     * injectMembers.
     */
    public PrepaidSimManagementActivity_MembersInjector(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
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
     * Builds a new injector on each call, passing the arguments straight through in constructor
     * order; nothing is cached.
     */
    public static MembersInjector<PrepaidSimManagementActivity> create(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
        return new PrepaidSimManagementActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, behaviorFactoryProvider);
    }

    /**
     * Each value is fetched with get() just before its setter, so a throwing Provider leaves the
     * earlier fields set and the later ones untouched. Calling this again overwrites every field
     * with new get() results.
     */
    @Override
    public void injectMembers(PrepaidSimManagementActivity activity) {
        BaseNavDrawerActivityInjector.injectRefreshThresholdService(activity, this.refreshThresholdServiceProvider.get());
        BaseNavDrawerActivityInjector.injectDynamicFaqService(activity, this.dynamicFAQServiceProvider.get());
        BaseNavDrawerActivityInjector.injectNavigationService(activity, this.navigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectFeatureManager(activity, this.featureManagerProvider.get());
        BaseNavDrawerActivityInjector.injectCustomerRepository(activity, this.customerRepositoryProvider.get());
        BaseNavDrawerActivityInjector.injectBackNavigationService(activity, this.backNavigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectCurrentCallProvider(activity, this.currentCallProvider.get());
        BaseNavDrawerActivityInjector.injectTabBarItemListCreator(activity, this.tabBarItemListCreatorProvider.get());
        BaseNavDrawerActivityInjector.injectContextProvider(activity, this.contextProvider.get());
        BaseNavDrawerActivityInjector.injectLoginUtils(activity, this.loginUtilsProvider.get());
        BaseNavDrawerActivityInjector.injectFcmManagementService(activity, this.fcmManagementServiceProvider.get());
        BaseNavDrawerActivityInjector.injectCmsResourceHelper(activity, this.cmsResourceHelperProvider.get());
        BaseNavDrawerActivityInjector.injectNotificationPopupService(activity, this.notificationPopupServiceProvider.get());
        BaseNavDrawerActivityInjector.injectFcmSetupService(activity, this.fcmSetupServiceProvider.get());
        // This is the second get() on loginUtilsProvider, for the field at the nav activity level.
        // The two fields hold the same object only if that Provider returns one.
        BaseNavActivity_MembersInjector.injectLoginUtils(activity, this.loginUtilsProvider.get());
        // Set last, so a failure in any navigation setter above leaves the behaviour factory at
        // its previous value.
        ArchBackActivity_MembersInjector.injectBehaviorFactory(activity, this.behaviorFactoryProvider.get());
    }
}
