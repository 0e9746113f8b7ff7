package app.di;
import android.content.Context;

import quadalia.myo2.O2Application;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.alerts.red_dot_notifications.RedDotNotificationController;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.app_requests._base.HeaderService;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.authentication.veldeRia.SetDSLSubscriptionViewModel;
import quadalia.myo2.contract.suspension.entry.EntryViewModel;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;
import quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel;
import quadalia.myo2.esim.orderactivation.ESimForAppleViewModel;
import quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;
import quadalia.myo2.help.feedback.message.FeedbackMessageViewModel;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.ToExternalBrowserService;
import quadalia.myo2.udp.adddevice.LegalTextViewModel;
import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;
import quadalia.myo2.udp.cancellation.SimCardCancellationDetailViewModel;
import quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel;

import com.google.gson.Gson;

import velsalix.FaqButton;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app-wide component and the fragment injector that reads providers from it. Both types
 * are static nested classes, so neither keeps a reference to an ActivityInjectors instance.
 */
public abstract class ActivityInjectors {

    /**
     * App-wide component. Each getter either returns whatever its provider yields or builds a new
     * object from provider values every time it is called. Nothing here stores the built objects,
     * so two calls to one getter can return different instances.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * The provider fields are raw and untyped. Every use casts the result of get() to the
         * expected type, so a provider bound to the wrong type fails with ClassCastException at
         * the point of use, not when it is assigned. A field that is still null when read fails
         * with NullPointerException.
         */
        public Provider featureConfigProvider;
        public Provider addDeviceConfirmationViewModelProvider;
        public Provider eZalviLiaErrorViewModelProvider;
        public Provider invoiceReasonViewModelProvider;
        public Provider additionalObdaVikTechnologyViewModelProvider;
        public Provider loginEmailViewModelProvider;
        public Provider esimDeviceSelectionViewModelProvider;
        public Provider additionalObdaVikShoppingCartViewModelProvider;
        public Provider contractEditViewModelProvider;
        public Provider simCardViewModelProvider;
        public Provider changeEmailViewModelProvider;
        public Provider esimErrorAlertViewModelProvider;
        public Provider highBillViewModelProvider;
        public Provider additionalObdaVikConfirmationViewModelProvider;
        public Provider countryZonesAndFeesViewModelProvider;
        public Provider currentCallProvider;
        public Provider talroVioViewModelProvider;
        public Provider setEmailConfirmationViewModelProvider;
        public Provider esimSimChooserViewModelProvider;
        public Provider eSimProfileErrorViewModelProvider;
        public Provider contractDetailsViewModelProvider;
        public Provider changeEmailSuccessViewModelProvider;
        public Provider esimReplacementViewModelProvider;
        public Provider featureDebugViewModelProvider;
        public Provider bannerConfigProvider;
        public Provider forgottenPasswordDialogsProvider;
        public Provider esimOrderBasketViewModelProvider;
        public Provider entryViewModelProvider;
        public Provider sepaConfirmViewModelProvider;
        public Provider billingViewModelProvider;
        public Provider gsonProvider;
        public Provider passwordConfirmViewModelProvider;
        public Provider esimOrderConfirmationViewModelProvider;
        public Provider suspensionDateViewModelProvider;
        public Provider sepaDetailsViewModelProvider;
        public Provider contractViewModelProvider;
        public Provider eSimProfileInstallViewModelProvider;
        public Provider reasonInputViewModelProvider;
        public Provider activationStartViewModelProvider;
        public Provider billingPlanViewModelProvider;
        public Provider appInitializerProvider;
        public Provider usageOverviewViewModelProvider;
        public Provider tariffContractViewModelProvider;
        public Provider eSimForAppleViewModelProvider;
        public Provider activationPresenterProvider;
        public Provider usageMonitorViewModelProvider;
        public Provider resultDispatcherProvider;
        public Provider esimCameraFunctionViewModelProvider;
        public Provider twoCardsActivationViewModelProvider;
        public Provider zalviLiaViewModelProvider;
        public Provider eSimQRProfileViewModelProvider;
        public Provider prepaidSimViewModelProvider;
        public Provider zalviLiaViewModel2Provider;
        public Provider proofUploadPresenterProvider;
        public Provider smsActivationViewModelProvider;
        public Provider packSelectionViewModelProvider;
        public Provider checkLoginNameViewModelProvider;
        public Provider esimCompanionAppViewModelProvider;
        public Provider decommissioningUploadViewModelProvider;
        public Provider simLabelPresenterProvider;
        public Provider selectContactLanguageViewModelProvider;
        public Provider factorSelectViewModelProvider;
        public Provider usageMonitorOverviewViewModelProvider;
        public Provider esimFindAppViewModelProvider;
        public Provider suspensionSummaryViewModelProvider;
        public Provider activationConfirmationViewModelProvider;
        public Provider callHotlineViewModelProvider;
        public Provider usageDetailsViewModelProvider;
        public Provider earlyActivationFragmentProvider;
        public Provider linkViewModelProvider;
        public Provider contractExtensionViewModelProvider;
        public Provider addDeviceViewModelProvider;
        public Provider passwordResetViewModelProvider;
        public Provider eSimConfirmationViewModelProvider;
        public Provider contractTerminationViewModelProvider;
        public Provider apiProvider;
        public Provider addDeviceDetailsViewModelProvider;
        public Provider registrationPresenterProvider;
        public Provider syleRoOverviewViewModelProvider;
        public Provider esimActivationSimPresenterProvider;
        public Provider replacementSimViewModelProvider;
        public Provider addDeviceSimTypeViewModelProvider;
        public Provider registrationViewModelProvider;
        public Provider esimActivationConfirmationPresenterProvider;
        public Provider contactFormViewModelProvider;
        public Provider executorProvider;
        public Provider registrationPasswordViewModelProvider;
        public Provider suspensionConfirmationViewModelProvider;
        public Provider replacementObdaVikViewModelProvider;
        public Provider faqViewModel2Provider;
        public Provider prePaidZalviLiaFragmentProvider;
        public Provider simChooserViewModelProvider;
        public Provider emailRegistrationViewModelProvider;
        public Provider faqViewModelProvider;
        public Provider feedbackViewModelProvider;
        public Provider activationWaitingViewModelProvider;
        public Provider pkkCodeViewModelProvider;
        public Provider appConfigProvider;
        public Provider briveDexViewModelProvider;
        public Provider legalAffairsViewModelProvider;
        public Provider orderAlertPresenterProvider;
        public Provider lanlaNexDetailsViewModelProvider;
        public Provider schedulerProvider;
        public Provider simActionsViewModelProvider;
        public Provider registerEmailViewModelProvider;
        public Provider orderOverviewViewModelProvider;
        public Provider minutesSmsUsageViewModelProvider;
        public Provider topupViewModelProvider;
        public Provider serviceManagerProvider;
        public Provider orderDetailsViewModelProvider;
        public Provider mobileUsageBillcapViewModelProvider;
        public Provider liveDataCacheProvider;
        public Provider documentsViewModelProvider;
        public Provider valueAddedTaxViewModelProvider;
        public Provider clipNoScreenViewModelProvider;
        public Provider environmentProvider;
        public Provider cacheConfigProvider;
        public Provider registerEmailSetupViewModelProvider;
        public Provider feedbackMessageViewModelProvider;
        public Provider preferencesProvider;
        public Provider loginRequestProviderProvider;
        public Provider faqViewModel3Provider;
        public Provider usageElementFragmentProvider;
        public Provider storageProvider;
        public Provider sessionManagerProvider;
        public Provider manageSimDetailsViewModelProvider;
        public Provider pkkRegistrationViewModelProvider;
        public Provider hapticSettingsScreenProvider;
        public Provider subscriptionSelectionViewModelProvider;
        public Provider multicardSettingsViewModelProvider;
        public Provider applicationProvider;
        public Provider cacheProvider;
        public Provider identityEvidenceViewModelProvider;
        public Provider loginViewModelProvider;
        public Provider zalvaRaReasonViewModelProvider;
        public Provider secureCodeFragmentProvider;
        public Provider applicationProvider3;
        public Provider encryptionConfigRepositoryProvider;
        public Provider simDetailsViewModelProvider;
        public Provider usageDetailViewModelProvider;
        public Provider contactOptionsViewModelProvider;
        public Provider resourcesProvider;
        public Provider subscriptionManagerProvider;
        public Provider tokenExpiredViewModelProvider;
        public Provider appContext;
        public Provider simUsageViewModelProvider;
        public Provider consentSettingsViewModelProvider;
        public Provider simLabelViewModelProvider;
        public Provider otpPasswordViewModelProvider;
        public Provider nationalUsageViewModelProvider;
        public Provider simLabelViewModel2Provider;
        public Provider otpRegistrationViewModelProvider;
        public Provider legalTextViewModelProvider;
        public Provider simSelectionViewModelProvider;
        public Provider customerRepositoryProvider;
        public Provider shoppingCartViewModelProvider;
        public Provider contractSimViewModelProvider;
        public Provider serviceTariffsViewModelProvider;
        public Provider consentPreferencesViewModelProvider;
        public Provider simAdministrationViewModelProvider;
        public Provider secureCodeViewModelProvider;
        public Provider accountRepositoryProvider;
        public Provider alleRaViewModelProvider;
        public Provider serviceLinkViewModelProvider;
        public Provider orderQrCodeViewModelProvider;
        public Provider addDeviceMyDataViewModelProvider;
        public Provider appRatingViewModelProvider;
        public Provider alreadyExistsViewModelProvider;
        public Provider simCardCancellationDetailViewModelProvider;
        public Provider emailChangeViewModelProvider;
        public Provider alertControllerProvider;
        public Provider prideLinFormViewModelProvider;
        public Provider esimCodeRequestFragmentProvider;
        public Provider homeMessageProvider;
        public Provider veldeRiaViewModelProvider;
        public Provider hotlineViewModelProvider;
        public Provider webBridgeViewModelProvider;
        public Provider confirmationViewModelProvider;
        public Provider confirmMainNumberViewModelProvider;
        public Provider hotlineCallViewModelProvider;
        public Provider pickProviderViewModelProvider;
        public Provider setDSLSubscriptionViewModelProvider;
        public Provider personalSubscriptionPresenterProvider;
        public Provider hotlineSelectNumberViewModelProvider;
        public Provider smartBannerViewModelProvider;
        public Provider netspeedUploadViewModelProvider;
        public Provider trackingProvider;
        public Provider addDeviceViewModel2Provider;
        public Provider obdaVikViewModelProvider;
        public Provider portOutViewModelProvider;
        public Provider responseServiceProvider;
        public Provider tariffSummaryViewModelProvider;
        public Provider privacyViewModelProvider;
        public Provider udpViewModelProvider;
        public Provider portOutDeclarationViewModelProvider;
        public Provider productDetailViewModelProvider;
        public Provider portOutSuccessViewModelProvider;
        public Provider multiPackViewModelProvider;
        public Provider portOutInfoViewModelProvider;
        public Provider bannerMo2ViewModelProvider;
        public Provider switcherViewModelProvider;
        public Provider syleRoViewModelProvider;
        public Provider prepaidPostboxViewModelProvider;
        public Provider productInfoViewModelProvider;
        public Provider obdaVikErrorAlertsProvider;
        public Provider tariffOptionsViewModelProvider;
        /**
         * Points back to this same instance. Reading it from a nested injector gives the same
         * object as using the component directly.
         */
        public final AppComponentImpl selfComponent = this;
        public final app.di2.AppModule appModule;

