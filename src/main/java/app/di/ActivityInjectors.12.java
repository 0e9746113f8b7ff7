package app.di;

import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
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
import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.prolongation.ContractProlongationActivity;
import quadalia.myo2.contract.lanlaNex.LanlaNexActivity;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pkk.PkkActivity;
import quadalia.myo2.product.pack.topup.TopUpActivity;
import quadalia.myo2.product.pack.topup.TopUpActivityMembersInjector;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.coms.ComsWebBridgeBrowserActivity;
import app.injection.AndroidInjector;
import di.factory.Preconditions;
import evn.settings.ui.EvnSettingsFragment;
import faq.FaqDataLoader;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import pkk.PkkActivityMembersInjector;
import progress.ProgressHandler;
import app.di2.ActivityInjectorFactory;
import subcomponents.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.ComsWebBridgeSubcomponent;
import subcomponents.ContactStrategyReasonFragmentSubcomponent;
import app.di2.ContractTerminationActivitySubcomponent;
import subcomponents.EVNPolicyActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import subcomponents.MinSMSDetailActivitySubcomponent;
import app.di2.PaymentSubcomponent;
import subcomponents.PkkActivitySubcomponent;
import subcomponents.SwapSimActivitySubcomponent;
import subcomponents.TopUpActivitySubcomponent;

