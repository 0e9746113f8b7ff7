/*
 * Supplies the per-screen injection objects that the application component hands out for
 * activities and fragments. Each factory keeps the AppComponentImpl it was given. Its
 * create(Object) casts the argument to one target class, passes it to Preconditions.checkNotNull
 * and returns a new injector built with that component and that target. An injector's
 * inject(Object) casts again and goes through a typed method, which pushes values from the
 * component's providers into the target through the matching _MembersInjector setters. A caller
 * first asks a factory for an injector and then calls inject on the same target; the component
 * reference is the only state they share.
 */
package app.di;

import app.resources.BaseActivity;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikActivity;
import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;
import quadalia.myo2.app_navigation.AppNavigator;
import quadalia.myo2.arch.repository.ContentRepository;
import quadalia.myo2.arch.repository.DataRepository;
import quadalia.myo2.arch.services.NotificationService;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.billing.BillNotificationsFragment_MembersInjector;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.orderswap.OrderSIMTypSelectorActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.esim.profile.ESimProfileActivity;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.help.archive.ArchiveActivity;
import quadalia.myo2.help.zalvara.ZalvaRaActivity;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonFragment_MembersInjector;
import quadalia.myo2.help.feedback.FeedbackActivity;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.help.legalaffairs.LegalAffairsActivity;
import quadalia.myo2.legal.PrivacyLoginActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.order.details.OrderDetailsActivity;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.webviews.ContractRenewWebActivity;
import core.AppServices;
import app.injection.AndroidInjector;
import di.factory.Preconditions;
import screen.NavigationScreen;
import screen.NavigationScreen_MembersInjector;
import app.di2.ActivityInjector;
import app.di2.ActivityInjectorSubcomponent;
import app.di2.AddDeviceActivitySubcomponent;
import app.di2.AdditionalObdaVikSubcomponent;
import app.di2.BillNotificationsFragmentSubcomponent;
import app.di2.BillingActivitySubcomponent;
import app.di2.ClipNoScreeningSubcomponent2;
import app.di2.ConsentSettingsEditorMembersInjector;
import app.di2.ConsentSettingsSubcomponent;
import subcomponents.ContactStrategyReasonFragmentSubcomponent;
import app.di2.ZalvaRaSubcomponent;
import app.di2.ContractRenewWebSubcomponent;
import app.di2.CustomerDataMainSubcomponent;
import app.di2.DynamicFaqSubcomponent;
import app.di2.EZalviLiaMembersInjector;
import subcomponents.ESimOrderSIMSubcomponent;
import subcomponents.ESimPinPukSubcomponent;
import subcomponents.ESimProfileSubcomponent;
import subcomponents.EarlySelfCareActivationSubcomponent;
import subcomponents.FeedbackSubcomponent;
import subcomponents.HelpContactSubcomponent;
import subcomponents.HotlineCallSubcomponent;
import subcomponents.HotlineLoadSubcomponent;
import subcomponents.InvoiceAnomalySubcomponent;
import subcomponents.LegalAffairsSubcomponent;
import subcomponents.LoginSubcomponent;
import subcomponents.MobileNumberPortingSubcomponent;
import subcomponents.NavigationScreenSubcomponent;
import app.di2.NullableFragmentSubcomponent;
import subcomponents.NumberPortabilitySubcomponent;
import app.di2.OrderDetailsSubcomponent;
import app.di2.OrderSimTypeSelectorSubcomponent;
import app.di2.PrefsSubcomponent;
import app.di2.PrivacyLoginMembersInjector;
import app.di2.SeparatedEZalviLiaMembersInjector;
import app.di2.SubscriptionSuspensionSubcomponent;
import java.util.Objects;

// Nested injector and factory classes that bind activities and fragments to their subcomponents.
public abstract class ActivityInjectors {

    /**
     * Fills the four fields of a NavigationScreen from the app component. The screen given to the
     * constructor is not stored, so the instance passed later to inject is the one that receives
     * the values.
     */
    public static final class NavigationScreenInjector implements NavigationScreenSubcomponent {
        public final NavigationScreenInjector self;
        /**
         * Set once from the constructor and read on every injection; all provider lookups below go
         * through it.
         */
        public final AppComponentImpl component;