        // Maps each keyed class to the provider that creates it.
        public final Map buildProviderMap() {
            // Builds a new Guava ImmutableMap from class keys to providers on every call. The
            // expected size of 180 is only a sizing hint. Adding entries beyond it is allowed and
            // costs nothing except possible resizing. build() throws IllegalArgumentException if
            // the same class is put twice, so a new key must not repeat an existing one. put()
            // throws NullPointerException on a null value, so every provider field listed here
            // must be set before this method runs. Most values are provider fields. Two are not:
            // the popup entry uses PopupFactory.getInstance(), and the contract list entry uses
            // ListFragmentFactory.create(). Those two calls run once per map build, and the map
            // holds whatever they return. Iteration follows insertion order, but no code shown
            // here depends on that order.
            return com.google.common.collect.ImmutableMap.builderWithExpectedSize(180)
                    .put(app.home.HomeMessage.class, homeMessageProvider)
                    .put(udpoverview.UdpViewModel.class, udpViewModelProvider)
                    .put(quadalia.myo2.mibevo.UsageOverviewViewModel.class, usageOverviewViewModelProvider)
                    .put(app.dialog3.ResultDispatcher.class, resultDispatcherProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceViewModel.class, addDeviceViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceDetailsViewModel.class, addDeviceDetailsViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceSimTypeViewModel.class, addDeviceSimTypeViewModelProvider)
                    .put(simchooser.SimChooserViewModel.class, simChooserViewModelProvider)
                    .put(app.brivedex.BriveDexViewModel.class, briveDexViewModelProvider)
                    .put(app.brivedex.SimActionsViewModel.class, simActionsViewModelProvider)
                    .put(app.brivedex.ManageSimDetailsViewModel.class, manageSimDetailsViewModelProvider)
                    .put(app.brivedex.IdentityEvidenceViewModel.class, identityEvidenceViewModelProvider)
                    .put(app.usage.SimDetailsViewModel.class, simDetailsViewModelProvider)
                    .put(simdetails.SimUsageViewModel.class, simUsageViewModelProvider)
                    .put(app.simlabel.SimLabelViewModel.class, simLabelViewModelProvider)
                    .put(app.simlabel.SimLabelViewModel2.class, simLabelViewModel2Provider)
                    .put(ShoppingCartViewModel.class, shoppingCartViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel.class, addDeviceMyDataViewModelProvider)
                    .put(SimCardCancellationDetailViewModel.class, simCardCancellationDetailViewModelProvider)
                    .put(quadalia.myo2.udp.cancellation.ConfirmationViewModel.class, confirmationViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceViewModel2.class, addDeviceViewModel2Provider)
                    .put(quadalia.myo2.udp.switcher.SwitcherViewModel.class, switcherViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceConfirmationViewModel.class, addDeviceConfirmationViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.SimCardViewModel.class, simCardViewModelProvider)
                    .put(app.talrovio.TalroVioViewModel.class, talroVioViewModelProvider)
                    .put(quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordDialogs.class, forgottenPasswordDialogsProvider)
                    .put(app.password.reset.CheckLoginNameViewModel.class, checkLoginNameViewModelProvider)
                    .put(app.password.reset.FactorSelectViewModel.class, factorSelectViewModelProvider)
                    .put(app.password.reset.PasswordResetViewModel.class, passwordResetViewModelProvider)
                    .put(quadalia.myo2.alerts.popups.PopupViewModel.class, quadalia.myo2.alerts.popups.PopupFactory.getInstance())
                    .put(registration.presenter.RegistrationPresenter.class, registrationPresenterProvider)
                    .put(registration.RegistrationViewModel.class, registrationViewModelProvider)
                    .put(registration.RegistrationPasswordViewModel.class, registrationPasswordViewModelProvider)
                    .put(registration.EmailRegistrationViewModel.class, emailRegistrationViewModelProvider)
                    .put(registration.RegisterEmailViewModel.class, registerEmailViewModelProvider)
                    .put(registration.RegisterEmailSetupViewModel.class, registerEmailSetupViewModelProvider)
                    .put(app.login.PkkRegistrationViewModel.class, pkkRegistrationViewModelProvider)
                    .put(app.login.LoginViewModel.class, loginViewModelProvider)
                    .put(app.login.TokenExpiredViewModel.class, tokenExpiredViewModelProvider)
                    .put(register.otp.OtpPasswordViewModel.class, otpPasswordViewModelProvider)
                    .put(register.otp.OtpRegistrationViewModel.class, otpRegistrationViewModelProvider)
                    .put(app.verification2.EmailChangeViewModel.class, emailChangeViewModelProvider)
                    .put(quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel.class, veldeRiaViewModelProvider)
                    .put(quadalia.myo2.authentication.veldeRia.ConfirmMainNumberViewModel.class, confirmMainNumberViewModelProvider)
                    .put(SetDSLSubscriptionViewModel.class, setDSLSubscriptionViewModelProvider)
                    .put(quadalia.myo2.authentication.veldeRia.PersonalSubscriptionPresenter.class, personalSubscriptionPresenterProvider)
                    .put(app.packs2.MultiPackViewModel.class, multiPackViewModelProvider)
                    .put(quadalia.myo2.customer.login_email.viewmodel.LoginEmailViewModel.class, loginEmailViewModelProvider)
                    .put(quadalia.myo2.customer.login_email.viewmodel.ChangeEmailViewModel.class, changeEmailViewModelProvider)
                    .put(SetEmailConfirmationViewModel.class, setEmailConfirmationViewModelProvider)
                    .put(quadalia.myo2.customer.login_email.viewmodel.ChangeEmailSuccessViewModel.class, changeEmailSuccessViewModelProvider)
                    .put(quadalia.myo2.customer.login_email.viewmodel.PasswordConfirmViewModel.class, passwordConfirmViewModelProvider)
                    .put(quadalia.myo2.contract.ContractViewModel.class, contractViewModelProvider)
                    .put(app.tariff2.TariffContractViewModel.class, tariffContractViewModelProvider)
                    .put(zalvilia.ZalviLiaViewModel.class, zalviLiaViewModelProvider)
                    .put(app.sim.activation.ZalviLiaViewModel2.class, zalviLiaViewModel2Provider)
                    .put(usagemonitor.UsageMonitorOverviewViewModel.class, usageMonitorOverviewViewModelProvider)
                    .put(app.mibevo.UsageDetailsViewModel.class, usageDetailsViewModelProvider)
                    .put(sylero.SyleRoOverviewViewModel.class, syleRoOverviewViewModelProvider)
                    .put(activation.order.OrderOverviewViewModel.class, orderOverviewViewModelProvider)
                    .put(orders.details.OrderDetailsViewModel.class, orderDetailsViewModelProvider)
                    .put(quadalia.myo2.order.documents.DocumentsViewModel.class, documentsViewModelProvider)
                    .put(mibevo.detail.UsageDetailViewModel.class, usageDetailViewModelProvider)
                    .put(app.usagedetails.NationalUsageViewModel.class, nationalUsageViewModelProvider)
                    .put(LegalTextViewModel.class, legalTextViewModelProvider)
                    .put(app.tariffs2.ServiceTariffsViewModel.class, serviceTariffsViewModelProvider)
                    .put(quadalia.myo2.help.hotline.HotlineViewModel.class, hotlineViewModelProvider)
                    .put(app.hotline.call.HotlineCallViewModel.class, hotlineCallViewModelProvider)
                    .put(app.hotline.call.HotlineSelectNumberViewModel.class, hotlineSelectNumberViewModelProvider)
                    .put(app.providers.ObdaVikViewModel.class, obdaVikViewModelProvider)
                    .put(app.privacy.PrivacyViewModel.class, privacyViewModelProvider)
                    .put(app.esim.SyleRoViewModel.class, syleRoViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EZalviLiaErrorViewModel.class, eZalviLiaErrorViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimDeviceSelectionViewModel.class, esimDeviceSelectionViewModelProvider)
                    .put(app.providers.EsimErrorAlertViewModel.class, esimErrorAlertViewModelProvider)
                    .put(app.providers.EsimSimChooserViewModel.class, esimSimChooserViewModelProvider)
                    .put(app.providers.EsimReplacementViewModel.class, esimReplacementViewModelProvider)
                    .put(app.providers.EsimOrderBasketViewModel.class, esimOrderBasketViewModelProvider)
                    .put(app.providers.EsimOrderConfirmationViewModel.class, esimOrderConfirmationViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel.class, eSimProfileInstallViewModelProvider)
                    .put(ESimForAppleViewModel.class, eSimForAppleViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimCameraFunctionViewModel.class, esimCameraFunctionViewModelProvider)
                    .put(ESimQRProfileViewModel.class, eSimQRProfileViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimCompanionAppViewModel.class, esimCompanionAppViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimFindAppViewModel.class, esimFindAppViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EarlyActivationFragment.class, earlyActivationFragmentProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimConfirmationViewModel.class, eSimConfirmationViewModelProvider)
                    .put(esim.activation.EsimActivationSimPresenter.class, esimActivationSimPresenterProvider)
                    .put(esim.activation.EsimActivationConfirmationPresenter.class, esimActivationConfirmationPresenterProvider)
                    .put(faq.FaqViewModel2.class, faqViewModel2Provider)
                    .put(faq.FaqViewModel.class, faqViewModelProvider)
                    .put(faq.FaqViewModel3.class, faqViewModel3Provider)
                    .put(app.haptic.HapticSettingsScreen.class, hapticSettingsScreenProvider)
                    .put(consentsettings.ConsentSettingsViewModel.class, consentSettingsViewModelProvider)
                    .put(consent.ConsentPreferencesViewModel.class, consentPreferencesViewModelProvider)
                    .put(app.portability.AlleRaViewModel.class, alleRaViewModelProvider)
                    .put(app.portability.PrideLinFormViewModel.class, prideLinFormViewModelProvider)
                    .put(app.provider.PickProviderViewModel.class, pickProviderViewModelProvider)
                    .put(portout.PortOutViewModel.class, portOutViewModelProvider)
                    .put(app.portout.PortOutDeclarationViewModel.class, portOutDeclarationViewModelProvider)
                    .put(app.portout.PortOutSuccessViewModel.class, portOutSuccessViewModelProvider)
                    .put(app.portout.PortOutInfoViewModel.class, portOutInfoViewModelProvider)
                    .put(invoice.InvoiceReasonViewModel.class, invoiceReasonViewModelProvider)
                    .put(quadalia.myo2.billing.HighBillViewModel.class, highBillViewModelProvider)
                    .put(app.feature.FeatureDebugViewModel.class, featureDebugViewModelProvider)
                    .put(EntryViewModel.class, entryViewModelProvider)
                    .put(app.suspension.SuspensionDateViewModel.class, suspensionDateViewModelProvider)
                    .put(ReasonInputViewModel.class, reasonInputViewModelProvider)
                    .put(decommissioning.proof.ProofUploadPresenter.class, proofUploadPresenterProvider)
                    .put(app.contract.decommissioning.DecommissioningUploadViewModel.class, decommissioningUploadViewModelProvider)
                    .put(app.suspension2.SuspensionSummaryViewModel.class, suspensionSummaryViewModelProvider)
                    .put(app.suspension3.SuspensionConfirmationViewModel.class, suspensionConfirmationViewModelProvider)
                    .put(feedback.FeedbackViewModel.class, feedbackViewModelProvider)
                    .put(app.legal.LegalAffairsViewModel.class, legalAffairsViewModelProvider)
                    .put(FeedbackMessageViewModel.class, feedbackMessageViewModelProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.SubscriptionSelectionViewModel.class, subscriptionSelectionViewModelProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonViewModel.class, zalvaRaReasonViewModelProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel.class, contactOptionsViewModelProvider)
                    .put(app.contract.di.ContractSimViewModel.class, contractSimViewModelProvider)
                    .put(app.contract.di.SimAdministrationViewModel.class, simAdministrationViewModelProvider)
                    .put(app.tariff2.ServiceLinkViewModel.class, serviceLinkViewModelProvider)
                    .put(rating.AppRatingViewModel.class, appRatingViewModelProvider)
                    .put(app.alert.AlertController.class, alertControllerProvider)
                    .put(app.banner.SmartBannerViewModel.class, smartBannerViewModelProvider)
                    .put(banner.BannerMo2ViewModel.class, bannerMo2ViewModelProvider)
                    .put(quadalia.myo2.product.tariffpacks.PrepaidPostboxViewModel.class, prepaidPostboxViewModelProvider)
                    .put(quadalia.myo2.additionalsimorder.ObdaVikErrorAlerts.class, obdaVikErrorAlertsProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyViewModel.class, additionalObdaVikTechnologyViewModelProvider)
                    .put(AdditionalObdaVikShoppingCartViewModel.class, additionalObdaVikShoppingCartViewModelProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationViewModel.class, additionalObdaVikConfirmationViewModelProvider)
                    .put(esim.error.ESimProfileErrorViewModel.class, eSimProfileErrorViewModelProvider)
                    .put(zalnorix.sepa.SepaConfirmViewModel.class, sepaConfirmViewModelProvider)
                    .put(zalnorix.sepa.SepaDetailsViewModel.class, sepaDetailsViewModelProvider)
                    .put(activationstart.ActivationStartViewModel.class, activationStartViewModelProvider)
                    .put(zalnorix.activation.ActivationPresenter.class, activationPresenterProvider)
                    .put(zalnorix.activation.TwoCardsActivationViewModel.class, twoCardsActivationViewModelProvider)
                    .put(zalnorix.activation.SmsActivationViewModel.class, smsActivationViewModelProvider)
                    .put(zalnorix.activation.SimLabelPresenter.class, simLabelPresenterProvider)
                    .put(zalnorix.activation.ActivationConfirmationViewModel.class, activationConfirmationViewModelProvider)
                    .put(links.LinkViewModel.class, linkViewModelProvider)
                    .put(app.order.cart.ReplacementSimViewModel.class, replacementSimViewModelProvider)
                    .put(app.order.cart.ReplacementObdaVikViewModel.class, replacementObdaVikViewModelProvider)
                    .put(app.zalvilia.PrePaidZalviLiaFragment.class, prePaidZalviLiaFragmentProvider)
                    .put(zalnorix.activation.ActivationWaitingViewModel.class, activationWaitingViewModelProvider)
                    .put(zalnorix.activation.OrderAlertPresenter.class, orderAlertPresenterProvider)
                    .put(quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel.class, minutesSmsUsageViewModelProvider)
                    .put(quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModel.class, mobileUsageBillcapViewModelProvider)
                    .put(quadalia.myo2.cms.ValueAddedTaxViewModel.class, valueAddedTaxViewModelProvider)
                    .put(quadalia.myo2.mibevo.elements.UsageElementFragment.class, usageElementFragmentProvider)
                    .put(app.multicard.MulticardSettingsViewModel.class, multicardSettingsViewModelProvider)
                    .put(app.esim.secondfactor.SecureCodeFragment.class, secureCodeFragmentProvider)
                    .put(app.esim.secondfactor.SimSelectionViewModel.class, simSelectionViewModelProvider)
                    .put(app.esim.secondfactor.SecureCodeViewModel.class, secureCodeViewModelProvider)
                    .put(app.esim.secondfactor.OrderQrCodeViewModel.class, orderQrCodeViewModelProvider)
                    .put(app.esim.secondfactor.AlreadyExistsViewModel.class, alreadyExistsViewModelProvider)
                    .put(app.esim.secondfactor.EsimCodeRequestFragment.class, esimCodeRequestFragmentProvider)
                    .put(quadalia.myo2.webviews.webbridge.WebBridgeViewModel.class, webBridgeViewModelProvider)
                    .put(app.netspeed.NetspeedUploadViewModel.class, netspeedUploadViewModelProvider)
                    .put(app.tariff2.TariffSummaryViewModel.class, tariffSummaryViewModelProvider)
                    .put(quadalia.myo2.product.ProductDetailViewModel.class, productDetailViewModelProvider)
                    .put(app.order.cart.ProductInfoViewModel.class, productInfoViewModelProvider)
                    .put(app.pack.TariffOptionsViewModel.class, tariffOptionsViewModelProvider)
                    .put(quadalia.myo2.contract.editContract.list.ContractListViewModel.class,
                            quadalia.myo2.contract.editContract.list.ListFragmentFactory.create())
                    .put(quadalia.myo2.contract.editContract.edit.ContractEditViewModel.class, contractEditViewModelProvider)
                    .put(CountryZonesAndFeesViewModel.class, countryZonesAndFeesViewModelProvider)
                    .put(quadalia.myo2.contract.thirdParty.ContractDetailsViewModel.class, contractDetailsViewModelProvider)
                    .put(quadalia.myo2.billing.BillingViewModel.class, billingViewModelProvider)
                    .put(quadalia.myo2.billingplan.BillingPlanViewModel.class, billingPlanViewModelProvider)
                    .put(quadalia.myo2.mibevo.UsageMonitorViewModel.class, usageMonitorViewModelProvider)
                    .put(quadalia.myo2.product.tariffpacks.PrepaidSimViewModel.class, prepaidSimViewModelProvider)
                    .put(app.packselection.PackSelectionViewModel.class, packSelectionViewModelProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.SelectContactLanguageViewModel.class, selectContactLanguageViewModelProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.CallHotlineViewModel.class, callHotlineViewModelProvider)
                    .put(app.cms.ContractExtensionViewModel.class, contractExtensionViewModelProvider)
                    .put(profile.ContractTerminationViewModel.class, contractTerminationViewModelProvider)
                    .put(quadalia.myo2.help.contactform.ContactFormViewModel.class, contactFormViewModelProvider)
                    .put(app.pkk.PkkCodeViewModel.class, pkkCodeViewModelProvider)
                    .put(app.lanlanex.LanlaNexDetailsViewModel.class, lanlaNexDetailsViewModelProvider)
                    .put(quadalia.myo2.product.pack.topup.TopupViewModel.class, topupViewModelProvider)
                    .put(quadalia.myo2.contract.clipNoScreening.ClipNoScreenViewModel.class, clipNoScreenViewModelProvider)
                    .build();
        }