// Injectors that fill in the fields of activities and fragments, and the factories
// that create their subcomponents.
public abstract class ActivityInjectors {
    /**
     * Injector for BannerMo2Fragment. Only the component is kept. The fragment is filled through
     * inject, and its one field is the AppConfig service.
     */
    public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
        public final BannerMo2FragmentInjector self = this;
        public final AppComponentImpl component;
        /**
         * The fragment passed in is not stored. Injection works on whatever instance inject later
         * receives, which need not be this one.
         */
        public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment arg) {
            this.component = component;
        }
        /**
         * The Object is cast to BannerMo2Fragment, so any other type throws ClassCastException
         * before a field is set.
         */
        @Override
        public void inject(Object object) {
            injectFragment((BannerMo2Fragment) object);
        }
        public void injectFragment(BannerMo2Fragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Returns the same fragment it was given, so a caller can keep using the filled instance
         * directly.
         */
        public final BannerMo2Fragment injectMembers(BannerMo2Fragment bannerMo2Fragment) {
            // The provider result is cast to AppConfig. A provider bound to another type fails
            // here, at injection time, not when the component is built.
            BannerMo2FragmentMembersInjector.injectService(bannerMo2Fragment, (AppConfig) AppComponentImpl.getAppConfigProvider(component).get());
            return bannerMo2Fragment;
        }
    }

    /**
     * Injector for ZalvaRaReasonFragment. Its only field is the tracker.
     */
    public static final class ZalvaRaFragmentInjector implements ContactStrategyReasonFragmentSubcomponent {
        public final ZalvaRaFragmentInjector self = this;
        public final AppComponentImpl component;
        public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment arg) {
            this.component = component;
        }
        @Override
        public void inject(Object object) {
            injectFragment((ZalvaRaReasonFragment) object);
        }
        public void injectFragment(ZalvaRaReasonFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * createServiceProvider is called on every injection, so each fragment receives the result
         * of its own call rather than a value held by this injector.
         */
        public final ZalvaRaReasonFragment injectMembers(ZalvaRaReasonFragment zalvaRaReasonFragment) {
            ZalvaRaReasonFragment_MembersInjector.injectTracker(zalvaRaReasonFragment, component.createServiceProvider());
            return zalvaRaReasonFragment;
        }
    }

    /**
     * Builder that turns an EvnSettingsFragment into a CmsChildInjector bound to the same
     * component.
     */
    public static final class ContributorBuilderFactory implements PaymentSubcomponent.PaymentSubcomponentBuilder {
        public final AppComponentImpl component;
        public ContributorBuilderFactory(AppComponentImpl component) {
            this.component = component;
        }

        public PaymentSubcomponent create(EvnSettingsFragment evnSettingsFragment) {
            // The fragment is checked for null before the injector is created.
            Preconditions.checkNotNull(evnSettingsFragment);
            return new CmsChildInjector(component, evnSettingsFragment);
        }

        /**
         * Untyped entry point. A non-EvnSettingsFragment throws ClassCastException in the cast,
         * while null passes the cast and reaches the null check in the typed create.
         */
        @Override
        public AndroidInjector create(Object object) {
            return create((EvnSettingsFragment) object);
        }
    }

    /**
     * Builder for EVNPolicyActivity injectors. Each call yields a new EVNPolicyActivityInjector
     * sharing this component.
     */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.EVNPolicyActivitySubcomponentBuilder {
        public final AppComponentImpl component;
        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The activity is checked for null before the injector is created.
         */
        public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity eVNPolicyActivity) {
            Preconditions.checkNotNull(eVNPolicyActivity);
            return new EVNPolicyActivityInjector(component, eVNPolicyActivity);
        }

        /**
         * Casts to EVNPolicyActivity. Null still reaches the null check, and a wrong type throws
         * ClassCastException.
         */
        @Override
        public AndroidInjector create(Object object) {
            return createSubcomponent((EVNPolicyActivity) object);
        }
    }


    /**
     * Builder for BookPackActivity injectors. Each call creates a new BookPackActivityInjector.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.BookPackActivitySubcomponentBuilder {
        public final AppComponentImpl component;
        public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The activity is checked for null first.
         */
        public BookPackActivitySubcomponent createSubcomponent(BookPackActivity bookPackActivity) {
            Preconditions.checkNotNull(bookPackActivity);
            return new BookPackActivityInjector(component, bookPackActivity);
        }

        @Override
        public AndroidInjector create(Object object) {
            return createSubcomponent((BookPackActivity) object);
        }
    }

    /**
     * Builder for MinSMSDetailActivity injectors. Each call creates a new
     * MinSMSDetailActivityInjector.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.MinSMSDetailActivitySubcomponentBuilder {
        public final AppComponentImpl component;
        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The activity is checked for null first.
         */
        public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity minSMSDetailActivity) {
            Preconditions.checkNotNull(minSMSDetailActivity);
            return new MinSMSDetailActivityInjector(component, minSMSDetailActivity);
        }

        @Override
        public AndroidInjector create(Object object) {
            return createSubcomponent((MinSMSDetailActivity) object);
        }
    }

    /**
     * Same field list as TopUpActivityInjector without LegalDocumentsService. The list is written
     * out in full in each injector, so a field added to the nav-drawer base has to be added to
     * every one of them.
     */
    public static final class LanlaNexActivityInjector implements SwapSimActivitySubcomponent {
        public final LanlaNexActivityInjector self = this;
        public final AppComponentImpl component;
        /**
         * The activity argument is not stored.
         */
        public LanlaNexActivityInjector(AppComponentImpl component, LanlaNexActivity arg) {
            this.component = component;
        }
        @Override
        public void inject(Object object) {
            injectActivity((LanlaNexActivity) object);
        }
        public void injectActivity(LanlaNexActivity activity) {
            injectActivityFields(activity);
        }

        /**
         * Base nav-drawer fields first, then the nav activity setters, then the behavior factory.
         */
        public final LanlaNexActivity injectActivityFields(LanlaNexActivity lanlaNexActivity) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(lanlaNexActivity, (RefreshThrottle) AppComponentImpl.getRefreshThrottleProvider(component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(lanlaNexActivity, (FaqDataLoader) AppComponentImpl.getFaqDataLoaderProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(lanlaNexActivity, (NavigationHelper) AppComponentImpl.getNavigationHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(lanlaNexActivity, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(lanlaNexActivity, (CustomerRepository) AppComponentImpl.getCustomerRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(lanlaNexActivity, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(lanlaNexActivity, (CurrentCallProvider) AppComponentImpl.getCurrentCallProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(lanlaNexActivity, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectContextProvider(lanlaNexActivity, (ActivityTracker) AppComponentImpl.getActivityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(lanlaNexActivity, (LoginUtils) AppComponentImpl.getLoginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(lanlaNexActivity, (CMSResourceHelper) AppComponentImpl.getCmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(lanlaNexActivity, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(lanlaNexActivity, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(lanlaNexActivity, (MySubscriptionRepository) AppComponentImpl.getMySubscriptionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(lanlaNexActivity, (SubscriptionManager) AppComponentImpl.getSubscriptionManagerProvider(component).get());
            NavActivityMembersInjector.setLoginUtils(lanlaNexActivity, (LoginUtils) AppComponentImpl.getLoginUtilsProvider(component).get());
            NavActivityMembersInjector.setUsercentricsService(lanlaNexActivity, (ConsentManager) AppComponentImpl.getConsentManagerProvider(component).get());
            NavActivityMembersInjector.setCmsResourceHelper(lanlaNexActivity, (CMSResourceHelper) AppComponentImpl.getCmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.setBaseSubSelector(lanlaNexActivity, (SubscriptionManager) AppComponentImpl.getSubscriptionManagerProvider(component).get());
            // LanlaNexActivity has no fields of its own, so the behavior factory is the last thing
            // set.
            BehaviorInjector.injectFactory(lanlaNexActivity, createPresenterArgs());
            return lanlaNexActivity;
        }

        /**
         * Builds a new factory with its own NavResultResolver, separate from the one in the
         * activity field.
         */
        private NavActivityBehavior.Factory createPresenterArgs() {
            return new NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) AppComponentImpl.getResponseServiceProvider(component).get(), (ReauthChecker) AppComponentImpl.getReauthCheckerProvider(component).get(), (NoConnectionAlert) AppComponentImpl.getNoConnectionAlertProvider(component).get(), (ProgressHandler) AppComponentImpl.getProgressHandlerProvider(component).get(), (PermissionRequester) AppComponentImpl.getPermissionRequesterProvider(component).get(), (NavigationHelper) AppComponentImpl.getNavigationHelperProvider(component).get(), component.createServiceProvider(), new NavResultResolver());
        }
    }

    /**
     * Injector for ContractProlongationActivity. It has the same field list as
     * ContractTerminationActivityInjector.
     */
    public static final class ContractProlongationActivityInjector implements ActivityInjectorFactory {
        public final ContractProlongationActivityInjector self = this;
        public final AppComponentImpl component;
        /**
         * The activity argument is not stored.
         */
        public ContractProlongationActivityInjector(AppComponentImpl component, ContractProlongationActivity arg) {
            this.component = component;
        }
        @Override
        public void inject(Object object) {
            injectActivity((ContractProlongationActivity) object);
        }
        public void injectActivity(ContractProlongationActivity activity) {
            injectActivityFields(activity);
        }

        /**
         * Shared nav-drawer fields, then nav activity setters, then the behavior factory. Nothing
         * specific to this activity is set.
         */
        public final ContractProlongationActivity injectActivityFields(ContractProlongationActivity contractProlongationActivity) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(contractProlongationActivity, (RefreshThrottle) AppComponentImpl.getRefreshThrottleProvider(component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(contractProlongationActivity, (FaqDataLoader) AppComponentImpl.getFaqDataLoaderProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(contractProlongationActivity, (NavigationHelper) AppComponentImpl.getNavigationHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(contractProlongationActivity, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(contractProlongationActivity, (CustomerRepository) AppComponentImpl.getCustomerRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(contractProlongationActivity, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(contractProlongationActivity, (CurrentCallProvider) AppComponentImpl.getCurrentCallProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(contractProlongationActivity, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectContextProvider(contractProlongationActivity, (ActivityTracker) AppComponentImpl.getActivityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(contractProlongationActivity, (LoginUtils) AppComponentImpl.getLoginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(contractProlongationActivity, (CMSResourceHelper) AppComponentImpl.getCmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(contractProlongationActivity, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(contractProlongationActivity, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(contractProlongationActivity, (MySubscriptionRepository) AppComponentImpl.getMySubscriptionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(contractProlongationActivity, (SubscriptionManager) AppComponentImpl.getSubscriptionManagerProvider(component).get());
            NavActivityMembersInjector.setLoginUtils(contractProlongationActivity, (LoginUtils) AppComponentImpl.getLoginUtilsProvider(component).get());
            NavActivityMembersInjector.setUsercentricsService(contractProlongationActivity, (ConsentManager) AppComponentImpl.getConsentManagerProvider(component).get());
            NavActivityMembersInjector.setCmsResourceHelper(contractProlongationActivity, (CMSResourceHelper) AppComponentImpl.getCmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.setBaseSubSelector(contractProlongationActivity, (SubscriptionManager) AppComponentImpl.getSubscriptionManagerProvider(component).get());
            BehaviorInjector.injectFactory(contractProlongationActivity, createPresenterArgs());
            return contractProlongationActivity;
        }

        /**
         * Builds a new factory per injection, with its own NavResultResolver distinct from the
         * activity field's.
         */
        private NavActivityBehavior.Factory createPresenterArgs() {
            return new NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) AppComponentImpl.getResponseServiceProvider(component).get(), (ReauthChecker) AppComponentImpl.getReauthCheckerProvider(component).get(), (NoConnectionAlert) AppComponentImpl.getNoConnectionAlertProvider(component).get(), (ProgressHandler) AppComponentImpl.getProgressHandlerProvider(component).get(), (PermissionRequester) AppComponentImpl.getPermissionRequesterProvider(component).get(), (NavigationHelper) AppComponentImpl.getNavigationHelperProvider(component).get(), component.createServiceProvider(), new NavResultResolver());
        }
    }
}
