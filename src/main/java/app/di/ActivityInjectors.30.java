/*
 * Wires dependency injection for the app: a root builder turns an Application into an
 * AppComponentImpl, and a set of per-screen builders each turn one activity or fragment into its
 * own injector. setApplication must be called before build(), which pairs the application with
 * fresh AppModule and NetworkModule instances. Each screen builder is constructed with that root
 * component and hands it, along with the seed screen, to the injector it creates. Each screen
 * builder has a generic create(Object) that narrows the seed by cast, and a typed method that
 * rejects null before constructing the injector.
 */
package app.di;

import android.app.Application;
import app.di2.ActivityInjectorFactory;
import app.di2.AddDeviceActivitySubcomponent;
import app.di2.AppModule;
import app.di2.BenefitsWebBridgeSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import app.di2.BookingActivitySubcomponent;
import app.di2.ClipNoScreeningSubcomponent;
import app.di2.ComsWebBridgeSubcomponent;
import app.di2.ContractSimFragmentSubcomponent;
import app.di2.ContractTerminationActivitySubcomponent;
import app.di2.ESimProfileSubcomponent;
import app.di2.EcPrepaidPostboxSubcomponentAlias;
import app.di2.EditContractsSubcomponent;
import app.di2.EmailVerificationSubcomponent;
import app.di2.EntryScreenSubcomponent;
import app.di2.EvnPolicySubcomponent;
import app.di2.FeatureScreenSubcomponent;
import app.di2.HighBillWebViewStatusSubcomponent;
import app.di2.MinSmsDetailSubcomponent;
import app.di2.MobilePrideLinSubcomponent;
import app.di2.NetSubcomponent;
import app.di2.NetworkModule;
import app.di2.NewBrowserSubcomponent;
import app.di2.PackDetailsSubcomponent;
import app.di2.PackOfferSubcomponent;
import app.di2.PasswordResetFragmentSubcomponent;
import app.di2.PaymentSubcomponent;
import app.di2.PkkSubcomponent;
import app.di2.PrePaidOrderReplacementSimSubcomponent;
import app.di2.PrePaidZalviLiaSubcomponent;
import app.di2.PrepaidSimManagementSubcomponent;
import app.di2.PriorityWebBridgeSubcomponent;
import app.di2.SecondFactorSubcomponent;
import app.di2.ShopFinderSubcomponent;
import app.di2.LanlaNexSubcomponent;
import app.di2.TariffChangeSubcomponent;
import app.di2.TopUpSubcomponent;
import app.di2.WebBridgeBrowserSubcomponent;
import app.entry.EntryScreen;
import app.feature.FeatureScreen;
import app.password.reset.PasswordResetFragment2;
import app.password.reset.PasswordResetFragmentInjector;
import evn.settings.ui.EvnSettingsFragment;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.HighBillWebViewStatusActivity;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.booking.BookingActivity;
import quadalia.myo2.contract.ContractSIMFragment;
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity;
import quadalia.myo2.contract.editContract.EditContractsActivity;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import quadalia.myo2.contract.prolongation.ContractProlongationActivity;
import quadalia.myo2.contract.lanlaNex.LanlaNexActivity;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import quadalia.myo2.esim.profile.ESimProfileActivity;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.netspeed.NetActivity;
import quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity;
import quadalia.myo2.pkk.PkkActivity;
import quadalia.myo2.priority.PriorityWebBridgeActivity;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.product.pack.postpaid_pack.PackOfferActivity;
import quadalia.myo2.product.pack.topup.TopUpActivity;
import quadalia.myo2.product.tariffpacks.EECCPrepaidPostboxActivity;
import quadalia.myo2.product.tariffpacks.TPTariffChangeActivity;
import quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementActivity;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.coms.ComsWebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.NewBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Every builder below follows one pattern: a(Object) casts the seed to one fixed type, and
 * create(...) passes it through Preconditions.checkNotNull, then returns a new injector bound to the component given
 * to the builder's constructor. Nothing is cached, so each call yields a separate injector, while
 * all of them share that one component.
 */
public abstract class ActivityInjectors {

