package app.di;

import app.bank.form.BillTypeEditFragment;
import app.base.nav.ActivityMembersInjector;
import app.base.nav.BehaviorInjector;
import app.base.nav.NavResultResolver;
import base.RequestHelper;
import app.valrerel.ReserveCancellationActivity_MembersInjector;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.app_navigation.NoConnectionAlert;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.product.multipack.MultiPackActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.utils.CancellationService;
import app.contract.di.ContractActivity_MembersInjector;
import emailchange.SetEmailActivityInjector;
import faq.FaqDataLoader;
import app.forgotpassword.ForgottenPasswordBinder;
import app.navigation.NavigationHelper;
import app.permissions.PermissionRequester;
import progress.ProgressHandler;
import app.di2.BookPackActivitySubcomponent;
import app.di2.ClipNoScreeningSubcomponent;
import app.di2.ConsentSettingsSubcomponent;
import app.di2.ContractActivitySubcomponent;
import subcomponents.ESimOrderSIMActivitySubcomponent;
import subcomponents.EVNPolicyActivitySubcomponent;
import subcomponents.EmailRegistrationActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import subcomponents.MinSMSDetailActivitySubcomponent;
import app.di2.MultiPackActivitySubcomponent;
import subcomponents.ObjectSubcomponent;
import app.di2.ReserveCancellationActivitySubcomponent;
import app.di2.SetEmailActivitySubcomponent;
import subcomponents.UnlockAccountActivitySubcomponent;
import app.tariff2.ContractActionPolicy;
import app.tariff2.ContractDetailsViewModel;
import app.tariff2.TariffSectionFragment;
import app.tariff2.TariffSectionFragmentInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

// Nested injector and factory classes that hand the app component's providers to activities,
// fragments and their subcomponents.
public abstract class ActivityInjectors {

    /**
     * Injects a TariffSectionFragment with a single field: the contract action policy taken from
     * the app component's provider.
     */
    public static final class ObjectInjector implements ObjectSubcomponent {
        public final ObjectInjector self = this;
        public final AppComponentImpl component;

        public ObjectInjector(AppComponentImpl component, TariffSectionFragment objectInstance) {
            this.component = component;
        }

        /**
         * Untyped entry point. The argument is cast to TariffSectionFragment, so any other type
         * throws ClassCastException before a field is set.
         */
        @Override
        public void inject(Object instance) {
            inject((TariffSectionFragment) instance);
        }

        public void inject(TariffSectionFragment instance) {
            injectTariffSectionFragment(instance);
        }

        /**
         * Returns the instance it was given. The provider is asked again on every call, so
         * repeated injection gets the same policy object only if that provider always returns one.
         */
        public final TariffSectionFragment injectTariffSectionFragment(TariffSectionFragment instance) {
            // The get() result is cast to ContractActionPolicy, so a binding of another type fails
            // here at injection time rather than at compile time.
            TariffSectionFragmentInjector.injectConfig(instance, (ContractActionPolicy) AppComponentImpl.provideContractActionPolicy(component).get());
            return instance;
        }
    }

    /**
     * Builds a BillTypeEditFragmentInjector for a given BillTypeEditFragment. It keeps only the
     * app component and shares it with every injector it creates.
     */
    public static final class FeatureSubcomponentFactory implements MainActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public FeatureSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The Object argument is cast to BillTypeEditFragment. Any other type throws
         * ClassCastException and no injector is created.
         */
        @Override
        public AndroidInjector create(Object arg0) {
            return create((BillTypeEditFragment) arg0);
        }

