package app.di;

import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import app.base.nav.NavResultResolver;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.ConsentBaseActivityInjector;
import quadalia.myo2.app_navigation.NoConnectionAlert;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.billing.BillNotificationsInjector;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.prolongation.ContractProlongationActivity;
import quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.utils.CancellationService;
import app.injection.AndroidInjector;
import di.factory.Preconditions;
import dialogs.DialogService;
import faq.FaqDataLoader;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import sylero.SyleRoActivityMembersInjector;
import progress.ProgressHandler;
import app.di2.BillNotificationsFragmentSubcomponent;
import subcomponents.BillTypeEditFragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import subcomponents.CardActivationActivitySubcomponent;
import subcomponents.ContactStrategyReasonFragmentSubcomponent;
import subcomponents.ContractProlongationActivitySubcomponent;
import subcomponents.CurrentTariffContractStatusActivitySubcomponent;
import subcomponents.DetailsNgActivitySubcomponent;
import subcomponents.ESimOrderSIMActivitySubcomponent;
import subcomponents.EVNPolicyActivitySubcomponent;
import subcomponents.MinSMSDetailActivitySubcomponent;
import subcomponents.OrderActivitySubcomponent;
import subcomponents.PinPukActivitySubcomponent;
import app.tariff2.CurrentTariffContractStatusActivityMembersInjector;

/**
 * Subcomponent factories and member injectors for activities and fragments.
 */
public abstract class ActivityInjectors {

    /**
     * Injector for ZalvaRaReasonFragment. It sets only the analytics tracker, taken from
     * the component on each injection.
     */
    public static final class ZalvaRaFragmentInjector implements ContactStrategyReasonFragmentSubcomponent {
        public final ZalvaRaFragmentInjector zalvaRaFragmentInjector = this;
        public final AppComponentImpl appComponentImpl;

        // Variant taking the access marker, called from the enclosing component.
        public ZalvaRaFragmentInjector(AppComponentImpl appComponentImpl, ZalvaRaReasonFragment fragment, Marker marker) {
            // The marker is never read, so callers may pass null, as the factories in this class
            // do.
            this(appComponentImpl, fragment);
        }

