/*
 * Sets the dependencies of a LoginActivity by Dagger field injection. The constructor or create
 * stores twenty-three Provider objects. injectMembers then pulls one value from each in a fixed
 * order and hands it to a static setter. Fifteen go through BaseNavDrawerActivityInjector, two
 * through LoginAlerts_MembersInjector, and six through the static inject methods at the bottom,
 * which assign LoginActivity fields directly. The injector holds no state beyond those providers,
 * so one instance can inject any number of activities.
 */
package quadalia.myo2.login;

import app.navigation.NavigationHelper;

import app.verification2.VerificationRouter;

import app.base.nav.NavResultResolver;

import faq.FaqDataLoader;

import dagger.MembersInjector;

import quadalia.myo2.alerts.bottombanners.BottomBannerController;
import quadalia.myo2.alerts.red_dot_notifications.RedDotNotificationController;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_navigation.TabBarItemFactory;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;

import dialogs.DialogService;

import bootstrap.AppInitializer;

import javax.inject.Provider;

import app.feature.FeatureManager;

/**
 * Implements the raw MembersInjector type, so the interface's injectMembers takes Object and the
 * cast to LoginActivity happens in the untyped overload below.
 */
public final class LoginActivity_MembersInjector implements MembersInjector {

    /**
     * Each provider field is set once by the constructor and never reassigned. get() is called on
     * it once per injectMembers call, so whether an activity receives a fresh or a shared instance
     * depends on how the provider was bound, not on this class.
     */
    private final Provider<RefreshThrottle> refreshThresholdServiceProvider;
    private final Provider<FaqDataLoader> dynamicFAQServiceProvider;
    private final Provider<NavigationHelper> navigationServiceProvider;
    private final Provider<FeatureManager> featureManagerProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<NavResultResolver> backNavigationServiceProvider;
    private final Provider<CurrentCallProvider> currentCallProvider;
    private final Provider<TabBarItemFactory> tabBarItemListCreatorProvider;
    private final Provider<ActivityTracker> contextProvider;
    /**
     * Two LoginUtils providers are kept apart: this one feeds the BaseNavDrawerActivityInjector
     * setter and loginUtilsProvider2 feeds the LoginAlerts_MembersInjector setter, each through
     * its own get() call.
     */
    private final Provider<LoginUtils> loginUtilsProvider;
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<RedDotNotificationController> redDotNotificationControllerProvider;
    private final Provider<BottomBannerController> bottomBannerControllerProvider;
    private final Provider<MySubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<SubscriptionManager> baseSubSelectorProvider;
    private final Provider<LoginUtils> loginUtilsProvider2;
    /**
     * There are likewise two DialogService providers: this one feeds
     * LoginAlerts_MembersInjector.injectAlertService, while alertServiceProvider2 feeds this
     * class's injectAlertService, which sets LoginActivity.alertService.
     */
    private final Provider<DialogService> alertServiceProvider;
    private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;
    private final Provider<DialogService> alertServiceProvider2;
    private final Provider<VerificationRouter> emailVerificationHomeServiceProvider;
    private final Provider<AppInitializer> mockRecorderProvider;
    private final Provider<AppConfig> buildConfigAccessorProvider;
    private final Provider<ConsentManager> usercentricsServiceProvider;

