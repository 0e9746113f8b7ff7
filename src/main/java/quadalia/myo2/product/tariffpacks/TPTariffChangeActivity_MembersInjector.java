/*
 * Dagger members injector that fills the dependency fields of TPTariffChangeActivity. A dependency
 * graph builds it through create from sixteen Providers, and each injectMembers call asks those
 * Providers for values with get(), asking loginUtilsProvider twice. Each value goes to a static
 * setter: fourteen of these live in BaseNavDrawerActivityInjector, one in
 * BaseNavActivity_MembersInjector, and two are declared here so other injectors can call them
 * directly. Between calls the injector keeps nothing but its Providers, so one instance can inject
 * many activities.
 */
package quadalia.myo2.product.tariffpacks;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.PrecontractualInfoRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import dialogs.DialogService;

import javax.inject.Provider;

/**
 * Fills every injected field of a TPTariffChangeActivity. Fields reached through
 * BaseNavDrawerActivityInjector and BaseNavActivity_MembersInjector are set first, then
 * the two this class sets itself. Existing values are overwritten, so a second call replaces them.
 */
public final class TPTariffChangeActivity_MembersInjector implements MembersInjector<TPTariffChangeActivity> {
    /**
     * Providers are kept rather than values, so nothing is resolved when the injector is built;
     * each one is queried only inside injectMembers.
     */
    private final Provider<ActivityContextProvider> contextProvider;
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<CurrentCallProvider> currentCallProvider;
    private final Provider<BackNavigationService> backNavigationServiceProvider;
    /**
     * Its value lands in the activity field alertFactory through injectAlertService, not in a
     * field named after this provider.
     */
    private final Provider<DialogService> alertServiceProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<DynamicFAQService> dynamicFAQServiceProvider;
    private final Provider<FcmManagementService> fcmManagementServiceProvider;
    private final Provider<FcmSetupService> fcmSetupServiceProvider;
    private final Provider<FeatureManager> featureManagerProvider;
    private final Provider<LoginUtils> loginUtilsProvider;
    private final Provider<NavigationService> navigationServiceProvider;
    private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;
    /**
     * Its value is stored in the activity's field named repository, through
     * injectPrecontractualInformationRepository.
     */
    private final Provider<PrecontractualInfoRepository> precontractualInformationRepositoryProvider;
    private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;
    private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

    /**
     * The parameter order differs from the field declaration order, and create forwards its
     * arguments in this same order. Every Provider type here is distinct, so swapping two
     * arguments fails to compile instead of wiring the wrong object. No argument is null-checked,
     * so a null Provider only fails later, with a NullPointerException inside injectMembers.
     */
    public TPTariffChangeActivity_MembersInjector(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<PrecontractualInfoRepository> precontractualInformationRepositoryProvider, Provider<DialogService> alertServiceProvider) {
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
        this.precontractualInformationRepositoryProvider = precontractualInformationRepositoryProvider;
        this.alertServiceProvider = alertServiceProvider;
    }

    /**
     * Static factory that only wraps the constructor and keeps no cache, so each call yields a new
     * injector.
     */
    public static MembersInjector<TPTariffChangeActivity> create(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<PrecontractualInfoRepository> precontractualInformationRepositoryProvider, Provider<DialogService> alertServiceProvider) {
        return new TPTariffChangeActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, precontractualInformationRepositoryProvider, alertServiceProvider);
    }

    /**
     * Static, so other injectors can set this field without holding a Provider. It assigns the
     * field directly, so alertFactory must stay visible from this package. A null activity throws
     * NullPointerException.
     */
    public static void injectAlertService(TPTariffChangeActivity activity, DialogService dialogService) {
        activity.alertFactory = dialogService;
    }

    /**
     * A plain field assignment like injectAlertService: the activity's repository field must stay
     * reachable from this package, and a null activity throws NullPointerException. A null
     * repository is stored as it is.
     */
    public static void injectPrecontractualInformationRepository(TPTariffChangeActivity activity, PrecontractualInfoRepository repository) {
        activity.repository = repository;
    }

    /**
     * get() is called right before each setter, so if one Provider throws, the fields set before
     * it stay set and the later ones keep their old values.
     */
    @Override
    public void injectMembers(TPTariffChangeActivity activity) {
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
        // loginUtilsProvider is queried a second time here, for the field set at the nav activity
        // level. Whether both fields hold the same object depends on what that Provider returns.
        BaseNavActivity_MembersInjector.injectLoginUtils(activity, this.loginUtilsProvider.get());
        injectPrecontractualInformationRepository(activity, this.precontractualInformationRepositoryProvider.get());
        injectAlertService(activity, this.alertServiceProvider.get());
    }
}
