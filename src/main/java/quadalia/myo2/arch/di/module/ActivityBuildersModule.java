/*
 * Registers, per activity class, a Dagger subcomponent that AndroidInjection uses to fill that
 * activity's @Inject fields. Each abstract method is a declaration only: Dagger reads its return
 * type and builds the injector for that type, keyed by the class, and the method name plays no
 * part. An activity whose class is missing here is not injected, and AppInjector only logs that
 * case.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.DebugActivity;
import quadalia.myo2.SplashActivity;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikActivity;
import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;
import quadalia.myo2.app2sms.AppSmsActivity;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.arch.test.ArchTestActivity;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity;
import quadalia.myo2.billing.evn_settings.EVNPolicyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.booking.BookingActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity;
import quadalia.myo2.contract.editContract.EditContractsActivity;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;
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
import quadalia.myo2.help.feedback.FeedbackActivity;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.help.legalaffairs.LegalAffairsActivity;
import quadalia.myo2.home.BaseHomeActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.legal.PrivacyLoginActivity;
import quadalia.myo2.lisa.LisaActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.netspeed.NetspeedCheckActivity;
import quadalia.myo2.netspeed.NetspeedResultsActivity;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.order.details.OrderDetailsActivity;
import quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.product.multipack.MultiPackActivity;
import quadalia.myo2.product.pack.PackDetailsActivity;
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
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.ContractRenewWebActivity;
import quadalia.myo2.webviews.webbridge.NewBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuildersModule {
    /**
     * No modules or scope are given on any of these annotations, so each activity's subcomponent
     * adds no bindings of its own and unscoped bindings are created anew for each injection.
     */
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector
    abstract BenefitsWebBridgeActivity contributeBenefitsWebBridgeActivity();

    @ContributesAndroidInjector
    abstract ShopFinderWebBridgeActivity contributeShopFinderWebBridgeActivity();

    @ContributesAndroidInjector
    abstract HomeActivity contributeHomeActivity();

    @ContributesAndroidInjector
    abstract DebugActivity contributeDebugActivity();

    @ContributesAndroidInjector
    abstract PrivacyLoginActivity contributePrivacyLoginActivity();

    /**
     * Lookup is by the exact runtime class, so registering BaseNavActivity does not cover
     * activities that extend it; each subclass that needs injection needs its own entry.
     */
    @ContributesAndroidInjector
    abstract BaseNavActivity contributeBaseNavActivity();

    @ContributesAndroidInjector
    abstract AdditionalObdaVikActivity contributeAdditionalObdaVikActivity();

    @ContributesAndroidInjector
    abstract ArchTestActivity contributeArchTestActivity();

    /**
     * For the same reason this entry only serves instances whose exact class is BaseHomeActivity;
     * HomeActivity and PrepaidHomeActivity rely on their own entries.
     */
    @ContributesAndroidInjector
    abstract BaseHomeActivity contributeBaseHomeActivity();

    @ContributesAndroidInjector
    abstract BillingActivity contributeBillingActivity();

    @ContributesAndroidInjector
    abstract BookingActivity contributeBookingActivity();

    @ContributesAndroidInjector
    abstract BookPackActivity contributeBookPackActivity();

    @ContributesAndroidInjector
    abstract CardActivationActivity contributeCardActivationActivity();

    /**
     * The order of methods has no effect; the entries form a map keyed by class.
     */
    @ContributesAndroidInjector
    abstract CustomerDataMainActivity contributeCustomerDataMainActivity();

    @ContributesAndroidInjector
    abstract ConsentSettingsActivity contributeConsentSettingsActivity();

    @ContributesAndroidInjector
    abstract ConsentSettingsEditorActivity contributeConsentSettingsEditorActivity();

    @ContributesAndroidInjector
    abstract ContractActivity contributeContractActivity();

    @ContributesAndroidInjector
    abstract ContractRenewWebActivity contributeContractRenewWebActivity();

    @ContributesAndroidInjector
    abstract PrefsActivity contributePrefsActivity();

    @ContributesAndroidInjector
    abstract EVNPolicyActivity contributeEVNPolicyActivity();

    @ContributesAndroidInjector
    abstract ESimProfileActivity contributeESimProfileActivity();

    @ContributesAndroidInjector
    abstract EZalviLiaActivity contributeEZalviLiaActivity();

    @ContributesAndroidInjector
    abstract EObdaVikSIMActivity contributeEObdaVikSimActivity();

    @ContributesAndroidInjector
    abstract ESimSyleRoActivity contributeESimSyleRoActivity();

    @ContributesAndroidInjector
    abstract DynamicFAQActivity contributeDynamicFAQActivity();

    @ContributesAndroidInjector
    abstract HelpContactActivity contributeHelpContactActivity();

    @ContributesAndroidInjector
    abstract ForgottenPasswordActivity contributeForgottenPasswordActivity();

    @ContributesAndroidInjector
    abstract FeedbackActivity contributeFeedbackActivity();

    /**
     * Registered by class like the activities; AppInjector's callbacks only reach it if it is an
     * Activity, otherwise whoever creates it must request injection.
     */
    @ContributesAndroidInjector
    abstract EmailLoginController contributeEmailLoginController();

    @ContributesAndroidInjector
    abstract EmailRegistrationActivity contributeEmailRegistrationActivity();

    @ContributesAndroidInjector
    abstract ReserveCancellationActivity contributeReserveCancellationActivity();

    @ContributesAndroidInjector
    abstract HotlineLoadActivity contributeHotlineLoadActivity();

    /**
     * Fields are injected on each onActivityCreated, so an activity recreated after a
     * configuration change is injected again and gets new instances of unscoped bindings.
     */
    @ContributesAndroidInjector
    abstract WebBridgeBrowserActivity contributeWebBridgeBrowserActivity();

    @ContributesAndroidInjector
    abstract HotlineCallActivity contributeHotlineCallActivity();

    /**
     * Method names need not match the type: this one says DataDetailsNg but returns
     * DetailsNgActivity, and only the return type decides what is registered.
     */
    @ContributesAndroidInjector
    abstract DetailsNgActivity contributeDataDetailsNgActivity();

    @ContributesAndroidInjector
    abstract NewBrowserActivity contributeNewBrowserActivityActivity();

    @ContributesAndroidInjector
    abstract EmailVerificationActivity contributeEmailVerificationActivity();

    @ContributesAndroidInjector
    abstract OrderActivity contributeOrderActivity();

    /**
     * Each returned type may appear at most once across the module graph; a second method
     * returning OrderDetailsActivity would fail the build with a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract OrderDetailsActivity contributeOrderDetails();

    @ContributesAndroidInjector
    abstract PrepaidHomeActivity contributePrepaidHomeActivity();

    @ContributesAndroidInjector
    abstract PrePaidZalviLiaActivity contributePrePaidZalviLiaActivity();

    @ContributesAndroidInjector
    abstract SubscriptionSuspensionActivity contributeSubscriptionSuspensionActivity();

    @ContributesAndroidInjector
    abstract InvoiceAnomalyActivity contributeInvoiceAnomalyActivity();

    @ContributesAndroidInjector
    abstract PrePaidOrderReplacementSimActivity contributePrePaidOrderReplacementSimActivity();

    @ContributesAndroidInjector
    abstract MultiPackActivity contributeMultiPackActivity();

    @ContributesAndroidInjector
    abstract NetspeedCheckActivity contributeNetspeedActivity();

    @ContributesAndroidInjector
    abstract NetspeedResultsActivity contributeNetspeedResultsActivity();

    @ContributesAndroidInjector
    abstract MinSMSDetailActivity contributeMinSMSDetailActivity();

    @ContributesAndroidInjector
    abstract AppSmsActivity contributeAppSmsActivity();

    /**
     * Adding an activity needs only a new abstract method here with that activity as return type;
     * the activity must still be declared in the Android manifest to be launched.
     */
    @ContributesAndroidInjector
    abstract UdpActivity contributeUdpActivity();

    @ContributesAndroidInjector
    abstract PrepaidSimManagementActivity contributePrepaidSimManagementActivity();

    @ContributesAndroidInjector
    abstract SimCardLabelActivity contributeSimCardLabelActivity();

    @ContributesAndroidInjector
    abstract SyleRoActivity contributeSyleRoActivity();

    @ContributesAndroidInjector
    abstract SimCardUsageDetailActivity contributeSimCardUsageDetailActivity();

    @ContributesAndroidInjector
    abstract SimCardCancellationActivity contributeSimCardCancellationActivity();

    @ContributesAndroidInjector
    abstract SimCardDetailActivity contributeSimCardDetailActivity();

    @ContributesAndroidInjector
    abstract AddDeviceActivity contributeAddDeviceActivity();

    @ContributesAndroidInjector
    abstract UdoPackActivity contributeUdoPackActivity();

    @ContributesAndroidInjector
    abstract ZalvaRaActivity contributeZalvaRaActivity();

    @ContributesAndroidInjector
    abstract LegalAffairsActivity contributeLegalAffairsActivity();

    /**
     * Registration here covers the activity object only, not fragments or views that it creates.
     */
    @ContributesAndroidInjector
    abstract PackDetailsActivity contributePackDetailsActivity();

    @ContributesAndroidInjector
    abstract SimCardChooserActivity contributeSimCardChooserActivity();

    @ContributesAndroidInjector
    abstract SeparatedEZalviLiaActivity contributeSeparatedEZalviLiaActivity();

    /**
     * LisaModule is not attached to this subcomponent directly; LisaActivity sees its bindings
     * only through the parent AppComponent graph.
     */
    @ContributesAndroidInjector
    abstract LisaActivity contributeLisaActivity();

    @ContributesAndroidInjector
    abstract ZalnoRixActivationActivity contributeZalnoRixActivationActivity();

    @ContributesAndroidInjector
    abstract SetEmailActivity contributeSetEmailActivity();

    @ContributesAndroidInjector
    abstract VeldeRiaActivity contributeVeldeRiaActivity();

    /**
     * Because the key is the class, removing a method here still lets the activity compile, but it
     * then runs uninjected with only an info log from AppInjector.
     */
    @ContributesAndroidInjector
    abstract ArchiveActivity contributePriceTariffArchiveActivity();

    /**
     * Same class-keyed rule: this entry registers SecondFactorActivity, whatever the method name
     * says.
     */
    @ContributesAndroidInjector
    abstract SecondFactorActivity contributeESimInstallationActivity();

    @ContributesAndroidInjector
    abstract OrderSIMTypSelectorActivity contributeOrderSIMTypeSelectorActivity();

    /**
     * Each method needs a concrete return type; Dagger rejects generic or wildcard types here.
     */
    @ContributesAndroidInjector
    abstract SubscriptionSwitcherActivity contributeSubscriptionSwitcherActivity();

    /**
     * Abstract package-private declarations are enough; Dagger reads the annotated methods and
     * never calls them.
     */
    @ContributesAndroidInjector
    abstract AlleRaActivity contributesAlleRaActivity();

    @ContributesAndroidInjector
    abstract MobilePrideLinSelectProviderActivity contributesMobilePrideLinSelectProviderActivity();

    /**
     * These final two methods drop the contribute prefix, and the naming has no effect on
     * registration.
     */
    @ContributesAndroidInjector
    abstract TPTariffChangeActivity tpTariffChangeActivity();

    /**
     * EditContractsActivity receives the same kind of child-of-AppComponent injector as every
     * other entry above.
     */
    @ContributesAndroidInjector
    abstract EditContractsActivity editContractsActivity();
}