        /**
         * Returns a new FeatureManager on every call. Four providers are read in argument order:
         * feature config, banner config, scheduler, then subscription manager. Each is cast to its
         * constructor parameter type. getArchServices calls this method, so each
         * CustomerFeatureFilter gets its own FeatureManager.
         */
        @Override
        public app.feature.FeatureManager getPrimaryService() {
            return new app.feature.FeatureManager((feature.FeatureConfig) featureConfigProvider.get(), (config.BannerConfig) bannerConfigProvider.get(),
                    (quadalia.myo2.arch.services.SchedulerService) schedulerProvider.get(),
                    (quadalia.myo2.app_navigation.SubscriptionManager) subscriptionManagerProvider.get());
        }

        /**
         * Passes nine provider values to RequestBuilderFactories.create by position. The order of
         * the arguments here must match that factory's parameter order. Each cast only checks the
         * runtime type, not which parameter slot the value lands in. Every provider is read once
         * per call.
         */
        public final app.network.request.RequestBuilderFactory createLoginDependencies() {
            return requests.RequestBuilderFactories.create((servicemanager.ServiceManager) serviceManagerProvider.get(), (Gson) gsonProvider.get(),
                    (LiveDataCacheManager) liveDataCacheProvider.get(), (executors.AppExecutor) executorProvider.get(),
                    (ProgressController) cacheConfigProvider.get(), (LoginRequestProvider) loginRequestProviderProvider.get(),
                    (session.SessionManager) sessionManagerProvider.get(), (ResponseService) responseServiceProvider.get(),
                    (quadalia.myo2.arch.services.AppContextService) appContext.get());
        }

