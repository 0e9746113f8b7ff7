package app.di;

import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import app.base.nav.ActivityMembersInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.di2.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.ZalvaRaReasonFragmentSubcomponent;
import app.di2.DynamicFaqSubcomponent;
import app.di2.EObdaVikSIMActivitySubcomponent;
import app.di2.ESimSyleRoActivitySubcomponent;
import app.di2.EVNPolicyActivitySubcomponent;
import app.di2.FeedbackActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.MinSMSDetailActivitySubcomponent;
import app.di2.OrderSimTypeSelectorSubcomponent;
import app.di2.PrefsSubcomponent;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import app.preferences.PrefsBinder;
import banner.BannerMo2FragmentMembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.app_navigation.NoConnectionAlert;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.orderswap.OrderSIMTypSelectorActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.help.feedback.FeedbackActivity;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import faq.FaqActivityInjector;
import faq.FaqDataLoader;
import progress.ProgressHandler;
import dagger.internal.Preconditions;

// Member injectors and subcomponent factories for a group of activities and fragments.
public abstract class ActivityInjectors {

    /**
     * Injects a BillTypeEditFragment even though it is declared as a MainActivitySubcomponent; its
     * only member is the tracker.
     */
    public static final class AFragmentInjector
        implements MainActivitySubcomponent {
        public final AppComponentImpl component;

        public final AFragmentInjector self = this;

        /**
         * The fragment argument is not stored, so one instance can inject any BillTypeEditFragment
         * handed to it.
         */
        public AFragmentInjector(
            AppComponentImpl appComponentImpl, BillTypeEditFragment billTypeEditFragment) {

            this.component = appComponentImpl;
        }

        public final BillTypeEditFragment injectMembers(BillTypeEditFragment billTypeEditFragment) {
            // A new service provider is created on each call, so every fragment gets its own
            // provider object.
            BillTypeEditFragmentMembersInjector.injectTracker(
                billTypeEditFragment, component.createServiceProvider());
            return billTypeEditFragment;
        }

        /**
         * Interface entry point; the returned fragment is not needed here, so the result of
         * injectMembers is dropped.
         */
        @Override
        public void inject(BillTypeEditFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects a BannerMo2Fragment with the app config as its service.
     */
    public static final class BannerMo2FragmentInjector
        implements BannerMo2FragmentSubcomponent {
        public final AppComponentImpl component;

        public final BannerMo2FragmentInjector self = this;

        /**
         * Only the component is kept; the fragment argument is accepted and not stored.
         */
        public BannerMo2FragmentInjector(
            AppComponentImpl appComponentImpl, BannerMo2Fragment bannerMo2Fragment) {

            this.component = appComponentImpl;
        }

        public final BannerMo2Fragment injectMembers(BannerMo2Fragment bannerMo2Fragment) {
            // The provider's get() result is cast to AppConfig, so a provider bound to another
            // type fails here with a ClassCastException.
            BannerMo2FragmentMembersInjector.injectService(
                bannerMo2Fragment, (AppConfig) AppComponentImpl.appConfigProvider(component).get());
            return bannerMo2Fragment;
        }

        @Override
        public void inject(BannerMo2Fragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects a ZalvaRaReasonFragment with a tracker built from the component.
     */
    public static final class ZalvaRaFragmentInjector
        implements ZalvaRaReasonFragmentSubcomponent {
        public final AppComponentImpl component;

        public final ZalvaRaFragmentInjector self = this;

        /**
         * The fragment argument is not stored; only the component is needed for injection.
         */
        public ZalvaRaFragmentInjector(
            AppComponentImpl appComponentImpl,
            ZalvaRaReasonFragment zalvaRaReasonFragment) {

            this.component = appComponentImpl;
        }

        public final ZalvaRaReasonFragment injectMembers(
            ZalvaRaReasonFragment zalvaRaReasonFragment) {
            // A new service provider is created for each injected fragment rather than shared
            // across fragments.
            ZalvaRaReasonFragment_MembersInjector.injectTracker(
                zalvaRaReasonFragment, component.createServiceProvider());
            return zalvaRaReasonFragment;
        }

        @Override
        public void inject(ZalvaRaReasonFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds one BookPackActivityInjector per create call, all sharing the same component.
     */
    public static final class BookPackActivitySubcomponentFactory
        implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.component = appComponentImpl;
        }

        @Override
        public BookPackActivitySubcomponent create(BookPackActivity bookpacksActivity) {
            // The activity goes through Preconditions.checkNotNull before the injector is built. The injector itself
            // never keeps the activity.
            Preconditions.checkNotNull(bookpacksActivity);
            return new BookPackActivityInjector(component, bookpacksActivity);
        }
    }

    /**
     * Injects an EObdaVikSIMActivity with the shared base drawer and nav activity members plus a
     * behavior factory, and nothing activity-specific.
     */
    public static final class EObdaVikSIMActivityInjector
        implements EObdaVikSIMActivitySubcomponent {
        public final AppComponentImpl component;

        public final EObdaVikSIMActivityInjector self = this;

        /**
         * The activity argument is not stored; only the component is kept.
         */
        public EObdaVikSIMActivityInjector(
            AppComponentImpl appComponentImpl, EObdaVikSIMActivity eObdaVikSIMActivity) {

            this.component = appComponentImpl;
        }

        /**
         * Same sequence as the other nav activity injectors: base drawer members, then nav
         * activity members, then the behavior factory.
         */
        public final EObdaVikSIMActivity injectActivityMembers(
            EObdaVikSIMActivity eObdaVikSIMActivity) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(
                eObdaVikSIMActivity, (RefreshThrottle) AppComponentImpl.refreshThrottleProvider(component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(
                eObdaVikSIMActivity, (FaqDataLoader) AppComponentImpl.faqDataLoaderProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(
                eObdaVikSIMActivity, (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(eObdaVikSIMActivity, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(
                eObdaVikSIMActivity, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            // Fresh resolver per injection, distinct from the one created inside createPresenter.
            BaseNavDrawerActivityInjector.injectBackNavigationService(eObdaVikSIMActivity, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(
                eObdaVikSIMActivity, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(
                eObdaVikSIMActivity, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectContextProvider(
                eObdaVikSIMActivity, (ActivityTracker) AppComponentImpl.activityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(
                eObdaVikSIMActivity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(
                eObdaVikSIMActivity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(
                eObdaVikSIMActivity, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(
                eObdaVikSIMActivity, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(
                eObdaVikSIMActivity,
                (MySubscriptionRepository) AppComponentImpl.mySubscriptionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(
                eObdaVikSIMActivity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // These fields repeat services already injected through the base drawer injector; each
            // is fetched from its provider again.
            NavActivityMembersInjector.injectLoginUtils(
                eObdaVikSIMActivity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectConsentManager(
                eObdaVikSIMActivity, (ConsentManager) AppComponentImpl.consentManagerProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(
                eObdaVikSIMActivity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectSubscriptionManager(
                eObdaVikSIMActivity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // One new behavior factory per injected activity.
            BehaviorInjector.injectFactory(eObdaVikSIMActivity, createPresenter());
            return eObdaVikSIMActivity;
        }

        /**
         * Every call returns a new factory with its own service provider and NavResultResolver.
         */
        private NavActivityBehavior.Factory createPresenter() {
            return new NavActivityBehavior.Factory(
                component.getRepositories(),
                (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                (ReauthChecker) AppComponentImpl.reauthCheckerProvider(component).get(),
                (NoConnectionAlert) AppComponentImpl.noConnectionAlertProvider(component).get(),
                (ProgressHandler) AppComponentImpl.progressHandlerProvider(component).get(),
                (PermissionRequester) AppComponentImpl.permissionRequesterProvider(component).get(),
                (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get(),
                component.createServiceProvider(),
                new NavResultResolver());
        }

        @Override
        public void inject(EObdaVikSIMActivity eObdaVikSIMActivityObj) {
            injectActivityMembers(eObdaVikSIMActivityObj);
        }
    }

    /**
     * Injects a FeedbackActivity with the shared base drawer and nav activity members plus a
     * behavior factory.
     */
    public static final class FeedbackActivityInjector
        implements FeedbackActivitySubcomponent {
        public final AppComponentImpl component;

        public final FeedbackActivityInjector self = this;

        /**
         * The activity argument is not stored; only the component is kept.
         */
        public FeedbackActivityInjector(
            AppComponentImpl appComponentImpl, FeedbackActivity feedbackActivity) {

            this.component = appComponentImpl;
        }

        /**
         * Base drawer members first, then nav activity members, then the behavior factory;
         * FeedbackActivity adds no members of its own.
         */
        public final FeedbackActivity injectActivityMembers(FeedbackActivity feedbackActivity) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(
                feedbackActivity, (RefreshThrottle) AppComponentImpl.refreshThrottleProvider(component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(
                feedbackActivity, (FaqDataLoader) AppComponentImpl.faqDataLoaderProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(
                feedbackActivity, (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(feedbackActivity, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(
                feedbackActivity, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            // New resolver per injection, separate from the one held by the behavior factory.
            BaseNavDrawerActivityInjector.injectBackNavigationService(feedbackActivity, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(
                feedbackActivity, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(
                feedbackActivity, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectContextProvider(
                feedbackActivity, (ActivityTracker) AppComponentImpl.activityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(
                feedbackActivity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(
                feedbackActivity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(
                feedbackActivity, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(
                feedbackActivity, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(
                feedbackActivity,
                (MySubscriptionRepository) AppComponentImpl.mySubscriptionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(
                feedbackActivity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // Nav activity copies of services already set through the base drawer injector, each
            // fetched from its provider again.
            NavActivityMembersInjector.injectLoginUtils(
                feedbackActivity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectConsentManager(
                feedbackActivity, (ConsentManager) AppComponentImpl.consentManagerProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(
                feedbackActivity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectSubscriptionManager(
                feedbackActivity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            BehaviorInjector.injectFactory(feedbackActivity, createPresenter());
            return feedbackActivity;
        }

        /**
         * Builds a new behavior factory on every call, including a new service provider and
         * resolver.
         */
        private NavActivityBehavior.Factory createPresenter() {
            return new NavActivityBehavior.Factory(
                component.getRepositories(),
                (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                (ReauthChecker) AppComponentImpl.reauthCheckerProvider(component).get(),
                (NoConnectionAlert) AppComponentImpl.noConnectionAlertProvider(component).get(),
                (ProgressHandler) AppComponentImpl.progressHandlerProvider(component).get(),
                (PermissionRequester) AppComponentImpl.permissionRequesterProvider(component).get(),
                (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get(),
                component.createServiceProvider(),
                new NavResultResolver());
        }

        @Override
        public void inject(FeedbackActivity feedbackActivityObj) {
            injectActivityMembers(feedbackActivityObj);
        }
    }

    /**
     * Injects a PrefsActivity. Unlike the other activity injectors here, it sets its factory
     * through ActivityMembersInjector and then binds preferences.
     */
    public static final class PrefsActivityInjector
        implements PrefsSubcomponent {
        public final AppComponentImpl component;

        public final PrefsActivityInjector self = this;

        /**
         * The activity argument is not stored; only the component is kept.
         */
        public PrefsActivityInjector(
            AppComponentImpl appComponentImpl, PrefsActivity prefsActivity) {

            this.component = appComponentImpl;
        }

        /**
         * Base drawer members, then nav activity members, then the factory, then the preferences
         * binding.
         */
        public final PrefsActivity injectActivityMembers(PrefsActivity prefsActivity) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(
                prefsActivity, (RefreshThrottle) AppComponentImpl.refreshThrottleProvider(component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(
                prefsActivity, (FaqDataLoader) AppComponentImpl.faqDataLoaderProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(
                prefsActivity, (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(prefsActivity, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(
                prefsActivity, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            // New resolver per injection, separate from the one inside the factory.
            BaseNavDrawerActivityInjector.injectBackNavigationService(prefsActivity, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(
                prefsActivity, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(
                prefsActivity, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectContextProvider(
                prefsActivity, (ActivityTracker) AppComponentImpl.activityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(
                prefsActivity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(
                prefsActivity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(
                prefsActivity, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(
                prefsActivity, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(
                prefsActivity,
                (MySubscriptionRepository) AppComponentImpl.mySubscriptionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(
                prefsActivity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // Repeats LoginUtils, the CMS helper and the subscription manager for the nav
            // activity's own fields; each is read from its provider again.
            NavActivityMembersInjector.injectLoginUtils(
                prefsActivity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectConsentManager(
                prefsActivity, (ConsentManager) AppComponentImpl.consentManagerProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(
                prefsActivity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectSubscriptionManager(
                prefsActivity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // The factory is set through ActivityMembersInjector here, not BehaviorInjector as in
            // the other activity injectors.
            ActivityMembersInjector.injectFactory(prefsActivity, createPresenter());
            // Preferences get their own service provider, separate from the one inside the
            // factory.
            PrefsBinder.setPreferences(prefsActivity, component.createServiceProvider());
            return prefsActivity;
        }

        /**
         * Returns a new behavior factory per call with its own service provider and resolver.
         */
        private NavActivityBehavior.Factory createPresenter() {
            return new NavActivityBehavior.Factory(
                component.getRepositories(),
                (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                (ReauthChecker) AppComponentImpl.reauthCheckerProvider(component).get(),
                (NoConnectionAlert) AppComponentImpl.noConnectionAlertProvider(component).get(),
                (ProgressHandler) AppComponentImpl.progressHandlerProvider(component).get(),
                (PermissionRequester) AppComponentImpl.permissionRequesterProvider(component).get(),
                (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get(),
                component.createServiceProvider(),
                new NavResultResolver());
        }

        @Override
        public void inject(PrefsActivity prefsActivityObj) {
            injectActivityMembers(prefsActivityObj);
        }
    }

    /**
     * Builds one ESimSyleRoInjector per create call, all sharing the same component.
     */
    public static final class ESimSyleRoActivitySubcomponentFactory
        implements ESimSyleRoActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.component = appComponentImpl;
        }

        @Override
        public ESimSyleRoActivitySubcomponent create(ESimSyleRoActivity eSimSyleRoActivity) {
            // The activity goes through Preconditions.checkNotNull first and is then handed to the injector's
            // constructor.
            Preconditions.checkNotNull(eSimSyleRoActivity);
            return new ESimSyleRoInjector(component, eSimSyleRoActivity);
        }
    }

    /**
     * Builds one EVNPolicyActivityComponent per create call, all sharing the same component.
     */
    public static final class EVNPolicyActivitySubcomponentFactory
        implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.component = appComponentImpl;
        }

        @Override
        public EVNPolicyActivitySubcomponent create(EVNPolicyActivity eVNPolicyActivity) {
            // The activity goes through Preconditions.checkNotNull before the component is built.
            Preconditions.checkNotNull(eVNPolicyActivity);
            return new EVNPolicyActivityComponent(component, eVNPolicyActivity);
        }
    }

    /**
     * Builds one MinSMSDetailActivityInjector per create call, all sharing the same component.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory
        implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.component = appComponentImpl;
        }

        @Override
        public MinSMSDetailActivitySubcomponent create(MinSMSDetailActivity minSMSDetailActivity) {
            // The activity goes through Preconditions.checkNotNull before the injector is built.
            Preconditions.checkNotNull(minSMSDetailActivity);
            return new MinSMSDetailActivityInjector(component, minSMSDetailActivity);
        }
    }

    /**
     * Builds one EObdaVikSIMActivityInjector per create call. That injector does not keep the
     * activity it is given.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory
        implements EObdaVikSIMActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.component = appComponentImpl;
        }

        @Override
        public EObdaVikSIMActivitySubcomponent create(EObdaVikSIMActivity eObdaVikSIMActivity) {
            // The activity goes through Preconditions.checkNotNull before the injector is built.
            Preconditions.checkNotNull(eObdaVikSIMActivity);
            return new EObdaVikSIMActivityInjector(component, eObdaVikSIMActivity);
        }
    }

    /**
     * Injects an OrderSIMTypSelectorActivity with the shared base drawer and nav activity members
     * plus a behavior factory.
     */
    public static final class OrderSIMTypSelectorActivityInjector
        implements OrderSimTypeSelectorSubcomponent {
        public final AppComponentImpl component;

        public final OrderSIMTypSelectorActivityInjector self = this;

        /**
         * The activity argument is not stored; only the component is kept.
         */
        public OrderSIMTypSelectorActivityInjector(
            AppComponentImpl appComponentImpl, OrderSIMTypSelectorActivity orderSIMTypSelectorActivity) {

            this.component = appComponentImpl;
        }

        /**
         * Same sequence as the other nav activity injectors, with no activity-specific members
         * after the behavior factory.
         */
        public final OrderSIMTypSelectorActivity injectActivityMembers(
            OrderSIMTypSelectorActivity orderSIMTypSelectorActivity) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(
                orderSIMTypSelectorActivity,
                (RefreshThrottle) AppComponentImpl.refreshThrottleProvider(component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(
                orderSIMTypSelectorActivity, (FaqDataLoader) AppComponentImpl.faqDataLoaderProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(
                orderSIMTypSelectorActivity,
                (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(
                orderSIMTypSelectorActivity, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(
                orderSIMTypSelectorActivity,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            // New resolver per injection, distinct from the one created in createPresenter.
            BaseNavDrawerActivityInjector.injectBackNavigationService(
                orderSIMTypSelectorActivity, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(
                orderSIMTypSelectorActivity,
                (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(
                orderSIMTypSelectorActivity, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectContextProvider(
                orderSIMTypSelectorActivity,
                (ActivityTracker) AppComponentImpl.activityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(
                orderSIMTypSelectorActivity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(
                orderSIMTypSelectorActivity,
                (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(
                orderSIMTypSelectorActivity, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(
                orderSIMTypSelectorActivity, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(
                orderSIMTypSelectorActivity,
                (MySubscriptionRepository) AppComponentImpl.mySubscriptionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(
                orderSIMTypSelectorActivity,
                (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // These fields repeat services already set through the base drawer injector; each is
            // fetched from its provider again.
            NavActivityMembersInjector.injectLoginUtils(
                orderSIMTypSelectorActivity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectConsentManager(
                orderSIMTypSelectorActivity,
                (ConsentManager) AppComponentImpl.consentManagerProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(
                orderSIMTypSelectorActivity,
                (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectSubscriptionManager(
                orderSIMTypSelectorActivity,
                (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // One new behavior factory per injected activity.
            BehaviorInjector.injectFactory(orderSIMTypSelectorActivity, createPresenter());
            return orderSIMTypSelectorActivity;
        }

        /**
         * Every call creates a new factory along with a new service provider and
         * NavResultResolver.
         */
        private NavActivityBehavior.Factory createPresenter() {
            return new NavActivityBehavior.Factory(
                component.getRepositories(),
                (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                (ReauthChecker) AppComponentImpl.reauthCheckerProvider(component).get(),
                (NoConnectionAlert) AppComponentImpl.noConnectionAlertProvider(component).get(),
                (ProgressHandler) AppComponentImpl.progressHandlerProvider(component).get(),
                (PermissionRequester) AppComponentImpl.permissionRequesterProvider(component).get(),
                (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get(),
                component.createServiceProvider(),
                new NavResultResolver());
        }

        /**
         * Interface entry point that delegates to injectActivityMembers and drops the returned
         * activity.
         */
        @Override
        public void inject(OrderSIMTypSelectorActivity orderSIMTypSelectorActivityObj) {
            injectActivityMembers(orderSIMTypSelectorActivityObj);
        }
    }
}
