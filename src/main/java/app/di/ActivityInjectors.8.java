package app.di;

import quadalia.myo2.SplashActivity;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikActivity;
import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.HighBillWebViewStatusActivity;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.booking.BookingActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.ContractDSLFragment;
import quadalia.myo2.contract.ContractSIMFragment;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection;
import quadalia.myo2.contract.editContract.EditContractsActivity;
import quadalia.myo2.contract.editContract.edit.EditContractFragment;
import quadalia.myo2.contract.editContract.list.ContractListFragment;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.prolongation.ContractProlongationActivity;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;
import quadalia.myo2.contract.lanlaNex.LanlaNexActivity;
import quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity;
import quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment;
import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;
import quadalia.myo2.contract.tariff.TariffOfferFragment;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyDetailFragment;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.deeplink.email_login.EmailLoginController;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.orderswap.OrderSIMTypSelectorActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.esim.profile.ESimProfileActivity;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.help.archive.ArchiveActivity;
import quadalia.myo2.help.zalvara.ZalvaRaActivity;
import quadalia.myo2.help.zalvara.fragments.ContractStrategyReasonFragment;
import quadalia.myo2.help.feedback.FeedbackActivity;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.help.legalaffairs.LegalAffairsActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.legal.PrivacyLoginActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.netspeed.NetActivity;
import quadalia.myo2.netspeed.NetspeedCheckActivity;
import quadalia.myo2.netspeed.NetspeedCheckFragment;
import quadalia.myo2.netspeed.NetspeedResultsActivity;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.order.details.OrderDetailsActivity;
import quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity;
import quadalia.myo2.pkk.PkkActivity;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.priority.PriorityWebBridgeActivity;
import quadalia.myo2.product.multipack.MultiPackActivity;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.product.pack.postpaid_pack.PackOfferActivity;
import quadalia.myo2.product.pack.topup.TopUpActivity;
import quadalia.myo2.product.tariffpacks.EECCPrepaidPostboxActivity;
import quadalia.myo2.product.tariffpacks.TPPacksFragment;
import quadalia.myo2.product.tariffpacks.TPTariffChangeActivity;
import quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementActivity;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import quadalia.myo2.udp.detail.SimCardDetailActivity;
import quadalia.myo2.udp.labeling.SimCardLabelActivity;
import quadalia.myo2.udp.list.UdpActivity;
import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;
import quadalia.myo2.udp.usage.SimCardUsageDetailActivity;
import quadalia.myo2.mibevo.MobileUsageNationalFragment;
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.ContractRenewWebActivity;
import quadalia.myo2.webviews.coms.ComsWebBridgeBrowserActivity;
import quadalia.myo2.webviews.coms.ComsWebViewFragment;
import quadalia.myo2.webviews.webbridge.NewBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeFragment;
import app.resources.BaseActivity;
import app.di2.HotlineSelectNumberFragmentSubcomponent;
import app.di2.InvoiceAnomalyActivitySubcomponent;
import app.hotline.call.HotlineSelectNumberFragment;
import app.injection.AndroidInjector;
import app.home.AbstractNavActivity;
import app.home.PostpaidDslHomeFragment;
import app.home.PostpaidJalveNixHomeFragment;
import app.home.PostpaidMobileHomeFragment;
import app.password.reset.PasswordResetFragment2;
import app.valrerel.CancellationOverviewFragment;
import app.valrerel.CancellationReasonFragment;
import app.valrerel.CancellationSplashFragment;
import app.valrerel.ReserveCancellationConfirmationFragment;
import app.valrerel.ReserveCancellationDescriptionFragment;
import app.valrerel.ReserveCancellationFinishFragment;
import app.valrerel.TeaserTerminationFragment;
import app.bank.form.BillNotificationFragment;
import app.bank.form.BillTypeEditFragment;
import app.tariff2.TariffSectionFragment;
import evn.settings.ui.EvnEnableFragment;
import evn.settings.ui.EvnSettingsFragment;
import fragments.EmailVerificationFragment;
import registration.EmailRegistrationFragment;
import profile.ContractTerminationFragment;
import di.factory.Preconditions;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * This class is abstract and declares no members of its own, so it is never instantiated. It only
 * groups the nested factories and the application component implementation.
 */
public abstract class ActivityInjectors {