        /**
         * Only the component is kept; the fragment argument is not stored. inject must therefore
         * be given the instance again, and it may be called with a different fragment than the one
         * passed here.
         */
        public ZalvaRaFragmentInjector(AppComponentImpl appComponentImpl, ZalvaRaReasonFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(Object o) {
            // Any object other than a ZalvaRaReasonFragment makes this cast throw a
            // ClassCastException before anything is injected. A null passes the cast and reaches
            // the typed overload.
            inject((ZalvaRaReasonFragment) o);
        }

        public void inject(ZalvaRaReasonFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Returns the same fragment it was given. This method sets the tracker and nothing else.
         */
        public final ZalvaRaReasonFragment injectFragment(ZalvaRaReasonFragment fragment) {
            ZalvaRaReasonFragment_MembersInjector.injectTracker(fragment, appComponentImpl.getAnalyticsTracker());
            return fragment;
        }
    }

    /**
     * Injector for BillTypeEditFragment. Like the contact strategy injector, it sets only the
     * analytics tracker.
     */
    public static final class BillTypeEditFragmentInjector implements BillTypeEditFragmentSubcomponent {
        public final BillTypeEditFragmentInjector billTypeEditFragmentInjector = this;
        public final AppComponentImpl appComponentImpl;

        // Variant taking the access marker, called from the enclosing component.
        public BillTypeEditFragmentInjector(AppComponentImpl appComponentImpl, BillTypeEditFragment fragment, Marker marker) {
            this(appComponentImpl, fragment);
        }

        /**
         * The fragment argument is not kept; only the component is stored for later injection.
         */
        public BillTypeEditFragmentInjector(AppComponentImpl appComponentImpl, BillTypeEditFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(Object o) {
            inject((BillTypeEditFragment) o);
        }

        public void inject(BillTypeEditFragment fragment) {
            injectFragment(fragment);
        }

        public final BillTypeEditFragment injectFragment(BillTypeEditFragment fragment) {
            BillTypeEditFragmentMembersInjector.injectTracker(fragment, appComponentImpl.getAnalyticsTracker());
            return fragment;
        }
    }

    /**
     * Injector for BillNotificationsFragment. It sets the analytics tracker and the notification
     * service slot.
     */
    public static final class BillNotificationsFragmentInjector implements BillNotificationsFragmentSubcomponent {
        public final BillNotificationsFragmentInjector billNotificationsFragmentInjector = this;
        public final AppComponentImpl appComponentImpl;

        // Variant taking the access marker, called from the enclosing component.
        public BillNotificationsFragmentInjector(AppComponentImpl appComponentImpl, BillNotificationsFragment fragment, Marker marker) {
            this(appComponentImpl, fragment);
        }

        public BillNotificationsFragmentInjector(AppComponentImpl appComponentImpl, BillNotificationsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(Object o) {
            inject((BillNotificationsFragment) o);
        }

        public void inject(BillNotificationsFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * The tracker is set before the notification service. Both come from the component at the
         * moment of injection, not when this injector was built.
         */
        public final BillNotificationsFragment injectFragment(BillNotificationsFragment billNotificationsFragment) {
            BillNotificationsInjector.injectTracker(billNotificationsFragment, appComponentImpl.getAnalyticsTracker());
            // The notification service slot is filled with the AppConfig instance. The cast
            // requires the provider to hand out an AppConfig, otherwise injection fails with a
            // ClassCastException.
            BillNotificationsInjector.injectNotificationService(billNotificationsFragment, (AppConfig) AppComponentImpl.provideAppConfig(appComponentImpl).get());
            return billNotificationsFragment;
        }
    }

    /**
     * Factory that turns a ContractProlongationActivity into its injector. It holds only the
     * component, so one factory can serve any number of activities.
     */
    public static final class ContractProlongationInjectorFactory implements ContractProlongationActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        // Variant taking the access marker, called from the enclosing component.
        public ContractProlongationInjectorFactory(AppComponentImpl appComponentImpl, Marker marker) {
            this(appComponentImpl);
        }

        public ContractProlongationInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            return createActivityInjector((ContractProlongationActivity) o);
        }

        public ContractProlongationActivitySubcomponent createActivityInjector(ContractProlongationActivity contractProlongationActivity) {
            // Rejects a null activity before any injector is built, so create never yields an
            // injector for null. The trailing null is the marker argument, which the variant
            // constructor ignores.
            Preconditions.checkNotNull(contractProlongationActivity);
            return new ContractProlongationActivityInjector(appComponentImpl, contractProlongationActivity, null);
        }
    }

    /**
     * Factory for EVNPolicyActivity injectors. It holds only the component and builds a new
     * injector per create call.
     */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        // Variant taking the access marker, called from the enclosing component.
        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl appComponentImpl, Marker marker) {
            this(appComponentImpl);
        }

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            return createSubcomponent((EVNPolicyActivity) o);
        }

