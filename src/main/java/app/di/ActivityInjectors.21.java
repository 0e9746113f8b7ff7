package app.di;

import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;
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
import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.legal.PrivacyLoginActivity;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import banner.BannerMo2FragmentMembersInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.esim.EsimSyleRoActivityMembersInjector;
import faq.FaqDataLoader;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import progress.ProgressHandler;
import subcomponents.BannerMo2FragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.ConsentSettingsEditorMembersInjector;
import subcomponents.ContactStrategyReasonFragmentSubcomponent;
import app.di2.EZalviLiaMembersInjector;
import subcomponents.ESimOrderSIMActivitySubcomponent;
import subcomponents.ESimPinPukActivitySubcomponent;
import subcomponents.EVNPolicyActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import subcomponents.MinSMSDetailActivitySubcomponent;
import app.di2.PrivacyLoginMembersInjector;
import app.di2.SeparatedEZalviLiaMembersInjector;
import app.di2.TariffSummarySubcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Holds the per-screen injectors and their factories. Every nested type keeps only the
 * AppComponentImpl it was built with and pulls all dependencies from it when injection runs. None
 * of them stores anything about the object being injected.
 */
public abstract class ActivityInjectors {

    public static final class BannerMo2FragmentInjector implements BannerMo2FragmentSubcomponent {
        /**
         * self always refers to this object. In the fragment injectors it is never read.
         */
        public final BannerMo2FragmentInjector self = this;
        public final AppComponentImpl component;

        /**
         * The fragment argument is accepted but never stored; the injector keeps only the
         * component. The target reaches it solely through injectMembers.
         */
        public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment bannerMo2Fragment) {
            this.component = component;
        }

        /**
         * Returns the same fragment it was given, after its field is set, so a caller can inject
         * and use it in one expression.
         */
        public final BannerMo2Fragment injectMembers(BannerMo2Fragment instance) {
            // AppConfig is fetched from the component's provider on every injection. The cast is
            // checked at run time, so a provider yielding another type fails here.
            BannerMo2FragmentMembersInjector.injectService(instance, (AppConfig) AppComponentImpl.appConfigProvider(this.component).get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            injectFragment((BannerMo2Fragment) instance);
        }

        /**
         * Discards the return value of injectMembers, because the fragment is changed in place.
         */
        public void injectFragment(BannerMo2Fragment instance) {
            injectMembers(instance);
        }
    }

    public static final class ZalvaRaFragmentInjector implements ContactStrategyReasonFragmentSubcomponent {
        public final ZalvaRaFragmentInjector self = this;
        public final AppComponentImpl component;

        public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment zalvaRaReasonFragment) {
            this.component = component;
        }

        public final ZalvaRaReasonFragment injectMembers(ZalvaRaReasonFragment instance) {
            // The tracker comes from createServiceProvider, called again on each injection rather
            // than held in a field of this injector.
            ZalvaRaReasonFragment_MembersInjector.injectTracker(instance, this.component.createServiceProvider());
            return instance;
        }

        public void injectFragment(ZalvaRaReasonFragment instance) {
            injectMembers(instance);
        }

