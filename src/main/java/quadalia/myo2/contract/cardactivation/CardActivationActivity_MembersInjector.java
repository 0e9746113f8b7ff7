/*
 * Fills the fields of a CardActivationActivity through Dagger's MembersInjector contract. The
 * constructor or the static create method captures fifteen Providers, and nothing is resolved at
 * that point. When injectMembers runs, each Provider is asked for a value in turn, and the value
 * goes to a static inject helper on one of three injector classes. The drawer-level services come
 * first, then the navigation-level LoginUtils, then the behavior factory. Each injectMembers call
 * fetches its values anew, so an injector built once can fill several activity instances.
 */
package quadalia.myo2.contract.cardactivation;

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
 * Holds no mutable state beyond the final Provider references, so one instance can be reused for
 * every CardActivationActivity it injects.
 */
public final class CardActivationActivity_MembersInjector implements MembersInjector<CardActivationActivity> {
    /**
     * One Provider per injected dependency, and loginUtilsProvider is used twice. A Provider is
     * only dereferenced inside injectMembers, so each activity gets whatever its binding yields at
     * that moment, not a value frozen at construction.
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
     * Stores the Providers exactly as given without calling them. A missing or null Provider would
     * therefore only fail later, when injectMembers calls get on it. Every parameter has a
     * distinct generic type, so passing two of them in the wrong order does not compile.
     */
    public CardActivationActivity_MembersInjector(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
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
     * Static factory with the same fifteen parameters in the same order, forwarded unchanged to
     * the constructor. It returns the interface type, so callers depend only on MembersInjector.
     */
    public static MembersInjector<CardActivationActivity> create(Provider<RefreshThresholdService> refreshThresholdServiceProvider, Provider<DynamicFAQService> dynamicFAQServiceProvider, Provider<NavigationService> navigationServiceProvider, Provider<FeatureManager> featureManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BackNavigationService> backNavigationServiceProvider, Provider<CurrentCallProvider> currentCallProvider, Provider<TabBarItemListCreator> tabBarItemListCreatorProvider, Provider<ActivityContextProvider> contextProvider, Provider<LoginUtils> loginUtilsProvider, Provider<FcmManagementService> fcmManagementServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<PushNotificationPopupService> notificationPopupServiceProvider, Provider<FcmSetupService> fcmSetupServiceProvider, Provider<ArchActivityBehavior.Factory> behaviorFactoryProvider) {
        return new CardActivationActivity_MembersInjector(refreshThresholdServiceProvider, dynamicFAQServiceProvider, navigationServiceProvider, featureManagerProvider, customerRepositoryProvider, backNavigationServiceProvider, currentCallProvider, tabBarItemListCreatorProvider, contextProvider, loginUtilsProvider, fcmManagementServiceProvider, cmsResourceHelperProvider, notificationPopupServiceProvider, fcmSetupServiceProvider, behaviorFactoryProvider);
    }

    /**
     * Assigns every dependency by handing the activity and a freshly fetched value to a static
     * helper. The calls run top to bottom, so an exception from any get stops the remaining
     * assignments and leaves the activity partly injected.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(CardActivationActivity instance) {
        // The fourteen BaseNavDrawerActivityInjector calls cover every Provider except the
        // behavior factory. One of them is LoginUtils, which is delivered here as well as again on
        // the base navigation layer.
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
        // A second, separate get on loginUtilsProvider. Whether this matches the instance passed
        // to injectLoginUtils above depends on the binding's scope, not on this class.
        BaseNavActivity_MembersInjector.injectLoginUtils(instance, this.loginUtilsProvider.get());
        // The behavior factory is injected last and only through ArchBackActivity_MembersInjector.
        ArchBackActivity_MembersInjector.injectBehaviorFactory(instance, this.behaviorFactoryProvider.get());
    }
}