    /**
     * Parameters map to fields purely by position, from provider to
     * refreshThresholdServiceProvider through provider23 to usercentricsServiceProvider.
     * provider10 and provider16 share a type, as do provider17 and provider19, so swapping either
     * pair still compiles but sends each value to the other setter.
     */
    public LoginActivity_MembersInjector(Provider<RefreshThrottle> provider, Provider<FaqDataLoader> provider2, Provider<NavigationHelper> provider3, Provider<FeatureManager> provider4, Provider<CustomerRepository> provider5, Provider<NavResultResolver> provider6, Provider<CurrentCallProvider> provider7, Provider<TabBarItemFactory> provider8, Provider<ActivityTracker> provider9, Provider<LoginUtils> provider10, Provider<CMSResourceHelper> provider11, Provider<RedDotNotificationController> provider12, Provider<BottomBannerController> provider13, Provider<MySubscriptionRepository> provider14, Provider<SubscriptionManager> provider15, Provider<LoginUtils> provider16, Provider<DialogService> provider17, Provider<DeepLinkNavigator> provider18, Provider<DialogService> provider19, Provider<VerificationRouter> provider20, Provider<AppInitializer> provider21, Provider<AppConfig> provider22, Provider<ConsentManager> provider23) {
        this.refreshThresholdServiceProvider = provider;
        this.dynamicFAQServiceProvider = provider2;
        this.navigationServiceProvider = provider3;
        this.featureManagerProvider = provider4;
        this.customerRepositoryProvider = provider5;
        this.backNavigationServiceProvider = provider6;
        this.currentCallProvider = provider7;
        this.tabBarItemListCreatorProvider = provider8;
        this.contextProvider = provider9;
        this.loginUtilsProvider = provider10;
        this.cmsResourceHelperProvider = provider11;
        this.redDotNotificationControllerProvider = provider12;
        this.bottomBannerControllerProvider = provider13;
        this.subscriptionRepositoryProvider = provider14;
        this.baseSubSelectorProvider = provider15;
        this.loginUtilsProvider2 = provider16;
        this.alertServiceProvider = provider17;
        this.deepLinkNavigatorProvider = provider18;
        this.alertServiceProvider2 = provider19;
        this.emailVerificationHomeServiceProvider = provider20;
        this.mockRecorderProvider = provider21;
        this.buildConfigAccessorProvider = provider22;
        this.usercentricsServiceProvider = provider23;
    }

