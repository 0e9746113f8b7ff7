/*
 * Supplies activities and fragments with the objects they need, all drawn from one shared
 * AppComponentImpl. Each factory checks its target and then builds a subcomponent bound to that
 * component. Each subcomponent's inject method hands off to a method that sets the target's fields
 * through static members-injector helpers and returns the same instance. Values come from three
 * sources: provider accessors on AppComponentImpl, whose get() results are cast to the field type;
 * direct methods on the component; or objects created fresh on each injection. For the two
 * navigation activities, the NavActivity fields are set first, then the drawer-base fields, then
 * the activity's own fields, so the most specific setters run last.
 */
package app.di;

import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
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
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.billing.BillNotificationsInjector;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.ContractSIMFragment;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.priority.PriorityWebBridgeActivity;
import quadalia.myo2.product.pack.postpaid_pack.PackOfferActivity;
import quadalia.myo2.product.tariffpacks.EECCPrepaidPostboxActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import di.factory.Preconditions;
import evn.settings.ui.EvnPolicyActivityMembersInjector;
import faq.FaqDataLoader;
import app.di2.BillNotificationsFragmentSubcomponent;
import injectors.BillTypeEditFragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import injectors.ContactStrategyReasonFragmentSubcomponent;
import app.di2.ContractSimFragmentSubcomponent;
import injectors.ESimOrderSimActivitySubcomponent;
import injectors.EeccPrepaidPostboxActivitySubcomponent;
import injectors.EvnPolicyActivitySubcomponent;
import injectors.MinSmsDetailActivitySubcomponent;
import injectors.PackOfferActivitySubcomponent;
import injectors.PriorityWebBridgeActivitySubcomponent;
import injectors.ProfileActivitySubcomponent;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import profile.ProfileActivity;
import profile.ProfileActivityMembersInjector;
import progress.ProgressHandler;
import app.verification2.VerificationRouter;
import app.base.nav.NavActivityBehavior;
import webbridge.PostboxWebBridgeMembersInjector;
import webbridge.WebBridgeActivityMembersInjector;
import webbridge.WebBridgeViewModel;

/**
 * Dependency graph: subcomponent implementations and factories that inject
 * activities and fragments from the application component.
 */
public abstract class ActivityInjectors {

    /**
     * Subcomponent for ZalvaRaReasonFragment, registered under the
     * ContactStrategyReasonFragmentSubcomponent interface; its only state is the shared component
     * reference.
     */
    public static final class ZalvaRaReasonFragmentSubcomponentImpl implements ContactStrategyReasonFragmentSubcomponent {
        public final ZalvaRaReasonFragmentSubcomponentImpl self = this;
        public final AppComponentImpl component;

        /**
         * The fragment passed at construction is not stored, so injection acts only on whatever
         * instance is later passed to inject.
         */
        public ZalvaRaReasonFragmentSubcomponentImpl(AppComponentImpl component, ZalvaRaReasonFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(ZalvaRaReasonFragment fragment) {
            // Forwards to the returning variant and ignores its result, because the interface
            // method returns void.
            injectZalvaRaReasonFragment(fragment);
        }

        public final ZalvaRaReasonFragment injectZalvaRaReasonFragment(ZalvaRaReasonFragment fragment) {
            // Only the view-model factory field is set, and component.viewModelFactory() is called
            // again on every injection rather than cached here.
            ZalvaRaReasonFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
            return fragment;
        }
    }

    /**
     * Same shape as the other fragment subcomponents: it keeps just the component and sets a
     * single view-model factory field.
     */
    public static final class BillTypeEditFragmentSubcomponentImpl implements BillTypeEditFragmentSubcomponent {
        public final BillTypeEditFragmentSubcomponentImpl self = this;
        public final AppComponentImpl component;

        /**
         * As with the other subcomponents, the fragment argument only satisfies the factory's
         * signature and is dropped.
         */
        public BillTypeEditFragmentSubcomponentImpl(AppComponentImpl component, BillTypeEditFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(BillTypeEditFragment fragment) {
            injectBillTypeEditFragment(fragment);
        }

        public final BillTypeEditFragment injectBillTypeEditFragment(BillTypeEditFragment fragment) {
            // Requests a new view-model factory from the component on every call, so each injected
            // BillTypeEditFragment gets whatever that method returns at that moment.
            BillTypeEditFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
            return fragment;
        }
    }

    /**
     * Fragment subcomponent that sets two fields instead of one: a view-model factory and a
     * reauthentication checker.
     */
    public static final class BillNotificationsFragmentSubcomponentImpl implements BillNotificationsFragmentSubcomponent {
        public final BillNotificationsFragmentSubcomponentImpl self = this;
        public final AppComponentImpl component;

