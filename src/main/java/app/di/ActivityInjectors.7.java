package app.di;

import app.base.nav.NavResultResolver;
import app.controls.FaqButtonInjector;
import app.di2.AppModule;
import app.faq.DynamicFAQService;
import app.navigation.NavigationHelper;
import app.resources.ApplicationInjector;
import app.verification2.EmailVerificationEligibility;
import app.verification2.VerificationRouter;
import quadalia.myo2.O2Application;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.alerts.popups.PopupControllerMembersInjector;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.CookieJarBinding;
import quadalia.myo2.app_navigation.InAppWebActivity;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import app.injection.Navigator;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._base.LoginRequestProvider_MembersInjector;
import quadalia.myo2.arch.api.util.PersistentCookieJar;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.PopupsRepository;
import quadalia.myo2.arch.services.AccountService;
import quadalia.myo2.arch.services.SessionManager;
import quadalia.myo2.arch.services.TrackingService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.coms.microfrontend.box7.ConsentsConfigurationsRepository;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginData_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;
import quadalia.myo2.login.deeplink.DeepLinkNavigator_MembersInjector;

import velsalix.FaqButton;
import velsalix.legallinktextview.LegalLinkTextViewMembersInjector;
import velsalix.legallinktextview.LegalLinkViewModel;

import javax.inject.Provider;

// Dependency component: members-injection helpers that fill activities, views and
// services from the component's providers.
public abstract class ActivityInjectors {

    /**
     * Raw Provider fields mean every injected value is fetched through an unchecked cast. A
     * provider wired to the wrong type fails with a ClassCastException only when the inject method
     * that reads it runs, not when the component is built.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * These fields are public and not final, and the inject methods dereference them without a
         * null check. Each one must be assigned before any inject method that reads it, or that
         * call throws a NullPointerException.
         */
        public Provider appStorageProvider;
        public Provider sessionManagerProvider;
        public Provider currentCallProviderProvider;
        public Provider refreshThrottleProvider;
        public Provider multibindingSetProvider;
        public Provider trackerProvider;
        public Provider persistentCookieJarProvider;
        public Provider analyticsTrackingProvider;
        public Provider omnitureProvider;
        public Provider analyticsServicesProvider;
        public Provider adobeTrackingServiceProvider;
        public Provider ratingServiceProvider;
        public Provider dynamicFAQServiceProvider;
        public Provider pageTrackingProvider;
        public Provider analyticsTrackerProvider;
        public Provider analyticsServiceProviderProvider;
        public Provider buildInfoProvider;
        public Provider ratingStorageProvider;
        public Provider navigationHelperProvider;
        public Provider configProvider;
        public Provider cmsResourceHelperProvider;
        public Provider biometricPersistenceProvider;
        public Provider notificationProvider;
        public Provider navigatorProvider;
        public Provider trackingServiceProvider;
        public Provider loginDataProvider;
        public Provider customerRepositoryProvider;
        public Provider popupsRepositoryProvider;
        public Provider mySubscriptionRepositoryProvider;
        public Provider emailVerificationEligibilityProvider;
        public Provider verificationRouterProvider;
        public Provider consentsConfigurationsRepositoryProvider;
        public Provider accountServiceProvider;
        public Provider loginUtilsProvider;
        public final AppModule module;

