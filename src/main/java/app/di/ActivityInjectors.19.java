package app.di;

import banner.BannerMo2FragmentMembersInjector;
import app.base.nav.ActivityMembersInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import app.cache.CacheManager;
import quadalia.myo2.arch.services.AppConfig;
import app.di2.*;
import app.dialogs.DialogHelper;
import app.injection.InstanceInjector;
import app.ui.ProgressHandler;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.app_navigation.NavigationDrawerController;
import quadalia.myo2.app_navigation.NavigationMenuHelper;
import quadalia.myo2.app_navigation.NavigationRouter;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.SessionRepository;
import quadalia.myo2.arch.services.BannerService;
import quadalia.myo2.arch.services.BehaviorService;
import quadalia.myo2.arch.services.DrawerService;
import quadalia.myo2.arch.services.NavigationService;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import di.factory.Checks;

/**
 * Generated Android injector graphs. Classes here carry no business logic.
 */
public abstract class ActivityInjectors {

    /** Injects the members of {@link ZalvaRaReasonFragment}. */
    public static final class ZalvaRaFragmentInjector implements ComponentSubstitute {
        public final ZalvaRaFragmentInjector self = this;
        /**
         * Every provider lookup in this injector goes through this component. It is set once in
         * the constructor and is final afterwards.
         */
        public final AppComponentImpl component;

        /**
         * Only the component is kept. The activity passed in at construction is not stored, and
         * the object to fill arrives later through inject, so it is not checked against this one.
         */
        public ZalvaRaFragmentInjector(AppComponentImpl appComponent, ZalvaRaReasonFragment zalvaRaReasonFragment) {
            this.component = appComponent;
        }

        @Override
        public void inject(final Object instance) {
            // The cast throws ClassCastException for any other type, so this injector must be
            // registered only for ZalvaRaReasonFragment. A null instance passes the cast
            // unchanged.
            injectFragment((ZalvaRaReasonFragment) instance);
        }

        public void injectFragment(ZalvaRaReasonFragment zalvaRaReasonFragment) {
            injectMembers(zalvaRaReasonFragment);
        }

        /**
         * Sets only the tracker field and returns the same instance it received, so a caller can
         * chain on the result.
         */
        public final ZalvaRaReasonFragment injectMembers(ZalvaRaReasonFragment instance) {
            // The service provider is taken from the component on every injection, and this
            // injector keeps no copy of its own.
            ZalvaRaReasonFragment_MembersInjector.injectTracker(instance, component.createServiceProvider());
            return instance;
        }
    }

    /** Creates the injector for {@link BookPackActivity}. */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.BookPackActivitySubcomponentBuilder {
        /**
         * Each injector built by this factory receives this same component reference. The factory
         * itself holds no per-activity state.
         */
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public InstanceInjector create(final Object instance) {
            // A null instance passes this cast unchanged and reaches the check in
            // createSubcomponent. An object of another type fails here with ClassCastException
            // before that check runs.
            return createSubcomponent((BookPackActivity) instance);
        }

        /**
         * Returns the specific subcomponent type, and create widens it to InstanceInjector for
         * callers that only know the Object-based interface.
         */
        public BookPackActivitySubcomponent createSubcomponent(BookPackActivity bookPackActivity) {
            // The activity is checked before the injector is built. The injector keeps only the
            // component, so this is the one place the activity itself is looked at.
            Checks.checkNotNull(bookPackActivity);
            return new BookPackActivityInjector(component, bookPackActivity);
        }
    }

    /** Creates the injector for {@link ESimSyleRoActivity}. */
    public static final class ESimSyleRoActivitySubcomponentFactory implements ESimSyleRoActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public InstanceInjector create(final Object instance) {
            // Same path as BookPackActivitySubcomponentFactory.create. The cast rejects other
            // types, and null goes on to the check.
            return createSubcomponent((ESimSyleRoActivity) instance);
        }

