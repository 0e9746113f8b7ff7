/*
 * Connects the app's shared component graph to individual activities and fragments. Two factories
 * take an instance typed as Object, cast it to the expected activity, null-check it and wrap it in
 * a new per-activity injector together with the shared AppComponentImpl. Each fragment injector
 * holds that component; its inject(Object) casts the instance and hands it to injectInstance,
 * which either sets nothing or delegates to injectMembers. injectMembers pulls each dependency
 * from the component at the moment of injection, mostly through a provider's get(), and writes it
 * into the fragment through that fragment's static members-injector helper.
 */
package app.di;

import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.ContractDSLFragment;
import quadalia.myo2.contract.ContractSIMFragment;
import quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment;
import quadalia.myo2.contract.tariff.TariffOfferFragment;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.help.archive.ArchiveActivity;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.netspeed.NetspeedCheckFragment;
import quadalia.myo2.product.tariffpacks.TPPacksFragment;
import quadalia.myo2.mibevo.MobileUsageNationalFragment;

import com.google.gson.Gson;

import app.injection.AndroidInjector;
import di.factory.Preconditions;

/*
 * Dependency-injection wiring: subcomponent factories and members injectors
 * for the app's activities and fragments.
 */
public abstract class ActivityInjectors {

    /**
     * Turns an InvoiceAnomalyActivity handed over as Object into its injector, passing the same
     * component reference to every injector it creates.
     */
    public static final class InvoiceAnomalyFactory implements subcomponents.InvoiceAnomalyActivitySubcomponent.Factory {
        /**
         * Final, so a factory stays tied to the component it was constructed with for its whole
         * life.
         */
        public final AppComponentImpl component;

        public InvoiceAnomalyFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The caller only has an Object, so the cast below is the type check: any other activity
         * type throws ClassCastException here, before the null check runs.
         */
        @Override
        public AndroidInjector create(Object instance) {
            // A null instance casts without error in Java, so null is not rejected here but passed
            // on to createSubcomponent.
            return createSubcomponent((InvoiceAnomalyActivity) instance);
        }

        public subcomponents.InvoiceAnomalyActivitySubcomponent createSubcomponent(InvoiceAnomalyActivity activity) {
            // Runs before construction, so the null check applies to every injector this factory
            // returns, whether reached through create or called directly with a typed activity.
            Preconditions.checkNotNull(activity);
            // Each call builds a new injector and nothing is cached, so two calls for the same
            // activity yield two distinct injectors sharing one component.
            return new InvoiceAnomalyInjector(component, activity);
        }
    }

    /**
     * Builds injectors for EObdaVikSIMActivity, following the same cast-then-check order as the
     * other factories.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements subcomponents.EObdaVikSIMActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Example: an InvoiceAnomalyActivity passed here fails at this cast with
            // ClassCastException, because each factory is bound to one activity type.
            return createSubcomponent((EObdaVikSIMActivity) instance);
        }

        public subcomponents.EObdaVikSIMActivitySubcomponent createSubcomponent(EObdaVikSIMActivity activity) {
            Preconditions.checkNotNull(activity);
            // One new injector per call, bound to the shared component and the already
            // null-checked activity.
            return new EObdaVikSIMActivityInjector(component, activity);
        }
    }

    /**
     * Fills a ResourceFragment with two dependencies, the CMS resource helper and the subscription
     * manager, both fetched through component providers.
     */
    public static final class ResourceFragmentInjector implements subcomponents.ResourceFragmentSubcomponent {
        public final ResourceFragmentInjector self = this;
        public final AppComponentImpl component;

        /**
         * Only the component is kept; the fragment that actually gets filled is the one later
         * passed to inject, which need not be this constructor argument.
         */
        public ResourceFragmentInjector(AppComponentImpl component, resources.ResourceFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            // Any other fragment type throws ClassCastException at this cast; a matching instance
            // goes to injectInstance unchanged.
            injectInstance((resources.ResourceFragment) instance);
        }

        public void injectInstance(resources.ResourceFragment fragment) {
            // The fragment returned by injectMembers is discarded here, because the object was
            // modified in place.
            injectMembers(fragment);
        }