        public BillNotificationsFragmentSubcomponentImpl(AppComponentImpl component, BillNotificationsFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(BillNotificationsFragment fragment) {
            injectBillNotificationsFragment(fragment);
        }

        public final BillNotificationsFragment injectBillNotificationsFragment(BillNotificationsFragment fragment) {
            // The view-model factory is set before the checker; neither setter reads the other's
            // field in this code, so the order only matters if the injector helpers depend on it.
            BillNotificationsInjector.injectViewModelFactory(fragment, component.viewModelFactory());
            // The provider is reached through a static accessor that takes the component, and the
            // untyped get() result is cast to ReauthChecker; a provider of another type would fail
            // here with a ClassCastException.
            BillNotificationsInjector.injectReauthChecker(fragment, (ReauthChecker) AppComponentImpl.reauthCheckerProvider(component).get());
            return fragment;
        }
    }

    /**
     * Builds ContractSimFragment subcomponents on demand; every create call yields a new instance
     * sharing the same component.
     */
    public static final class ContractSimFragmentSubcomponentFactory implements ContractSimFragmentSubcomponent.Factory {
        public final AppComponentImpl component;

        public ContractSimFragmentSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ContractSimFragmentSubcomponent create(ContractSIMFragment fragment) {
            // Checks that the fragment is non-null before anything is built, so a bad argument
            // shows up at creation time rather than during injection.
            Preconditions.checkNotNull(fragment);
            // Nothing is cached; two create calls for the same fragment give two separate
            // subcomponents.
            return new ContractSimFragmentSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Factory for EVNPolicyActivity; it validates the activity and returns a new
     * EvnPolicyActivitySubcomponentImpl bound to the shared component.
     */
    public static final class EvnPolicyActivitySubcomponentFactory implements EvnPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EvnPolicyActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public EvnPolicyActivitySubcomponent create(EVNPolicyActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EvnPolicyActivitySubcomponentImpl(component, activity);
        }
    }

    /**
     * Factory for BookPackActivity subcomponents, following the same check-then-construct pattern
     * as the other factories.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public BookPackActivitySubcomponent create(BookPackActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BookPackActivitySubcomponentImpl(component, activity);
        }
    }

    /**
     * Factory for MinSMSDetailActivity subcomponents; the activity is checked and then passed to
     * the subcomponent constructor.
     */
    public static final class MinSmsDetailActivitySubcomponentFactory implements MinSmsDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSmsDetailActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public MinSmsDetailActivitySubcomponent create(MinSMSDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MinSmsDetailActivitySubcomponentImpl(component, activity);
        }
    }

    /**
     * Implements ESimOrderSimActivitySubcomponent.Factory but builds subcomponents for
     * EObdaVikSIMActivity; callers find it through the interface type.
     */
    public static final class EObdaVikSimActivitySubcomponentFactory implements ESimOrderSimActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSimActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ESimOrderSimActivitySubcomponent create(EObdaVikSIMActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EObdaVikSimActivitySubcomponentImpl(component, activity);
        }
    }

    /**
     * Subcomponent for the EVN policy screen, which needs the full navigation-activity field set
     * plus one field of its own.
     */
    public static final class EvnPolicyActivitySubcomponentImpl implements EvnPolicyActivitySubcomponent {
        public final EvnPolicyActivitySubcomponentImpl self = this;
        public final AppComponentImpl component;