        /**
         * Nothing is cached, so two calls with the same fragment give two separate injectors over
         * the same component.
         */
        public MainActivitySubcomponent create(BillTypeEditFragment v) {
            Preconditions.checkNotNull(v);
            return new BillTypeEditFragmentInjector(component, v);
        }
    }

    /**
     * Factory for EVNPolicyActivityInjector. Like the other factories here, it holds only the app
     * component and returns a new injector per call.
     */
    public static final class EVNPolicyActivitySubcomponentFactory implements EVNPolicyActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EVNPolicyActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts to EVNPolicyActivity; a wrong type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object arg0) {
            return createSubcomponent((EVNPolicyActivity) arg0);
        }

        public EVNPolicyActivitySubcomponent createSubcomponent(EVNPolicyActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new EVNPolicyActivityInjector(component, arg0);
        }
    }

    /**
     * Factory for BookPackActivityInjector; it returns a new injector on every call.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts to BookPackActivity; a wrong type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object arg0) {
            return createSubcomponent((BookPackActivity) arg0);
        }

        public BookPackActivitySubcomponent createSubcomponent(BookPackActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new BookPackActivityInjector(component, arg0);
        }
    }

    /**
     * Factory for MinSMSDetailActivityInjector; it returns a new injector on every call.
     */
    public static final class MinSMSDetailActivitySubcomponentFactory implements MinSMSDetailActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public MinSMSDetailActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts to MinSMSDetailActivity; a wrong type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object arg0) {
            return createSubcomponent((MinSMSDetailActivity) arg0);
        }

        public MinSMSDetailActivitySubcomponent createSubcomponent(MinSMSDetailActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MinSMSDetailActivityInjector(component, arg0);
        }
    }

    /**
     * Factory for EObdaVikSIMActivityInjector; it returns a new injector on every call.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts to EObdaVikSIMActivity; a wrong type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object arg0) {
            return createSubcomponent((EObdaVikSIMActivity) arg0);
        }

        public ESimOrderSIMActivitySubcomponent createSubcomponent(EObdaVikSIMActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new EObdaVikSIMActivityInjector(component, arg0);
        }
    }


    /**
     * Factory for ClipNoScreeningTimeSelectionInjector; it returns a new injector on every call.
     */
    public static final class ClipNoScreeningInjectorFactory implements ClipNoScreeningSubcomponent.Factory {
        public final AppComponentImpl component;

        public ClipNoScreeningInjectorFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts to ClipNoScreeningTimeSelection; a wrong type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object arg0) {
            return createSubcomponent((ClipNoScreeningTimeSelection) arg0);
        }

        public ClipNoScreeningSubcomponent createSubcomponent(ClipNoScreeningTimeSelection arg0) {
            Preconditions.checkNotNull(arg0);
            return new ClipNoScreeningTimeSelectionInjector(component, arg0);
        }
    }

    /**
     * Fills a ContractActivity with the same base groups, then a request factory, then two
     * contract fields.
     */
    public static final class ContractInjector implements ContractActivitySubcomponent {
        public final ContractInjector self = this;
        public final AppComponentImpl component;

        public ContractInjector(AppComponentImpl component, ContractActivity activity) {
            this.component = component;
        }

        /**
         * Every call builds a new RequestHelper.Factory from nine dependencies, and
         * createServiceProvider() is invoked each time. The factory gets its own
         * NavResultResolver, separate from the one injected into the activity field.
         */
        private RequestHelper.Factory buildRequestHelper() {
            return new RequestHelper.Factory(component.getRepositories(), (ResponseService) AppComponentImpl.provideResponseService(component).get(),
                    (ReauthChecker) AppComponentImpl.provideReauthChecker(component).get(), (NoConnectionAlert) AppComponentImpl.provideNoConnectionAlert(component).get(),
                    (ProgressHandler) AppComponentImpl.provideProgressHandler(component).get(), (PermissionRequester) AppComponentImpl.providePermissionRequester(component).get(),
                    (NavigationHelper) AppComponentImpl.provideNavigationHelper(component).get(), component.createServiceProvider(), new NavResultResolver());
        }

        /**
         * Casts to ContractActivity; a wrong type throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            injectActivity((ContractActivity) instance);
        }

        public void injectActivity(ContractActivity instance) {
            injectContractActivity(instance);
        }

        /**
         * Unlike the other injectors that set a request factory, this one passes it through
         * ActivityMembersInjector instead of BehaviorInjector.
         */
        public final ContractActivity injectContractActivity(ContractActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, (RefreshThrottle) AppComponentImpl.provideRefreshThrottle(component).get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, (FaqDataLoader) AppComponentImpl.provideFaqDataLoader(component).get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, (NavigationHelper) AppComponentImpl.provideNavigationHelper(component).get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, component.getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) AppComponentImpl.provideCustomerRepository(component).get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) AppComponentImpl.provideCurrentCallProvider(component).get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, AppComponentImpl.provideAppNavigation(component));
            BaseNavDrawerActivityInjector.injectContextProvider(instance, (ActivityTracker) AppComponentImpl.provideActivityTracker(component).get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) AppComponentImpl.provideLoginUtils(component).get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.provideCmsResourceHelper(component).get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, AppComponentImpl.provideRedDotNotification(component));
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, AppComponentImpl.provideBottomBanner(component));
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(instance, (MySubscriptionRepository) AppComponentImpl.provideMySubscriptionRepository(component).get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(instance, (SubscriptionManager) AppComponentImpl.provideSubscriptionManager(component).get());
            NavActivityMembersInjector.setLoginUtils(instance, (LoginUtils) AppComponentImpl.provideLoginUtils(component).get());
            NavActivityMembersInjector.setUsercentricsService(instance, (ConsentManager) AppComponentImpl.provideConsentManager(component).get());
            NavActivityMembersInjector.setCmsResourceHelper(instance, (CMSResourceHelper) AppComponentImpl.provideCmsResourceHelper(component).get());
            NavActivityMembersInjector.setBaseSubSelector(instance, (SubscriptionManager) AppComponentImpl.provideSubscriptionManager(component).get());
            // buildRequestHelper requests NavigationHelper, ReauthChecker and the rest again
            // instead of reusing the objects injected above.
            ActivityMembersInjector.injectFactory(instance, buildRequestHelper());
            // The subscription manager is requested once more for the contract info field.
            ContractActivity_MembersInjector.injectContractInfo(instance, (SubscriptionManager) AppComponentImpl.provideSubscriptionManager(component).get());
            ContractActivity_MembersInjector.injectRepository(instance, (ReserveCancellationRepository) AppComponentImpl.provideReserveCancellationRepository(component).get());
            return instance;
        }
    }

    /**

}
