package app.di;

import banner.BannerMo2FragmentMembersInjector;
import bindings.ArchiveActivitySubcomponent;
import bindings.BannerMo2FragmentSubcomponent;
import app.di2.BillNotificationsFragmentSubcomponent;
import bindings.BillTypeEditFragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import bindings.ClipNoScreeningTimeSelectionSubcomponent;
import bindings.ContactStrategyActivitySubcomponent;
import bindings.ContactStrategyReasonFragmentSubcomponent;
import bindings.EVNPolicyActivitySubcomponent;
import bindings.HelpContactActivitySubcomponent;
import bindings.MinSMSDetailActivitySubcomponent;
import bindings.OrderDetailsActivitySubcomponent;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.app_navigation.NavigationDrawerHelper;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.NavigationRouter;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.ContactRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.HelpRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.TicketRepository;
import quadalia.myo2.arch.services.AccountService;
import quadalia.myo2.arch.services.ContactService;
import quadalia.myo2.arch.services.ContractService;
import quadalia.myo2.arch.services.DeviceService;
import quadalia.myo2.arch.services.NotificationService;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.billing.BillNotificationsInjector;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.help.archive.ArchiveActivity;
import quadalia.myo2.help.zalvara.ZalvaRaActivity;
import quadalia.myo2.help.zalvara.api.ZalvaRaApi;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.order.details.OrderDetailsActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import checks.InjectionChecks;
import quadalia.myo2.arch.services.AppConfig;
import content.ContentRepository;
import dialogs.DialogHelper;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import helpcontact.HelpContactActivityMembersInjector;
import injection.Injector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import scheduling.SchedulerProvider;
import session.SessionManager;

/*
 * Injectors that put dependencies into activities and fragments, and the factories that create them.
 */
public abstract class ActivityInjectors {

    /**
     * Fills a BillTypeEditFragment, whose only injected member is the tracker.
     */
    public static final class BillTypeEditFragmentInjector implements BillTypeEditFragmentSubcomponent {
        public final AppComponentImpl component;
        public final BillTypeEditFragmentInjector self = this;

        /**
         * The fragment passed here is not stored; only the component is kept.
         */
        public BillTypeEditFragmentInjector(AppComponentImpl component,
                                            BillTypeEditFragment instance) {
            this.component = component;
        }

        /**
         * A wrong type throws ClassCastException at the cast, and a null passes through to
         * injectMembers.
         */
        @Override
        public void inject(Object instance) {
            injectFragment((BillTypeEditFragment) instance);
        }

        public void injectFragment(BillTypeEditFragment fragment) {
            injectMembers(fragment);
        }

        public final BillTypeEditFragment injectMembers(BillTypeEditFragment instance) {
            // The tracker is the createServiceProvider() result, requested afresh on each
            // injection.
            BillTypeEditFragmentMembersInjector.injectTracker(
                    instance,
                    component.createServiceProvider());
            return instance;
        }
    }

    /**
     * Fills a BannerMo2Fragment, whose only injected member is the notification service.
     */
    public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
        public final AppComponentImpl component;
        public final BannerMo2FragmentInjector self = this;

