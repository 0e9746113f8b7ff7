/*
 * Fills the dependency fields of a ConsentSettingsEditorActivity through Dagger's MembersInjector
 * contract. The fifteen Provider references are passed in once, through the constructor or the
 * static create factory, and are never reassigned. injectMembers then asks each provider for a
 * value and passes it to static inject methods on BaseNavDrawerActivityInjector,
 * BaseNavActivity_MembersInjector and ArchBackActivity_MembersInjector, which set the fields on
 * the activity. Nothing is resolved before injectMembers runs, so the activity must exist before
 * its dependencies are obtained, and one injector can serve many activity instances.
 */
package quadalia.myo2.customer.coms.nativefrontend.edit;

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
 * Holds one Provider per dependency instead of the dependency itself, so each injectMembers call
 * takes its values from the providers at that moment.
 */
public final class ConsentSettingsEditorActivity_MembersInjector implements MembersInjector<ConsentSettingsEditorActivity> {
    /**
     * The providers below follow the constructor and create parameter order, and both of those
     * calls take them by position.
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

    /**
     * This provider is read twice in injectMembers, once for the drawer layer and once for the
     * base navigation layer, so its get() runs twice per injection.
     */
    private final Provider<LoginUtils> loginUtilsProvider;

    private final Provider<FcmManagementService> fcmManagementServiceProvider;

    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

    private final Provider<FcmSetupService> fcmSetupServiceProvider;

    /**
     * Used only for the back-navigation layer, which is injected last.
     */
    private final Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider;

    /**
     * Only stores the providers and calls none of them, so a null provider fails later, when
     * injectMembers calls get() on it.
     */
    public ConsentSettingsEditorActivity_MembersInjector(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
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
     * Static factory that does the same as the constructor and returns the injector typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<ConsentSettingsEditorActivity> create(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
        return new ConsentSettingsEditorActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, behaviorFactoryProvider);
    }

    /**
     * Injects in layer order: fourteen drawer-level fields, then the navigation-level LoginUtils,
     * then the back-navigation behavior factory.
     */
    @Override
    public void injectMembers(ConsentSettingsEditorActivity instance) {
        // Each get() runs here, at injection time, so the values depend on each provider's state
        // and scope when the activity is injected.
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
        BaseNavDrawerActivityInjector.injectFcmManagementService(instance, this.fcmManagementServiceProvider.get());
        BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, this.cmsResourceHelperProvider.get());
        BaseNavDrawerActivityInjector.injectNotificationPopupService(instance, this.notificationPopupServiceProvider.get());
        BaseNavDrawerActivityInjector.injectFcmSetupService(instance, this.fcmSetupServiceProvider.get());
        // LoginUtils is requested from its provider a second time instead of reusing the drawer
        // step's value, so whether both fields hold the same object depends on how that provider
        // is scoped.
        BaseNavActivity_MembersInjector.injectLoginUtils(instance, this.loginUtilsProvider.get());
        // The behavior factory is set last, after both navigation layers have their fields.
        ArchBackActivity_MembersInjector.injectBehaviorFactory(instance, this.behaviorFactoryProvider.get());
    }
}
