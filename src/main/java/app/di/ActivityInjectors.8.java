/*
 * Builds dependency-injection subcomponents for Android screens. A factory receives the screen
 * instance, checks that it is not null, and constructs a subcomponent that holds both the screen
 * and the application-wide component. ApplicationComponentImpl is that shared component: it keeps
 * one Provider field for each screen factory or extra binding. The factory keeps a single
 * reference to it, so every subcomponent it creates draws on the same provider set. Control runs
 * from create(Object) to createSubcomponent and then into the subcomponent constructor.
 */
package app.di;

import quadalia.myo2.SplashActivity;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity;
import quadalia.myo2.deeplink.email_login.EmailLoginController;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.netspeed.NetspeedCheckFragment;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import app.di2.HotlineSelectNumberFragmentSubcomponent;
import app.di2.InvoiceAnomalyActivitySubcomponent;
import app.hotline.call.HotlineSelectNumberFragment;
import app.injection.AndroidInjector;
import evn.settings.ui.EvnEnableFragment;
import di.factory.Preconditions;


import java.util.Map;

import javax.inject.Provider;

/**
 * The class is abstract and holds only static nested classes, so it is never instantiated and
 * serves purely as a grouping scope for the injector types.
 */
public abstract class ActivityInjectors {

    /** Creates the injector subcomponent for an {@link InvoiceAnomalyActivity}. */
    public static final class InvoiceAnomalyActivitySubcomponentFactory
            implements InvoiceAnomalyActivitySubcomponent.Factory {
        /**
         * This is the parent that every subcomponent made by this factory is built against. All
         * created subcomponents share this one instance rather than receiving separate copies.
         */
        public final ApplicationComponentImpl applicationComponent;

        /**
         * The reference is stored exactly as passed, with no null check here. A null component is
         * only noticed later, inside whichever subcomponent code first uses it.
         */
        public InvoiceAnomalyActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * This is the untyped entry point that generic injector code calls. A non-null argument of
         * any other class fails the cast with ClassCastException before any null check runs. A
         * null argument passes the cast and reaches the null check in createSubcomponent.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((InvoiceAnomalyActivity) instance);
        }