    /**
     * Static factory taking the same twenty-three parameters in the same order; it only forwards
     * them to the constructor.
     */
    public static MembersInjector create(Provider<RefreshThrottle> provider, Provider<FaqDataLoader> provider2, Provider<NavigationHelper> provider3, Provider<FeatureManager> provider4, Provider<CustomerRepository> provider5, Provider<NavResultResolver> provider6, Provider<CurrentCallProvider> provider7, Provider<TabBarItemFactory> provider8, Provider<ActivityTracker> provider9, Provider<LoginUtils> provider10, Provider<CMSResourceHelper> provider11, Provider<RedDotNotificationController> provider12, Provider<BottomBannerController> provider13, Provider<MySubscriptionRepository> provider14, Provider<SubscriptionManager> provider15, Provider<LoginUtils> provider16, Provider<DialogService> provider17, Provider<DeepLinkNavigator> provider18, Provider<DialogService> provider19, Provider<VerificationRouter> provider20, Provider<AppInitializer> provider21, Provider<AppConfig> provider22, Provider<ConsentManager> provider23) {
        return new LoginActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23);
    }

    // Untyped entry point; delegates to the typed overload.
    public void injectMembers(Object o) {
        // An argument that is not a LoginActivity fails here with ClassCastException before any
        // field is set, while a null passes the cast and nothing in this class checks for it.
        injectMembers((LoginActivity) o);
    }

    /**
     * Providers are read and values set one at a time: base-class setters first, then
     * LoginAlerts_MembersInjector, then this class's own. If any get() or setter throws, the steps
     * before it stay applied and the later fields remain unset.
     */
    public void injectMembers(LoginActivity loginActivity) {
        BaseNavDrawerActivityInjector.injectRefreshThresholdService(loginActivity, this.refreshThresholdServiceProvider.get());
        BaseNavDrawerActivityInjector.injectDynamicFaqService(loginActivity, this.dynamicFAQServiceProvider.get());
        BaseNavDrawerActivityInjector.injectNavigationService(loginActivity, this.navigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectFeatureManager(loginActivity, this.featureManagerProvider.get());
        BaseNavDrawerActivityInjector.injectCustomerRepository(loginActivity, this.customerRepositoryProvider.get());
        BaseNavDrawerActivityInjector.injectBackNavigationService(loginActivity, this.backNavigationServiceProvider.get());
        BaseNavDrawerActivityInjector.injectCurrentCallProvider(loginActivity, this.currentCallProvider.get());
        BaseNavDrawerActivityInjector.injectTabBarItemListCreator(loginActivity, this.tabBarItemListCreatorProvider.get());
        BaseNavDrawerActivityInjector.injectContextProvider(loginActivity, this.contextProvider.get());
        BaseNavDrawerActivityInjector.injectLoginUtils(loginActivity, this.loginUtilsProvider.get());
        BaseNavDrawerActivityInjector.injectCmsResourceHelper(loginActivity, this.cmsResourceHelperProvider.get());
        BaseNavDrawerActivityInjector.injectRedDotNotificationController(loginActivity, this.redDotNotificationControllerProvider.get());
        BaseNavDrawerActivityInjector.injectBottomBannerController(loginActivity, this.bottomBannerControllerProvider.get());
        BaseNavDrawerActivityInjector.injectSubscriptionRepository(loginActivity, this.subscriptionRepositoryProvider.get());
        BaseNavDrawerActivityInjector.injectBaseSubSelector(loginActivity, this.baseSubSelectorProvider.get());
        // From here the targets are LoginAlerts_MembersInjector's setters, which accept this
        // LoginActivity, fed by the second LoginUtils provider and the first DialogService
        // provider.
        LoginAlerts_MembersInjector.injectLoginUtils(loginActivity, this.loginUtilsProvider2.get());
        LoginAlerts_MembersInjector.injectAlertService(loginActivity, this.alertServiceProvider.get());
        // The last six values go to this class's static setters below, which write LoginActivity's
        // fields directly.
        injectDeepLinkNavigator(loginActivity, this.deepLinkNavigatorProvider.get());
        injectAlertService(loginActivity, this.alertServiceProvider2.get());
        injectEmailVerificationHomeService(loginActivity, this.emailVerificationHomeServiceProvider.get());
        // The AppInitializer value is stored in the field named mockRecorder. Field and provider
        // names here often differ from their types, so follow the types when tracing a value.
        injectMockRecorder(loginActivity, this.mockRecorderProvider.get());
        injectBuildConfigAccessor(loginActivity, this.buildConfigAccessorProvider.get());
        injectUsercentricsService(loginActivity, this.usercentricsServiceProvider.get());
    }

    /**
     * Plain field assignment with no null check and no return value. Being static, it needs no
     * injector instance, only a LoginActivity and the value, just like the
     * BaseNavDrawerActivityInjector calls above.
     */
    public static void injectDeepLinkNavigator(LoginActivity loginActivity, DeepLinkNavigator deepLinkNavigator) {
        loginActivity.deepLinkNavigator = deepLinkNavigator;
    }

    /**
     * Sets LoginActivity.alertService from alertServiceProvider2; the DialogService from
     * alertServiceProvider goes through LoginAlerts_MembersInjector.injectAlertService instead,
     * not through this method.
     */
    public static void injectAlertService(LoginActivity loginActivity, DialogService dialogService) {
        loginActivity.alertService = dialogService;
    }

    /**
     * Stores a VerificationRouter under the emailVerificationHomeService field, although the
     * parameter is named emailVerificationService.
     */
    public static void injectEmailVerificationHomeService(LoginActivity loginActivity, VerificationRouter emailVerificationService) {
        loginActivity.emailVerificationHomeService = emailVerificationService;
    }

    /**
     * Stores an AppInitializer in the mockRecorder field; the name and the type differ, and the
     * type decides which provider supplies it.
     */
    public static void injectMockRecorder(LoginActivity loginActivity, AppInitializer appInitializer) {
        loginActivity.mockRecorder = appInitializer;
    }

    /**
     * Stores the AppConfig from buildConfigAccessorProvider, the twenty-second provider, in the
     * buildConfigAccessor field.
     */
    public static void injectBuildConfigAccessor(LoginActivity loginActivity, AppConfig appConfig) {
        loginActivity.buildConfigAccessor = appConfig;
    }

    /**
     * Runs last in injectMembers, so the ConsentManager is in place only once all twenty-two
     * earlier values have been set.
     */
    public static void injectUsercentricsService(LoginActivity loginActivity, ConsentManager consentManager) {
        loginActivity.usercentricsService = consentManager;
    }
}
