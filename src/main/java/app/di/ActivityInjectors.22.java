package app.di;

import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import app.customer.inject.CustomerDataMembersInjector;
import app.di2.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.ConsentSettingsSubcomponent;
import app.di2.ZalvaRaReasonFragmentSubcomponent;
import app.di2.ContractRenewWebSubcomponent;
import app.di2.CustomerDataMainSubcomponent;
import app.di2.EObdaVikSIMActivitySubcomponent;
import app.di2.ESimSyleRoActivitySubcomponent;
import app.di2.EVNPolicyActivitySubcomponent;
import app.di2.HotlineCallActivitySubcomponent;
import app.di2.HotlineLoadActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.MinSMSDetailActivitySubcomponent;
import app.injection.Injector;
import app.web.LoginUtilsInjector;
import banner.BannerMo2FragmentMembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.CookieJarBinding;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.ContractRenewWebActivity;
import di.factory.InstanceChecks;

// Member injectors and subcomponent factories for the app's screens.
public abstract class ActivityInjectors {
    /**
     * Injects a BillTypeEditFragment. Its only member is the tracker, which comes from a fresh
     * createServiceProvider call on the component each time.
     */
    public static final class BillTypeEditFragmentInjector implements MainActivitySubcomponent {
        public final BillTypeEditFragmentInjector self = this;

        public final AppComponentImpl component;

        /**
         * Only the component is kept. Injection works on whichever instance is passed to inject,
         * which need not be the one passed here.
         */
        public BillTypeEditFragmentInjector(AppComponentImpl component, BillTypeEditFragment fragment) {
            this.component = component;
        }

        /**
         * The cast fails with ClassCastException for any other type, so a subcomponent must only
         * be handed the screen type it was built for.
         */
        @Override
        public void inject(Object builder) { injectFragment((BillTypeEditFragment) builder); }

        public void injectFragment(BillTypeEditFragment instance) {
            injectMembers(instance);
        }

        /**
         * Returns the same instance it was given so callers can chain. On a second call the
         * tracker is set again, to a newly created provider.
         */
        public final BillTypeEditFragment injectMembers(BillTypeEditFragment instance) {
            BillTypeEditFragmentMembersInjector.injectTracker(instance, component.createServiceProvider());
            return instance;
        }
    }

    /**
     * Injects a ZalvaRaReasonFragment. It mirrors the bill-type injector: a single tracker
     * member from createServiceProvider.
     */
    public static final class ZalvaRaFragmentInjector implements ZalvaRaReasonFragmentSubcomponent {
        public final ZalvaRaFragmentInjector self = this;

        public final AppComponentImpl component;

        public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment fragment) {
            this.component = component;
        }

        /**
         * As with the other injectors, a non-matching argument throws ClassCastException before
         * any member is set.
         */
        @Override
        public void inject(Object builder) { injectFragment((ZalvaRaReasonFragment) builder); }

        public void injectFragment(ZalvaRaReasonFragment instance) {
            injectMembers(instance);
        }