    /** Creates the injector subcomponent for a {@link HotlineSelectNumberFragment}. */
    public static final class HotlineSelectNumberFragmentSubcomponentFactory
            implements HotlineSelectNumberFragmentSubcomponent.Factory {
        /**
         * This is the parent component handed to every subcomponent this factory creates. It is
         * set once in the constructor and is the same instance for every create call.
         */
        public final ApplicationComponentImpl applicationComponent;

        public HotlineSelectNumberFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casting null succeeds in Java, so a null instance is not stopped here and reaches
            // the null check in createSubcomponent. An object of any other type fails at this cast
            // with a ClassCastException before any subcomponent is built.
            return createSubcomponent((HotlineSelectNumberFragment) instance);
        }

        /**
         * This is the typed entry point behind create(Object). Calling it directly skips the cast
         * but still applies the null check.
         */
        public HotlineSelectNumberFragmentSubcomponent createSubcomponent(HotlineSelectNumberFragment fragment) {
            // The null check runs before construction, so a subcomponent is never created around a
            // missing fragment.
            Preconditions.checkNotNull(fragment);
            // Each call builds a new subcomponent bound to this one fragment. Only the application
            // component is shared between calls.
            return new HotlineSelectNumberFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /** Creates the injector subcomponent for an {@link InvoiceAnomalyActivity}. */
    public static final class InvoiceAnomalyActivitySubcomponentFactory
            implements InvoiceAnomalyActivitySubcomponent.Factory {
        /**
         * This is the parent component handed to every subcomponent this factory creates. It is
         * set once in the constructor and is the same instance for every create call.
         */
        public final ApplicationComponentImpl applicationComponent;

        public InvoiceAnomalyActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // As in the fragment factory, a null instance passes this cast and reaches the null
            // check in createSubcomponent. Any object that is not an InvoiceAnomalyActivity fails
            // here with a ClassCastException.
            return createSubcomponent((InvoiceAnomalyActivity) instance);
        }

        /**
         * This is the typed entry point behind create(Object). Calling it directly skips the cast
         * but still applies the null check.
         */
        public InvoiceAnomalyActivitySubcomponent createSubcomponent(InvoiceAnomalyActivity activity) {
            // The null check runs before construction, so a subcomponent is never created around a
            // missing activity.
            Preconditions.checkNotNull(activity);
            // Each call builds a new subcomponent bound to this one activity. Only the application
            // component is shared between calls.
            return new InvoiceAnomalyActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Holds one provider per injectable activity, fragment or controller, and exposes them as a
     * single class-to-provider map. Each provider must be assigned exactly once, before the map is
     * requested.
     */
    public static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * These fields are public and not final, so nothing in this class enforces when they are
         * set. They must all hold non-null providers before injectorFactoryProviders() is called,
         * because the map builder rejects null values.
         */
        public Provider reserveCancellationActivityFactoryProvider;
        public Provider netspeedCheckActivityFactoryProvider;
        public Provider contractTerminationFragmentFactoryProvider;
        /**
         * The four binding providers (first, second, third and fourth) are the only provider
         * fields that are never put into the injector map below. Only the fields ending in
         * FactoryProvider are keyed by a class there.
         */
        public Provider firstBindingProvider;
        public Provider currentTariffContractStatusActivityFactoryProvider;
        public Provider netspeedResultsActivityFactoryProvider;
        public Provider cardActivationActivityFactoryProvider;
        public Provider tpTariffChangeActivityFactoryProvider;
        public Provider syleRoActivityFactoryProvider;
        public Provider editContractsActivityFactoryProvider;
        public Provider detailsNgActivityFactoryProvider;
        public Provider shopFinderWebBridgeActivityFactoryProvider;
        public Provider orderActivityFactoryProvider;
        public Provider abstractNavActivityFactoryProvider;
        public Provider clipNoScreeningTimeSelectionFactoryProvider;
        public Provider priorityWebBridgeActivityFactoryProvider;
        public Provider secondBindingProvider;
        public Provider orderDetailsActivityFactoryProvider;
        public Provider evnPolicyActivityFactoryProvider;
        public Provider archiveActivityFactoryProvider;
        public Provider eeccPrepaidPostboxActivityFactoryProvider;
        public Provider helpContactActivityFactoryProvider;
        public Provider packOfferActivityFactoryProvider;
        public Provider zalvaRaActivityFactoryProvider;
        public Provider contractProlongationActivityFactoryProvider;
        public Provider hotlineLoadActivityFactoryProvider;
        public Provider contractTerminationActivityFactoryProvider;
        public Provider hotlineCallActivityFactoryProvider;
        public Provider pkkActivityFactoryProvider;
        public Provider contractRenewWebActivityFactoryProvider;
        public Provider lanlaNexActivityFactoryProvider;
        public Provider customerDataMainActivityFactoryProvider;
        public Provider topUpActivityFactoryProvider;
        public Provider consentSettingsActivityFactoryProvider;
        public Provider clipNoScreeningActivityFactoryProvider;
        public Provider consentSettingsEditorActivityFactoryProvider;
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
        public Provider prefsActivityFactoryProvider;
        public Provider billNotificationsFragmentFactoryProvider;
        public Provider feedbackActivityFactoryProvider;
        public Provider billNotificationFragmentFactoryProvider;
        public Provider alleRaActivityFactoryProvider;
        public Provider billTypeEditFragmentFactoryProvider;
        public Provider mobilePrideLinSelectProviderActivityFactoryProvider;
        public Provider currentTariffSummaryFragmentFactoryProvider;
        public Provider billingActivityFactoryProvider;
        public Provider currentTariffDetailsFragmentFactoryProvider;
        public Provider invoiceAnomalyActivityFactoryProvider;
        public Provider cancellationReasonFragmentFactoryProvider;
        public Provider subscriptionSuspensionActivityFactoryProvider;
        public Provider reserveCancellationDescriptionFragmentFactoryProvider;
        public Provider legalAffairsActivityFactoryProvider;
        public Provider netspeedCheckFragmentFactoryProvider;
        public Provider splashActivityFactoryProvider;
        public Provider loginActivityFactoryProvider;
        public Provider contractDSLFragmentFactoryProvider;
        public Provider udpActivityFactoryProvider;
        public Provider baseActivityFactoryProvider;
        public Provider emailVerificationFragmentFactoryProvider;
        public Provider homeActivityFactoryProvider;
        public Provider eSimProfileActivityFactoryProvider;
        public Provider tpPacksFragmentFactoryProvider;
        public Provider prepaidHomeActivityFactoryProvider;
        public Provider additionalObdaVikActivityFactoryProvider;
        public Provider editContractFragmentFactoryProvider;
        public Provider simCardChooserActivityFactoryProvider;
        public Provider zalnoRixActivationActivityFactoryProvider;
        public Provider contractListFragmentFactoryProvider;
        public Provider simCardUsageDetailActivityFactoryProvider;
        public Provider prepaidSimManagementActivityFactoryProvider;
        public Provider contractSIMFragmentFactoryProvider;
        public Provider simCardDetailActivityFactoryProvider;
        public Provider prePaidOrderReplacementSimActivityFactoryProvider;
        public Provider tariffSectionFragmentFactoryProvider;
        public Provider simCardLabelActivityFactoryProvider;
        public Provider prePaidZalviLiaActivityFactoryProvider;
        public Provider contractThirdPartyDetailFragmentFactoryProvider;
        public Provider subscriptionSwitcherActivityFactoryProvider;
        public Provider minSMSDetailActivityFactoryProvider;
        public Provider hotlineSelectNumberFragmentFactoryProvider;
        public Provider addDeviceActivityFactoryProvider;
        public Provider secondFactorActivityFactoryProvider;
        public Provider contractStrategyReasonFragmentFactoryProvider;
        public Provider thirdBindingProvider;
        public Provider simCardCancellationActivityFactoryProvider;
        public Provider bookPackActivityFactoryProvider;
        public Provider bannerMo2FragmentFactoryProvider;
        public Provider udoPackActivityFactoryProvider;
        public Provider bookingActivityFactoryProvider;
        public Provider mobileUsageNationalFragmentFactoryProvider;
        public Provider veldeRiaActivityFactoryProvider;
        public Provider packDetailsActivityFactoryProvider;
        public Provider evnSettingsFragmentFactoryProvider;
        public Provider emailRegistrationActivityFactoryProvider;
        public Provider emailVerificationActivityFactoryProvider;
        public Provider evnEnableFragmentFactoryProvider;
        public Provider emailLoginControllerFactoryProvider;
        public Provider benefitsWebBridgeActivityFactoryProvider;
        public Provider tariffOfferFragmentFactoryProvider;
        public Provider forgottenPasswordActivityFactoryProvider;
        public Provider highBillWebViewStatusActivityFactoryProvider;
        public Provider orderSIMOverviewFragmentFactoryProvider;
        public Provider fourthBindingProvider;
        public Provider unlockAccountActivityFactoryProvider;
        public Provider webBridgeBrowserActivityFactoryProvider;
        public Provider postpaidMobileHomeFragmentFactoryProvider;
        public Provider setEmailActivityFactoryProvider;
        public Provider comsWebBridgeBrowserActivityFactoryProvider;
        public Provider postpaidDslHomeFragmentFactoryProvider;
        public Provider multiPackActivityFactoryProvider;
        public Provider newBrowserActivityFactoryProvider;
        public Provider postpaidJalveNixHomeFragmentFactoryProvider;
        public Provider contractActivityFactoryProvider;
        public Provider netActivityFactoryProvider;
        public Provider emailRegistrationFragmentFactoryProvider;

        /** Maps each injectable activity and fragment class to the provider of its injector factory. */
        public final Map injectorFactoryProviders() {
            // ImmutableMap rejects null values, so every provider field put here must be assigned
            // before this method runs; a field still null makes the put throw a
            // NullPointerException and no map is returned. Duplicate keys are rejected as well:
            // build() throws IllegalArgumentException if the same class is put twice, so a new
            // entry needs a class that is not already listed. The expected size of 125 equals the
            // number of fields ending in FactoryProvider (129 provider fields minus the four
            // binding providers). It is only a capacity hint, so adding an entry without raising
            // it still builds correctly. Each call builds a new map that holds the provider
            // objects the fields reference at that moment; reassigning a field afterwards does not
            // change a map already returned. Iteration follows insertion order, which is the order
            // of the put calls below.
            return ImmutableMap.builderWithExpectedSize(125).put(SplashActivity.class, splashActivityFactoryProvider)
                    .put(UdpActivity.class, udpActivityFactoryProvider).put(HomeActivity.class, homeActivityFactoryProvider).put(PrepaidHomeActivity.class, prepaidHomeActivityFactoryProvider)
                    .put(SimCardChooserActivity.class, simCardChooserActivityFactoryProvider).put(SimCardUsageDetailActivity.class, simCardUsageDetailActivityFactoryProvider)
                    .put(SimCardDetailActivity.class, simCardDetailActivityFactoryProvider).put(SimCardLabelActivity.class, simCardLabelActivityFactoryProvider)
                    .put(SubscriptionSwitcherActivity.class, subscriptionSwitcherActivityFactoryProvider).put(AddDeviceActivity.class, addDeviceActivityFactoryProvider)
                    .put(SimCardCancellationActivity.class, simCardCancellationActivityFactoryProvider).put(UdoPackActivity.class, udoPackActivityFactoryProvider)
                    .put(VeldeRiaActivity.class, veldeRiaActivityFactoryProvider).put(EmailRegistrationActivity.class, emailRegistrationActivityFactoryProvider)
                    .put(EmailLoginController.class, emailLoginControllerFactoryProvider).put(ForgottenPasswordActivity.class, forgottenPasswordActivityFactoryProvider)
                    .put(UnlockAccountActivity.class, unlockAccountActivityFactoryProvider).put(SetEmailActivity.class, setEmailActivityFactoryProvider).put(MultiPackActivity.class, multiPackActivityFactoryProvider)
                    .put(ContractActivity.class, contractActivityFactoryProvider).put(ReserveCancellationActivity.class, reserveCancellationActivityFactoryProvider)
                    .put(CurrentTariffContractStatusActivity.class, currentTariffContractStatusActivityFactoryProvider).put(CardActivationActivity.class, cardActivationActivityFactoryProvider)
                    .put(SyleRoActivity.class, syleRoActivityFactoryProvider).put(DetailsNgActivity.class, detailsNgActivityFactoryProvider).put(OrderActivity.class, orderActivityFactoryProvider)
                    .put(ClipNoScreeningTimeSelection.class, clipNoScreeningTimeSelectionFactoryProvider).put(OrderDetailsActivity.class, orderDetailsActivityFactoryProvider)
                    .put(ArchiveActivity.class, archiveActivityFactoryProvider).put(HelpContactActivity.class, helpContactActivityFactoryProvider).put(ZalvaRaActivity.class, zalvaRaActivityFactoryProvider)
                    .put(HotlineLoadActivity.class, hotlineLoadActivityFactoryProvider).put(HotlineCallActivity.class, hotlineCallActivityFactoryProvider)
                    .put(ContractRenewWebActivity.class, contractRenewWebActivityFactoryProvider).put(CustomerDataMainActivity.class, customerDataMainActivityFactoryProvider)
                    .put(ConsentSettingsActivity.class, consentSettingsActivityFactoryProvider).put(ConsentSettingsEditorActivity.class, consentSettingsEditorActivityFactoryProvider)
                    .put(PrivacyLoginActivity.class, privacyLoginActivityFactoryProvider).put(ESimSyleRoActivity.class, eSimSyleRoActivityFactoryProvider).put(EZalviLiaActivity.class, eZalviLiaActivityFactoryProvider)
                    .put(SeparatedEZalviLiaActivity.class, separatedEZalviLiaActivityFactoryProvider).put(OrderSIMTypSelectorActivity.class, orderSIMTypSelectorActivityFactoryProvider)
                    .put(EObdaVikSIMActivity.class, eObdaVikSIMActivityFactoryProvider).put(DynamicFAQActivity.class, dynamicFAQActivityFactoryProvider).put(PrefsActivity.class, prefsActivityFactoryProvider)
                    .put(FeedbackActivity.class, feedbackActivityFactoryProvider).put(AlleRaActivity.class, alleRaActivityFactoryProvider)
                    .put(MobilePrideLinSelectProviderActivity.class, mobilePrideLinSelectProviderActivityFactoryProvider).put(BillingActivity.class, billingActivityFactoryProvider)
                    .put(InvoiceAnomalyActivity.class, invoiceAnomalyActivityFactoryProvider).put(SubscriptionSuspensionActivity.class, subscriptionSuspensionActivityFactoryProvider)
                    .put(LegalAffairsActivity.class, legalAffairsActivityFactoryProvider).put(LoginActivity.class, loginActivityFactoryProvider).put(BaseActivity.class, baseActivityFactoryProvider)
                    .put(ESimProfileActivity.class, eSimProfileActivityFactoryProvider).put(AdditionalObdaVikActivity.class, additionalObdaVikActivityFactoryProvider)
                    .put(ZalnoRixActivationActivity.class, zalnoRixActivationActivityFactoryProvider).put(PrepaidSimManagementActivity.class, prepaidSimManagementActivityFactoryProvider)
                    .put(PrePaidOrderReplacementSimActivity.class, prePaidOrderReplacementSimActivityFactoryProvider).put(PrePaidZalviLiaActivity.class, prePaidZalviLiaActivityFactoryProvider)
                    .put(MinSMSDetailActivity.class, minSMSDetailActivityFactoryProvider).put(SecondFactorActivity.class, secondFactorActivityFactoryProvider).put(BookPackActivity.class, bookPackActivityFactoryProvider)
                    .put(BookingActivity.class, bookingActivityFactoryProvider).put(PackDetailsActivity.class, packDetailsActivityFactoryProvider)
                    .put(EmailVerificationActivity.class, emailVerificationActivityFactoryProvider).put(BenefitsWebBridgeActivity.class, benefitsWebBridgeActivityFactoryProvider)
                    .put(HighBillWebViewStatusActivity.class, highBillWebViewStatusActivityFactoryProvider).put(WebBridgeBrowserActivity.class, webBridgeBrowserActivityFactoryProvider)
                    .put(ComsWebBridgeBrowserActivity.class, comsWebBridgeBrowserActivityFactoryProvider).put(NewBrowserActivity.class, newBrowserActivityFactoryProvider).put(NetActivity.class, netActivityFactoryProvider)
                    .put(NetspeedCheckActivity.class, netspeedCheckActivityFactoryProvider).put(NetspeedResultsActivity.class, netspeedResultsActivityFactoryProvider)
                    .put(TPTariffChangeActivity.class, tpTariffChangeActivityFactoryProvider).put(EditContractsActivity.class, editContractsActivityFactoryProvider)
                    .put(ShopFinderWebBridgeActivity.class, shopFinderWebBridgeActivityFactoryProvider).put(AbstractNavActivity.class, abstractNavActivityFactoryProvider)
                    .put(PriorityWebBridgeActivity.class, priorityWebBridgeActivityFactoryProvider).put(EVNPolicyActivity.class, evnPolicyActivityFactoryProvider)
                    .put(EECCPrepaidPostboxActivity.class, eeccPrepaidPostboxActivityFactoryProvider).put(PackOfferActivity.class, packOfferActivityFactoryProvider)
                    .put(ContractProlongationActivity.class, contractProlongationActivityFactoryProvider).put(ContractTerminationActivity.class, contractTerminationActivityFactoryProvider)
                    .put(PkkActivity.class, pkkActivityFactoryProvider).put(LanlaNexActivity.class, lanlaNexActivityFactoryProvider).put(TopUpActivity.class, topUpActivityFactoryProvider)
                    .put(ClipNoScreeningActivity.class, clipNoScreeningActivityFactoryProvider).put(PasswordResetFragment2.class, passwordResetFragment2FactoryProvider).put(CancellationSplashFragment.class, cancellationSplashFragmentFactoryProvider).put(TeaserTerminationFragment.class, teaserTerminationFragmentFactoryProvider)
                    .put(CancellationOverviewFragment.class, cancellationOverviewFragmentFactoryProvider).put(ReserveCancellationFinishFragment.class, reserveCancellationFinishFragmentFactoryProvider).put(ReserveCancellationConfirmationFragment.class, reserveCancellationConfirmationFragmentFactoryProvider).put(WebBridgeFragment.class, webBridgeFragmentFactoryProvider)
                    .put(ComsWebViewFragment.class, comsWebViewFragmentFactoryProvider).put(BillNotificationsFragment.class, billNotificationsFragmentFactoryProvider).put(BillNotificationFragment.class, billNotificationFragmentFactoryProvider)
                    .put(BillTypeEditFragment.class, billTypeEditFragmentFactoryProvider).put(CurrentTariffSummaryFragment.class, currentTariffSummaryFragmentFactoryProvider)
                    .put(CurrentTariffDetailsFragment.class, currentTariffDetailsFragmentFactoryProvider).put(CancellationReasonFragment.class, cancellationReasonFragmentFactoryProvider).put(ReserveCancellationDescriptionFragment.class, reserveCancellationDescriptionFragmentFactoryProvider)
                    .put(NetspeedCheckFragment.class, netspeedCheckFragmentFactoryProvider).put(ContractDSLFragment.class, contractDSLFragmentFactoryProvider).put(EmailVerificationFragment.class, emailVerificationFragmentFactoryProvider)
                    .put(TPPacksFragment.class, tpPacksFragmentFactoryProvider).put(EditContractFragment.class, editContractFragmentFactoryProvider)
                    .put(ContractListFragment.class, contractListFragmentFactoryProvider).put(ContractSIMFragment.class, contractSIMFragmentFactoryProvider)
                    .put(TariffSectionFragment.class, tariffSectionFragmentFactoryProvider).put(ContractThirdPartyDetailFragment.class, contractThirdPartyDetailFragmentFactoryProvider).put(HotlineSelectNumberFragment.class, hotlineSelectNumberFragmentFactoryProvider)
                    .put(ContractStrategyReasonFragment.class, contractStrategyReasonFragmentFactoryProvider).put(BannerMo2Fragment.class, bannerMo2FragmentFactoryProvider)
                    .put(MobileUsageNationalFragment.class, mobileUsageNationalFragmentFactoryProvider).put(EvnSettingsFragment.class, evnSettingsFragmentFactoryProvider).put(EvnEnableFragment.class, evnEnableFragmentFactoryProvider)
                    .put(TariffOfferFragment.class, tariffOfferFragmentFactoryProvider).put(OrderSIMOverviewFragment.class, orderSIMOverviewFragmentFactoryProvider).put(PostpaidMobileHomeFragment.class, postpaidMobileHomeFragmentFactoryProvider)
                    .put(PostpaidDslHomeFragment.class, postpaidDslHomeFragmentFactoryProvider).put(PostpaidJalveNixHomeFragment.class, postpaidJalveNixHomeFragmentFactoryProvider).put(EmailRegistrationFragment.class, emailRegistrationFragmentFactoryProvider).put(ContractTerminationFragment.class, contractTerminationFragmentFactoryProvider).build();
        }
    }
}
