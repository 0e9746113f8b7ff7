package app.di;

import quadalia.myo2.SplashActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.booking.BookingActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity;
import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.deeplink.email_login.EmailLoginController;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.product.multipack.MultiPackActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import quadalia.myo2.udp.detail.SimCardDetailActivity;
import quadalia.myo2.udp.labeling.SimCardLabelActivity;
import quadalia.myo2.udp.list.UdpActivity;
import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;
import quadalia.myo2.udp.usage.SimCardUsageDetailActivity;
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity;
import quadalia.myo2.webviews.coms.ComsWebViewFragment;
import app.injection.AndroidInjector;
import di.factory.Preconditions;
import app.home.AbstractNavActivity;
import app.di2.AddDeviceActivitySubcomponent;
import app.di2.BillingActivitySubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.BookingActivitySubcomponent;
import subcomponents.CardActivationActivitySubcomponent;
import app.di2.ComsWebViewFragmentSubcomponent;
import app.di2.ContractActivitySubcomponent;
import app.di2.ContractTerminationActivitySubcomponent;
import subcomponents.CurrentTariffContractStatusActivitySubcomponent;
import subcomponents.DetailsNgActivitySubcomponent;
import subcomponents.EmailLoginControllerSubcomponent;
import subcomponents.EmailRegistrationActivitySubcomponent;
import subcomponents.ForgottenPasswordActivitySubcomponent;
import subcomponents.HomeActivitySubcomponent;
import app.di2.MultiPackActivitySubcomponent;
import app.di2.VeldeRiaActivitySubcomponent;
import subcomponents.PinPukActivitySubcomponent;
import app.di2.PrepaidHomeActivitySubcomponent;
import app.di2.ProfileSubcomponent;
import app.di2.ReserveCancellationActivitySubcomponent;
import app.di2.SetEmailActivitySubcomponent;
import app.di2.SimCardCancellationActivitySubcomponent;
import app.di2.SimCardChooserActivitySubcomponent;
import app.di2.SimCardDetailActivitySubcomponent;
import app.di2.SimCardLabelActivitySubcomponent;
import app.di2.SimCardUsageDetailActivitySubcomponent;
import app.di2.SubscriptionSwitcherActivitySubcomponent;
import subcomponents.TariffSectionFragmentSubcomponent;
import app.di2.TariffSummarySubcomponent;
import subcomponents.UdoPackActivitySubcomponent;
import subcomponents.UdpActivitySubcomponent;
import subcomponents.UnlockAccountActivitySubcomponent;
import app.tariff2.ContractActionPolicy;
import tariff.CurrentTariffSummaryFragmentMembersInjector;
import app.tariff2.TariffSectionFragment;
import app.tariff2.TariffSectionFragmentInjector;

// Subcomponent factories and injectors that wire each screen to the app component.
public abstract class ActivityInjectors {

    /**
     * Injector for TariffSectionFragment. It stores only the app component and resolves its single
     * dependency from it on every inject call.
     */
    public static final class ObjectInjector implements TariffSectionFragmentSubcomponent {
        public final ObjectInjector self = this;
        public final AppComponentImpl component;

        public ObjectInjector(AppComponentImpl appComponent, TariffSectionFragment tariffSectionFragment) {
            component = appComponent;
        }

        /**
         * Entry point used through the generic injector interface. It only forwards to the typed
         * inject.
         */
        @Override
        public void inject(Object fragment) {
            // The cast routes to the typed overload. Without it this method would call itself
            // forever. A fragment of another type throws ClassCastException before any field is
            // set.
            inject((TariffSectionFragment) fragment);
        }

        /**
         * Typed entry point. It forwards to injectFragment and drops the returned reference.
         */
        public void inject(TariffSectionFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Returns the same instance it was given, so a caller can inject and keep using the
         * reference in one expression.
         */
        public final TariffSectionFragment injectFragment(TariffSectionFragment tariffSectionFragment) {
            // The provider is asked on each call, so the config a fragment receives is whatever
            // get() returns at injection time.
            TariffSectionFragmentInjector.injectConfig(tariffSectionFragment, (ContractActionPolicy) AppComponentImpl.getBenefitsWebBridgeActivityProvider(component).get());
            return tariffSectionFragment;
        }
    }