        public BannerMo2FragmentInjector(AppComponentImpl component,
                                         BannerMo2Fragment instance) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectFragment((BannerMo2Fragment) instance);
        }

        public void injectFragment(BannerMo2Fragment fragment) {
            injectMembers(fragment);
        }

        public final BannerMo2Fragment injectMembers(BannerMo2Fragment instance) {
            // The provider result is cast to NotificationService, so a mismatched binding fails
            // here.
            BannerMo2FragmentMembersInjector.injectService(
                    instance,
                    (NotificationService) AppComponentImpl.notificationServiceProvider(component).get());
            return instance;
        }
    }

    /**
     * Fills a ClipNoScreeningTimeSelection with the same drawer and nav-activity members as the
     * other nav activities, plus a NavActivityBehavior.Factory set last through BehaviorInjector.
     */
    public static final class ClipNoScreeningTimeSelectionInjector implements ClipNoScreeningTimeSelectionSubcomponent {
        public final AppComponentImpl component;
        public final ClipNoScreeningTimeSelectionInjector self = this;

        public ClipNoScreeningTimeSelectionInjector(AppComponentImpl component,
                                                    ClipNoScreeningTimeSelection instance) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call. Its NavResultResolver is a separate object from the
         * one injected into the drawer base, so the two do not share state. The arguments follow
         * the Factory constructor's order: repositories, response service, contract service,
         * router, schedulers, content repository, dialog helper, the createServiceProvider()
         * result, then the resolver.
         */
        private NavActivityBehavior.Factory createDependencies() {
            return new NavActivityBehavior.Factory(component.getRepositories(),
                    (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                    (ContractService) AppComponentImpl.contractServiceProvider(component).get(),
                    (NavigationRouter) AppComponentImpl.navigationRouterProvider(component).get(),
                    (SchedulerProvider) AppComponentImpl.schedulersProvider(component).get(),
                    (ContentRepository) AppComponentImpl.contentRepositoryProvider(component).get(),
                    (DialogHelper) AppComponentImpl.dialogHelperProvider(component).get(),
                    component.createServiceProvider(),
                    new NavResultResolver());
        }

        /**
         * A wrong type throws ClassCastException at the cast, and a null passes through to
         * injectMembers.
         */
        @Override
        public void inject(Object instance) {
            injectSelection((ClipNoScreeningTimeSelection) instance);
        }

        public void injectSelection(ClipNoScreeningTimeSelection selection) {
            injectMembers(selection);
        }

        /**
         * The drawer base and nav-activity members are set exactly as for the other nav
         * activities; only the behavior factory at the end differs from
         * HelpContactActivityInjector.
         */
        public final ClipNoScreeningTimeSelection injectMembers(ClipNoScreeningTimeSelection instance) {
            BaseNavDrawerActivityInjector.injectNavigationDrawerHelper(
                    instance,
                    (NavigationDrawerHelper) AppComponentImpl.navigationDrawerHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectSessionManager(
                    instance,
                    (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());
            BaseNavDrawerActivityInjector.injectDialogHelper(
                    instance,
                    (DialogHelper) AppComponentImpl.dialogHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(
                    instance,
                    component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(
                    instance,
                    (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(
                    instance,
                    new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(
                    instance,
                    (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            BaseNavDrawerActivityInjector.injectDrawerMenu(
                    instance,
                    AppComponentImpl.drawerMenuProvider(component));
            BaseNavDrawerActivityInjector.injectDeviceService(
                    instance,
                    (DeviceService) AppComponentImpl.deviceServiceProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(
                    instance,
                    (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(
                    instance,
                    (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectBadges(
                    instance,
                    AppComponentImpl.badgeProvider(component));
            BaseNavDrawerActivityInjector.injectBanners(
                    instance,
                    AppComponentImpl.bannerProvider(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(
                    instance,
                    (SubscriptionRepository) AppComponentImpl.subscriptionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(
                    instance,
                    (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get());
            // These four calls set LoginUtils, CMSResourceHelper and NavigationHelper a second
            // time through the nav-activity layer, each with its own get().
            NavActivityMembersInjector.injectLoginUtils(
                    instance,
                    (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectAccountService(
                    instance,
                    (AccountService) AppComponentImpl.accountServiceProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(
                    instance,
                    (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectNavigationHelper(
                    instance,
                    (NavigationHelper) AppComponentImpl.navigationHelperProvider(component).get());
            // Set after every drawer and nav member. createDependencies() runs once per injection,
            // so each activity receives its own factory.
            BehaviorInjector.injectFactory(
                    instance,
                    createDependencies());
            return instance;
        }
    }

    /**
     * Fills a ZalvaRaReasonFragment, whose only injected member is the tracker.
     */
    public static final class ZalvaRaFragmentInjector implements ContactStrategyReasonFragmentSubcomponent {
        public final AppComponentImpl component;
        public final ZalvaRaFragmentInjector self = this;

        /**
         * The fragment passed here is not stored; only the component is kept.
         */
        public ZalvaRaFragmentInjector(AppComponentImpl component,
                                               ZalvaRaReasonFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectFragment((ZalvaRaReasonFragment) instance);
        }

        public void injectFragment(ZalvaRaReasonFragment fragment) {
            injectMembers(fragment);
        }

        public final ZalvaRaReasonFragment injectMembers(ZalvaRaReasonFragment instance) {
            // The tracker is the createServiceProvider() result, requested afresh on each
            // injection.
            ZalvaRaReasonFragment_MembersInjector.injectTracker(
                    instance,
                    component.createServiceProvider());
            return instance;
        }
    }

    /**
     * Creates EVNPolicyActivity injectors bound to this factory's component. Each create call
     * returns a new injector, and none is reused between calls.
     */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The cast comes before the null check, so a wrong type throws ClassCastException while a
         * null passes the cast and reaches checkNotNull.
         */
        @Override
        public Injector create(Object instance) {
            return createSubcomponent((EVNPolicyActivity) instance);
        }

        /**
         * The instance is checked and then passed to the new injector, which receives this
         * factory's component.
         */
        public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity instance) {
            InjectionChecks.checkNotNull(instance);
            return new EVNPolicyActivityInjector(component, instance);
        }
    }

    /**
     * Creates BookPackActivity injectors bound to this factory's component, making a new one on
     * every create call.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * A wrong type fails at the cast, and a null passes it and reaches checkNotNull.
         */
        @Override
        public Injector create(Object instance) {
            return createSubcomponent((BookPackActivity) instance);
        }

        public BookPackActivitySubcomponent createSubcomponent(BookPackActivity instance) {
            InjectionChecks.checkNotNull(instance);
            return new BookPackActivityInjector(component, instance);
        }
    }

    /**
     * Fills a BillNotificationsFragment with the tracker and then the notification service. Here
     * injectFragment goes through injectBillNotificationsFragment, where the other injectors use
     * injectMembers.
     */
    public static final class BillNotificationsFragmentInjector implements BillNotificationsFragmentSubcomponent {
        public final AppComponentImpl component;
        public final BillNotificationsFragmentInjector self = this;

        /**
         * The fragment passed here is not stored; only the component is kept.
         */
        public BillNotificationsFragmentInjector(AppComponentImpl component,
                                                 BillNotificationsFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectFragment((BillNotificationsFragment) instance);
        }

        public void injectFragment(BillNotificationsFragment fragment) {
            injectBillNotificationsFragment(fragment);
        }

        /**
         * The tracker is the createServiceProvider() result, requested afresh on each injection,
         * and the notification service is cast from its provider. The same instance is returned.
         */
        public final BillNotificationsFragment injectBillNotificationsFragment(BillNotificationsFragment instance) {
            BillNotificationsInjector.injectTracker(
                    instance,
                    component.createServiceProvider());
            BillNotificationsInjector.injectNotificationService(
                    instance,
                    (NotificationService) AppComponentImpl.notificationServiceProvider(component).get());
            return instance;
        }
    }

    /**
     * Creates MinSMSDetailActivity injectors bound to this factory's component, making a new one
     * on every create call.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * A wrong type fails at the cast, and a null passes it and reaches checkNotNull.
         */
        @Override
        public Injector create(Object instance) {
            return createSubcomponent((MinSMSDetailActivity) instance);
        }

        public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity instance) {
            InjectionChecks.checkNotNull(instance);
            return new MinSMSDetailActivityInjector(component, instance);
        }
    }
}