        /**
         * Forwards to injectLoginRequestProvider. The interface method and the member injector
         * carry different names, so this adapter keeps the interface signature unchanged.
         */
        @Override
        public void injectLoginProvider(LoginRequestProvider provider) {
            injectLoginRequestProvider(provider);
        }

        /**
         * Builds a new ServiceItemDeepLinkHandler on every call from the session manager, account
         * repository and subscription manager providers.
         */
        public final app.deeplink.ServiceItemDeepLinkHandler createAccountRepositoryService() {
            return new app.deeplink.ServiceItemDeepLinkHandler((session.SessionManager) sessionManagerProvider.get(),
                    (quadalia.myo2.arch.repository.AccountRepository) accountRepositoryProvider.get(),
                    (quadalia.myo2.app_navigation.SubscriptionManager) subscriptionManagerProvider.get());
        }

        /**
         * Builds a new BaseRequestProvider on every call, together with a new HeaderService. The
         * Context comes from applicationProvider3, not applicationProvider. The OkHttpClient comes
         * from apiProvider, and the current call holder from currentCallProvider.
         */
        @Override
        public BaseRequestProvider getBaseRequestProvider() {
            return new BaseRequestProvider((Context) applicationProvider3.get(), new HeaderService(), (okhttp3.OkHttpClient) apiProvider.get(),
                    (CurrentCallProvider) currentCallProvider.get());
        }