        public ESimSyleRoActivitySubcomponent createSubcomponent(ESimSyleRoActivity syleRoActivity) {
            Checks.checkNotNull(syleRoActivity);
            return new ESimSyleRoInjector(component, syleRoActivity);
        }
    }

    /** Creates the injector for {@link EObdaVikSIMActivity}. */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements EObdaVikSIMActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public InstanceInjector create(final Object instance) {
            // Same path as BookPackActivitySubcomponentFactory.create. The cast rejects other
            // types, and null goes on to the check.
            return createSubcomponent((EObdaVikSIMActivity) instance);
        }

        public EObdaVikSIMActivitySubcomponent createSubcomponent(EObdaVikSIMActivity eObdaVikSIMActivity) {
            Checks.checkNotNull(eObdaVikSIMActivity);
            return new EObdaVikSIMActivityInjector(component, eObdaVikSIMActivity);
        }
    }

    /** Creates the injector for {@link EVNPolicyActivity}. */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public InstanceInjector create(final Object instance) {
            // Same path as BookPackActivitySubcomponentFactory.create. The cast rejects other
            // types, and null goes on to the check.
            return createSubcomponent((EVNPolicyActivity) instance);
        }

        public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity evnPolicyActivity) {
            Checks.checkNotNull(evnPolicyActivity);
            return new EVNPolicyActivityInjector(component, evnPolicyActivity);
        }
    }

    /** Injects the members of {@link BannerMo2Fragment}. */
    public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
        public final BannerMo2FragmentInjector self = this;
        public final AppComponentImpl component;

        public BannerMo2FragmentInjector(AppComponentImpl appComponent, quadalia.myo2.banner.more_o2.BannerMo2Fragment bannerMo2Fragment) {
            this.component = appComponent;
        }

        @Override
        public void inject(final Object instance) {
            // Any type other than BannerMo2Fragment fails this cast with ClassCastException.
            injectFragment((BannerMo2Fragment) instance);
        }

        public void injectFragment(BannerMo2Fragment bannerMo2Fragment) {
            injectMembers(bannerMo2Fragment);
        }

        public final BannerMo2Fragment injectMembers(BannerMo2Fragment instance) {
            // The provider yields a plain Object, so a binding of the wrong type shows up here as
            // a ClassCastException when the fragment is injected, not when the component is built.
            BannerMo2FragmentMembersInjector.injectService(instance, (BannerService) AppComponentImpl.bannerServiceProvider(component).get());
            return instance;
        }
    }

    /** Injects the members of {@link BillTypeEditFragment}. */
    public static final class BillTypeEditFragmentInjector implements BillTypeEditFragmentSubcomponent {
        public final BillTypeEditFragmentInjector self = this;
        public final AppComponentImpl component;

        public BillTypeEditFragmentInjector(AppComponentImpl appComponent, BillTypeEditFragment billTypeEditFragment) {
            this.component = appComponent;
        }

        @Override
        public void inject(final Object instance) {
            // Any type other than BillTypeEditFragment fails this cast with ClassCastException.
            injectFragment((BillTypeEditFragment) instance);
        }

        public void injectFragment(BillTypeEditFragment billTypeEditFragment) {
            injectMembers(billTypeEditFragment);
        }

        /**
         * Same as the ZalvaRaReasonFragment injector: only the tracker is set, and the
         * same instance is returned.
         */
        public final BillTypeEditFragment injectMembers(BillTypeEditFragment instance) {
            BillTypeEditFragmentMembersInjector.injectTracker(instance, component.createServiceProvider());
            return instance;
        }
    }

    /** Creates the injector for {@link MinSMSDetailActivity}. */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public InstanceInjector create(final Object instance) {
            // Same path as BookPackActivitySubcomponentFactory.create. The cast rejects other
            // types, and null goes on to the check.
            return createSubcomponent((MinSMSDetailActivity) instance);
        }

        public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity minSMSDetailActivity) {
            Checks.checkNotNull(minSMSDetailActivity);
            return new MinSMSDetailActivityInjector(component, minSMSDetailActivity);
        }
    }

    /** Injects the members of {@link AlleRaActivity}. */
    public static final class AlleRaInjector implements AlleRaActivitySubcomponent {
        public final AlleRaInjector self = this;
        public final AppComponentImpl component;

        public AlleRaInjector(AppComponentImpl appComponent, AlleRaActivity alleRaActivity) {
            this.component = appComponent;
        }

        /**
         * Builds a new behavior factory on each call and reads every service from the component at
         * that moment. Nothing is cached here, so two injections of the same activity get two
         * factories and two NavResultResolver instances.
         */
        private NavActivityBehavior.Factory createPresenter() {
            return new app.base.nav.NavActivityBehavior.Factory(
                component.getRepositories(),
                (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                (BehaviorService) AppComponentImpl.behaviorServiceProvider(component).get(),
                (NavigationRouter) AppComponentImpl.navigationRouterProvider(component).get(),
                (ProgressHandler) AppComponentImpl.progressHandlerProvider(component).get(),
                (DialogHelper) AppComponentImpl.dialogHelperProvider(component).get(),
                (AppConfig) AppComponentImpl.appConfigProvider(component).get(),
                component.createServiceProvider(),
                new NavResultResolver()
            );
        }

        @Override
        public void inject(final Object instance) {
            // Any type other than AlleRaActivity fails this cast with
            // ClassCastException.
            injectActivity((AlleRaActivity) instance);
        }

        public void injectActivity(AlleRaActivity alleRaActivity) {
            injectActivityMembers(alleRaActivity);
        }

        /**
         * Returns the same instance after filling it. Every value is looked up when this runs, not
         * when the injector is constructed.
         */
        public final AlleRaActivity injectActivityMembers(AlleRaActivity instance) {
            // Fields declared for the drawer base type are set first, then those for the
            // NavActivity level, and the behavior factory last. If both member injectors write the
            // same field, the later NavActivity call decides the value that stays, so keep this
            // order when adding a binding.
            BaseNavDrawerActivityInjector.injectNavigationDrawerController(instance, (NavigationDrawerController) AppComponentImpl.navigationDrawerControllerProvider(component).get());
            BaseNavDrawerActivityInjector.injectCacheManager(instance, (CacheManager) AppComponentImpl.cacheManagerProvider(component).get());
            BaseNavDrawerActivityInjector.injectAppConfig(instance, (AppConfig) AppComponentImpl.appConfigProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            // A new NavResultResolver is created for the activity, and createPresenter creates
            // another one for the behavior factory. They are two distinct objects, and nothing in
            // this injector links them.
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectDrawerService(instance, (DrawerService) AppComponentImpl.drawerServiceProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSessionRepository(instance, (SessionRepository) AppComponentImpl.sessionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationMenuHelper(instance, (NavigationMenuHelper) AppComponentImpl.navigationMenuHelperProvider(component).get());
            // LoginUtils, CMSResourceHelper and NavigationMenuHelper were already injected above
            // for the base type, and here they are fetched from their providers a second time.
            // Whether the activity ends up holding one shared object or two separate ones depends
            // on how those providers are scoped.
            NavActivityMembersInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectNavigationService(instance, (NavigationService) AppComponentImpl.navigationServiceProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectNavigationMenuHelper(instance, (NavigationMenuHelper) AppComponentImpl.navigationMenuHelperProvider(component).get());
            // The behavior factory is built only now, after every other field has been set, and it
            // is a fresh object on every injection.
            BehaviorInjector.injectFactory(instance, createPresenter());
            return instance;
        }
    }

    /** Injects the members of {@link MobilePrideLinSelectProviderActivity}. */
    public static final class MobilePrideLinInjector implements MobilePrideLinSelectProviderActivitySubcomponent {
        public final MobilePrideLinInjector self = this;
        public final AppComponentImpl component;

        public MobilePrideLinInjector(AppComponentImpl appComponent, MobilePrideLinSelectProviderActivity mobilePrideLinSelectProviderActivity) {
            this.component = appComponent;
        }

        /**
         * Identical to AlleRaInjector.createPresenter. It likewise builds a new factory
         * and a new resolver on each call.
         */
        private NavActivityBehavior.Factory createPresenter() {
            return new app.base.nav.NavActivityBehavior.Factory(
                component.getRepositories(),
                (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                (BehaviorService) AppComponentImpl.behaviorServiceProvider(component).get(),
                (NavigationRouter) AppComponentImpl.navigationRouterProvider(component).get(),
                (ProgressHandler) AppComponentImpl.progressHandlerProvider(component).get(),
                (DialogHelper) AppComponentImpl.dialogHelperProvider(component).get(),
                (AppConfig) AppComponentImpl.appConfigProvider(component).get(),
                component.createServiceProvider(),
                new NavResultResolver()
            );
        }

        @Override
        public void inject(final Object instance) {
            // Any type other than MobilePrideLinSelectProviderActivity fails this cast with
            // ClassCastException.
            injectActivity((MobilePrideLinSelectProviderActivity) instance);
        }

        public void injectActivity(MobilePrideLinSelectProviderActivity mobilePrideLinSelectProviderActivity) {
            injectActivityMembers(mobilePrideLinSelectProviderActivity);
        }

        public final MobilePrideLinSelectProviderActivity injectActivityMembers(MobilePrideLinSelectProviderActivity instance) {
            // Same bindings in the same order as AlleRaInjector. Each class keeps its
            // own copy of this list, so a change made in one does not reach the others.
            BaseNavDrawerActivityInjector.injectNavigationDrawerController(instance, (NavigationDrawerController) AppComponentImpl.navigationDrawerControllerProvider(component).get());
            BaseNavDrawerActivityInjector.injectCacheManager(instance, (CacheManager) AppComponentImpl.cacheManagerProvider(component).get());
            BaseNavDrawerActivityInjector.injectAppConfig(instance, (AppConfig) AppComponentImpl.appConfigProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectDrawerService(instance, (DrawerService) AppComponentImpl.drawerServiceProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSessionRepository(instance, (SessionRepository) AppComponentImpl.sessionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationMenuHelper(instance, (NavigationMenuHelper) AppComponentImpl.navigationMenuHelperProvider(component).get());
            NavActivityMembersInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectNavigationService(instance, (NavigationService) AppComponentImpl.navigationServiceProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectNavigationMenuHelper(instance, (NavigationMenuHelper) AppComponentImpl.navigationMenuHelperProvider(component).get());
            BehaviorInjector.injectFactory(instance, createPresenter());
            return instance;
        }
    }

    /** Injects the members of {@link SubscriptionSuspensionActivity}. */
    public static final class SubscriptionSuspensionInjector implements SubscriptionSuspensionSubcomponent {
        public final SubscriptionSuspensionInjector self = this;
        public final AppComponentImpl component;

        public SubscriptionSuspensionInjector(AppComponentImpl appComponent, SubscriptionSuspensionActivity subscriptionSuspensionActivity) {
            this.component = appComponent;
        }

        /**
         * Identical to AlleRaInjector.createPresenter. It likewise builds a new factory
         * and a new resolver on each call.
         */
        private NavActivityBehavior.Factory createPresenter() {
            return new app.base.nav.NavActivityBehavior.Factory(
                component.getRepositories(),
                (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                (BehaviorService) AppComponentImpl.behaviorServiceProvider(component).get(),
                (NavigationRouter) AppComponentImpl.navigationRouterProvider(component).get(),
                (ProgressHandler) AppComponentImpl.progressHandlerProvider(component).get(),
                (DialogHelper) AppComponentImpl.dialogHelperProvider(component).get(),
                (AppConfig) AppComponentImpl.appConfigProvider(component).get(),
                component.createServiceProvider(),
                new NavResultResolver()
            );
        }

        @Override
        public void inject(final Object instance) {
            // Any type other than SubscriptionSuspensionActivity fails this cast with
            // ClassCastException.
            injectActivity((SubscriptionSuspensionActivity) instance);
        }

        public void injectActivity(SubscriptionSuspensionActivity subscriptionSuspensionActivity) {
            injectActivityMembers(subscriptionSuspensionActivity);
        }

        public final SubscriptionSuspensionActivity injectActivityMembers(SubscriptionSuspensionActivity instance) {
            // Same bindings in the same order as AlleRaInjector. This copy has to be
            // kept in step by hand.
            BaseNavDrawerActivityInjector.injectNavigationDrawerController(instance, (NavigationDrawerController) AppComponentImpl.navigationDrawerControllerProvider(component).get());
            BaseNavDrawerActivityInjector.injectCacheManager(instance, (CacheManager) AppComponentImpl.cacheManagerProvider(component).get());
            BaseNavDrawerActivityInjector.injectAppConfig(instance, (AppConfig) AppComponentImpl.appConfigProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectDrawerService(instance, (DrawerService) AppComponentImpl.drawerServiceProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSessionRepository(instance, (SessionRepository) AppComponentImpl.sessionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationMenuHelper(instance, (NavigationMenuHelper) AppComponentImpl.navigationMenuHelperProvider(component).get());
            NavActivityMembersInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectNavigationService(instance, (NavigationService) AppComponentImpl.navigationServiceProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectNavigationMenuHelper(instance, (NavigationMenuHelper) AppComponentImpl.navigationMenuHelperProvider(component).get());
            BehaviorInjector.injectFactory(instance, createPresenter());
            return instance;
        }
    }

    /** Injects the members of {@link InvoiceAnomalyActivity}. */
    public static final class InvoiceAnomalyInjector implements InvoiceAnomalyActivitySubcomponent {
        public final InvoiceAnomalyInjector self = this;
        public final AppComponentImpl component;

        public InvoiceAnomalyInjector(AppComponentImpl appComponent, InvoiceAnomalyActivity invoiceAnomalyActivity) {
            this.component = appComponent;
        }

        /**
         * Identical to AlleRaInjector.createPresenter. It likewise builds a new factory
         * and a new resolver on each call.
         */
        private NavActivityBehavior.Factory createPresenter() {
            return new app.base.nav.NavActivityBehavior.Factory(
                component.getRepositories(),
                (ResponseService) AppComponentImpl.responseServiceProvider(component).get(),
                (BehaviorService) AppComponentImpl.behaviorServiceProvider(component).get(),
                (NavigationRouter) AppComponentImpl.navigationRouterProvider(component).get(),
                (ProgressHandler) AppComponentImpl.progressHandlerProvider(component).get(),
                (DialogHelper) AppComponentImpl.dialogHelperProvider(component).get(),
                (AppConfig) AppComponentImpl.appConfigProvider(component).get(),
                component.createServiceProvider(),
                new NavResultResolver()
            );
        }

        @Override
        public void inject(final Object instance) {
            // Any type other than InvoiceAnomalyActivity fails this cast with ClassCastException.
            injectActivity((InvoiceAnomalyActivity) instance);
        }

        public void injectActivity(InvoiceAnomalyActivity invoiceAnomalyActivity) {
            injectActivityMembers(invoiceAnomalyActivity);
        }

        public final InvoiceAnomalyActivity injectActivityMembers(InvoiceAnomalyActivity instance) {
            // Same bindings in the same order as AlleRaInjector. This copy has to be
            // kept in step by hand.
            BaseNavDrawerActivityInjector.injectNavigationDrawerController(instance, (NavigationDrawerController) AppComponentImpl.navigationDrawerControllerProvider(component).get());
            BaseNavDrawerActivityInjector.injectCacheManager(instance, (CacheManager) AppComponentImpl.cacheManagerProvider(component).get());
            BaseNavDrawerActivityInjector.injectAppConfig(instance, (AppConfig) AppComponentImpl.appConfigProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectDrawerService(instance, (DrawerService) AppComponentImpl.drawerServiceProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSessionRepository(instance, (SessionRepository) AppComponentImpl.sessionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationMenuHelper(instance, (NavigationMenuHelper) AppComponentImpl.navigationMenuHelperProvider(component).get());
            NavActivityMembersInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.injectNavigationService(instance, (NavigationService) AppComponentImpl.navigationServiceProvider(component).get());
            NavActivityMembersInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.injectNavigationMenuHelper(instance, (NavigationMenuHelper) AppComponentImpl.navigationMenuHelperProvider(component).get());
            BehaviorInjector.injectFactory(instance, createPresenter());
            return instance;
        }
    }
}