        public NavigationScreenInjector(AppComponentImpl component, NavigationScreen screen) {
            this.self = this;
            this.component = component;
        }

        /**
         * Entry point used through the subcomponent type. A target that is not a NavigationScreen
         * throws ClassCastException here, before any field is set.
         */
        @Override
        public void inject(Object screen) {
            injectScreen((NavigationScreen) screen);
        }

        /**
         * Typed route taken after the cast; the screen returned by the next call is dropped.
         */
        public void injectScreen(NavigationScreen screen) {
            injectNavigationScreen(screen);
        }

        /**
         * Sets the navigator, data repository, content repository and app services in that order.
         * Each value comes from calling get() on the component's provider at the time of the call,
         * so injecting the same screen twice fetches all four again. Returns the same screen it
         * was given.
         */
        public final NavigationScreen injectNavigationScreen(NavigationScreen screen) {
            // Each get() result is cast to the type the setter expects. A value of another type
            // throws ClassCastException here, and the fields after it stay unset.
            NavigationScreen_MembersInjector.injectNavigator(screen, (AppNavigator) AppComponentImpl.navigatorProvider(component).get());
            NavigationScreen_MembersInjector.injectDataRepository(screen, (DataRepository) AppComponentImpl.dataRepositoryProvider(component).get());
            NavigationScreen_MembersInjector.injectContentRepository(screen, (ContentRepository) AppComponentImpl.contentRepositoryProvider(component).get());
            NavigationScreen_MembersInjector.injectAppServices(screen, (AppServices) AppComponentImpl.appServicesProvider(component).get());
            return screen;
        }
    }

    /**
     * Injector for ZalvaRaReasonFragment, bound under the
     * ContactStrategyReasonFragmentSubcomponent type. It sets a single member, the component's
     * dispatching injector.
     */
    public static final class ZalvaRaFragmentInjector implements ContactStrategyReasonFragmentSubcomponent {
        public final ZalvaRaFragmentInjector self;
        public final AppComponentImpl component;

        /**
         * Only the component is stored; the fragment must be passed again at inject time.
         */
        public ZalvaRaFragmentInjector(AppComponentImpl component, ZalvaRaReasonFragment fragment) {
            this.self = this;
            this.component = component;
        }

        /**
         * Casts and forwards. A null argument passes the cast and reaches the typed method as
         * null.
         */
        @Override
        public void inject(Object fragment) {
            injectFragment((ZalvaRaReasonFragment) fragment);
        }

        public void injectFragment(ZalvaRaReasonFragment fragment) {
            injectZalvaRaReasonFragment(fragment);
        }

        /**
         * Worked path: the factory's create(fragment) builds this injector, then inject(fragment)
         * casts, calls injectFragment and ends here with one setter call. The same fragment is
         * returned.
         */
        public final ZalvaRaReasonFragment injectZalvaRaReasonFragment(ZalvaRaReasonFragment fragment) {
            // dispatchingAndroidInjector() is called on the component at each injection rather
            // than being kept in a field of this injector.
            ZalvaRaReasonFragment_MembersInjector.injectAndroidInjector(fragment, component.dispatchingAndroidInjector());
            return fragment;
        }
    }

    /**
     * Same shape as the ZalvaRa injector, plus a notification service; the fragment handed to the
     * constructor is not kept.
     */
    public static final class BillNotificationsFragmentInjector implements BillNotificationsFragmentSubcomponent {
        public final BillNotificationsFragmentInjector self;
        public final AppComponentImpl component;

        public BillNotificationsFragmentInjector(AppComponentImpl component, BillNotificationsFragment fragment) {
            this.self = this;
            this.component = component;
        }

        @Override
        public void inject(Object fragment) {
            injectFragment((BillNotificationsFragment) fragment);
        }

        public void injectFragment(BillNotificationsFragment fragment) {
            injectBillNotificationsFragment(fragment);
        }