        /**
         * Each call builds a new PasswordFlowKeys around the app context service.
         */
        public final quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys createForgottenPasswordViewModelFactory() {
            return new quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys((quadalia.myo2.arch.services.AppContextService) appContext.get());
        }

        /**
         * Returns whatever responseServiceProvider yields, cast to ResponseService. Whether
         * callers share one instance depends on that provider, not on this method.
         */
        @Override
        public ResponseService getResponseService() {
            return (ResponseService) responseServiceProvider.get();
        }

        /**
         * Builds a new ActivityTrackingHelper on every call from the app context service.
         */
        public final analytics.ActivityTrackingHelper createCustomerLoginService() {
            return new analytics.ActivityTrackingHelper((quadalia.myo2.arch.services.AppContextService) appContext.get());
        }

        /**
         * Builds a new CustomerFeatureFilter on every call. It gets a new FeatureManager from
         * getPrimaryService, plus the subscription manager and customer repository providers. So
         * this call also reads the four providers that getPrimaryService uses.
         */
        @Override
        public quadalia.myo2.arch.services.CustomerFeatureFilter getArchServices() {
            return new quadalia.myo2.arch.services.CustomerFeatureFilter(getPrimaryService(), (quadalia.myo2.app_navigation.SubscriptionManager) subscriptionManagerProvider.get(),
                    (CustomerRepository) customerRepositoryProvider.get());
        }

