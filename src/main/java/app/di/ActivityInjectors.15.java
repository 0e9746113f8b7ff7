package app.di;

import app.base.nav.ActivityMembersInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.di2.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.ComsWebBridgeSubcomponent;
import app.di2.ConsentSettingsSubcomponent;
import app.di2.ZalvaRaReasonSubcomponent;
import app.di2.ContractPageSubcomponent;
import app.di2.EObdaVikSIMSubcomponent;
import app.di2.EVNPolicySubcomponent;
import app.di2.HighBillWebViewStatusSubcomponent;
import app.di2.MinSMSDetailSubcomponent;
import app.di2.NetSubcomponent;
import app.di2.NewBrowserSubcomponent;
import app.di2.WebBridgeBrowserSubcomponent;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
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
import quadalia.myo2.billing.HighBillWebViewStatusActivity;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.ContractDSLFragment;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.netspeed.NetActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.coms.ComsWebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.NewBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import app.injection.AndroidInjector;
import di.factory.Preconditions;
import faq.FaqDataLoader;
import progress.ProgressHandler;

/**
 * Holds the factories that build per-screen injectors and the injectors that fill fields on one
 * activity or fragment. Every nested type keeps only the AppComponentImpl it was built with and
 * looks up each dependency through that component when it injects.
 */
public abstract class ActivityInjectors {

    /**
     * Builds a BookPackActivityInjector for one BookPackActivity. The factory keeps no state
     * besides the component, so one instance can serve any number of activities.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.BookPackActivitySubcomponentBuilder {
        public final AppComponentImpl appComponentImpl;

        public BookPackActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg) {
            // Passing an object that is not a BookPackActivity throws ClassCastException here.
            // Null passes the cast and is caught only by the check in createSubcomponent.
            return createSubcomponent((BookPackActivity) arg);
        }

        public BookPackActivitySubcomponent createSubcomponent(BookPackActivity activity) {
            // Casting null succeeds in Java, so this check is the only thing standing between a
            // null argument and an injector built around it.
            Preconditions.checkNotNull(activity);
            return new BookPackActivityInjector(appComponentImpl, activity);
        }
    }

    /**
     * Fills the fields of a BannerMo2Fragment. The fragment passed to the constructor is not
     * stored; only the instance given to inject is touched.
     */
    public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
        public final BannerMo2FragmentInjector bannerMo2FragmentInjector;
        public final AppComponentImpl appComponentImpl;