        public EvnPolicyActivitySubcomponentImpl(AppComponentImpl component, EVNPolicyActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(EVNPolicyActivity activity) {
            injectEvnPolicyActivity(activity);
        }

        /**
         * Fills nineteen fields in three groups: fifteen NavActivity fields, four drawer-base
         * fields, and then the activity's own CMS helper.
         */
        public final EVNPolicyActivity injectEvnPolicyActivity(EVNPolicyActivity activity) {
            NavActivityMembersInjector.injectNoConnectionAlert(activity, (NoConnectionAlert) AppComponentImpl.noConnectionAlertProvider(component).get());
            NavActivityMembersInjector.injectNavigationHelper(activity, (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get());
            NavActivityMembersInjector.injectPermissionRequester(activity, (PermissionRequester) AppComponentImpl.permissionRequesterProvider(component).get());
            // The component's android injector is passed in directly, not through a provider, so
            // this activity receives the same injector object the component exposes.
            NavActivityMembersInjector.injectAndroidInjector(activity, component.androidInjector());
            NavActivityMembersInjector.injectCustomerRepository(activity, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            // A new NavActivityBehavior is made on every injection, so no two activities share
            // one.
            NavActivityMembersInjector.injectNavActivityBehavior(activity, new NavActivityBehavior());
            NavActivityMembersInjector.injectCurrentCallProvider(activity, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            // The navigation menu, red-dot controller and bottom-banner controller come from
            // static component methods that return typed values, so these three need no cast.
            NavActivityMembersInjector.injectNavigationMenu(activity, AppComponentImpl.navigationMenu(component));
            NavActivityMembersInjector.injectAppConfig(activity, (AppConfig) AppComponentImpl.appConfigProvider(component).get());
            NavActivityMembersInjector.injectLoginUtils(activity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(activity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectRedDotNotificationController(activity, AppComponentImpl.redDotNotificationController(component));
            NavActivityMembersInjector.injectBottomBannerController(activity, AppComponentImpl.bottomBannerController(component));
            NavActivityMembersInjector.injectMySubscriptionRepository(activity, (MySubscriptionRepository) AppComponentImpl.mySubscriptionRepositoryProvider(component).get());
            NavActivityMembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // LoginUtils is fetched again for the drawer base class; this is a second get() call,
            // so whether both fields hold the same object depends on the provider's scope.
            BaseNavDrawerActivityInjector.injectLoginUtils(activity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            // The ActivityTracker provider fills the drawer's context-provider field.
            BaseNavDrawerActivityInjector.injectContextProvider(activity, (ActivityTracker) AppComponentImpl.activityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(activity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            // The SubscriptionManager provider is read again, this time for the drawer's base
            // subscription selector, after the NavActivity field got its own value.
            BaseNavDrawerActivityInjector.injectBaseSubSelector(activity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // A third CMSResourceHelper lookup, this time for the activity's own field; it runs
            // last, after both base-class setters.
            EvnPolicyActivityMembersInjector.injectCmsResourceHelper(activity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            return activity;
        }
    }

    /**
     * Subcomponent for ProfileActivity. It sets the same navigation and drawer fields as the EVN
     * policy subcomponent, plus a web-bridge view-model factory and a FAQ loader.
     */
    public static final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
        public final ProfileActivitySubcomponentImpl self = this;
        public final AppComponentImpl component;

        public ProfileActivitySubcomponentImpl(AppComponentImpl component, ProfileActivity activity) {
            this.component = component;
        }

        /**
         * Builds a WebBridgeViewModel.Factory from nine arguments. Seven come from the component,
         * one is the component's view-model factory, and the last is a new NavActivityBehavior, so
         * this NavActivityBehavior is separate from the one injected into the activity.
         */
        private WebBridgeViewModel.Factory webBridgeViewModelFactory() {
            // The argument order must match the factory's constructor: the navigation result
            // resolver first, then six provider values, then the view-model factory and the
            // behavior.
            return new WebBridgeViewModel.Factory(component.navResultResolver(), (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                    (ConsentManager) AppComponentImpl.consentManagerProvider(component).get(), (RefreshThrottle) AppComponentImpl.refreshThrottleProvider(component).get(),
                    (ProgressHandler) AppComponentImpl.progressHandlerProvider(component).get(), (VerificationRouter) AppComponentImpl.verificationRouterProvider(component).get(), (PermissionRequester) AppComponentImpl.permissionRequesterProvider(component).get(), component.viewModelFactory(), new NavActivityBehavior());
        }

        @Override
        public void inject(ProfileActivity activity) {
            injectProfileActivity(activity);
        }

        /**
         * Sets the base-class fields first, then the web-bridge factory and the FAQ loader, so the
         * subclass-specific fields are assigned last.
         */
        public final ProfileActivity injectProfileActivity(ProfileActivity activity) {
            NavActivityMembersInjector.injectNoConnectionAlert(activity, (NoConnectionAlert) AppComponentImpl.noConnectionAlertProvider(component).get());
            NavActivityMembersInjector.injectNavigationHelper(activity, (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get());
            NavActivityMembersInjector.injectPermissionRequester(activity, (PermissionRequester) AppComponentImpl.permissionRequesterProvider(component).get());
            NavActivityMembersInjector.injectAndroidInjector(activity, component.androidInjector());
            NavActivityMembersInjector.injectCustomerRepository(activity, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            // As in the EVN subcomponent, each injection creates its own NavActivityBehavior
            // rather than reusing one.
            NavActivityMembersInjector.injectNavActivityBehavior(activity, new NavActivityBehavior());
            NavActivityMembersInjector.injectCurrentCallProvider(activity, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            NavActivityMembersInjector.injectNavigationMenu(activity, AppComponentImpl.navigationMenu(component));
            NavActivityMembersInjector.injectAppConfig(activity, (AppConfig) AppComponentImpl.appConfigProvider(component).get());
            NavActivityMembersInjector.injectLoginUtils(activity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(activity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectRedDotNotificationController(activity, AppComponentImpl.redDotNotificationController(component));
            NavActivityMembersInjector.injectBottomBannerController(activity, AppComponentImpl.bottomBannerController(component));
            NavActivityMembersInjector.injectMySubscriptionRepository(activity, (MySubscriptionRepository) AppComponentImpl.mySubscriptionRepositoryProvider(component).get());
            NavActivityMembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // The drawer-base group repeats the LoginUtils, CMS helper and SubscriptionManager
            // lookups already made for the NavActivity fields, calling each provider again.
            BaseNavDrawerActivityInjector.injectLoginUtils(activity, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectContextProvider(activity, (ActivityTracker) AppComponentImpl.activityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(activity, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(activity, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            // A fresh view-model factory is built on each injection through the private helper
            // above, so every ProfileActivity instance gets its own.
            WebBridgeActivityMembersInjector.injectViewModelFactory(activity, webBridgeViewModelFactory());
            // The FAQ loader comes from its provider and is cast to FaqDataLoader; it is the only
            // field set through ProfileActivityMembersInjector.
            ProfileActivityMembersInjector.injectFaqDataLoader(activity, (FaqDataLoader) AppComponentImpl.faqDataLoaderProvider(component).get());
            return activity;
        }
    }
}
