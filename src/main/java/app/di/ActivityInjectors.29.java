/*
 * Builds per-screen dependency injectors in the Dagger Android style. Each factory keeps one
 * AppComponentImpl and turns a screen object, passed as a plain Object, into a subcomponent: it
 * casts the object to the concrete fragment or activity type, rejects null, and returns a new
 * subcomponent bound to the same app component. A subcomponent's inject(Object) casts again and
 * hands the screen to injectFragment, which reads app-level bindings through AppComponentImpl
 * provider accessors and writes them into the screen through static setter helpers. The app
 * component reference is the only state the nested classes share. A subcomponent has to be created
 * by its factory before inject can run.
 */
package app.di;

import app.bank.form.BillNotificationFragment;
import app.bank.form.BillTypeEditFragment;
import app.di2.AddDeviceSubcomponent;
import app.di2.BannerMo2Subcomponent;
import app.di2.BenefitsWebBridgeSubcomponent;
import app.di2.BillNotificationSubcomponent;
import app.di2.BillNotificationsSubcomponent;
import app.di2.BillTypeEditSubcomponent;
import app.di2.CancellationOverviewSubcomponent;
import app.di2.CancellationReasonSubcomponent;
import app.di2.ComsWebViewSubcomponent;
import app.di2.ZalvaRaReasonSubcomponent;
import app.di2.ContractDslSubcomponent;
import app.di2.ContractListSubcomponent;
import app.di2.ContractSimSubcomponent;
import app.di2.ContractTerminationSubcomponent;
import app.di2.ContractThirdPartyDetailSubcomponent;
import app.di2.CurrentTariffDetailsSubcomponent;
import app.di2.CurrentTariffSummarySubcomponent;
import app.di2.EditContractSubcomponent;
import app.di2.EmailRegistrationSubcomponent;
import app.di2.EmailVerificationSubcomponent;
import app.di2.EvnEnableSubcomponent;
import app.di2.EvnSettingsSubcomponent;
import app.di2.HotlineCallSubcomponent;
import app.di2.HotlineSelectNumberSubcomponent;
import app.di2.MobileUsageNationalSubcomponent;
import app.di2.NetspeedCheckSubcomponent;
import app.di2.OrderSimOverviewSubcomponent;
import app.di2.PostpaidMobileHomeSubcomponent;
import app.di2.ReserveCancellationConfirmationSubcomponent;
import app.di2.ReserveCancellationDescriptionSubcomponent;
import app.di2.ReserveCancellationFinishSubcomponent;
import app.di2.TPPacksSubcomponent;
import app.di2.TariffOfferSubcomponent;
import app.di2.TariffSectionSubcomponent;
import app.di2.TeaserTerminationSubcomponent;
import app.di2.WebBridgeSubcomponent;
import app.home.PostpaidMobileHomeFragment;
import app.hotline.call.HotlineSelectNumberFragment;
import app.hotline.call.HotlineSelectNumberFragmentMembersInjector;
import app.navigation.NavigationHelper;
import app.valrerel.CancellationOverviewFragment;
import app.valrerel.CancellationReasonFragment;
import app.valrerel.ReserveCancellationConfirmationFragment;
import app.valrerel.ReserveCancellationDescriptionFragment;
import app.valrerel.ReserveCancellationFinishFragment;
import app.valrerel.TeaserTerminationFragment;
import app.tariff2.TariffSectionFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.EncryptionConfigRepository;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.ContractDSLFragment;
import quadalia.myo2.contract.ContractSIMFragment;
import quadalia.myo2.contract.editContract.edit.EditContractFragment;
import quadalia.myo2.contract.editContract.list.ContractListFragment;
import quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment;
import quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment;
import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;
import quadalia.myo2.contract.tariff.TariffOfferFragment;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyDetailFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.netspeed.NetspeedCheckFragment;
import quadalia.myo2.product.tariffpacks.TPPacksFragment;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.mibevo.MobileUsageNationalFragment;
import quadalia.myo2.webviews.coms.ComsWebViewFragment;
import quadalia.myo2.webviews.webbridge.WebBridgeFragment;
import app.injection.AndroidInjector;
import di.factory.Preconditions;
import dialogs.DialogService;
import evn.settings.ui.EvnEnableFragment;
import evn.settings.ui.EvnSettingsFragment;
import fragments.EmailVerificationFragment;
import profile.ContractTerminationFragment;
import profile.ContractTerminationFragmentInjector;
import registration.EmailRegistrationFragment;
import registration.EmailRegistrationFragment_MembersInjector;

