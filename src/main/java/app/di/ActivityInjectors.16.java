package app.di;

import app.bank.form.BillTypeEditFragment;
import app.bank.form.BillTypeEditFragmentMembersInjector;
import bookpack.BookPackMembersInjector;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.app_navigation.NoConnectionAlert;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.arch.services.NotificationService;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.billing.BillNotificationsInjector;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.booking.BookingActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import app.di2.BenefitsWebBridgeSubcomponent;
import app.di2.BillNotificationsFragmentSubcomponent;
import components.BillTypeEditFragmentSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.BookingActivitySubcomponent;
import components.ContactStrategyReasonFragmentSubcomponent;
import components.EVNPolicyActivitySubcomponent;
import components.ESimOrderSIMActivitySubcomponent;
import components.ESimPinPukActivitySubcomponent;
import components.EmailVerificationActivitySubcomponent;
import components.MinSMSDetailActivitySubcomponent;
import app.di2.PackDetailsSubcomponent;
import dialogs.DialogService;
import faq.FaqDataLoader;
import app.base.nav.ActivityMembersInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavActivityBehavior;
import app.base.nav.NavResultResolver;
import app.navigation.NavigationHelper;
import app.pack.PackDetailsMembersInjector;
import app.permissions.PermissionRequester;
import progress.ProgressHandler;
import verification.EmailVerificationMembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

// Members injectors and subcomponent factories for the app's activities and fragments.
public abstract class ActivityInjectors {

    /**
     * Injector for one BillNotificationsFragment. It keeps only the app component. The fragment
     * passed to the constructor is not stored, so the target has to be passed again to the inject
     * methods.
     */
    public static final class BillNotificationsFragmentInjector implements BillNotificationsFragmentSubcomponent {

        public final BillNotificationsFragmentInjector self;
        public final AppComponentImpl component;

        /**
         * Sets self and component only. Nothing is injected until a(Object) or injectFragment
         * runs.
         */
        public BillNotificationsFragmentInjector(AppComponentImpl component, BillNotificationsFragment instance) {
            this.self = this;
            this.component = component;
        }

        /**
         * Sets the tracker and then the notification service on the given fragment and returns
         * that same fragment. Calling it again overwrites both fields with freshly fetched values.
         */
        public final BillNotificationsFragment injectBillNotificationsFragment(BillNotificationsFragment instance) {
            BillNotificationsInjector.injectTracker(instance, component.getAnalyticsTracker());
            // The provider's result is cast. If the component's binding is not a
            // NotificationService, this throws ClassCastException during injection, not at build
            // time.
            BillNotificationsInjector.injectNotificationService(instance, (NotificationService) AppComponentImpl.notificationServiceProvider(component).get());

            return instance;
        }

        /**
         * Untyped entry point. A wrong argument type throws ClassCastException before any field is
         * set.
         */
        @Override
        public void inject(Object instance) {
            injectFragment((BillNotificationsFragment) instance);
        }

        /**
         * Typed entry point. The fragment returned by the inner call is dropped because the caller
         * already holds it.
         */
        public void injectFragment(BillNotificationsFragment instance) {
            injectBillNotificationsFragment(instance);
        }
    }


    /**
     * Makes a new MinSMSDetailActivity injector each time create runs, always bound to the
     * component given here.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {

        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts and forwards to create. Any other type throws ClassCastException before the check
         * below runs.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return create((MinSMSDetailActivity) instance);
        }

        /**
         * The instance goes through the check on the next line before the injector is built.
         */
        public MinSMSDetailActivitySubcomponent create(MinSMSDetailActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MinSMSDetailActivityInjector(component, instance);
        }
    }


    /**
     * Same shape as the other activity factories: one component, and a new injector for each
     * create call.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMActivitySubcomponent.Factory {

        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts to EObdaVikSIMActivity. Any other type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return create((EObdaVikSIMActivity) instance);
        }

        public ESimOrderSIMActivitySubcomponent create(EObdaVikSIMActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EObdaVikSIMActivityInjector(component, instance);
        }
    }


    /**
     * Factory for ESimSyleRoActivity injectors. Every injector it makes shares this one component.
     */
    public static final class ESimSyleRoActivitySubcomponentFactory implements ESimPinPukActivitySubcomponent.Factory {

        public final AppComponentImpl component;

        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts to ESimSyleRoActivity. Any other type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return create((ESimSyleRoActivity) instance);
        }

        public ESimPinPukActivitySubcomponent create(ESimSyleRoActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ESimSyleRoInjector(component, instance);
        }
    }


    /**
     * Factory for EVNPolicyActivity injectors. Every injector it makes shares this one component.
     */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {

        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        /**
         * Casts to EVNPolicyActivity. Any other type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return create((EVNPolicyActivity) instance);
        }

        public EVNPolicyActivitySubcomponent create(EVNPolicyActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EVNPolicyActivitySubcomponentImpl(this.component, instance);
        }
    }


    /**
     * Fragment injector that sets only the analytics tracker. The fragment passed to the
     * constructor is not kept.
     */
    public static final class ZalvaRaFragmentInjector implements ContactStrategyReasonFragmentSubcomponent {

        public final ZalvaRaFragmentInjector self;

        public final AppComponentImpl component;


        public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment instance) {
            this.self = this;
            this.component = component;
        }

        /**
         * Returns the same fragment it received. Repeated calls replace the tracker with whatever
         * the component returns then.
         */
        public final ZalvaRaReasonFragment injectZalvaRaReasonFragment(ZalvaRaReasonFragment instance) {
            ZalvaRaReasonFragment_MembersInjector.injectTracker(instance, component.getAnalyticsTracker());
            return instance;
        }

        /**
         * Untyped entry point. It casts to ZalvaRaReasonFragment and then delegates.
         */
        @Override
        public void inject(Object instance) {
            inject((ZalvaRaReasonFragment) instance);
        }

        public void inject(ZalvaRaReasonFragment instance) {
            injectZalvaRaReasonFragment(instance);
        }
    }

    /**
     * Fragment injector that sets only the analytics tracker, using the same pattern as the
     * contact strategy injector.
     */
    public static final class BillTypeEditFragmentInjector implements BillTypeEditFragmentSubcomponent {

        public final BillTypeEditFragmentInjector self;

        public final AppComponentImpl component;


        public BillTypeEditFragmentInjector(AppComponentImpl component, BillTypeEditFragment instance) {
            this.self = this;
            this.component = component;
        }

        public final BillTypeEditFragment injectBillTypeEditFragment(BillTypeEditFragment instance) {
            BillTypeEditFragmentMembersInjector.injectTracker(instance, component.getAnalyticsTracker());
            return instance;
        }

        /**
         * Untyped entry point. It casts to BillTypeEditFragment and then delegates.
         */
        @Override
        public void inject(Object instance) {
            inject((BillTypeEditFragment) instance);
        }

        public void inject(BillTypeEditFragment instance) {
            injectBillTypeEditFragment(instance);
        }
    }









}