        /**
         * Two members are set, the dispatching injector first and the notification service second.
         * If the provider's get() or the cast fails, the fragment is left with only the first one
         * set.
         */
        public final BillNotificationsFragment injectBillNotificationsFragment(BillNotificationsFragment fragment) {
            BillNotificationsFragment_MembersInjector.injectAndroidInjector(fragment, component.dispatchingAndroidInjector());
            BillNotificationsFragment_MembersInjector.injectNotificationService(fragment, (NotificationService) AppComponentImpl.notificationServiceProvider(component).get());
            return fragment;
        }
    }

    /**
     * Builds a new ZalvaRaFragmentInjector on every create, and nothing is cached. Two
     * calls for the same fragment give two injectors that share one component.
     */
    public static final class ZalvaRaFragmentSubcomponentFactory implements ContactStrategyReasonFragmentSubcomponent.ZalvaRaReasonFragmentSubcomponentFactory {
        public final AppComponentImpl component;

        public ZalvaRaFragmentSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The cast fixes the accepted type: any other fragment throws ClassCastException, while
         * null passes the cast and reaches the check below.
         */
        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((ZalvaRaReasonFragment) arg);
        }

        public ContactStrategyReasonFragmentSubcomponent createSubcomponent(ZalvaRaReasonFragment fragment) {
            // If this check throws, no injector is constructed.
            Preconditions.checkNotNull(fragment);
            return new ZalvaRaFragmentInjector(component, fragment);
        }
    }

    /**
     * Returns an AddDeviceInjector for each AddDeviceActivity. The factory keeps no per-activity
     * state, so one factory can serve any number of activities.
     */
    public static final class AddDeviceActivitySubcomponentFactory implements AddDeviceActivitySubcomponent.AddDeviceActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public AddDeviceActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((AddDeviceActivity) arg);
        }

        /**
         * The declared return type is the subcomponent interface; create widens the same object to
         * AndroidInjector.
         */
        public AddDeviceActivitySubcomponent createSubcomponent(AddDeviceActivity addDeviceActivity) {
            Preconditions.checkNotNull(addDeviceActivity);
            return new AddDeviceInjector(component, addDeviceActivity);
        }
    }

    /**
     * Accepts any BaseActivity and returns a NoOpInjector for it.
     */
    public static final class NullableFragmentSubcomponentFactory implements NullableFragmentSubcomponent.NullableFragmentSubcomponentFactory {
        public final AppComponentImpl component;

        public NullableFragmentSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object from) {
            // Unlike the other factories, this one rejects null before the cast. Casting null to
            // BaseActivity succeeds, so without this line a null argument would get as far as
            // checkNotNull; with it, null throws NullPointerException here.
            Objects.requireNonNull(from);
            return createSubcomponent((BaseActivity) from);
        }

        /**
         * Any BaseActivity subclass is accepted, so this factory has no way to reject a wrong
         * activity type the way the single-class factories do through their casts.
         */
        public NullableFragmentSubcomponent createSubcomponent(BaseActivity from) {
            Preconditions.checkNotNull(from);
            return new NoOpInjector(component, from);
        }
    }

    /**
     * Builds SubscriptionSuspensionInjector instances; the factory and each injector share the
     * same component reference.
     */
    public static final class SubscriptionSuspensionSubcomponentFactory implements SubscriptionSuspensionSubcomponent.SubscriptionSuspensionSubcomponentFactory {
        public final AppComponentImpl component;

        public SubscriptionSuspensionSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((SubscriptionSuspensionActivity) arg);
        }

        /**
         * The activity is passed unchanged to the injector's constructor.
         */
        public SubscriptionSuspensionSubcomponent createSubcomponent(SubscriptionSuspensionActivity subscriptionSuspensionActivity) {
            Preconditions.checkNotNull(subscriptionSuspensionActivity);
            return new SubscriptionSuspensionInjector(component, subscriptionSuspensionActivity);
        }
    }

    /**
     * Factory for InvoiceAnomalyActivity. Apart from the target and injector types, it follows the
     * same create, check and construct steps as the other single-activity factories here.
     */
    public static final class InvoiceAnomalyFactory implements InvoiceAnomalySubcomponent.InvoiceAnomalySubcomponentFactory {
        public final AppComponentImpl component;

        public InvoiceAnomalyFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((InvoiceAnomalyActivity) arg);
        }

        public InvoiceAnomalySubcomponent createSubcomponent(InvoiceAnomalyActivity invoiceAnomalyActivity) {
            Preconditions.checkNotNull(invoiceAnomalyActivity);
            return new InvoiceAnomalyInjector(component, invoiceAnomalyActivity);
        }
    }

    /**
     * Each create call returns a fresh BillingInjector; nothing is reused between calls.
     */
    public static final class BillingActivitySubcomponentBuilder implements BillingActivitySubcomponent.BillingSubcomponentFactory {
        public final AppComponentImpl component;

        public BillingActivitySubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * An argument that is not a BillingActivity throws ClassCastException here.
         */
        @Override
        public AndroidInjector create(Object from) {
            return createSubcomponent((BillingActivity) from);
        }

        public BillingActivitySubcomponent createSubcomponent(BillingActivity billingActivity) {
            Preconditions.checkNotNull(billingActivity);
            return new BillingInjector(component, billingActivity);
        }
    }

    /**
     * Creates MobilePrideLinInjector instances for MobilePrideLinSelectProviderActivity, exposed
     * as MobileNumberPortingSubcomponent.
     */
    public static final class MobilePrideLinSubcomponentBuilder implements MobileNumberPortingSubcomponent.MobilePrideLinSubcomponentFactory {
        public final AppComponentImpl component;

        public MobilePrideLinSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((MobilePrideLinSelectProviderActivity) arg);
        }

        /**
         * Null is not checked in create before the cast, so it reaches this check.
         */
        public MobileNumberPortingSubcomponent createSubcomponent(MobilePrideLinSelectProviderActivity mobilePrideLinSelectProviderActivity) {
            Preconditions.checkNotNull(mobilePrideLinSelectProviderActivity);
            return new MobilePrideLinInjector(component, mobilePrideLinSelectProviderActivity);
        }
    }

    /**
     * Creates AlleRaInjector instances for AlleRaActivity, exposed as
     * NumberPortabilitySubcomponent. The interface name and the target name differ, so pair them
     * by the types in createSubcomponent.
     */
    public static final class AlleRaSubcomponentFactory implements NumberPortabilitySubcomponent.AlleRaSubcomponentFactory {
        public final AppComponentImpl component;

        public AlleRaSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((AlleRaActivity) arg);
        }

        public NumberPortabilitySubcomponent createSubcomponent(AlleRaActivity alleRaActivity) {
            Preconditions.checkNotNull(alleRaActivity);
            return new AlleRaInjector(component, alleRaActivity);
        }
    }


    /**
     * Maps DynamicFAQActivity to a new DynamicFAQActivityInjector on each call.
     */
    public static final class DynamicFaqSubcomponentFactory implements DynamicFaqSubcomponent.DynamicFaqSubcomponentFactory {
        public final AppComponentImpl component;

        public DynamicFaqSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((DynamicFAQActivity) arg);
        }

        public DynamicFaqSubcomponent createSubcomponent(DynamicFAQActivity dynamicFAQActivity) {
            Preconditions.checkNotNull(dynamicFAQActivity);
            return new DynamicFAQActivityInjector(component, dynamicFAQActivity);
        }
    }

    /**
     * Each create returns a separate EObdaVikSIMActivityInjector. All of them share the component
     * given to this factory.
     */
    public static final class EObdaVikSIMActivitySubcomponentFactory implements ESimOrderSIMSubcomponent.EObdaVikSIMSubcomponentFactory {
        public final AppComponentImpl component;

        public EObdaVikSIMActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * The component used is always the one fixed at construction, never one taken from the
         * activity.
         */
        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((EObdaVikSIMActivity) arg);
        }

        public ESimOrderSIMSubcomponent createSubcomponent(EObdaVikSIMActivity eObdaVikSIMActivity) {
            Preconditions.checkNotNull(eObdaVikSIMActivity);
            return new EObdaVikSIMActivityInjector(component, eObdaVikSIMActivity);
        }
    }

    /**
     * Factory for OrderSIMTypSelectorActivity; it returns an OrderSIMTypSelectorActivityInjector
     * under the OrderSimTypeSelectorSubcomponent type.
     */
    public static final class OrderSimTypeSelectorSubcomponentFactory implements OrderSimTypeSelectorSubcomponent.OrderSimTypeSelectorSubcomponentFactory {
        public final AppComponentImpl component;

        public OrderSimTypeSelectorSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((OrderSIMTypSelectorActivity) arg);
        }

        public OrderSimTypeSelectorSubcomponent createSubcomponent(OrderSIMTypSelectorActivity orderSIMTypSelectorActivity) {
            Preconditions.checkNotNull(orderSIMTypSelectorActivity);
            return new OrderSIMTypSelectorActivityInjector(component, orderSIMTypSelectorActivity);
        }
    }

    /**
     * Binds ESimSyleRoActivity to ESimSyleRoInjector, exposed through ESimPinPukSubcomponent.
     */
    public static final class ESimSyleRoActivitySubcomponentFactory implements ESimPinPukSubcomponent.ESimSyleRoSubcomponentFactory {
        public final AppComponentImpl component;

        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((ESimSyleRoActivity) arg);
        }

        public ESimPinPukSubcomponent createSubcomponent(ESimSyleRoActivity eSimSyleRoActivity) {
            Preconditions.checkNotNull(eSimSyleRoActivity);
            return new ESimSyleRoInjector(component, eSimSyleRoActivity);
        }
    }

    /**
     * Here the result type is PrivacyLoginMembersInjector rather than a Subcomponent interface,
     * but create still returns it as an AndroidInjector.
     */
    public static final class PrivacyLoginSubcomponentFactory implements PrivacyLoginMembersInjector.PrivacyLoginSubcomponentFactory {
        public final AppComponentImpl component;

        public PrivacyLoginSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((PrivacyLoginActivity) arg);
        }

        public PrivacyLoginMembersInjector createSubcomponent(PrivacyLoginActivity privacyLoginActivity) {
            Preconditions.checkNotNull(privacyLoginActivity);
            return new PrivacyLoginInjector(component, privacyLoginActivity);
        }
    }




    /**
     * Builds a ClipNoScreeningTimeSelectionInjector for each ClipNoScreeningTimeSelection target,
     * typed as ClipNoScreeningSubcomponent2.
     */
    public static final class ClipNoScreeningInjectorFactory implements ClipNoScreeningSubcomponent2.ClipNoScreeningSubcomponentFactory {
        public final AppComponentImpl component;

        public ClipNoScreeningInjectorFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((ClipNoScreeningTimeSelection) arg);
        }

        public ClipNoScreeningSubcomponent2 createSubcomponent(ClipNoScreeningTimeSelection clipNoScreeningTimeSelection) {
            Preconditions.checkNotNull(clipNoScreeningTimeSelection);
            return new ClipNoScreeningTimeSelectionInjector(component, clipNoScreeningTimeSelection);
        }
    }

    /**
     * Factory for OrderActivity whose result is typed as ActivityInjector; create returns an
     * OrderActivityInjector.
     */
    public static final class OrderSubcomponentFactory2 implements ActivityInjector.OrderSubcomponentFactory {
        public final AppComponentImpl component;

        public OrderSubcomponentFactory2(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object from) {
            return createSubcomponent((OrderActivity) from);
        }

        public ActivityInjector createSubcomponent(OrderActivity orderActivity) {
            Preconditions.checkNotNull(orderActivity);
            return new OrderActivityInjector(component, orderActivity);
        }
    }

    /**
     * Injector that accepts a target but sets nothing. It lets a BaseActivity go through the same
     * create-then-inject path as the others without any field being filled.
     */
    public static final class NoOpInjector implements NullableFragmentSubcomponent {
        public final NoOpInjector self;
        public final AppComponentImpl component;

        /**
         * The activity parameter is not stored; only the component is kept.
         */
        public NoOpInjector(AppComponentImpl component, BaseActivity fragment) {
            this.self = this;
            this.component = component;
        }

        /**
         * A null argument throws NullPointerException. Any other object, even one that is not a
         * BaseActivity, returns normally because no cast happens here.
         */
        @Override
        public void inject(Object fragment) {
            Objects.requireNonNull(fragment);
            // The typed method receives null instead of the argument. Its body is empty, so
            // nothing is set on any object.
            injectFragment(null);
        }

        // Nothing is injected into this type.
        public void injectFragment(BaseActivity fragment) {
        }
    }
}