/**
 * Holds only nested static classes and is abstract, so it is never instantiated itself; the
 * enclosing type serves as a namespace that groups the injectors and their factories.
 */
public abstract class ActivityInjectors {

    /**
     * Injector for one ContractTerminationFragment. It is made by
     * ContractTerminationSubcomponentFactory and fills four fields of the fragment from app-level
     * bindings.
     */
    public static final class ContractTerminationSubcomponentImpl implements ContractTerminationSubcomponent {
        public final ContractTerminationSubcomponentImpl self = this;
        /**
         * The only dependency source for this injector; every value written in injectFragment is
         * looked up through it when inject runs, not when this object is built.
         */
        public final AppComponentImpl appComponent;

        /**
         * Only the app component is kept; the fragment is supplied again later through inject.
         */
        public ContractTerminationSubcomponentImpl(AppComponentImpl appComponent, ContractTerminationFragment fragment) {
            this.appComponent = appComponent;
        }

        /**
         * Entry point called through the AndroidInjector interface. The cast throws
         * ClassCastException for any other type before a field is written, so a mismatched screen
         * is left untouched.
         */
        @Override
        public void inject(Object instance) {
            injectMembers((ContractTerminationFragment) instance);
        }

        /**
         * Typed step between inject and injectFragment; it drops the returned fragment, since the
         * caller already holds it.
         */
        public void injectMembers(ContractTerminationFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Each setter call asks the matching provider for a value with get() and writes it
         * straight into the fragment, one setter per field in a fixed order. If a provider throws,
         * the fields set before it stay set and the later ones are skipped. The same fragment
         * instance is returned so callers can chain.
         */
        public final ContractTerminationFragment injectFragment(ContractTerminationFragment fragment) {
            // The cast narrows the provider's result to the type the setter expects; a binding of
            // another type would fail here with ClassCastException.
            ContractTerminationFragmentInjector.setSubscriptionManager(fragment, (SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(appComponent).get());
            // Going by the code, the setter named for a contract repository receives the
            // ReserveCancellationRepository binding, so changing either binding changes what this
            // fragment sees.
            ContractTerminationFragmentInjector.setContractRepository(fragment, (ReserveCancellationRepository) AppComponentImpl.reserveCancellationRepositoryProvider(appComponent).get());
            // The setter named for an online form repository is given the
            // EncryptionConfigRepository binding from the app component.
            ContractTerminationFragmentInjector.setOnlineFormRepository(fragment, (EncryptionConfigRepository) AppComponentImpl.encryptionConfigRepositoryProvider(appComponent).get());
            // Dialog service is the last dependency written; nothing here reads the fragment's
            // fields back, so the order only matters if a setter has side effects.
            ContractTerminationFragmentInjector.setDialogService(fragment, (DialogService) AppComponentImpl.dialogServiceProvider(appComponent).get());
            // Same object as the argument, now with all four fields populated.
            return fragment;
        }
    }

    /**
     * Injector for one EmailRegistrationFragment, created by EmailRegistrationSubcomponentFactory;
     * it writes two app-level dependencies into the fragment.
     */
    public static final class EmailRegistrationSubcomponentImpl implements EmailRegistrationSubcomponent {
        public final EmailRegistrationSubcomponentImpl self = this;
        /**
         * Source of the CMS resource helper and navigation helper bindings read during injection.
         */
        public final AppComponentImpl appComponent;

        /**
         * As with the contract termination injector, only the app component is stored.
         */
        public EmailRegistrationSubcomponentImpl(AppComponentImpl appComponent, EmailRegistrationFragment fragment) {
            this.appComponent = appComponent;
        }

        /**
         * Casts the untyped instance; passing anything other than an EmailRegistrationFragment
         * throws ClassCastException and sets nothing.
         */
        @Override
        public void inject(Object instance) {
            injectMembers((EmailRegistrationFragment) instance);
        }

        /**
         * Typed delegation so the AndroidInjector path and direct callers share one injection
         * routine.
         */
        public void injectMembers(EmailRegistrationFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Writes the CMS helper first and the navigator second, each fetched fresh from its
         * provider via get(), then returns the same fragment.
         */
        public final EmailRegistrationFragment injectFragment(EmailRegistrationFragment fragment) {
            // The members-injector helper does the actual field assignment; this line only fetches
            // and casts the value.
            EmailRegistrationFragment_MembersInjector.injectCmsResourceHelper(fragment, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(appComponent).get());
            // If the navigation provider throws, the CMS helper set on the line above stays set on
            // the fragment.
            EmailRegistrationFragment_MembersInjector.injectNavigator(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
            return fragment;
        }
    }

    /**
        }
    }

    /**
     * Factory for AddDeviceActivity subcomponents. The last of the activity-targeted factories.
     */
    public static final class AddDeviceSubcomponentFactory implements AddDeviceSubcomponent.Factory {
        /**
         * App component passed on to every AddDevice subcomponent this factory creates.
         */
        public final AppComponentImpl appComponent;

        /**
         * Factories are built with the app component and keep it for their whole lifetime.
         */
        public AddDeviceSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Untyped entry used by the injection framework. The object must be an AddDeviceActivity;
         * otherwise the cast throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((AddDeviceActivity) instance);
        }

        /**
         * Unlike most factories here, this one targets an activity rather than a fragment. A new
         * AddDeviceSubcomponentImpl is returned on each call, so two calls for the same activity
         * yield two separate injectors.
         */
        public AddDeviceSubcomponent createSubcomponent(AddDeviceActivity activity) {
            // A null activity survives the cast in create, since casting null succeeds in Java,
            // and is stopped here with a NullPointerException.
            Preconditions.checkNotNull(activity);
            return new AddDeviceSubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Factory that pairs a ContractTerminationFragment with a ContractTerminationSubcomponentImpl
     * sharing this factory's app component.
     */
    public static final class ContractTerminationSubcomponentFactory implements ContractTerminationSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ContractTerminationSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Trace: create(fragment) with a ContractTerminationFragment casts cleanly, passes the
            // null check and returns a new impl; create(null) casts to null and fails in the check
            // below.
            return createSubcomponent((ContractTerminationFragment) instance);
        }

        public ContractTerminationSubcomponent createSubcomponent(ContractTerminationFragment fragment) {
            // Rejecting null here keeps a null fragment from reaching the impl and failing later
            // inside injection.
            Preconditions.checkNotNull(fragment);
            return new ContractTerminationSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for EmailRegistrationFragment injectors; each call yields a fresh
     * EmailRegistrationSubcomponentImpl.
     */
    public static final class EmailRegistrationSubcomponentFactory implements EmailRegistrationSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public EmailRegistrationSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Any non-EmailRegistrationFragment argument fails this cast with ClassCastException.
            return createSubcomponent((EmailRegistrationFragment) instance);
        }

        public EmailRegistrationSubcomponent createSubcomponent(EmailRegistrationFragment fragment) {
            // Null check first, then construction; the impl keeps only the app component from
            // these arguments.
            Preconditions.checkNotNull(fragment);
            return new EmailRegistrationSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the postpaid mobile home fragment's injector.
     */
    public static final class PostpaidMobileHomeSubcomponentFactory implements PostpaidMobileHomeSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public PostpaidMobileHomeSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Narrows the generic argument to PostpaidMobileHomeFragment, which the framework is
            // expected to pass to this factory.
            return createSubcomponent((PostpaidMobileHomeFragment) instance);
        }

        public PostpaidMobileHomeSubcomponent createSubcomponent(PostpaidMobileHomeFragment fragment) {
            // Throws NullPointerException on a null fragment; otherwise returns a new
            // PostpaidMobileHomeSubcomponentImpl bound to the shared app component.
            Preconditions.checkNotNull(fragment);
            return new PostpaidMobileHomeSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the SIM order overview screen; the subcomponent interface spells the name
     * OrderSimOverview while the fragment class uses OrderSIMOverview.
     */
    public static final class OrderSimOverviewSubcomponentFactory implements OrderSimOverviewSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public OrderSimOverviewSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // The cast uses the fragment class spelling OrderSIMOverviewFragment.
            return createSubcomponent((OrderSIMOverviewFragment) instance);
        }

        public OrderSimOverviewSubcomponent createSubcomponent(OrderSIMOverviewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OrderSimOverviewSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for TariffOfferFragment injectors, following the same cast, null check and construct
     * sequence.
     */
    public static final class TariffOfferSubcomponentFactory implements TariffOfferSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public TariffOfferSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A wrong screen type fails here before any subcomponent object is allocated.
            return createSubcomponent((TariffOfferFragment) instance);
        }

        public TariffOfferSubcomponent createSubcomponent(TariffOfferFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TariffOfferSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the EVN settings fragment's injector.
     */
    public static final class EvnSettingsSubcomponentFactory implements EvnSettingsSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public EvnSettingsSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Only EvnSettingsFragment passes this cast; the EVN enable fragment has its own
            // factory below.
            return createSubcomponent((EvnSettingsFragment) instance);
        }

        public EvnSettingsSubcomponent createSubcomponent(EvnSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EvnSettingsSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for EvnEnableFragment; kept separate from the settings factory because each fragment
     * type needs its own subcomponent.
     */
    public static final class EvnEnableSubcomponentFactory implements EvnEnableSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public EvnEnableSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casting to EvnEnableFragment means an EvnSettingsFragment passed here throws
            // ClassCastException.
            return createSubcomponent((EvnEnableFragment) instance);
        }

        public EvnEnableSubcomponent createSubcomponent(EvnEnableFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EvnEnableSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the national mobile usage fragment's injector.
     */
    public static final class MobileUsageNationalSubcomponentFactory implements MobileUsageNationalSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public MobileUsageNationalSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to MobileUsageNationalFragment before delegating to the typed method.
            return createSubcomponent((MobileUsageNationalFragment) instance);
        }

        public MobileUsageNationalSubcomponent createSubcomponent(MobileUsageNationalFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MobileUsageNationalSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for BannerMo2Fragment injectors.
     */
    public static final class BannerMo2SubcomponentFactory implements BannerMo2Subcomponent.Factory {
        public final AppComponentImpl appComponent;

        public BannerMo2SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // BannerMo2Fragment is the only accepted type; anything else fails the cast.
            return createSubcomponent((BannerMo2Fragment) instance);
        }

        public BannerMo2Subcomponent createSubcomponent(BannerMo2Fragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BannerMo2SubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for ZalvaRaReasonFragment subcomponents.
     */
    public static final class ZalvaRaReasonSubcomponentFactory implements ZalvaRaReasonSubcomponent.Factory {
        /**
         * App component shared with every ZalvaRaReason subcomponent built here.
         */
        public final AppComponentImpl appComponent;

        public ZalvaRaReasonSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Untyped entry narrowed to ZalvaRaReasonFragment.
            return createSubcomponent((ZalvaRaReasonFragment) instance);
        }

        /**
         * Null is rejected before construction; each call allocates a new
         * ZalvaRaReasonSubcomponentImpl.
         */
        public ZalvaRaReasonSubcomponent createSubcomponent(ZalvaRaReasonFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ZalvaRaReasonSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the third-party contract detail fragment's injector.
     */
    public static final class ContractThirdPartyDetailSubcomponentFactory implements ContractThirdPartyDetailSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ContractThirdPartyDetailSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to ContractThirdPartyDetailFragment; any other type throws ClassCastException.
            return createSubcomponent((ContractThirdPartyDetailFragment) instance);
        }

        public ContractThirdPartyDetailSubcomponent createSubcomponent(ContractThirdPartyDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContractThirdPartyDetailSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for TariffSectionFragment injectors.
     */
    public static final class TariffSectionSubcomponentFactory implements TariffSectionSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public TariffSectionSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Narrowing cast; a null argument passes it and is caught by the check in
            // createSubcomponent.
            return createSubcomponent((TariffSectionFragment) instance);
        }

        public TariffSectionSubcomponent createSubcomponent(TariffSectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TariffSectionSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the SIM contract fragment; as with the SIM order factory, the subcomponent name
     * uses Sim and the fragment class SIM.
     */
    public static final class ContractSimSubcomponentFactory implements ContractSimSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ContractSimSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to ContractSIMFragment before creating the subcomponent.
            return createSubcomponent((ContractSIMFragment) instance);
        }

        public ContractSimSubcomponent createSubcomponent(ContractSIMFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContractSimSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for ContractListFragment injectors.
     */
    public static final class ContractListSubcomponentFactory implements ContractListSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ContractListSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // The typed method does the null check, so this cast is the only type check.
            return createSubcomponent((ContractListFragment) instance);
        }

        public ContractListSubcomponent createSubcomponent(ContractListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContractListSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for EditContractFragment injectors.
     */
    public static final class EditContractSubcomponentFactory implements EditContractSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public EditContractSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Fails with ClassCastException when given any screen other than EditContractFragment.
            return createSubcomponent((EditContractFragment) instance);
        }

        public EditContractSubcomponent createSubcomponent(EditContractFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditContractSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for EmailVerificationFragment injectors.
     */
    public static final class EmailVerificationSubcomponentFactory implements EmailVerificationSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public EmailVerificationSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to EmailVerificationFragment; this factory does not accept the email
            // registration fragment.
            return createSubcomponent((EmailVerificationFragment) instance);
        }

        public EmailVerificationSubcomponent createSubcomponent(EmailVerificationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EmailVerificationSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the DSL contract fragment; the subcomponent spells Dsl while the fragment class
     * uses DSL.
     */
    public static final class ContractDslSubcomponentFactory implements ContractDslSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ContractDslSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to ContractDSLFragment.
            return createSubcomponent((ContractDSLFragment) instance);
        }

        public ContractDslSubcomponent createSubcomponent(ContractDSLFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContractDslSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for NetspeedCheckFragment injectors.
     */
    public static final class NetspeedCheckSubcomponentFactory implements NetspeedCheckSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public NetspeedCheckSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A wrong type is stopped by this cast; null is stopped one call later.
            return createSubcomponent((NetspeedCheckFragment) instance);
        }

        public NetspeedCheckSubcomponent createSubcomponent(NetspeedCheckFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NetspeedCheckSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the cancellation overview fragment's injector.
     */
    public static final class CancellationOverviewSubcomponentFactory implements CancellationOverviewSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public CancellationOverviewSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to CancellationOverviewFragment before delegating.
            return createSubcomponent((CancellationOverviewFragment) instance);
        }

        public CancellationOverviewSubcomponent createSubcomponent(CancellationOverviewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CancellationOverviewSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for CancellationReasonFragment injectors.
     */
    public static final class CancellationReasonSubcomponentFactory implements CancellationReasonSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public CancellationReasonSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Narrows to CancellationReasonFragment; other types throw ClassCastException.
            return createSubcomponent((CancellationReasonFragment) instance);
        }

        public CancellationReasonSubcomponent createSubcomponent(CancellationReasonFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CancellationReasonSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for CurrentTariffDetailsFragment injectors; the summary fragment has a separate
     * factory below.
     */
    public static final class CurrentTariffDetailsSubcomponentFactory implements CurrentTariffDetailsSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public CurrentTariffDetailsSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Only CurrentTariffDetailsFragment passes; a CurrentTariffSummaryFragment here would
            // fail the cast.
            return createSubcomponent((CurrentTariffDetailsFragment) instance);
        }

        public CurrentTariffDetailsSubcomponent createSubcomponent(CurrentTariffDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CurrentTariffDetailsSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for CurrentTariffSummaryFragment injectors.
     */
    public static final class CurrentTariffSummarySubcomponentFactory implements CurrentTariffSummarySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public CurrentTariffSummarySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to CurrentTariffSummaryFragment.
            return createSubcomponent((CurrentTariffSummaryFragment) instance);
        }

        public CurrentTariffSummarySubcomponent createSubcomponent(CurrentTariffSummaryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CurrentTariffSummarySubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the single bill notification fragment; the plural BillNotificationsFragment has
     * its own factory.
     */
    public static final class BillNotificationSubcomponentFactory implements BillNotificationSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public BillNotificationSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to BillNotificationFragment from the form package, not the billing package's
            // BillNotificationsFragment.
            return createSubcomponent((BillNotificationFragment) instance);
        }

        public BillNotificationSubcomponent createSubcomponent(BillNotificationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BillNotificationSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for BillTypeEditFragment injectors.
     */
    public static final class BillTypeEditSubcomponentFactory implements BillTypeEditSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public BillTypeEditSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Narrowing cast to BillTypeEditFragment.
            return createSubcomponent((BillTypeEditFragment) instance);
        }

        public BillTypeEditSubcomponent createSubcomponent(BillTypeEditFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BillTypeEditSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the plural BillNotificationsFragment injector.
     */
    public static final class BillNotificationsSubcomponentFactory implements BillNotificationsSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public BillNotificationsSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to BillNotificationsFragment; the singular BillNotificationFragment would fail
            // here.
            return createSubcomponent((BillNotificationsFragment) instance);
        }

        public BillNotificationsSubcomponent createSubcomponent(BillNotificationsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BillNotificationsSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for ComsWebViewFragment injectors.
     */
    public static final class ComsWebViewSubcomponentFactory implements ComsWebViewSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ComsWebViewSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to ComsWebViewFragment; WebBridgeFragment is handled by the next factory.
            return createSubcomponent((ComsWebViewFragment) instance);
        }

        public ComsWebViewSubcomponent createSubcomponent(ComsWebViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComsWebViewSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for WebBridgeFragment injectors.
     */
    public static final class WebBridgeSubcomponentFactory implements WebBridgeSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public WebBridgeSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Only WebBridgeFragment is accepted by this cast.
            return createSubcomponent((WebBridgeFragment) instance);
        }

        public WebBridgeSubcomponent createSubcomponent(WebBridgeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WebBridgeSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for TeaserTerminationFragment injectors.
     */
    public static final class TeaserTerminationSubcomponentFactory implements TeaserTerminationSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public TeaserTerminationSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to TeaserTerminationFragment before null checking and construction.
            return createSubcomponent((TeaserTerminationFragment) instance);
        }

        public TeaserTerminationSubcomponent createSubcomponent(TeaserTerminationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TeaserTerminationSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the reserve cancellation finish fragment's injector; the description and
     * confirmation fragments each have their own factory below.
     */
    public static final class ReserveCancellationFinishSubcomponentFactory implements ReserveCancellationFinishSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ReserveCancellationFinishSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Only ReserveCancellationFinishFragment passes; the other two reserve cancellation
            // fragments would fail this cast.
            return createSubcomponent((ReserveCancellationFinishFragment) instance);
        }

        public ReserveCancellationFinishSubcomponent createSubcomponent(ReserveCancellationFinishFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReserveCancellationFinishSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for ReserveCancellationDescriptionFragment injectors.
     */
    public static final class ReserveCancellationDescriptionSubcomponentFactory implements ReserveCancellationDescriptionSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ReserveCancellationDescriptionSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to ReserveCancellationDescriptionFragment.
            return createSubcomponent((ReserveCancellationDescriptionFragment) instance);
        }

        public ReserveCancellationDescriptionSubcomponent createSubcomponent(ReserveCancellationDescriptionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReserveCancellationDescriptionSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the reserve cancellation confirmation fragment's injector.
     */
    public static final class ReserveCancellationConfirmationSubcomponentFactory implements ReserveCancellationConfirmationSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ReserveCancellationConfirmationSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casts to ReserveCancellationConfirmationFragment; a null argument passes the cast
            // and is rejected in createSubcomponent.
            return createSubcomponent((ReserveCancellationConfirmationFragment) instance);
        }

        /**
         * As in every factory in this class, the null check comes before construction and a fresh
         * impl is returned for each call, bound to the one shared app component.
         */
        public ReserveCancellationConfirmationSubcomponent createSubcomponent(ReserveCancellationConfirmationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReserveCancellationConfirmationSubcomponentImpl(appComponent, fragment);
        }
    }
}