        /**
         * This is the typed path, and it can also be called directly when the caller already has
         * an InvoiceAnomalyActivity. Each call constructs a fresh subcomponent, so two calls with
         * the same activity return two distinct objects.
         */
        public InvoiceAnomalyActivitySubcomponent createSubcomponent(InvoiceAnomalyActivity activity) {
            // The check runs before construction, so a null activity is caught here rather than
            // deep inside the subcomponent.
            Preconditions.checkNotNull(activity);
            return new InvoiceAnomalyActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * The fields are raw javax.inject.Provider types, so get() returns Object and every consumer
     * must cast the result to the type it expects. A wrong field assignment would only surface as
     * a ClassCastException at that cast.
     */
    public static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Every field here is public and non-final, so any code can reassign a provider after
         * construction. Readers always get whatever value was assigned last.
         */
        public Provider reserveCancellationActivityFactoryProvider;
        public Provider netspeedCheckActivityFactoryProvider;
        public Provider contractTerminationFragmentFactoryProvider;
        public Provider firstBindingProvider;
        public Provider currentTariffContractStatusActivityFactoryProvider;
        public Provider netspeedResultsActivityFactoryProvider;
        public Provider cardActivationActivityFactoryProvider;
        public Provider syleRoActivityFactoryProvider;
        public Provider editContractsActivityFactoryProvider;
        public Provider orderActivityFactoryProvider;
        public Provider abstractNavActivityFactoryProvider;
        public Provider clipNoScreeningTimeSelectionFactoryProvider;
        public Provider secondBindingProvider;
        public Provider orderDetailsActivityFactoryProvider;
        public Provider evnPolicyActivityFactoryProvider;
        public Provider contractProlongationActivityFactoryProvider;
        public Provider contractTerminationActivityFactoryProvider;
        public Provider pkkActivityFactoryProvider;
        public Provider contractRenewWebActivityFactoryProvider;
        public Provider lanlaNexActivityFactoryProvider;
        public Provider clipNoScreeningActivityFactoryProvider;
        public Provider passwordResetFragment2FactoryProvider;
        public Provider privacyLoginActivityFactoryProvider;
        public Provider cancellationSplashFragmentFactoryProvider;
        public Provider eSimSyleRoActivityFactoryProvider;
        public Provider teaserTerminationFragmentFactoryProvider;
        public Provider eZalviLiaActivityFactoryProvider;
        public Provider cancellationOverviewFragmentFactoryProvider;
        public Provider separatedEZalviLiaActivityFactoryProvider;
        public Provider reserveCancellationFinishFragmentFactoryProvider;
        public Provider orderSIMTypSelectorActivityFactoryProvider;
        public Provider reserveCancellationConfirmationFragmentFactoryProvider;
        public Provider eObdaVikSIMActivityFactoryProvider;
        public Provider webBridgeFragmentFactoryProvider;
        public Provider dynamicFAQActivityFactoryProvider;
        public Provider comsWebViewFragmentFactoryProvider;
        public Provider billNotificationsFragmentFactoryProvider;
        public Provider billNotificationFragmentFactoryProvider;
        public Provider alleRaActivityFactoryProvider;
        public Provider billTypeEditFragmentFactoryProvider;
        public Provider mobilePrideLinSelectProviderActivityFactoryProvider;
        public Provider currentTariffSummaryFragmentFactoryProvider;
        public Provider currentTariffDetailsFragmentFactoryProvider;
        /**
         * Renaming or retyping this field changes the component's public surface, so every place
         * that reads it must be updated together.
         */
        public Provider invoiceAnomalyActivityFactoryProvider;
        public Provider cancellationReasonFragmentFactoryProvider;
        public Provider subscriptionSuspensionActivityFactoryProvider;
        public Provider reserveCancellationDescriptionFragmentFactoryProvider;
        public Provider contractDSLFragmentFactoryProvider;
        public Provider baseActivityFactoryProvider;
        public Provider emailVerificationFragmentFactoryProvider;
        public Provider homeActivityFactoryProvider;
        public Provider prepaidHomeActivityFactoryProvider;
        public Provider additionalObdaVikActivityFactoryProvider;
        public Provider editContractFragmentFactoryProvider;
        public Provider zalnoRixActivationActivityFactoryProvider;
        public Provider contractListFragmentFactoryProvider;
        public Provider contractSIMFragmentFactoryProvider;
        public Provider tariffSectionFragmentFactoryProvider;
        public Provider prePaidZalviLiaActivityFactoryProvider;
        public Provider contractThirdPartyDetailFragmentFactoryProvider;
        public Provider subscriptionSwitcherActivityFactoryProvider;
        public Provider secondFactorActivityFactoryProvider;
        public Provider contractStrategyReasonFragmentFactoryProvider;
        public Provider thirdBindingProvider;
        public Provider bannerMo2FragmentFactoryProvider;
        public Provider mobileUsageNationalFragmentFactoryProvider;
        public Provider veldeRiaActivityFactoryProvider;
        public Provider evnSettingsFragmentFactoryProvider;
        public Provider emailRegistrationActivityFactoryProvider;
        public Provider evnEnableFragmentFactoryProvider;
        /**
         * The providers are not limited to activities and fragments; this one is named for a
         * controller class, EmailLoginController.
         */
        public Provider emailLoginControllerFactoryProvider;
        public Provider tariffOfferFragmentFactoryProvider;
        public Provider forgottenPasswordActivityFactoryProvider;
        public Provider highBillWebViewStatusActivityFactoryProvider;
        public Provider orderSIMOverviewFragmentFactoryProvider;
        public Provider fourthBindingProvider;
        public Provider unlockAccountActivityFactoryProvider;
        public Provider postpaidMobileHomeFragmentFactoryProvider;
        public Provider setEmailActivityFactoryProvider;
        public Provider postpaidDslHomeFragmentFactoryProvider;
        public Provider postpaidJalveNixHomeFragmentFactoryProvider;
        public Provider contractActivityFactoryProvider;
        public Provider netActivityFactoryProvider;
        /**
         * The activity and fragment of the email registration feature each get their own provider,
         * here and in emailRegistrationActivityFactoryProvider. Either one can therefore be
         * replaced without affecting the other.
         */
        public Provider emailRegistrationFragmentFactoryProvider;

    }
}