        public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity evnPolicyActivity) {
            // A null activity is rejected here, before the injector is constructed.
            Preconditions.checkNotNull(evnPolicyActivity);
            return new EVNPolicyActivityInjector(appComponentImpl, evnPolicyActivity, null);
        }
    }

    /**
     * Factory for BookPackActivity injectors. Each create call yields a new injector bound to the
     * same component.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        // Variant taking the access marker, called from the enclosing component.
        public BookPackActivitySubcomponentFactory(AppComponentImpl appComponentImpl, Marker marker) {
            this(appComponentImpl);
        }

        public BookPackActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            return createSubcomponent((BookPackActivity) o);
        }

        public BookPackActivitySubcomponent createSubcomponent(BookPackActivity bookPackActivity) {
            Preconditions.checkNotNull(bookPackActivity);
            return new BookPackActivityInjector(appComponentImpl, bookPackActivity, null);
        }
    }

    /**
     * Factory for MinSMSDetailActivity injectors. It follows the same cast, null check and
     * construction steps as the other factories.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        // Variant taking the access marker, called from the enclosing component.
        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl, Marker marker) {
            this(appComponentImpl);
        }

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            return createSubcomponent((MinSMSDetailActivity) o);
        }

        public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity minSMSDetailActivity) {
            Preconditions.checkNotNull(minSMSDetailActivity);
            return new MinSMSDetailActivityInjector(appComponentImpl, minSMSDetailActivity, null);
        }
    }

    /**
     * Factory for EObdaVikSIMActivity injectors. Each create call yields a new injector; a null
     * activity is refused.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        // Variant taking the access marker, called from the enclosing component.
        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl appComponentImpl, Marker marker) {
            this(appComponentImpl);
        }

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            return createSubcomponent((EObdaVikSIMActivity) o);
        }

        public ESimOrderSIMActivitySubcomponent createSubcomponent(EObdaVikSIMActivity esimOrderSIMActivity) {
            Preconditions.checkNotNull(esimOrderSIMActivity);
            return new EObdaVikSIMActivityInjector(appComponentImpl, esimOrderSIMActivity, null);
        }
    }

    /**

    /**
     * Injector for CardActivationActivity. It sets the shared base members and the behavior
     * factory only.
     */
    public static final class CardActivationActivityInjector implements CardActivationActivitySubcomponent {
        public final CardActivationActivityInjector cardActivationActivityInjector = this;
        public final AppComponentImpl appComponentImpl;

        // Variant taking the access marker, called from the enclosing component.
        public CardActivationActivityInjector(AppComponentImpl appComponentImpl, CardActivationActivity cardActivationActivity, Marker marker) {
            this(appComponentImpl, cardActivationActivity);
        }

        public CardActivationActivityInjector(AppComponentImpl appComponentImpl, CardActivationActivity cardActivationActivity) {
            this.appComponentImpl = appComponentImpl;
        }

        private NavActivityBehavior.Factory createRequestBuilder() {
            return new NavActivityBehavior.Factory(appComponentImpl.getRepositories(), (ResponseService) AppComponentImpl.provideResponseService(appComponentImpl).get(),
                    (ReauthChecker) AppComponentImpl.provideReauthChecker(appComponentImpl).get(), (NoConnectionAlert) AppComponentImpl.provideNoConnectionAlert(appComponentImpl).get(),
                    (ProgressHandler) AppComponentImpl.provideProgressHandler(appComponentImpl).get(), (PermissionRequester) AppComponentImpl.providePermissionRequester(appComponentImpl).get(), (NavigationHelper) AppComponentImpl.provideNavigationHelper(appComponentImpl).get(), appComponentImpl.getAnalyticsTracker(), new NavResultResolver());
        }

        @Override
        public void inject(Object o) {
            inject((CardActivationActivity) o);
        }

        public void inject(CardActivationActivity cardActivationActivity) {
            injectCardActivationActivity(cardActivationActivity);
        }

        /**
         * Returns the activity it was given. No member beyond the shared base members and the
         * factory is set here.
         */
        public final CardActivationActivity injectCardActivationActivity(CardActivationActivity cardActivationActivity) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(cardActivationActivity, (RefreshThrottle) AppComponentImpl.provideRefreshThrottle(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(cardActivationActivity, (FaqDataLoader) AppComponentImpl.provideFaqDataLoader(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectNavigationService(cardActivationActivity, (NavigationHelper) AppComponentImpl.provideNavigationHelper(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(cardActivationActivity, appComponentImpl.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(cardActivationActivity, (CustomerRepository) AppComponentImpl.provideCustomerRepository(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(cardActivationActivity, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(cardActivationActivity, (CurrentCallProvider) AppComponentImpl.provideCurrentCallProvider(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(cardActivationActivity, AppComponentImpl.provideAppNavigation(appComponentImpl));
            BaseNavDrawerActivityInjector.injectContextProvider(cardActivationActivity, (ActivityTracker) AppComponentImpl.provideActivityTracker(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(cardActivationActivity, (LoginUtils) AppComponentImpl.provideLoginUtils(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(cardActivationActivity, (CMSResourceHelper) AppComponentImpl.provideCmsResourceHelper(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(cardActivationActivity, AppComponentImpl.provideRedDotNotification(appComponentImpl));
            BaseNavDrawerActivityInjector.injectBottomBannerController(cardActivationActivity, AppComponentImpl.provideBottomBanner(appComponentImpl));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(cardActivationActivity, (MySubscriptionRepository) AppComponentImpl.provideMySubscriptionRepository(appComponentImpl).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(cardActivationActivity, (SubscriptionManager) AppComponentImpl.provideSubscriptionManager(appComponentImpl).get());
            ConsentBaseActivityInjector.injectLoginUtils(cardActivationActivity, (LoginUtils) AppComponentImpl.provideLoginUtils(appComponentImpl).get());
            ConsentBaseActivityInjector.injectUsercentricsService(cardActivationActivity, (ConsentManager) AppComponentImpl.provideConsentManager(appComponentImpl).get());
            ConsentBaseActivityInjector.injectCmsResourceHelper(cardActivationActivity, (CMSResourceHelper) AppComponentImpl.provideCmsResourceHelper(appComponentImpl).get());
            ConsentBaseActivityInjector.injectBaseSubSelector(cardActivationActivity, (SubscriptionManager) AppComponentImpl.provideSubscriptionManager(appComponentImpl).get());
            BehaviorInjector.injectFactory(cardActivationActivity, createRequestBuilder());
            return cardActivationActivity;
        }
    }

}
