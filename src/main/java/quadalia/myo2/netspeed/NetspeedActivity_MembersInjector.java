/*
 * Fills the injectable fields of a NetspeedActivity through Dagger's MembersInjector contract,
 * using fifteen providers held since construction. Nothing is resolved when the injector is built:
 * injectMembers asks each provider for a value at call time. Most values go to
 * BaseNavDrawerActivityInjector helpers, LoginUtils also goes to the
 * BaseNavActivity_MembersInjector helper, and the activity's own viewModelFactory is set last.
 * injectMembers has to run before the activity reads any of these fields, since until then they
 * hold whatever the activity's constructor left there.
 */
package quadalia.myo2.netspeed;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.RefreshThresholdService;
import quadalia.myo2.app_navigation.TabBarItemListCreator;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.BackNavigationService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetspeedActivity_MembersInjector implements MembersInjector<NetspeedActivity> {
    /**
     * Each Provider field is stored as given and queried only inside injectMembers. The
     * constructor checks none of them for null, so a null provider only fails, with a
     * NullPointerException on get(), when injection runs.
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

    private final Provider<ViewModelFactoryKotlin> viewModelFactoryProvider;

    /**
     * create passes its arguments straight through in this same order. Adding a dependency means
     * extending the field list, this constructor, create and injectMembers together, keeping the
     * parameter order aligned.
     */
    public NetspeedActivity_MembersInjector(Provider<RefreshThresholdService> refreshThresholdServiceProvider,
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
            Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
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
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory with the same fifteen parameters as the constructor. It returns a fresh
     * injector on every call and holds no state of its own.
     */
    public static MembersInjector<NetspeedActivity> create(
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
            Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
        return new NetspeedActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, viewModelFactoryProvider);
    }

    /**
     * Assigns fields strictly in source order: fourteen drawer-level dependencies, then the
     * nav-level LoginUtils, then this class's own factory. Each get() is evaluated just before its
     * assignment, so a provider that throws leaves every later field unset.
     */
    @Override
    public void injectMembers(NetspeedActivity instance) {
        // Every BaseNavDrawerActivityInjector call takes the activity plus one freshly fetched
        // value.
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
        // LoginUtils is requested from the same provider a second time, once for each base-class
        // injector. Whether both calls receive the same object depends on that provider's scope.
        BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
        // Set last, after all base-class fields, through the static method below.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Public and static, so a ViewModelFactoryKotlin can be assigned without building an injector.
     * It writes the activity's non-private field directly and does no null check.
     */
    public static void injectViewModelFactory(NetspeedActivity instance, ViewModelFactoryKotlin viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