        /**
         * Fills both the drawer-level members and the nav-activity members, drawer first. Each
         * get() runs at injection time, so whether two activities share an object depends only on
         * how that provider is scoped.
         */
        public final BaseNavActivity injectBaseNavActivity(BaseNavActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThrottle(instance, (RefreshThrottle) refreshThrottleProvider.get());
            BaseNavDrawerActivityInjector.injectDynamicFAQService(instance, (DynamicFAQService) dynamicFAQServiceProvider.get());
            BaseNavDrawerActivityInjector.injectNavigationHelper(instance, (NavigationHelper) navigationHelperProvider.get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) customerRepositoryProvider.get());
            // A new resolver is built for every injection, so no two injected activities share
            // one.
            BaseNavDrawerActivityInjector.injectNavResultResolver(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) currentCallProviderProvider.get());
            // This and the two controller factories below are called once per injection rather
            // than read from a provider field.
            BaseNavDrawerActivityInjector.injectNavigationService(instance, createNavigationService());
            BaseNavDrawerActivityInjector.injectTrackingService(instance, (TrackingService) trackingServiceProvider.get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, createRedDotNotificationController());
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, createBottomBannerController());
            BaseNavDrawerActivityInjector.injectMySubscriptionRepository(instance, (MySubscriptionRepository) mySubscriptionRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
            // LoginUtils, CmsResourceHelper and Navigator were already set by the drawer injector
            // above. Each get() here is a separate call, so the two copies of a field match only
            // if the provider returns the same object each time.
            NavActivityMembersInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            NavActivityMembersInjector.injectAccountService(instance, (AccountService) accountServiceProvider.get());
            NavActivityMembersInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            NavActivityMembersInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
            return instance;
        }

        /**
         * Same drawer-level set as injectBaseNavActivity, without the NavActivityMembersInjector
         * calls and without the cookie jar. Keep the three drawer blocks in step when a drawer
         * dependency is added.
         */
        public final BaseNavDrawerActivity injectBaseNavDrawerActivity(BaseNavDrawerActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThrottle(instance, (RefreshThrottle) refreshThrottleProvider.get());
            BaseNavDrawerActivityInjector.injectDynamicFAQService(instance, (DynamicFAQService) dynamicFAQServiceProvider.get());
            BaseNavDrawerActivityInjector.injectNavigationHelper(instance, (NavigationHelper) navigationHelperProvider.get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) customerRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectNavResultResolver(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) currentCallProviderProvider.get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, createNavigationService());
            BaseNavDrawerActivityInjector.injectTrackingService(instance, (TrackingService) trackingServiceProvider.get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, createRedDotNotificationController());
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, createBottomBannerController());
            BaseNavDrawerActivityInjector.injectMySubscriptionRepository(instance, (MySubscriptionRepository) mySubscriptionRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
            return instance;
        }

        /**
         * Takes an InAppWebActivity despite the method name. It receives the full drawer and
         * nav-activity set plus the persistent cookie jar, so it is the widest of the activity
         * injectors.
         */
        public final InAppWebActivity injectNavigatorActivity(InAppWebActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThrottle(instance, (RefreshThrottle) refreshThrottleProvider.get());
            BaseNavDrawerActivityInjector.injectDynamicFAQService(instance, (DynamicFAQService) dynamicFAQServiceProvider.get());
            BaseNavDrawerActivityInjector.injectNavigationHelper(instance, (NavigationHelper) navigationHelperProvider.get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) customerRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectNavResultResolver(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) currentCallProviderProvider.get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, createNavigationService());
            BaseNavDrawerActivityInjector.injectTrackingService(instance, (TrackingService) trackingServiceProvider.get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, createRedDotNotificationController());
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, createBottomBannerController());
            BaseNavDrawerActivityInjector.injectMySubscriptionRepository(instance, (MySubscriptionRepository) mySubscriptionRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
            NavActivityMembersInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            NavActivityMembersInjector.injectAccountService(instance, (AccountService) accountServiceProvider.get());
            NavActivityMembersInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            NavActivityMembersInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
            // The cookie jar goes only to this activity type among the activities here. LoginData
            // and LoginRequestProvider below read it from the same provider.
            CookieJarBinding.injectCookieJar(instance, (PersistentCookieJar) persistentCookieJarProvider.get());
            return instance;
        }

        /**
         * Only login helpers and the FAQ service are set here. None of the navigation members that
         * the activities receive reach the deep-link navigator.
         */
        public final DeepLinkNavigator injectDeepLinkNavigator(DeepLinkNavigator deepLinkNavigator) {
            DeepLinkNavigator_MembersInjector.injectLoginUtils(deepLinkNavigator, (LoginUtils) loginUtilsProvider.get());
            DeepLinkNavigator_MembersInjector.injectDynamicFAQService(deepLinkNavigator, (DynamicFAQService) dynamicFAQServiceProvider.get());
            return deepLinkNavigator;
        }

        /**
         * A view-level target that needs only the FAQ service. The instance passed in is returned,
         * so callers can chain the call.
         */
        public final FaqButton injectFaqButton2(FaqButton faqButton2) {
            FaqButtonInjector.injectDynamicFAQService(faqButton2, (DynamicFAQService) dynamicFAQServiceProvider.get());
            return faqButton2;
        }

        /**
         * Targets the view model rather than the text view named in the method. It gets tracking,
         * CMS resources and the navigator.
         */
        public final LegalLinkViewModel injectLegalLinkTextView2(LegalLinkViewModel legalLinkViewModel) {
            LegalLinkTextViewMembersInjector.injectTrackingService(legalLinkViewModel, (TrackingService) trackingServiceProvider.get());
            LegalLinkTextViewMembersInjector.injectCmsResourceHelper(legalLinkViewModel, (CMSResourceHelper) cmsResourceHelperProvider.get());
            LegalLinkTextViewMembersInjector.injectNavigator(legalLinkViewModel, (Navigator) navigatorProvider.get());
            return legalLinkViewModel;
        }

        /**
         * LoginData receives only the persistent cookie jar.
         */
        public final LoginData injectLoginData2(LoginData loginData) {
            LoginData_MembersInjector.injectCookieJar(loginData, (PersistentCookieJar) persistentCookieJarProvider.get());
            return loginData;
        }

        /**
         * The base request provider comes from getBaseRequestProvider() rather than a provider
         * field. The cookie jar comes from the same provider that LoginData and InAppWebActivity
         * use.
         */
        public final LoginRequestProvider injectLoginRequestProvider(LoginRequestProvider loginRequestProvider) {
            LoginRequestProvider_MembersInjector.injectBaseRequestProvider(loginRequestProvider, getBaseRequestProvider());
            LoginRequestProvider_MembersInjector.injectPersistentCookieJar(loginRequestProvider, (PersistentCookieJar) persistentCookieJarProvider.get());
            return loginRequestProvider;
        }

        /**
         * Sets the application-wide members. Tracking comes from createMultibindingSet(), called
         * at this point rather than read from a provider field.
         */
        public final O2Application injectApplication2(O2Application application) {
            ApplicationInjector.setTracking(application, createMultibindingSet());
            ApplicationInjector.setStorage(application, (AppStorage) appStorageProvider.get());
            // getPrimaryService() supplies the application cache here and the feature manager in
            // the activity and popup injectors. Changing its return type affects all of these
            // targets.
            ApplicationInjector.setCache(application, getPrimaryService());
            ApplicationInjector.setSessionManager(application, (SessionManager) sessionManagerProvider.get());
            ApplicationInjector.setCurrentCallProvider(application, (CurrentCallProvider) currentCallProviderProvider.get());
            return application;
        }

        /**
         * The popup controller draws on the widest mix of sources here: provider fields plus three
         * component methods, createServiceProvider(), createCustomerLoginService() and
         * getPrimaryService().
         */
        public final PopupController injectPopupController2(PopupController popupController2) {
            PopupControllerMembersInjector.injectNavigator(popupController2, (Navigator) navigatorProvider.get());
            PopupControllerMembersInjector.injectEmailVerificationEligibility(popupController2, (EmailVerificationEligibility) emailVerificationEligibilityProvider.get());
            // The analytics tracker is obtained from createServiceProvider() on each injection,
            // not from analyticsTrackerProvider.
            PopupControllerMembersInjector.injectAnalyticsTracker(popupController2, createServiceProvider());
            PopupControllerMembersInjector.injectPopupsRepository(popupController2, (PopupsRepository) popupsRepositoryProvider.get());
            PopupControllerMembersInjector.injectMySubscriptionRepository(popupController2, (MySubscriptionRepository) mySubscriptionRepositoryProvider.get());
            PopupControllerMembersInjector.injectNavigationHelper(popupController2, (NavigationHelper) navigationHelperProvider.get());
            PopupControllerMembersInjector.injectCustomerLoginService(popupController2, createCustomerLoginService());
            PopupControllerMembersInjector.injectVerificationRouter(popupController2, (VerificationRouter) verificationRouterProvider.get());
            // The same getPrimaryService() result type used as the activities' feature manager.
            PopupControllerMembersInjector.injectFeatureManager(popupController2, getPrimaryService());
            PopupControllerMembersInjector.injectLoginUtils(popupController2, (LoginUtils) loginUtilsProvider.get());
            PopupControllerMembersInjector.injectCmsResourceHelper(popupController2, (CMSResourceHelper) cmsResourceHelperProvider.get());
            PopupControllerMembersInjector.injectConsentsConfigurationsRepository(popupController2, (ConsentsConfigurationsRepository) consentsConfigurationsRepositoryProvider.get());
            return popupController2;
        }
    }
}