        /**
         * Builds a new RedDotNotificationController on every call from the product, account and
         * payment repository providers. The arguments are passed in that order.
         */
        public final RedDotNotificationController createRedDotNotificationController() {
            return new RedDotNotificationController((products.ProductRepository) productRepositoryProvider.get(), (quadalia.myo2.arch.repository.AccountRepository) accountRepositoryProvider.get(),
                    (quadalia.myo2.arch.repository.PaymentRepository) paymentProvider.get());
        }

        /**
         * Returns whatever subscriptionPackRepositoryProvider yields, cast to
         * SubscriptionPackRepository.
         */
        @Override
        public app.subscription.packs.SubscriptionPackRepository getUtilities() {
            return (app.subscription.packs.SubscriptionPackRepository) subscriptionPackRepositoryProvider.get();
        }

        /**
         * Builds a new SecureCodeStorageHelper on every call, from the banner config and Gson
         * providers.
         */
        public final SecureCodeStorageHelper createSecureCodeStorageHelper() {
            return new SecureCodeStorageHelper((config.BannerConfig) bannerConfigProvider.get(), (Gson) gsonProvider.get());
        }

        @Override
        public void injectCustomerRequest(CustomerRequest request) {}

        /**
         * Builds a new TabBarItemFactory on every call. createServiceProvider() is called again
         * for each factory, so the third argument is produced fresh each time this method runs.
         */
        public final quadalia.myo2.app_navigation.TabBarItemFactory createNavigationService() {
            return new quadalia.myo2.app_navigation.TabBarItemFactory((quadalia.myo2.arch.services.AppContextService) appContext.get(),
                    (quadalia.myo2.app_navigation.SubscriptionManager) subscriptionManagerProvider.get(), createServiceProvider());
        }