        public final ZalvaRaReasonFragment injectMembers(ZalvaRaReasonFragment instance) {
            ZalvaRaReasonFragment_MembersInjector.injectTracker(instance, component.createServiceProvider());
            return instance;
        }
    }

    /**
     * Injects a BannerMo2Fragment with the value the app-config provider yields at injection time.
     */
    public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
        public final BannerMo2FragmentInjector self = this;

        public final AppComponentImpl component;

        public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object builder) { injectFragment((BannerMo2Fragment) builder); }

        public void injectFragment(BannerMo2Fragment instance) {
            injectMembers(instance);
        }

        /**
         * The provider is read on each call, so repeated injection picks up whatever instance the
         * provider hands out then.
         */
        public final BannerMo2Fragment injectMembers(BannerMo2Fragment instance) {
            BannerMo2FragmentMembersInjector.injectService(instance, AppComponentImpl.appConfigProvider(component).get());
            return instance;
        }
    }

    /**
     * Builds EObdaVikSIMActivity subcomponents on request. The factory holds only the component,
     * and each create call returns a new injector.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements EObdaVikSIMActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The untyped entry point. A seed of any other type throws ClassCastException here, before
         * the null check runs.
         */
        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((EObdaVikSIMActivity) seedInstance);
        }

        /**
         * A null seed is rejected up front, so an injector is never built without a screen
         * instance.
         */
        public EObdaVikSIMActivitySubcomponent createSubcomponent(EObdaVikSIMActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new EObdaVikSIMActivityInjector(component, seedInstance);
        }
    }

    /**
     * Same pattern as the other factories, for EVNPolicyActivity: cast, reject null, then build a
     * new injector over the shared component.
     */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((EVNPolicyActivity) seedInstance);
        }

        public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new EVNPolicyActivityInjector(component, seedInstance);
        }
    }

    /**
     * Same pattern for ESimSyleRoActivity. The injector class it builds is named
     * ESimSyleRoInjector.
     */
    public static final class ESimSyleRoActivitySubcomponentFactory implements ESimSyleRoActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((ESimSyleRoActivity) seedInstance);
        }

        public ESimSyleRoActivitySubcomponent createSubcomponent(ESimSyleRoActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new ESimSyleRoInjector(component, seedInstance);
        }
    }


    /**
     * Same factory pattern for BookPackActivity: cast, reject null, return a new
     * BookPackActivityInjector.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((BookPackActivity) seedInstance);
        }

        public BookPackActivitySubcomponent createSubcomponent(BookPackActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new BookPackActivityInjector(component, seedInstance);
        }
    }


    /**
     * Same factory pattern for MinSMSDetailActivity: cast, reject null, return a new
     * MinSMSDetailActivityInjector.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public Injector create(Object seedInstance) {
            return createSubcomponent((MinSMSDetailActivity) seedInstance);
        }

        public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity seedInstance) {
            InstanceChecks.checkNotNull(seedInstance);
            return new MinSMSDetailActivityInjector(component, seedInstance);
        }
    }

    /**
     * Injects HotlineCallActivity with the same member set as ConsentSettingsActivity, including a
     * behavior factory.
     */
    public static final class HotlineCallActivityInjector implements HotlineCallActivitySubcomponent {
        public final HotlineCallActivityInjector self = this;

        public final AppComponentImpl component;

        public HotlineCallActivityInjector(AppComponentImpl component, HotlineCallActivity activity) {
            this.component = component;
        }

        /**
         * Builds a new behavior factory on each injection. Its NavResultResolver is a different
         * object from the one set on the activity.
         */
        private NavActivityBehavior.Factory createDependencies() {
            return new NavActivityBehavior.Factory(component.getRepositories(),
                    AppComponentImpl.responseServiceProvider(component).get(),
                    AppComponentImpl.reauthCheckerProvider(component).get(),
                    AppComponentImpl.noConnectionAlertProvider(component).get(),
                    AppComponentImpl.progressHandlerProvider(component).get(),
                    AppComponentImpl.permissionRequesterProvider(component).get(),
                    AppComponentImpl.navigationHelperProvider(component).get(),
                    component.createServiceProvider(),
                    new NavResultResolver());
        }

        @Override
        public void inject(Object builder) {
            injectActivity((HotlineCallActivity) builder);
        }

        public void injectActivity(HotlineCallActivity instance) {
            injectMembers(instance);
        }

        /**
         * Drawer members come first, then NavActivity setters, then the behavior factory.
         * Re-running this replaces every member with newly read provider values.
         */
        public final HotlineCallActivity injectMembers(HotlineCallActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, AppComponentImpl.refreshThrottleProvider(component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, AppComponentImpl.faqDataLoaderProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, AppComponentImpl.navigationHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, AppComponentImpl.customerRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, AppComponentImpl.currentCallProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectContextProvider(instance, AppComponentImpl.activityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(instance, AppComponentImpl.mySubscriptionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(instance, AppComponentImpl.subscriptionManagerProvider(component).get());
            NavActivityMembersInjector.setLoginUtils(instance, AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.setUsercentricsService(instance, AppComponentImpl.consentManagerProvider(component).get());
            NavActivityMembersInjector.setCmsResourceHelper(instance, AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.setBaseSubSelector(instance, AppComponentImpl.subscriptionManagerProvider(component).get());
            // Each injection gets a fresh factory, so nothing is shared between
            // HotlineCallActivity instances through it.
            BehaviorInjector.injectFactory(instance, createDependencies());
            return instance;
        }
    }

    /**
     * Injects HotlineLoadActivity with the same member set as HotlineCallActivity.
     */
    public static final class HotlineLoadActivityInjector implements HotlineLoadActivitySubcomponent {
        public final HotlineLoadActivityInjector self = this;

        public final AppComponentImpl component;

        public HotlineLoadActivityInjector(AppComponentImpl component, HotlineLoadActivity activity) {
            this.component = component;
        }

        /**
         * Builds a new behavior factory on each injection. Like the other createDependencies
         * methods, it creates its own NavResultResolver.
         */
        private NavActivityBehavior.Factory createDependencies() {
            return new NavActivityBehavior.Factory(component.getRepositories(),
                    AppComponentImpl.responseServiceProvider(component).get(),
                    AppComponentImpl.reauthCheckerProvider(component).get(),
                    AppComponentImpl.noConnectionAlertProvider(component).get(),
                    AppComponentImpl.progressHandlerProvider(component).get(),
                    AppComponentImpl.permissionRequesterProvider(component).get(),
                    AppComponentImpl.navigationHelperProvider(component).get(),
                    component.createServiceProvider(),
                    new NavResultResolver());
        }

        @Override
        public void inject(Object builder) {
            injectActivity((HotlineLoadActivity) builder);
        }

        public void injectActivity(HotlineLoadActivity instance) {
            injectMembers(instance);
        }

        /**
         * The member list matches HotlineCallActivityInjector line for line. A change to one
         * usually needs the same change in the other, and in ConsentSettingsActivityInjector.
         */
        public final HotlineLoadActivity injectMembers(HotlineLoadActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, AppComponentImpl.refreshThrottleProvider(component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, AppComponentImpl.faqDataLoaderProvider(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, AppComponentImpl.navigationHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, AppComponentImpl.customerRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, AppComponentImpl.currentCallProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectContextProvider(instance, AppComponentImpl.activityTrackerProvider(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, AppComponentImpl.loginUtilsProvider(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, AppComponentImpl.cmsResourceHelperProvider(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(instance, AppComponentImpl.mySubscriptionRepositoryProvider(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(instance, AppComponentImpl.subscriptionManagerProvider(component).get());
            NavActivityMembersInjector.setLoginUtils(instance, AppComponentImpl.loginUtilsProvider(component).get());
            NavActivityMembersInjector.setUsercentricsService(instance, AppComponentImpl.consentManagerProvider(component).get());
            NavActivityMembersInjector.setCmsResourceHelper(instance, AppComponentImpl.cmsResourceHelperProvider(component).get());
            NavActivityMembersInjector.setBaseSubSelector(instance, AppComponentImpl.subscriptionManagerProvider(component).get());
            // The behavior factory is the last member set, after all the drawer and NavActivity
            // setters.
            BehaviorInjector.injectFactory(instance, createDependencies());
            return instance;
        }
    }
}