        @Override
        public void inject(Object instance) {
            injectFragment((ZalvaRaReasonFragment) instance);
        }
    }

    public static final class BillTypeEditFragmentInjector implements MainActivitySubcomponent {
        public final BillTypeEditFragmentInjector self = this;
        public final AppComponentImpl component;

        public BillTypeEditFragmentInjector(AppComponentImpl component, BillTypeEditFragment billTypeEditFragment) {
            this.component = component;
        }

        public final BillTypeEditFragment injectMembers(BillTypeEditFragment instance) {
            // Only the tracker is injected. The fragment gets no other fields from this injector.
            BillTypeEditFragmentMembersInjector.injectTracker(instance, this.component.createServiceProvider());
            return instance;
        }

        public void injectFragment(BillTypeEditFragment instance) {
            injectMembers(instance);
        }

        @Override
        public void inject(Object instance) {
            injectFragment((BillTypeEditFragment) instance);
        }
    }

    /**
     * Factories hold only the component, so one factory can serve any number of create calls.
     */
    public static final class CurrentTariffSummarySubcomponentFactory implements TariffSummarySubcomponent.Factory {
        public final AppComponentImpl component;

        public CurrentTariffSummarySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Each call returns a new injector bound to the same component. Nothing is cached, so two
         * creates for one fragment give two distinct injectors.
         */
        public TariffSummarySubcomponent create(CurrentTariffSummaryFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CurrentTariffSummaryFragmentInjector(this.component, arg0);
        }

        @Override
        public AndroidInjector create(Object arg0) {
            return create((CurrentTariffSummaryFragment) arg0);
        }
    }

    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Same pattern as the other factories: a new EVNPolicyActivityInjector on every call,
         * sharing only the component.
         */
        public EVNPolicyActivitySubcomponent create(EVNPolicyActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new EVNPolicyActivityInjector(this.component, arg0);
        }

        @Override
        public AndroidInjector create(Object arg0) {
            return create((EVNPolicyActivity) arg0);
        }
    }

    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Each call builds a separate BookPackActivityInjector; the factory itself holds no state
         * beyond the component.
         */
        public BookPackActivitySubcomponent create(BookPackActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new BookPackActivityInjector(this.component, arg0);
        }

        @Override
        public AndroidInjector create(Object arg0) {
            return create((BookPackActivity) arg0);
        }
    }

    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Returns a new MinSMSDetailActivityInjector per call, bound to this factory's component.
         */
        public MinSMSDetailActivitySubcomponent create(MinSMSDetailActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MinSMSDetailActivityInjector(this.component, arg0);
        }

        @Override
        public AndroidInjector create(Object arg0) {
            return create((MinSMSDetailActivity) arg0);
        }
    }

    public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Returns a new EObdaVikSIMActivityInjector per call, bound to this factory's component.
         */
        public ESimOrderSIMActivitySubcomponent create(EObdaVikSIMActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new EObdaVikSIMActivityInjector(this.component, arg0);
        }

        @Override
        public AndroidInjector create(Object arg0) {
            return create((EObdaVikSIMActivity) arg0);
        }
    }

    public static final class PrivacyLoginInjector implements PrivacyLoginMembersInjector {
        public final PrivacyLoginInjector self = this;
        public final AppComponentImpl component;

        public PrivacyLoginInjector(AppComponentImpl component, PrivacyLoginActivity privacyLoginActivity) {
            this.component = component;
        }

        /**
         * Same shared sequence as the other nav-drawer injectors, with no activity-specific setter
         * after the behaviour factory.
         */
        public final PrivacyLoginActivity injectMembers(PrivacyLoginActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, (RefreshThrottle) AppComponentImpl.refreshThrottleProvider(this.component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, (FaqDataLoader) AppComponentImpl.faqDataLoaderProvider(this.component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, (NavigationHelper) AppComponentImpl.navigationHelperProvider(this.component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, this.component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(this.component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) AppComponentImpl.currentCallProviderProvider(this.component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, AppComponentImpl.tabBarItemFactory(this.component));
            BaseNavDrawerActivityInjector.injectContextProvider(instance, (ActivityTracker) AppComponentImpl.activityTrackerProvider(this.component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(this.component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(this.component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, AppComponentImpl.redDotNotificationController(this.component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, AppComponentImpl.bottomBannerController(this.component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(instance, (MySubscriptionRepository) AppComponentImpl.mySubscriptionRepositoryProvider(this.component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(instance, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(this.component).get());
            NavActivityMembersInjector.setLoginUtils(instance, (LoginUtils) AppComponentImpl.loginUtilsProvider(this.component).get());
            NavActivityMembersInjector.setUsercentricsService(instance, (ConsentManager) AppComponentImpl.consentManagerProvider(this.component).get());
            NavActivityMembersInjector.setCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(this.component).get());
            NavActivityMembersInjector.setBaseSubSelector(instance, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(this.component).get());
            BehaviorInjector.injectFactory(instance, this.self.createPresenterDependencies());
            return instance;
        }

        private NavActivityBehavior.Factory createPresenterDependencies() {
            return new NavActivityBehavior.Factory(this.component.getRepositories(), (ResponseService) AppComponentImpl.responseServiceProvider(this.component).get(), (ReauthChecker) AppComponentImpl.reauthCheckerProvider(this.component).get(), (NoConnectionAlert) AppComponentImpl.noConnectionAlertProvider(this.component).get(), (ProgressHandler) AppComponentImpl.progressHandlerProvider(this.component).get(), (PermissionRequester) AppComponentImpl.permissionRequesterProvider(this.component).get(), (NavigationHelper) AppComponentImpl.navigationHelperProvider(this.component).get(), this.component.createServiceProvider(), new NavResultResolver());
        }

        public void injectActivity(PrivacyLoginActivity instance) {
            injectMembers(instance);
        }

        @Override
        public void inject(Object instance) {
            injectActivity((PrivacyLoginActivity) instance);
        }
    }


}