        public BannerMo2FragmentInjector(AppComponentImpl appComponentImpl, BannerMo2Fragment bannerMo2Fragment) {
            // This field always refers to the injector itself and never to another instance.
            this.bannerMo2FragmentInjector = this;
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(Object arg) {
            injectFragment((BannerMo2Fragment) arg);
        }

        public void injectFragment(BannerMo2Fragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Returns the same instance it was given, so callers can chain on it.
         */
        public final BannerMo2Fragment injectMembers(BannerMo2Fragment instance) {
            // The provider result is cast to AppConfig. If the provider yields another type,
            // injection fails with ClassCastException before the fragment is touched.
            BannerMo2FragmentMembersInjector.injectService(instance, (AppConfig) AppComponentImpl.legalAffairsActivityProvider(appComponentImpl).get());
            return instance;
        }
    }

    /**
     * Builds a MinSMSDetailActivityInjector for one MinSMSDetailActivity. A wrong argument type
     * fails in the cast and null fails in the check, the same as the other factories here.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((MinSMSDetailActivity) arg);
        }

        public MinSMSDetailSubcomponent createSubcomponent(MinSMSDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MinSMSDetailActivityInjector(appComponentImpl, activity);
        }
    }

    /**
     * Fills the tracker field of a ZalvaRaReasonFragment. The constructor's fragment
     * argument is not kept.
     */
    public static final class ZalvaRaFragmentInjector implements ZalvaRaReasonSubcomponent {
        public final ZalvaRaFragmentInjector zalvaRaFragmentInjector;
        public final AppComponentImpl appComponentImpl;

        public ZalvaRaFragmentInjector(AppComponentImpl appComponentImpl, ZalvaRaReasonFragment zalvaRaReasonFragment) {
            this.zalvaRaFragmentInjector = this;
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(Object arg) {
            injectFragment((ZalvaRaReasonFragment) arg);
        }

        public void injectFragment(ZalvaRaReasonFragment fragment) {
            injectMembers(fragment);
        }

        public final ZalvaRaReasonFragment injectMembers(ZalvaRaReasonFragment instance) {
            // createServiceProvider() is called again on every injection, so the tracker is
            // whatever that call returns at that moment.
            ZalvaRaReasonFragment_MembersInjector.injectTracker(instance, appComponentImpl.createServiceProvider());
            return instance;
        }
    }

    /**
     * Builds a ContractDslInjector for one ContractDSLFragment. This factory names both methods
     * create, unlike the createSubcomponent style used elsewhere.
     */
    public static final class ContractDSLFragmentSubcomponentFactory implements ContractPageSubcomponent.ContractPageSubcomponentBuilder {
        public final AppComponentImpl appComponentImpl;

        public ContractDSLFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg) {
            // The cast gives the argument the static type ContractDSLFragment, so overload
            // resolution picks create(ContractDSLFragment). Without the cast this line would call
            // create(Object) again and recurse until the stack overflows.
            return create((ContractDSLFragment) arg);
        }

        /**
         * Returns the narrower ContractPageSubcomponent type, so callers holding this factory
         * directly need no cast.
         */
        public ContractPageSubcomponent create(ContractDSLFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContractDslInjector(appComponentImpl, fragment);
        }
    }





    /**
     * Fills a NetActivity with the drawer fields and nav setters only. It builds no
     * NavActivityBehavior.Factory and has no createBrowserDependencies method.
     */
    public static final class NetActivityMembersInjector implements NetSubcomponent {
        public final NetActivityMembersInjector netActivityMembersInjector;
        public final AppComponentImpl appComponentImpl;

        public NetActivityMembersInjector(AppComponentImpl appComponentImpl, NetActivity netActivity) {
            this.netActivityMembersInjector = this;
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(Object arg) {
            injectActivity((NetActivity) arg);
        }

        public void injectActivity(NetActivity activity) {
            injectActivityFields(activity);
        }

        /**
         * Same drawer fields and nav setters as the browser injectors, in the same order.
         */
        public final NetActivity injectActivityFields(NetActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, (RefreshThrottle) AppComponentImpl.cardActivationActivityProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, (FaqDataLoader) AppComponentImpl.syleRoActivityProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, (NavigationHelper) AppComponentImpl.currentTariffContractStatusActivityProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, appComponentImpl.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) AppComponentImpl.detailsNgActivityProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) AppComponentImpl.orderActivityProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, AppComponentImpl.provideAppNavigation(appComponentImpl));
            BaseNavDrawerActivityInjector.injectContextProvider(instance, (ActivityTracker) AppComponentImpl.orderDetailsActivityProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.archiveActivityProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.helpContactActivityProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, AppComponentImpl.provideRedDotNotification(appComponentImpl));
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, AppComponentImpl.provideBottomBanner(appComponentImpl));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(instance, (MySubscriptionRepository) AppComponentImpl.hotlineCallActivityProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(instance, (SubscriptionManager) AppComponentImpl.contractRenewWebActivityProvider(appComponentImpl).get());
            NavActivityMembersInjector.setLoginUtils(instance, (LoginUtils) AppComponentImpl.archiveActivityProvider(appComponentImpl).get());
            NavActivityMembersInjector.setUsercentricsService(instance, (ConsentManager) AppComponentImpl.customerDataMainActivityProvider(appComponentImpl).get());
            NavActivityMembersInjector.setCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.helpContactActivityProvider(appComponentImpl).get());
            NavActivityMembersInjector.setBaseSubSelector(instance, (SubscriptionManager) AppComponentImpl.contractRenewWebActivityProvider(appComponentImpl).get());
            // Returns without setting a behavior factory, unlike the injectors that set one.
            return instance;
        }
    }


    /**
     * Builds an EVNPolicyActivityInjector for one EVNPolicyActivity. A wrong type fails in the
     * cast and null fails in the check.
     */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((EVNPolicyActivity) arg);
        }

        public EVNPolicySubcomponent createSubcomponent(EVNPolicyActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EVNPolicyActivityInjector(appComponentImpl, activity);
        }
    }

    /**
     * Builds an EObdaVikSIMActivityInjector for one EObdaVikSIMActivity. The factory holds only
     * the component and can be reused.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements EObdaVikSIMSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((EObdaVikSIMActivity) arg);
        }

        /**
         * Returns the narrower EObdaVikSIMSubcomponent type, while create(Object) exposes it only
         * as AndroidInjector.
         */
        public EObdaVikSIMSubcomponent createSubcomponent(EObdaVikSIMActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EObdaVikSIMActivityInjector(appComponentImpl, activity);
        }
    }

}