    /**
     * Root builder. It can only produce a component after setApplication has stored a non-null
     * Application.
     */
    public static final class Builder implements AppComponent.Builder {
        /**
         * Stays null until setApplication succeeds. build() checks this field, so a builder that
         * skipped setApplication fails in build().
         */
        public Application application;

        public Builder() {}

        /**
         * Returns this so the calls chain, e.g. new Builder().setApplication(app).build(). A null
         * argument throws NullPointerException before the assignment runs, so the field keeps its
         * previous value.
         */
        @Override
        public Builder setApplication(Application application) {
            // The field keeps whatever Preconditions.checkNotNull returns for the argument, and build() reads this
            // field.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException naming Application when the field is still null, before
            // any module or component is constructed.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each call creates new AppModule and NetworkModule instances, so two build() calls on
            // one builder yield two distinct components with separate modules but the same
            // Application.
            return new AppComponentImpl(new AppModule(), new NetworkModule(), application);
        }
    }

    public static final class ContributorBuilderFactory implements PaymentSubcomponent.PaymentSubcomponentBuilder {

        /**
         * Root component passed to every injector this builder creates. It is set once in the
         * constructor and never reassigned.
         */
        public final AppComponentImpl component;

        public ContributorBuilderFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast makes Java pick the typed overload below. Without it, create(seedInstance)
            // would resolve to this Object overload and call itself until the stack overflows. A
            // seed of any other class throws ClassCastException here. A null seed passes the cast
            // and is rejected by the typed overload.
            return create((EvnSettingsFragment) seedInstance);
        }