    /**
     * Injector for CurrentTariffSummaryFragment. It stores only the app component; all three
     * dependencies come from it at injection time.
     */
    public static final class CurrentTariffSummaryFragmentInjector implements TariffSummarySubcomponent {
        public final CurrentTariffSummaryFragmentInjector self = this;
        public final AppComponentImpl component;

        public CurrentTariffSummaryFragmentInjector(AppComponentImpl appComponent, CurrentTariffSummaryFragment instance) {
            component = appComponent;
        }

        /**
         * Entry point used through the generic injector interface. It only forwards to the typed
         * inject.
         */
        @Override
        public void inject(Object fragment) {
            // The cast routes to the typed overload, as in the other bridges. A wrong runtime type
            // throws before the navigator or any other field is injected.
            inject((CurrentTariffSummaryFragment) fragment);
        }

        /**
         * Typed entry point. It forwards to injectFragment and drops the returned reference.
         */
        public void inject(CurrentTariffSummaryFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Fields are set in this order: navigator, view-model factory, tariff source. Each
         * dependency is fetched from the component at the moment of the call, so injecting the
         * same fragment twice sets all three again.
         */
        public final CurrentTariffSummaryFragment injectFragment(CurrentTariffSummaryFragment instance) {
            // The provider's get() runs on every injection. Whether it hands back a new object or
            // a shared one depends on the provider, not on this injector.
            CurrentTariffSummaryFragmentMembersInjector.injectNavigator(instance, (SubscriptionManager) AppComponentImpl.getContractRenewWebActivityProvider(component).get());
            CurrentTariffSummaryFragmentMembersInjector.injectViewModelFactory(instance, component.getRepositories());
            CurrentTariffSummaryFragmentMembersInjector.injectTariffSource(instance, component.getAnalyticsTracker());
            return instance;
        }
    }

    /**
     * Factory for ComsWebViewFragment injectors. Every factory below follows the same order:
     * bridge cast, then null check, then a new injector bound to the shared component.
     */
    public static final class ComsWebViewFragmentInjectorFactory implements ComsWebViewFragmentSubcomponent.ComsWebViewFragmentSubcomponentFactory {
        public final AppComponentImpl component;

        public ComsWebViewFragmentInjectorFactory(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object comsWebViewFragment) {
            // The cast selects the typed create overload below. Without it this method would call
            // itself and recurse until the stack overflows. An argument of another runtime type
            // fails here with ClassCastException, before any null check or construction.
            return create((ComsWebViewFragment) comsWebViewFragment);
        }

        /**
         * The typed create can also be called directly. It still enforces the null check, so
         * callers that skip the Object bridge get the same rule.
         */
        public ComsWebViewFragmentSubcomponent create(ComsWebViewFragment comsWebViewFragment) {
            // A cast of null succeeds in Java, so this check, not the bridge cast above, is the
            // first place a null fragment is caught. It runs before the injector is constructed.
            Preconditions.checkNotNull(comsWebViewFragment);
            // Every call builds a fresh injector and nothing is cached. Two fragments share only
            // the app component, never an injector instance.
            return new ComsWebViewInjector(component, comsWebViewFragment);
        }
    }

    /**
     * Builds one ContractTerminationActivityInjector per activity. Cast and null-check order match
     * the web-view factory.
     */
    public static final class ContractTerminationActivitySubcomponentBuilder implements ContractTerminationActivitySubcomponent.ContractTerminationSubcomponentBuilder {
        public final AppComponentImpl component;

        public ContractTerminationActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object contractTerminationActivity) {
            return create((ContractTerminationActivity) contractTerminationActivity);
        }

        public ContractTerminationActivitySubcomponent create(ContractTerminationActivity contractTerminationActivity) {
            Preconditions.checkNotNull(contractTerminationActivity);
            return new ContractTerminationActivityInjector(component, contractTerminationActivity);
        }
    }

    /**
     * Builds profile injectors for nav activities. Unlike the other factories, it is keyed on the
     * AbstractNavActivity base type.
     */
    public static final class ProvidedSubcomponentBuilder implements ProfileSubcomponent.ProvidedSubcomponentBuilder {
        public final AppComponentImpl component;

        public ProvidedSubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // This bridge accepts any AbstractNavActivity rather than one concrete screen, so a
            // single profile injector type serves every activity derived from that base class.
            return create((AbstractNavActivity) instance);
        }

        /**
         * Null is rejected before a ProfileSubcomponentInjector is created for the activity.
         */
        public ProfileSubcomponent create(AbstractNavActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ProfileSubcomponentInjector(component, instance);
        }
    }