        /**
         * Returns the same fragment it received once both setters have run, so a caller can chain
         * on the result.
         */
        public final resources.ResourceFragment injectMembers(resources.ResourceFragment fragment) {
            // The helper is fetched from the provider at injection time, not when the injector was
            // built, so each inject call gets whatever the provider returns at that moment; the
            // cast narrows the provider's result and throws if the binding holds another type.
            resources.ResourceFragment_MembersInjector.injectCmsResourceHelper(fragment, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            // Runs after the CMS helper is set; if fetching or casting the subscription manager
            // throws, the fragment keeps the helper but gets no subscription manager.
            resources.ResourceFragment_MembersInjector.injectSubscriptionManager(fragment, (quadalia.myo2.app_navigation.SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            return fragment;
        }
    }

    /**
     * Casts the fragment on inject and then sets no members on it, since injectInstance has an
     * empty body.
     */
    public static final class PaymentOverviewFragmentInjector implements subcomponents.PaymentOverviewFragmentSubcomponent {
        public final PaymentOverviewFragmentInjector self = this;
        public final AppComponentImpl component;

        public PaymentOverviewFragmentInjector(AppComponentImpl component, payment.PaymentOverviewFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            // The cast still runs even though nothing is injected afterwards, so passing a
            // fragment of another type throws ClassCastException.
            injectInstance((payment.PaymentOverviewFragment) instance);
        }

        public void injectInstance(payment.PaymentOverviewFragment fragment) {}
    }

    /**
     * Same shape as PaymentOverviewFragmentInjector: the only work done on inject is the cast to
     * PaymentMethodFragment.
     */
    public static final class PaymentMethodFragmentInjector implements subcomponents.PaymentMethodFragmentSubcomponent {
        public final PaymentMethodFragmentInjector self = this;
        public final AppComponentImpl component;

        public PaymentMethodFragmentInjector(AppComponentImpl component, payment.PaymentMethodFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((payment.PaymentMethodFragment) instance);
        }

        public void injectInstance(payment.PaymentMethodFragment fragment) {}
    }

    /**
     * Same shape as the other payment injectors: inject casts to PaymentDetailsFragment and sets
     * nothing.
     */
    public static final class PaymentDetailsFragmentInjector implements subcomponents.PaymentDetailsFragmentSubcomponent {
        public final PaymentDetailsFragmentInjector self = this;
        public final AppComponentImpl component;

        public PaymentDetailsFragmentInjector(AppComponentImpl component, payment.PaymentDetailsFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((payment.PaymentDetailsFragment) instance);
        }

        public void injectInstance(payment.PaymentDetailsFragment fragment) {}
    }

    /**
     * Casts to TariffOfferFragment on inject; injectInstance sets no fields.
     */
    public static final class TariffOfferFragmentInjector implements subcomponents.TariffOfferFragmentSubcomponent {
        public final TariffOfferFragmentInjector self = this;
        public final AppComponentImpl component;

        public TariffOfferFragmentInjector(AppComponentImpl component, TariffOfferFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((TariffOfferFragment) instance);
        }

        public void injectInstance(TariffOfferFragment fragment) {}
    }

    /**
     * Fills a single field, the CMS resource helper, from the same provider
     * ResourceFragmentInjector uses.
     */
    public static final class CmsPageFragmentInjector implements subcomponents.CmsPageFragmentSubcomponent {
        public final CmsPageFragmentInjector self = this;
        public final AppComponentImpl component;

        public CmsPageFragmentInjector(AppComponentImpl component, cmscontent.CmsPageFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((cmscontent.CmsPageFragment) instance);
        }

        public void injectInstance(cmscontent.CmsPageFragment fragment) {
            injectMembers(fragment);
        }

        public final cmscontent.CmsPageFragment injectMembers(cmscontent.CmsPageFragment fragment) {
            // Fetched per call; a second inject on the same fragment sets the field again with a
            // fresh get() result.
            cmscontent.CmsPageFragment_MembersInjector.injectCmsResourceHelper(fragment, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            return fragment;
        }
    }

    /**
     * Same single-field injection as CmsPageFragmentInjector, but through the dialog fragment's
     * own members-injector helper, so the cast to CmsDialogFragment decides which helper applies.
     */
    public static final class CmsDialogFragmentInjector implements subcomponents.CmsDialogFragmentSubcomponent {
        public final CmsDialogFragmentInjector self = this;
        public final AppComponentImpl component;

        public CmsDialogFragmentInjector(AppComponentImpl component, cmscontent.CmsDialogFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((cmscontent.CmsDialogFragment) instance);
        }

        public void injectInstance(cmscontent.CmsDialogFragment fragment) {
            injectMembers(fragment);
        }

        public final cmscontent.CmsDialogFragment injectMembers(cmscontent.CmsDialogFragment fragment) {
            cmscontent.CmsDialogFragment_MembersInjector.injectCmsResourceHelper(fragment, (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(component).get());
            return fragment;
        }
    }

    /**
     * Casts to MobileUsageNationalFragment on inject and sets no members.
     */
    public static final class MobileUsageNationalFragmentInjector implements subcomponents.MobileUsageNationalFragmentSubcomponent {
        public final MobileUsageNationalFragmentInjector self = this;
        public final AppComponentImpl component;

        public MobileUsageNationalFragmentInjector(AppComponentImpl component, MobileUsageNationalFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((MobileUsageNationalFragment) instance);
        }

        public void injectInstance(MobileUsageNationalFragment fragment) {}
    }

    /**
     * Gives the banner fragment one dependency, the app configuration.
     */
    public static final class BannerMo2FragmentInjector implements subcomponents.BannerMo2FragmentSubcomponent {
        public final BannerMo2FragmentInjector self = this;
        public final AppComponentImpl component;

        public BannerMo2FragmentInjector(AppComponentImpl component, BannerMo2Fragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((BannerMo2Fragment) instance);
        }

        public void injectInstance(BannerMo2Fragment fragment) {
            injectMembers(fragment);
        }

        public final BannerMo2Fragment injectMembers(BannerMo2Fragment fragment) {
            // The helper's setter is named injectService, but what it receives is the AppConfig
            // from appConfigProvider; the cast fixes that type, and a binding of another type
            // throws here.
            banner.BannerMo2FragmentMembersInjector.injectService(fragment, (quadalia.myo2.arch.services.AppConfig) AppComponentImpl.appConfigProvider(component).get());
            return fragment;
        }
    }

    /**
     * The class name differs from the subcomponent it implements,
     * ZalvaRaReasonFragmentSubcomponent; the cast target in inject is ZalvaRaReasonFragment.
     */
    public static final class ZalvaRaFragmentInjector implements subcomponents.ZalvaRaReasonFragmentSubcomponent {
        public final ZalvaRaFragmentInjector self = this;
        public final AppComponentImpl component;

        public ZalvaRaFragmentInjector(AppComponentImpl component, quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment) instance);
        }

        public void injectInstance(quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment fragment) {
            injectMembers(fragment);
        }

        public final quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment injectMembers(quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment fragment) {
            // The tracker comes from an instance method on the component rather than a provider,
            // so no cast is needed and its type is whatever getAnalyticsTracker declares.
            quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector.injectTracker(fragment, component.getAnalyticsTracker());
            return fragment;
        }
    }

    /**
     * Gives the third-party fragment an external-browser handler and a dialog service, each
     * obtained in a different way from the component.
     */
    public static final class ThirdPartyInjector implements subcomponents.ThirdPartyFragmentSubcomponent {
        public final ThirdPartyInjector self = this;
        public final AppComponentImpl component;

        public ThirdPartyInjector(AppComponentImpl component, quadalia.myo2.contract.thirdParty.ThirdPartyFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((quadalia.myo2.contract.thirdParty.ThirdPartyFragment) instance);
        }

        public void injectInstance(quadalia.myo2.contract.thirdParty.ThirdPartyFragment fragment) {
            injectMembers(fragment);
        }

        public final quadalia.myo2.contract.thirdParty.ThirdPartyFragment injectMembers(quadalia.myo2.contract.thirdParty.ThirdPartyFragment fragment) {
            // Obtained from a static method on AppComponentImpl that takes the component, with no
            // provider and no cast; it is called again on every injection.
            quadalia.myo2.contract.thirdParty.ThirdPartyFragment_MembersInjector.injectExternalBrowser(fragment, AppComponentImpl.provideToExternalBrowser(component));
            // Unlike the line above, this value goes through a provider and is cast to
            // DialogService, so it is set only if the external browser was set first without
            // throwing.
            quadalia.myo2.contract.thirdParty.ThirdPartyFragment_MembersInjector.injectDialogService(fragment, (dialogs.DialogService) AppComponentImpl.dialogServiceProvider(component).get());
            return fragment;
        }
    }

    public static final class OffersFragmentInjector implements subcomponents.OffersFragmentSubcomponent {
        public final OffersFragmentInjector self = this;
        public final AppComponentImpl component;

        public OffersFragmentInjector(AppComponentImpl component, offers.OffersFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((offers.OffersFragment) instance);
        }

        public void injectInstance(offers.OffersFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Sets the offer repository only; the cast to OfferRepository checks the provider's result
         * at injection time.
         */
        public final offers.OffersFragment injectMembers(offers.OffersFragment fragment) {
            offers.OffersFragment_MembersInjector.injectOfferRepository(fragment, (offers.OfferRepository) AppComponentImpl.offerRepositoryProvider(component).get());
            return fragment;
        }
    }

    /**
     * Sets six dependencies on the SIM contract fragment, the most of any injector here.
     */
    public static final class ContractSimInjector implements subcomponents.ContractSIMFragmentSubcomponent {
        public final ContractSimInjector self = this;
        public final AppComponentImpl component;

        public ContractSimInjector(AppComponentImpl component, ContractSIMFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((ContractSIMFragment) instance);
        }

        public void injectInstance(ContractSIMFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Setters run in a fixed order: subscription manager, navigator, SIM card helper, contract
         * repository, SIM card repository, app utils. Each value is fetched just before it is set,
         * so a failure midway leaves earlier fields set and later ones untouched.
         */
        public final ContractSIMFragment injectMembers(ContractSIMFragment fragment) {
            app.contract.di.ContractSIMFragment_MembersInjector.injectSubscriptionManager(fragment, (quadalia.myo2.app_navigation.SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            app.contract.di.ContractSIMFragment_MembersInjector.injectNavigator(fragment, (quadalia.myo2.app_navigation.AppNavigator) AppComponentImpl.appNavigatorProvider(component).get());
            // simCardHelper() is an instance method on the component, unlike the static provider
            // accessors around it, so this value needs no cast.
            app.contract.di.ContractSIMFragment_MembersInjector.injectSimCardHelper(fragment, component.simCardHelper());
            app.contract.di.ContractSIMFragment_MembersInjector.injectContractRepository(fragment, (quadalia.myo2.arch.repository.ContractRepository) AppComponentImpl.contractRepositoryProvider(component).get());
            app.contract.di.ContractSIMFragment_MembersInjector.injectSimCardRepository(fragment, (quadalia.myo2.arch.repository.SimCardRepository) AppComponentImpl.simCardRepositoryProvider(component).get());
            app.contract.di.ContractSIMFragment_MembersInjector.injectAppUtils(fragment, (quadalia.myo2.utils.AppUtils) AppComponentImpl.appUtilsProvider(component).get());
            return fragment;
        }
    }

    /**
     * Injects only the subscription manager into the contract list fragment, from the same
     * provider the SIM and resource injectors use.
     */
    public static final class EditContractListInjector implements subcomponents.EditContractListFragmentSubcomponent {
        public final EditContractListInjector self = this;
        public final AppComponentImpl component;

        public EditContractListInjector(AppComponentImpl component, quadalia.myo2.contract.editContract.list.EditContractListFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((quadalia.myo2.contract.editContract.list.EditContractListFragment) instance);
        }

        public void injectInstance(quadalia.myo2.contract.editContract.list.EditContractListFragment fragment) {
            injectMembers(fragment);
        }

        public final quadalia.myo2.contract.editContract.list.EditContractListFragment injectMembers(quadalia.myo2.contract.editContract.list.EditContractListFragment fragment) {
            // Fetched on each call, so the fragment receives whatever the shared provider returns
            // at that moment rather than a value captured at construction.
            quadalia.myo2.contract.editContract.list.EditContractListFragment_MembersInjector.injectSubscriptionManager(fragment, (quadalia.myo2.app_navigation.SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            return fragment;
        }
    }

    /**
     * Same single-field injection as EditContractListInjector, applied to the edit fragment
     * through its own members-injector helper.
     */
    public static final class EditContractInjector implements subcomponents.EditContractFragmentSubcomponent {
        public final EditContractInjector self = this;
        public final AppComponentImpl component;

        public EditContractInjector(AppComponentImpl component, quadalia.myo2.contract.editContract.edit.EditContractFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((quadalia.myo2.contract.editContract.edit.EditContractFragment) instance);
        }

        public void injectInstance(quadalia.myo2.contract.editContract.edit.EditContractFragment fragment) {
            injectMembers(fragment);
        }

        public final quadalia.myo2.contract.editContract.edit.EditContractFragment injectMembers(quadalia.myo2.contract.editContract.edit.EditContractFragment fragment) {
            quadalia.myo2.contract.editContract.edit.EditContractFragment_MembersInjector.injectSubscriptionManager(fragment, (quadalia.myo2.app_navigation.SubscriptionManager) AppComponentImpl.subscriptionManagerProvider(component).get());
            return fragment;
        }
    }

    /**
     * Gives the promotion fragment the app configuration from the same provider that
     * BannerMo2FragmentInjector uses.
     */
    public static final class PromotionFragmentInjector implements subcomponents.PromotionFragmentSubcomponent {
        public final PromotionFragmentInjector self = this;
        public final AppComponentImpl component;

        public PromotionFragmentInjector(AppComponentImpl component, promotions.PromotionFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((promotions.PromotionFragment) instance);
        }

        public void injectInstance(promotions.PromotionFragment fragment) {
            injectMembers(fragment);
        }

        public final promotions.PromotionFragment injectMembers(promotions.PromotionFragment fragment) {
            promotions.PromotionFragment_MembersInjector.injectAppConfig(fragment, (quadalia.myo2.arch.services.AppConfig) AppComponentImpl.appConfigProvider(component).get());
            return fragment;
        }
    }

    /**
     * Sets the DSL data source, obtained from a static accessor rather than a provider.
     */
    public static final class ContractDslInjector implements subcomponents.ContractDSLFragmentSubcomponent {
        public final ContractDslInjector self = this;
        public final AppComponentImpl component;

        public ContractDslInjector(AppComponentImpl component, ContractDSLFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((ContractDSLFragment) instance);
        }

        public void injectInstance(ContractDSLFragment fragment) {
            injectMembers(fragment);
        }

        public final ContractDSLFragment injectMembers(ContractDSLFragment fragment) {
            // dslDataSource is called on each injection; whether it returns a shared or a new data
            // source is decided inside AppComponentImpl, and no cast is applied.
            app.contract.di.ContractDSLFragment_MembersInjector.injectDslDataSource(fragment, AppComponentImpl.dslDataSource(component));
            return fragment;
        }
    }

    /**
     * Gives the speed-check fragment a connection service and the repositories, both taken
     * straight from component methods.
     */
    public static final class NetspeedCheckInjector implements subcomponents.NetspeedCheckFragmentSubcomponent {
        public final NetspeedCheckInjector self = this;
        public final AppComponentImpl component;

        public NetspeedCheckInjector(AppComponentImpl component, NetspeedCheckFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((NetspeedCheckFragment) instance);
        }

        public void injectInstance(NetspeedCheckFragment fragment) {
            injectMembers(fragment);
        }

        public final NetspeedCheckFragment injectMembers(NetspeedCheckFragment fragment) {
            // Static accessor taking the component, like provideToExternalBrowser; called once per
            // injection with no cast.
            speedtest.NetspeedCheckFragment_MembersInjector.injectConnectionService(fragment, AppComponentImpl.provideConnectionService(component));
            // Set after the connection service, from an instance getter; if that getter throws,
            // the fragment keeps the connection service set above.
            speedtest.NetspeedCheckFragment_MembersInjector.injectRepositories(fragment, component.getRepositories());
            return fragment;
        }
    }
}
