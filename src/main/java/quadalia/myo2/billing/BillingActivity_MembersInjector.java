/*
 * Fills the dependency fields of a BillingActivity from fifteen Dagger providers. The constructor
 * or create captures the providers once, and nothing else is stored, so one injector can serve
 * many activity instances. injectMembers pulls a value from each provider and hands it to static
 * inject methods of other injector classes. Fourteen values go to BaseNavDrawerActivityInjector,
 * then the login utilities go to BaseNavActivity_MembersInjector and the behavior factory to
 * ArchNavActivity_MembersInjector.
 */
package quadalia.myo2.billing;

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
import quadalia.myo2.arch.util.ArchNavActivity_MembersInjector;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingActivity_MembersInjector implements MembersInjector<BillingActivity> {
    private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

    private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

    private final Provider<NavigationService> navigationServiceProvider;

    private final Provider<FeatureManager> featureManagerProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<BackNavigationService> backNavigationServiceProvider;

    /**
     * Holds a Provider of CurrentCallProvider, so get() yields a CurrentCallProvider instance even
     * though the field name lacks the usual Provider suffix.
     */
    private final Provider<CurrentCallProvider> currentCallProvider;

    private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

    /**
     * Holds a Provider of ActivityContextProvider, so get() yields the context provider object
     * itself, not a context.
     */
    private final Provider<ActivityContextProvider> contextProvider;

    private final Provider<LoginUtils> loginUtilsProvider;

    private final Provider<FcmManagementService> fcmManagementServiceProvider;

    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

    private final Provider<FcmSetupService> fcmSetupServiceProvider;

    private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;

    /**
     * Only stores the providers. No provider is queried until injectMembers runs, so building the
     * injector never creates a dependency.
     */
    public BillingActivity_MembersInjector(Provider<RefreshThresholdService> refreshThresholdServiceProvider,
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
        // The fields are final, so an injector cannot be pointed at other providers after
        // construction.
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
     * Static equivalent of the constructor with the same parameter order. All fifteen provider
     * types differ, so passing arguments in the wrong order fails to compile instead of wiring the
     * wrong dependency.
     */
    public static MembersInjector<BillingActivity> create(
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
        return new BillingActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, behaviorFactoryProvider);
    }

    /**
     * Every provider's get() runs once per activity here, except loginUtilsProvider, which is
     * asked twice.
     */
    @Override
    public void injectMembers(BillingActivity instance) {
        // The BillingActivity is passed to BaseNavDrawerActivityInjector's methods, so they must
        // accept this activity type or one of its supertypes.
        BaseNavDrawerActivityInjector
            .injectRefreshThresholdService(instance, refreshThresholdServiceProvider.get());
        BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, dynamicFAQServiceProvider.get());
        BaseNavDrawerActivityInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectFeatureManager(instance, featureManagerProvider.get());
        BaseNavDrawerActivityInjector
            .injectCustomerRepository(instance, customerRepositoryProvider.get());
        BaseNavDrawerActivityInjector.injectBackNavigationService(instance, backNavigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, currentCallProvider.get());
        BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, tabBarItemListCreatorProvider.get());
        BaseNavDrawerActivityInjector.injectContextProvider(instance, contextProvider.get());
        BaseNavDrawerActivityInjector.injectLoginUtils(instance, loginUtilsProvider.get());
        BaseNavDrawerActivityInjector.injectFcmManagementService(instance, fcmManagementServiceProvider.get());
        BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
        BaseNavDrawerActivityInjector
            .injectNotificationPopupService(instance, notificationPopupServiceProvider.get());
        BaseNavDrawerActivityInjector.injectFcmSetupService(instance, fcmSetupServiceProvider.get());
        // loginUtilsProvider.get() is called a second time. Both places receive the same
        // LoginUtils only if the provider returns a shared instance, for example from a scoped
        // binding.
        BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
        // The behavior factory is the only value routed through ArchNavActivity_MembersInjector,
        // and its provider is read last.
        ArchNavActivity_MembersInjector.injectBehaviorFactory(instance, behaviorFactoryProvider.get());
    }
}