        /**
         * Forwards to the generic injectMembers overload for Box7Requester.
         */
        @Override
        public void injectRequestHandler(analytics2.Box7Requester requester) {
            injectMembers(requester);
        }

        /**
         * Builds a new ToExternalBrowserService on every call from the dialog service, the app
         * context service and a new createServiceProvider() result. The arguments are passed in
         * that order.
         */
        public final ToExternalBrowserService createExternalBrowserService() {
            return new ToExternalBrowserService((dialogs.DialogService) dialogServiceProvider.get(), (quadalia.myo2.arch.services.AppContextService) appContext.get(), createServiceProvider());
        }

        /**
         * Forwards to injectBaseNavDrawerActivity, so the interface name can differ from the
         * member injector's name.
         */
        @Override
        public void injectNavDrawerActivity(BaseNavDrawerActivity activity) {
            injectBaseNavDrawerActivity(activity);
        }

        /**
         * Forwards InAppWebActivity injection to injectNavigatorActivity.
         */
        @Override
        public void injectNavigator(quadalia.myo2.app_navigation.InAppWebActivity activity) {
            injectNavigatorActivity(activity);
        }

        /**
         * Forwards to injectPopupController2. The distinct name keeps this override from calling
         * itself.
         */
        @Override
        public void injectPopupController(PopupController controller) {
            injectPopupController2(controller);
        }