        /**
         * Preconditions.checkNotNull runs before the injector is constructed. Its return value is ignored, so the
         * injector always receives the original instance.
         */
        public PaymentSubcomponent create(EvnSettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            // The CmsChildInjector is returned through the PaymentSubcomponent type that this
            // overload declares.
            return new CmsChildInjector(component, instance);
        }

    }

    public static final class ContractSimFragmentSubcomponentBuilder implements ContractSimFragmentSubcomponent.ContractSimFragmentSubcomponentBuilder
        {

        /**
         * Shared root component. Every ContractSimInjector built here receives this same
         * reference.
         */
        public final AppComponentImpl component;

        public ContractSimFragmentSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Only a ContractSIMFragment or a subclass survives the cast. Any other fragment fails
            // here, before the null check.
            return create((ContractSIMFragment) seedInstance);
        }

        public ContractSimFragmentSubcomponent create(ContractSIMFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new ContractSimInjector on each call, so injecting the same fragment twice
            // produces two injectors over one component.
            return new ContractSimInjector(component, instance);
        }


    }

    public static final class ESimProfileSubcomponentFactory implements ESimProfileSubcomponent.ESimProfileSubcomponentBuilder {

        public final AppComponentImpl component;

        public ESimProfileSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // This builder's typed method has its own name, createEsimProfileSubcomponent, unlike
            // the create overloads of the other builders. This call therefore cannot resolve back
            // to create(Object), and the cast is needed only so the argument matches the parameter
            // type.
            return createEsimProfileSubcomponent((ESimProfileActivity) seedInstance);
        }

        public ESimProfileSubcomponent createEsimProfileSubcomponent(
                ESimProfileActivity instance) {
            // Null is rejected here, since the cast above lets null through unchanged.
            Preconditions.checkNotNull(instance);
            return new ESimProfileActivityInjector(component, instance);
        }


    }

    /**
     * Accepts only MobilePrideLinSelectProviderActivity seeds and yields a new
     * MobilePrideLinInjector.
     */
    public static final class MobilePrideLinSubcomponentBuilder implements MobilePrideLinSubcomponent.MobilePrideLinSubcomponentBuilder {

        public final AppComponentImpl component;

        public MobilePrideLinSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // For a null seed, the cast succeeds and the typed create then throws
            // NullPointerException, so no injector is ever built for null.
            return create((MobilePrideLinSelectProviderActivity) seedInstance);
        }

        public MobilePrideLinSubcomponent create(MobilePrideLinSelectProviderActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MobilePrideLinInjector(component, instance);
        }
    }

    public static final class AddDeviceActivitySubcomponentBuilder implements AddDeviceActivitySubcomponent.AddDeviceActivitySubcomponentBuilder
    {
        /**
         * Shared root component, stored by the constructor and read by each create call.
         */
        public final AppComponentImpl component;

        public AddDeviceActivitySubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast selects the AddDeviceActivity overload. Passing an unrelated activity
            // raises ClassCastException rather than returning an injector.
            return create((AddDeviceActivity) seedInstance);
        }

        public AddDeviceActivitySubcomponent create(AddDeviceActivity instance) {
            Preconditions.checkNotNull(instance);
            // Returns a fresh AddDeviceActivityInjector each time. Nothing is remembered between
            // calls.
            return new AddDeviceActivityInjector(component, instance);
        }
    }

    public static final class FeatureScreenSubcomponentBuilder implements FeatureScreenSubcomponent.FeatureScreenSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public FeatureScreenSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // FeatureScreen is the only accepted seed type. The cast also keeps this call from
            // recursing into the Object overload.
            return create((FeatureScreen) seedInstance);
        }

        public FeatureScreenSubcomponent create(FeatureScreen instance) {
            Preconditions.checkNotNull(instance);
            // The screen and the shared component travel together into the new
            // FeatureScreenInjector.
            return new FeatureScreenInjector(component, instance);
        }
    }

    public static final class ClipNoScreeningSubcomponentBuilder implements ClipNoScreeningSubcomponent.ClipNoScreeningSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public ClipNoScreeningSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast routes to the typed overload. A null seed reaches it unchanged and fails
            // the null check there.
            return create((ClipNoScreeningActivity) seedInstance);
        }

        public ClipNoScreeningSubcomponent create(ClipNoScreeningActivity instance) {
            Preconditions.checkNotNull(instance);
            // Constructed only after the null check returns, so the injector never receives a null
            // activity.
            return new ClipNoScreeningActivityInjector(component, instance);
        }
    }

    /**
     * Accepts only LanlaNexActivity seeds and yields a new LanlaNexActivityInjector.
     */
    public static final class LanlaNexSubcomponentBuilder implements LanlaNexSubcomponent.LanlaNexSubcomponentBuilder
    {
        /**
         * Shared root component, identical for every LanlaNexActivityInjector this builder
         * creates.
         */
        public final AppComponentImpl component;

        public LanlaNexSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return create((LanlaNexActivity) seedInstance);
        }

        public LanlaNexSubcomponent create(LanlaNexActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LanlaNexActivityInjector(component, instance);
        }
    }

    public static final class PkkSubcomponentBuilder implements PkkSubcomponent.PkkSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public PkkSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast selects the PkkActivity overload. A seed of another class throws
            // ClassCastException before any check.
            return create((PkkActivity) seedInstance);
        }

        public PkkSubcomponent create(PkkActivity instance) {
            Preconditions.checkNotNull(instance);
            // Each call yields a separate PkkActivityInjector bound to the same component.
            return new PkkActivityInjector(component, instance);
        }
    }

    public static final class ContractTerminationActivitySubcomponentBuilder implements ContractTerminationActivitySubcomponent.ContractTerminationSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public ContractTerminationActivitySubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast to ContractTerminationActivity is the only type check. The typed create
            // adds the null check.
            return create((ContractTerminationActivity) seedInstance);
        }

        public ContractTerminationActivitySubcomponent create(ContractTerminationActivity instance) {
            Preconditions.checkNotNull(instance);
            // Order matters: the null check precedes construction, so a failed check leaves no
            // partly built injector.
            return new ContractTerminationActivityInjector(component, instance);
        }
    }

    /**
     * Implements a builder interface nested in ActivityInjectorFactory. Its typed create returns
     * ActivityInjectorFactory itself rather than a screen-specific subcomponent type.
     */
    public static final class ContractProlongationInjectorFactory implements ActivityInjectorFactory.ContractProlongationSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public ContractProlongationInjectorFactory(AppComponentImpl component) {
            this.component = component;
        }


        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast routes a ContractProlongationActivity seed to the typed overload. Other
            // types fail with ClassCastException.
            return create((ContractProlongationActivity) seedInstance);
        }

        public ActivityInjectorFactory create(ContractProlongationActivity instance) {
            Preconditions.checkNotNull(instance);
            // The ContractProlongationActivityInjector is returned through the
            // ActivityInjectorFactory type that this overload declares.
            return new ContractProlongationActivityInjector(component, instance);
        }

    }

    public static final class EvnPolicySubcomponentBuilder implements EvnPolicySubcomponent.EvnPolicySubcomponentBuilder
    {
        public final AppComponentImpl component;

        public EvnPolicySubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The seed must be an EVNPolicyActivity. The cast picks the typed overload, which then
            // rejects null.
            return create((EVNPolicyActivity) seedInstance);
        }

        public EvnPolicySubcomponent create(EVNPolicyActivity instance) {
            Preconditions.checkNotNull(instance);
            // Returns a new EvnPolicyActivityInjector built from the shared component and the
            // checked activity.
            return new EvnPolicyActivityInjector(component, instance);
        }
    }

    public static final class EntryScreenSubcomponentBuilder implements EntryScreenSubcomponent.EntryScreenSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public EntryScreenSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast to EntryScreen both narrows the seed and prevents self-recursion into
            // create(Object).
            return create((EntryScreen) seedInstance);
        }

        public EntryScreenSubcomponent create(EntryScreen instance) {
            Preconditions.checkNotNull(instance);
            // One new EntryScreenInjector per call, each holding the same root component.
            return new EntryScreenInjector(component, instance);
        }
    }

    public static final class EditContractsSubcomponentBuilder implements EditContractsSubcomponent.EditContractsSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public EditContractsSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Any class other than EditContractsActivity fails this cast. Null passes through to
            // the check below.
            return create((EditContractsActivity) seedInstance);
        }

        public EditContractsSubcomponent create(EditContractsActivity instance) {
            Preconditions.checkNotNull(instance);
            // Runs only after the seed has passed both the cast and the null check.
            return new EditContractsActivityInjector(component, instance);
        }

    }

    public final static class NetSubcomponentBuilder
            implements NetSubcomponent.NetSubcomponentBuilder {

        public final AppComponentImpl component;

        public NetSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast narrows the seed to NetActivity so the typed overload is chosen.
            return create((NetActivity) seedInstance);
        }

        public NetSubcomponent create(NetActivity instance) {
            Preconditions.checkNotNull(instance);
            // The NetActivityMembersInjector is returned through the NetSubcomponent type declared
            // by this overload.
            return new NetActivityMembersInjector(component, instance);
        }


    }







    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.BookPackActivitySubcomponentBuilder
    {
        public final AppComponentImpl component;

        public BookPackActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }


        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast routes a BookPackActivity seed to the typed overload. A different class
            // fails with ClassCastException.
            return create((BookPackActivity) seedInstance);
        }

        public BookPackActivitySubcomponent create(BookPackActivity instance) {
            Preconditions.checkNotNull(instance);
            // A fresh BookPackActivityInjector per call. Two calls for one activity give two
            // injectors sharing the component.
            return new BookPackActivityInjector(component, instance);
        }

    }

    public static final class MinSmsDetailSubcomponentBuilder implements MinSmsDetailSubcomponent.MinSmsDetailSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public MinSmsDetailSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The seed must be a MinSMSDetailActivity, and the cast keeps this call from recursing
            // into itself.
            return create((MinSMSDetailActivity) seedInstance);
        }

        public MinSmsDetailSubcomponent create(MinSMSDetailActivity instance) {
            Preconditions.checkNotNull(instance);
            // The null check runs first, then the injector receives the shared component and the
            // activity.
            return new MinSmsDetailActivityInjector(component, instance);
        }
    }

    /**
     * Accepts only PrePaidZalviLiaActivity seeds and yields a new
     * PrePaidZalviLiaActivityInjector.
     */
    public static final class PrePaidZalviLiaSubcomponentBuilder implements PrePaidZalviLiaSubcomponent.PrePaidZalviLiaSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public PrePaidZalviLiaSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Null passes this cast, and the typed create then throws NullPointerException before
            // construction.
            return create((PrePaidZalviLiaActivity) seedInstance);
        }

        public PrePaidZalviLiaSubcomponent create(PrePaidZalviLiaActivity instance) {
            Preconditions.checkNotNull(instance);
            // Each call constructs a separate PrePaidZalviLiaActivityInjector over the one shared
            // component.
            return new PrePaidZalviLiaActivityInjector(component, instance);
        }
    }

}
