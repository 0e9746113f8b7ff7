/*
 * Fills the dependency fields of an InAppWebActivity from fifteen Providers that it receives once,
 * through create or the constructor. The Providers are only stored at construction. Each
 * injectMembers call then resolves them in a fixed order. It hands almost every value to a static
 * helper of BaseNavDrawerActivityInjector, passes the login utils once more to
 * BaseNavActivity_MembersInjector, and writes the cookie jar itself through injectCookieJar.
 * Nothing is cached between injections, so whether two activities share an instance depends only
 * on what each Provider returns from get().
 */
package quadalia.myo2.app_navigation;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.api.util.PersistentCookieJar;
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

/**
 * Implements Dagger's MembersInjector for InAppWebActivity even though the class name says
 * BaseNavWebActivity. Only the cookie jar field is assigned here directly; every other assignment
 * is delegated to another injector's static helpers.
 */
public final class BaseNavWebActivity_MembersInjector implements MembersInjector<InAppWebActivity> {
    /**
     * Providers are held instead of resolved values, so each dependency is looked up only when
     * injectMembers runs, not when the injector is built.
     */
    private final Provider<RefreshThresholdService> refreshThresholdServiceProvider;

    private final Provider<DynamicFAQService> dynamicFAQServiceProvider;

    private final Provider<NavigationService> navigationServiceProvider;

    private final Provider<FeatureManager> featureManagerProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<BackNavigationService> backNavigationServiceProvider;

    private final Provider<CurrentCallProvider> currentCallProvider;

    private final Provider<TabBarItemListCreator> tabBarItemListCreatorProvider;

    /**
     * Supplies the ActivityContextProvider that the drawer helper stores as the activity's context
     * provider.
     */
    private final Provider<ActivityContextProvider> contextProvider;

    /**
     * This provider is read twice per injection, once for the drawer helper and once for the nav
     * activity helper.
     */
    private final Provider<LoginUtils> loginUtilsProvider;

    private final Provider<FcmManagementService> fcmManagementServiceProvider;

    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    private final Provider<PushNotificationPopupService> notificationPopupServiceProvider;

    private final Provider<FcmSetupService> fcmSetupServiceProvider;

    /**
     * The only provider whose value this class writes itself, through injectCookieJar, as the last
     * step of injectMembers.
     */
    private final Provider<PersistentCookieJar> cookieJarProvider;

    /**
     * Only copies the references and does not call get() on any provider. A provider that would
     * fail is therefore noticed only on the first injectMembers call.
     */
    public BaseNavWebActivity_MembersInjector(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<PersistentCookieJar> cookieJarProvider) {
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
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Passes its arguments through unchanged to the constructor. Every parameter has a distinct
     * Provider type, so mixing up the order fails to compile instead of injecting the wrong value.
     */
    public static MembersInjector<InAppWebActivity> create(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<PersistentCookieJar> cookieJarProvider) {
        return new BaseNavWebActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, cookieJarProvider);
    }

    /**
     * Assigns the field directly. It is static and public, so code can set the cookie jar on an
     * activity without holding an injector instance.
     */
    public static void injectCookieJar(InAppWebActivity instance, PersistentCookieJar cookieJar) {
        instance.cookieJar = cookieJar;
    }

    /**
     * Injects in order: the drawer-level fields first, then the nav-level login utils, then the
     * cookie jar. Each provider's get() is called at the moment its field is set, and no value is
     * checked for null before it is assigned.
     */
    @Override
    public void injectMembers(InAppWebActivity instance) {
        // Each of the following lines resolves exactly one provider and writes the result through
        // a BaseNavDrawerActivityInjector helper with the matching name.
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

        // Calls loginUtilsProvider.get() a second time instead of reusing the earlier value. If
        // that provider is unscoped, this field may receive a different LoginUtils instance than
        // the one set by the drawer helper.
        BaseNavActivity_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());

        // Runs last, so the cookie jar is in place only after all inherited fields have been set.
        injectCookieJar(instance, cookieJarProvider.get());
    }
}