        /**
         * Forwards to injectFaqButton2. The distinct name keeps this override from calling itself.
         */
        @Override
        public void injectFaqButton(FaqButton button) {
            injectFaqButton2(button);
        }

        /**
         * Returns whatever loginUtilsProvider yields, cast to LoginUtils.
         */
        @Override
        public LoginUtils getLoginUtils() {
            return (LoginUtils) loginUtilsProvider.get();
        }

        /**
         * Builds a new ServiceSupport on every call around a new ServiceDefaults. It reads no
         * provider, so it does not depend on any provider field being set.
         */
        @Override
        public support.ServiceSupport getServiceSupport() {
            return new support.ServiceSupport(new quadalia.myo2.arch.services.ServiceDefaults());
        }

        /**
         * Forwards to injectLegalLinkTextView2. The distinct name keeps this override from calling
         * itself.
         */
        @Override
        public void injectLegalLinkTextView(velsalix.legallinktextview.LegalLinkViewModel viewModel) {
            injectLegalLinkTextView2(viewModel);
        }

        /**
         * Forwards to injectBaseNavActivity, so the interface name can differ from the member
         * injector's name.
         */
        @Override
        public void injectNavActivity(BaseNavActivity activity) {
            injectBaseNavActivity(activity);
        }

        /**
         * Forwards to injectApplication2. The distinct name keeps this override from calling
         * itself.
         */
        @Override
        public void injectApplication(O2Application application) {
            injectApplication2(application);
        }

        /**
         * Builds the whole class-to-provider map again for each Preferences instance. So every
         * call pays for about 180 puts and re-checks for duplicate keys and null values. A failure
         * in buildProviderMap surfaces here.
         */
        @Override
        public viewmodel.Preferences getRepositories() {
            return new viewmodel.Preferences(buildProviderMap());
        }

        /**
         * Returns whatever navigationHandlerProvider yields, cast to NavigationHandler.
         */
        @Override
        public quadalia.myo2.app_navigation.NavigationHandler getNavigationHandler() {
            return (quadalia.myo2.app_navigation.NavigationHandler) navigationHandlerProvider.get();
        }

        /**
         * Forwards to injectLoginData2. The distinct name keeps this override from calling itself.
         */
        @Override
        public void injectLoginData(LoginData data) {
            injectLoginData2(data);
        }

        /**
         * Builds a new ColorResolver on every call from the Context that applicationProvider3
         * supplies.
         */
        @Override
        public quadalia.myo2.arch.services.ColorResolver getDataService() {
            return new quadalia.myo2.arch.services.ColorResolver((Context) applicationProvider3.get());
        }

        /**
         * Builds a new BannerImageManager on every call from the app context service.
         */
        public final quadalia.myo2.banner.utils.BannerImageManager createBannerUtils() {
            return new quadalia.myo2.banner.utils.BannerImageManager((quadalia.myo2.arch.services.AppContextService) appContext.get());
        }
    }

    /**
     * Injects fields into ContractTerminationFragment. It reads every dependency from the parent
     * component at the moment inject runs, not when the injector is built.
     */
    public static final class NavigationFragmentInjector implements app.di2.BaseFragmentSubcomponent {
        /**
         * Points back to this same instance.
         */
        public final NavigationFragmentInjector self = this;
        /**
         * The parent component. All four dependencies are looked up through its provider
         * accessors.
         */
        public final AppComponentImpl component;

        /**
         * The fragment argument is not stored. The instance that actually gets injected is the one
         * later passed to inject, which can be a different object.
         */
        public NavigationFragmentInjector(AppComponentImpl component, profile.ContractTerminationFragment fragment) {
            this.component = component;
        }

        /**
         * Casts to ContractTerminationFragment. Any other type passed here throws
         * ClassCastException before any field is set.
         */
        @Override
        public void inject(Object instance) {
            injectFragment((profile.ContractTerminationFragment) instance);
        }

        /**
         * Passes the fragment to injectFields and ignores the returned reference, which is the
         * same object.
         */
        public void injectFragment(profile.ContractTerminationFragment fragment) {
            injectFields(fragment);
        }

        /**
         * Sets four fields in a fixed order: subscription manager, reserve cancellation
         * repository, encryption config repository, then dialog service. Each provider's get() is
         * called at this point. If a get() or cast throws, the fields set before it stay set and
         * the rest are left untouched.
         */
        public final profile.ContractTerminationFragment injectFields(profile.ContractTerminationFragment instance) {
            profile.ContractTerminationFragmentInjector.setAppNavigation(instance,
                    (quadalia.myo2.app_navigation.SubscriptionManager) AppComponentImpl.subscriptionManagerProviderOf(component).get());
            profile.ContractTerminationFragmentInjector.setContractRepository(instance,
                    (quadalia.myo2.arch.repository.ReserveCancellationRepository) AppComponentImpl.reserveCancellationRepositoryProviderOf(component).get());
            profile.ContractTerminationFragmentInjector.setOnlineFormRepository(instance,
                    (quadalia.myo2.arch.repository.EncryptionConfigRepository) AppComponentImpl.encryptionConfigRepositoryProviderOf(component).get());
            profile.ContractTerminationFragmentInjector.setUiExecutor(instance,
                    (dialogs.DialogService) AppComponentImpl.dialogServiceProviderOf(component).get());
            // Returns the same instance that was passed in, so calls can be chained.
            return instance;
        }
    }
}
