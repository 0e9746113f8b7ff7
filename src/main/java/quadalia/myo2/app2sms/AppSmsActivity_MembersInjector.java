/*
 * Fills an AppSmsActivity's dependency fields from seventeen providers. The constructor and create
 * only store the providers. Each injectMembers call asks every provider for an instance and hands
 * it on, first to the base-class injector methods and then to the four static injectors that set
 * this screen's own fields. Those static injectors write straight into the activity's protected
 * fields, so injection must finish before code that reads them runs, such as showDeactivationHint
 * in onResume.
 */
package quadalia.myo2.app2sms;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.deeplink.PackDeeplinkService;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSmsActivity_MembersInjector implements MembersInjector<AppSmsActivity> {
    /**
     * One Provider per dependency, with get() called on each injection, so whether instances are
     * shared depends on each provider's own scope.
     */
    private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;
    private final Provider<DynamicFAQService> dynamicFAQServiceProvider;
    private final Provider<NavigationService> navigationServiceProvider;
    private final Provider<FeatureManager> featureManagerProvider;
    /**
     * Feeds both a base-class field and this activity's own customerRepository, through two
     * separate get() calls.
     */
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<BackNavigationService> backNavigationServiceProvider;
    private final Provider<CurrentCallProvider> currentCallProvider;
    private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;
    private final Provider<ActivityContextProvider> contextProvider;
    /**
     * Used twice: once for the drawer-level injector and once for the nav activity injector.
     */
    private final Provider<LoginUtils> loginUtilsProvider;
    private final Provider<FcmManagementService> fcmManagementServiceProvider;
    /**
     * Supplies the CMS helper passed to the base-class injector; AppSmsActivity reads a
     * cmsResourceHelper field to load its outphase config.
     */
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;
    private final Provider<FcmSetupService> fcmSetupServiceProvider;
    /**
     * These three, together with customerRepositoryProvider, back the fields that AppSmsActivity
     * declares itself.
     */
    private final Provider<AlertService> alertServiceProvider;
    private final Provider<BaseSubSelector> baseSubSelectorProvider;
    private final Provider<PackDeeplinkService> packDeeplinkServiceProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public AppSmsActivity_MembersInjector(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<AlertService> alertServiceProvider, Provider<BaseSubSelector> baseSubSelectorProvider, Provider<PackDeeplinkService> packDeeplinkServiceProvider) {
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
        this.alertServiceProvider = alertServiceProvider;
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.packDeeplinkServiceProvider = packDeeplinkServiceProvider;
    }

    /**
     * Static factory that passes its arguments unchanged to the constructor and returns the result
     * as the MembersInjector interface.
     */
    public static MembersInjector<AppSmsActivity> create(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<AlertService> alertServiceProvider, Provider<BaseSubSelector> baseSubSelectorProvider, Provider<PackDeeplinkService> packDeeplinkServiceProvider) {
        return new AppSmsActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, alertServiceProvider, baseSubSelectorProvider, packDeeplinkServiceProvider);
    }

    /**
     * Base-class dependencies are set before this screen's own fields. loginUtils goes to two base
     * injectors, and customerRepository goes to a base injector and to this class's own field,
     * each from a separate get() call. Calling this again on the same activity overwrites every
     * field with fresh provider results.
     */
    @Override
    public void injectMembers(AppSmsActivity instance) {
        // If any provider's get() throws here, the remaining lines do not run, so the activity's
        // own fields stay unset.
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
        // Second LoginUtils injection, through the nav activity's injector, using a separate get()
        // result.
        BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
        // Fields declared in AppSmsActivity itself, which showDeactivationHint uses.
        injectAlertService(instance, alertServiceProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
        injectBaseSubSelector(instance, baseSubSelectorProvider.get());
        injectPackDeeplinkService(instance, packDeeplinkServiceProvider.get());
    }

    /**
     * A plain field write; being in the same package gives access to the protected field, so the
     * activity needs no setters.
     */
    public static void injectAlertService(AppSmsActivity instance, AlertService alertService) {
        instance.alertService = alertService;
    }

    public static void injectCustomerRepository(AppSmsActivity instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    /**
     * Supplies the selector whose current subscription id holder scopes the customer request in
     * showDeactivationHint.
     */
    public static void injectBaseSubSelector(AppSmsActivity instance, BaseSubSelector baseSubSelector) {
        instance.baseSubSelector = baseSubSelector;
    }

    /**
     * Gives the activity the service that its hint button uses to open pack booking.
     */
    public static void injectPackDeeplinkService(AppSmsActivity instance, PackDeeplinkService packDeeplinkService) {
        instance.packDeeplinkService = packDeeplinkService;
    }
}