    /**
     * Builds one BookPackActivityInjector per activity. A null activity is rejected before
     * construction.
     */
    public static final class BookPackActivitySubcomponentBuilder implements BookPackActivitySubcomponent.BookPackActivitySubcomponentBuilder {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object bookPackActivity) {
            return create((BookPackActivity) bookPackActivity);
        }

        public BookPackActivitySubcomponent create(BookPackActivity bookPackActivity) {
            Preconditions.checkNotNull(bookPackActivity);
            return new BookPackActivityInjector(component, bookPackActivity);
        }
    }

    /**
     * Builds one SyleRoActivityInjector per activity. A null activity is rejected before
     * construction.
     */
    public static final class SyleRoActivitySubcomponentBuilder implements PinPukActivitySubcomponent.SyleRoActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public SyleRoActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object syleRoActivity) {
            return create((SyleRoActivity) syleRoActivity);
        }

        public PinPukActivitySubcomponent create(SyleRoActivity syleRoActivity) {
            Preconditions.checkNotNull(syleRoActivity);
            return new SyleRoActivityInjector(component, syleRoActivity);
        }
    }

    /**
     * Builds one CardActivationActivityInjector per activity. A null activity is rejected before
     * construction.
     */
    public static final class CardActivationActivitySubcomponentBuilder implements CardActivationActivitySubcomponent.CardActivationActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public CardActivationActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object cardActivationActivity) {
            return create((CardActivationActivity) cardActivationActivity);
        }

        public CardActivationActivitySubcomponent create(CardActivationActivity cardActivationActivity) {
            Preconditions.checkNotNull(cardActivationActivity);
            return new CardActivationActivityInjector(component, cardActivationActivity);
        }
    }

    /**
     * Builds one CurrentTariffContractStatusActivityInjector per activity. A null activity is
     * rejected before construction.
     */
    public static final class CurrentTariffContractStatusActivitySubcomponentBuilder implements CurrentTariffContractStatusActivitySubcomponent.CurrentTariffContractStatusActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public CurrentTariffContractStatusActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object currentTariffContractStatusActivity) {
            return create((CurrentTariffContractStatusActivity) currentTariffContractStatusActivity);
        }

        public CurrentTariffContractStatusActivitySubcomponent create(CurrentTariffContractStatusActivity currentTariffContractStatusActivity) {
            Preconditions.checkNotNull(currentTariffContractStatusActivity);
            return new CurrentTariffContractStatusActivityInjector(component, currentTariffContractStatusActivity);
        }
    }

    /**
     * Builds one ContractInjector per ContractActivity. The bridge cast fails on any other type.
     */
    public static final class ContractActivitySubcomponentBuilder implements ContractActivitySubcomponent.TariffSubcomponentBuilder {
        public final AppComponentImpl component;

        public ContractActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object contractActivity) {
            return create((ContractActivity) contractActivity);
        }

        public ContractActivitySubcomponent create(ContractActivity contractActivity) {
            Preconditions.checkNotNull(contractActivity);
            return new ContractInjector(component, contractActivity);
        }
    }

    /**

    /**
     * Builds one EmailRegistrationActivityInjector per activity. A null activity is rejected
     * before construction.
     */
    public static final class EmailRegistrationActivitySubcomponentBuilder implements EmailRegistrationActivitySubcomponent.EmailRegistrationActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public EmailRegistrationActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object emailRegistrationActivity) {
            return create((EmailRegistrationActivity) emailRegistrationActivity);
        }

        public EmailRegistrationActivitySubcomponent create(EmailRegistrationActivity emailRegistrationActivity) {
            Preconditions.checkNotNull(emailRegistrationActivity);
            return new EmailRegistrationActivityInjector(component, emailRegistrationActivity);
        }
    }

    /**
     * Builds one VeldeRiaActivityInjector per activity. A null activity is rejected before
     * construction.
     */
    public static final class VeldeRiaActivitySubcomponentBuilder implements VeldeRiaActivitySubcomponent.VeldeRiaActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public VeldeRiaActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object veldeRiaActivity) {
            return create((VeldeRiaActivity) veldeRiaActivity);
        }

        public VeldeRiaActivitySubcomponent create(VeldeRiaActivity veldeRiaActivity) {
            Preconditions.checkNotNull(veldeRiaActivity);
            return new VeldeRiaActivityInjector(component, veldeRiaActivity);
        }
    }

}
