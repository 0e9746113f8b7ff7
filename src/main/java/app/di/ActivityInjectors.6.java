/*
 * Builds part of the app's dependency graph. initialize4 turns provider fields that are already
 * assigned into view-model providers, registers view-model classes against their providers in one
 * map keyed by class, and then completes the dialog, network, verification, reauth and performance
 * services. The component's fields are state shared between this method and the component's other
 * initialize steps, so every field it reads must be assigned before it runs. A few fields are not
 * assigned here but completed through DelegateFactory.setDelegate, which lets providers built
 * earlier in the method already hold them. Most services are cached with DoubleCheck, while the
 * view-model providers it creates are left unwrapped.
 */
package app.di;

import zalnorix.activation.ActivationConfirmationViewModel;
import zalnorix.activation.ActivationPresenter;
import zalnorix.activation.ActivationWaitingViewModel;
import zalnorix.activation.OrderAlertPresenter;
import zalnorix.activation.SimLabelPresenter;
import zalnorix.activation.SmsActivationViewModel;
import zalnorix.activation.TwoCardsActivationViewModel;
import app.alert.AlertController;
import analytics2.Box7Requester;
import android.app.Application;
import app.banner.SmartBannerViewModel;
import banner.BannerMo2ViewModel;
import bootstrap.AppInitializerFactory_Factory;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationViewModel;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyViewModel;
import quadalia.myo2.additionalsimorder.ObdaVikErrorAlerts;
import quadalia.myo2.alerts.popups.PopupFactory_Factory;
import quadalia.myo2.alerts.popups.PopupViewModel;
import quadalia.myo2.alerts.popups.PresenterFactory_Factory;
import quadalia.myo2.app_navigation.NoConnectionAlertFactory_Factory;
import quadalia.myo2.app_requests.contactform.UploadContactFormRepository_Factory;
import quadalia.myo2.arch.api.util.ConnectionFailedMessageService_Factory;
import quadalia.myo2.arch.api.util.ResponseService_Factory;
import quadalia.myo2.arch.repository.BaseRepositoryFactory_Factory;
import quadalia.myo2.arch.repository.EncryptionConfigRepositoryFactory_Factory;
import quadalia.myo2.arch.repository.PopupsRepositoryFactory_Factory;
import quadalia.myo2.arch.repository.ReserveCancellationRepositoryFactory_Factory;
import quadalia.myo2.arch.repository.RetailContractCardRepositoryFactory_Factory;
import quadalia.myo2.arch.repository.ServiceInjectingRepositoryFactory_Factory;
import quadalia.myo2.arch.repository.SubscriptionRepositoryFactory_Factory;
import quadalia.myo2.arch.services.ReauthCheckerFactory_Factory;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordDialogs;
import quadalia.myo2.authentication.veldeRia.ConfirmMainNumberViewModel;
import quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel;
import quadalia.myo2.authentication.veldeRia.PersonalSubscriptionPresenter;
import quadalia.myo2.authentication.veldeRia.SetDSLSubscriptionViewModel;
import quadalia.myo2.billing.BillingViewModel;
import quadalia.myo2.billing.HighBillViewModel;
import quadalia.myo2.billingplan.BillingPlanViewModel;
import quadalia.myo2.cms.ValueAddedTaxViewModel;
import quadalia.myo2.contract.ContractMobileViewModel;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreenViewModel;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningFactory;
import quadalia.myo2.contract.editContract.edit.ContractEditViewModel;
import quadalia.myo2.contract.editContract.list.ContractListViewModel;
import quadalia.myo2.contract.editContract.list.ListFragmentFactory;
import quadalia.myo2.contract.suspension.entry.EntryViewModel;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;
import quadalia.myo2.contract.thirdParty.ContractDetailsViewModel;
import quadalia.myo2.customer.login_email.viewmodel.ChangeEmailSuccessViewModel;
import quadalia.myo2.customer.login_email.viewmodel.ChangeEmailViewModel;
import quadalia.myo2.customer.login_email.viewmodel.LoginEmailViewModel;
import quadalia.myo2.customer.login_email.viewmodel.PasswordConfirmViewModel;
import quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel;
import quadalia.myo2.esim.orderactivation.ESimConfirmationViewModel;
import quadalia.myo2.esim.orderactivation.ESimFindAppViewModel;
import quadalia.myo2.esim.orderactivation.ESimForAppleViewModel;
import quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel;
import quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel;
import quadalia.myo2.esim.orderactivation.EarlyActivationFragment;
import quadalia.myo2.esim.orderactivation.EsimActivationErrorViewModel;
import quadalia.myo2.esim.orderactivation.EsimCameraFunctionViewModel;
import quadalia.myo2.esim.orderactivation.EsimCompanionAppViewModel;
import quadalia.myo2.esim.orderactivation.EsimDeviceSelectionViewModel;
import quadalia.myo2.help.contactform.ContactFormPresenterFactory;
import quadalia.myo2.help.contactform.ContactFormViewModel;
import quadalia.myo2.help.zalvara.fragments.CallHotlineViewModel;
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModelFactory;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaHelperFactory;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonViewModel;
import quadalia.myo2.help.zalvara.fragments.SelectContactLanguageViewModel;
import quadalia.myo2.help.zalvara.fragments.SubscriptionSelectionViewModel;
import quadalia.myo2.help.feedback.message.FeedbackMessageViewModel;
import quadalia.myo2.help.hotline.HotlineViewModel;
import quadalia.myo2.order.documents.DocumentsViewModel;
import quadalia.myo2.product.ProductDetailViewModel;
import quadalia.myo2.product.pack.topup.TopUpPresenterFactory;
import quadalia.myo2.product.pack.topup.TopupViewModel;
import quadalia.myo2.product.tariffpacks.PrepaidPostboxRequestFactory_Factory;
import quadalia.myo2.product.tariffpacks.PrepaidPostboxViewModel;
import quadalia.myo2.product.tariffpacks.PrepaidSimViewModel;
import quadalia.myo2.product.tariffpacks.SimManagementFactory;
import quadalia.myo2.splunk.PerformanceMonitoringService_Factory;
import quadalia.myo2.splunk.PerformanceTimingsRepository_Factory;
import quadalia.myo2.udp.adddevice.AddDeviceConfirmationViewModel;
import quadalia.myo2.udp.adddevice.AddDeviceDetailsViewModel;
import quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel;
import quadalia.myo2.udp.adddevice.AddDeviceSimTypeViewModel;
import quadalia.myo2.udp.adddevice.AddDeviceViewModel;
import quadalia.myo2.udp.adddevice.AddDeviceViewModel2;
import quadalia.myo2.udp.adddevice.LegalTextViewModel;
import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;
import quadalia.myo2.udp.adddevice.SimCardViewModel;
import quadalia.myo2.udp.cancellation.ConfirmationViewModel;
import quadalia.myo2.udp.cancellation.SimCardCancellationDetailViewModel;
import quadalia.myo2.udp.switcher.SwitcherViewModel;
import quadalia.myo2.mibevo.UsageMonitorViewModel;
import quadalia.myo2.mibevo.UsageOverviewViewModel;
import quadalia.myo2.mibevo.UsageViewModelFactory2;
import quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel;
import quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel;
import quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModel;
import quadalia.myo2.mibevo.elements.UsageElementFragment;
import quadalia.myo2.utils.CmsResourceFactory_Factory;
import quadalia.myo2.utils.RefreshInfoFormatterFactory_Factory;
import quadalia.myo2.webviews.webbridge.WebBridgeViewModel;
import quadalia.myo2.webviews.webbridge.api.TargetingIdsNetworkFactory_Factory;
import connection.ConnectionInfoFactory_Factory;
import consent.ConsentSettingsViewModel;
import consents.ConsentSettingsViewModel2;
import di.factory.DelegateFactory;
import dagger.internal.DoubleCheck;
import app.contract.decommissioning.DecommissioningUploadViewModel;
import dialogs.DialogServiceFactory_Factory;
import email.UpdateEmailVerificationTaskFactory_Factory;
import app.esim.SyleRoViewModel;
import esim.activation.EsimActivationConfirmationPresenter;
import esim.activation.EsimActivationSimPresenter;
import esim.error.ESimProfileErrorViewModel;
import app.cms.CmsServiceFactory;
import app.cms.ContractExtensionViewModel;
import faq.FaqDataLoaderFactory_Factory;
import faq.FaqViewModel;
import faq.FaqViewModel2;
import app.feature.FeatureDebugViewModel;
import feedback.FeedbackViewModel;
import app.haptic.HapticSettingsScreen;
import app.home.HomeMessage;
import app.hotline.call.HotlineCallViewModel;
import app.hotline.call.HotlineSelectNumberViewModel;
import info.InfoViewModel;
import invoice.InvoiceReasonViewModel;
import javax.inject.Provider;
import app.login.LoginViewModel;
import app.login.PkkRegistrationViewModel;
import app.login.TokenExpiredViewModel;
import app.di2.AppModule;
import app.di2.NetworkModule;
import module.ReauthDataFactory_Factory;
import app.multicard.MulticardSettingsViewModel;
import app.usagedetails.NationalUsageViewModel;
import app.netspeed.NetspeedUploadViewModel;
import network.RequestProviderFactory_Factory;
import orders.details.OrderDetailsViewModel;
import activation.order.OrderOverviewViewModel;
import register.otp.OtpPasswordViewModel;
import register.otp.OtpRegistrationViewModel;
import app.packs2.MultiPackViewModel;
import app.packselection.PackSelectionViewModel;
import app.packselection.PackSelectionViewModelFactory;
import app.password.reset.CheckLoginNameViewModel;
import app.password.reset.FactorSelectViewModel;
import app.password.reset.PasswordResetViewModel;
import performance.PerformanceTrackerFactory_Factory;
import sylero.SyleRoOverviewViewModel;
import app.pkk.PkkCodeViewModel;
import pkk.PkkServiceFactory_Factory;
import pkk.PkkStoreFactory_Factory;
import app.pkk.PkkViewModelFactory;
import app.portability.AlleRaViewModel;
import app.portability.PrideLinFormViewModel;
import portout.PortOutViewModel;
import app.portout.PortOutDeclarationViewModel;
import app.portout.PortOutInfoViewModel;
import app.portout.PortOutSuccessViewModel;
import app.zalvilia.PrePaidZalviLiaFragment;
import app.privacy.PrivacyViewModel;
import decommissioning.proof.ProofUploadPresenter;
import app.provider.PickProviderViewModel;
import rating.FeedbackViewModel2;
import reddot.ServiceFactory_Factory;
import registration.EmailRegistrationViewModel;
import registration.RegisterEmailSetupViewModel;
import registration.RegisterEmailViewModel;
import registration.RegistrationPasswordViewModel;
import registration.RegistrationViewModel;
import app.order.cart.ProductInfoViewModel;
import app.order.cart.ReplacementObdaVikViewModel;
import app.order.cart.ReplacementSimViewModel;
import requests.RequestComponent;
import app.dialog3.ResultDispatcher;
import app.esim.secondfactor.AlreadyExistsViewModel;
import app.esim.secondfactor.EsimCodeRequestFragment;
import app.esim.secondfactor.OrderQrCodeViewModel;
import app.esim.secondfactor.SecureCodeFragment;
import app.esim.secondfactor.SecureCodeViewModel;
import app.esim.secondfactor.SimSelectionViewModel;
import selfcare.SimActivationViewModel3;
import zalnorix.sepa.SepaConfirmViewModel;
import zalnorix.sepa.SepaDetailsViewModel;
import app.tariffs2.ServiceTariffsViewModel;
import registration.presenter.RegistrationPresenter;
import zalvilia.ZalviLiaViewModel;
import app.sim.activation.ZalviLiaViewModel2;
import app.contract.di.ContractSimViewModel;
import app.contract.di.SimAdministrationViewModel;
import simchooser.SimChooserViewModel;
import app.brivedex.IdentityEvidenceViewModel;
import app.brivedex.ManageSimDetailsViewModel;
import app.brivedex.SimActionsViewModel;
import app.brivedex.BriveDexViewModel;
import app.simlabel.SimLabelViewModel;
import app.simlabel.SimLabelViewModel2;
import app.providers.EsimErrorAlertViewModel;
import app.providers.EsimOrderBasketViewModel;
import app.providers.EsimOrderConfirmationViewModel;
import app.providers.EsimReplacementViewModel;
import app.providers.EsimSimChooserViewModel;
import app.providers.ObdaVikViewModel;
import app.suspension.SuspensionDateViewModel;
import app.suspension3.SuspensionConfirmationViewModel;
import app.suspension2.SuspensionSummaryViewModel;
import lanlanex.LanlaNexDetailsFactory;
import app.lanlanex.LanlaNexDetailsViewModel;
import app.tariff2.ServiceLinkViewModel;
import app.tariff2.TariffContractViewModel;
import app.tariff2.TariffSummaryViewModel;
import app.pack.TariffOptionsViewModel;
import profile.ContractTerminationViewModel;
import profile.ContractTerminationViewModel_Factory;
import app.talrovio.TalroVioViewModel;
import udp.UdpViewModel;
import app.usage.SimDetailsViewModel;
import usage.UsageMonitorViewModel3;
import mibevo.detail.UsageDetailViewModel;
import app.mibevo.UsageDetailsViewModel;
import usagemonitor.UsageMonitorViewModel2;
import app.verification2.EmailChangeViewModel;
import verification.EmailVerificationHintControllerFactory_Factory;
import verification.EmailVerificationPresenterFactory_Factory;
import verification.VerificationAlertPresenterFactory_Factory;
import verification.VerificationRouterFactory_Factory;
import viewmodel.ViewModelProviderFactory_Factory;
import voucher.LinkViewModel;
import dagger.internal.MapProviderFactory;

/**
 * Abstract outer holder with no members of its own here; it only encloses AppComponentImpl, and
 * being abstract it cannot be instantiated itself.
 */
public abstract class ActivityInjectors {

    /**
     * Concrete component whose public, non-final Provider fields are filled in after construction
     * by separate initialize methods. Each create call receives a field's value at the moment of
     * the call, not the field itself, so a field read by one step must already have been written
     * by an earlier one.
     */
    public static final class AppComponentImpl implements AppComponent {
        public Provider addDeviceConfirmationViewModelProvider;
        public Provider esimActivationErrorViewModelProvider;
        public Provider invoiceReasonViewModelProvider;
        public Provider additionalObdaVikTechnologyViewModelProvider;
        /**
         * Third input to UsageViewModelFactory2 in initialize4, alongside the usage repository and
         * usage service providers; it is only read there, never assigned.
         */
        public Provider usageFormatterProvider;
        public Provider loginEmailViewModelProvider;
        public Provider esimDeviceSelectionViewModelProvider;
        public Provider additionalObdaVikShoppingCartViewModelProvider;
        public Provider contractEditViewModelProvider;
        public Provider changeEmailViewModelProvider;
        public Provider esimErrorAlertViewModelProvider;
        public Provider highBillViewModelProvider;
        public Provider additionalObdaVikConfirmationViewModelProvider;
        public Provider countryZonesAndFeesViewModelProvider;
        public Provider setEmailConfirmationViewModelProvider;
        public Provider esimSimChooserViewModelProvider;
        public Provider eSimProfileErrorViewModelProvider;
        public Provider contractDetailsViewModelProvider;
        public Provider changeEmailSuccessViewModelProvider;
        public Provider esimReplacementViewModelProvider;
        public Provider featureDebugViewModelProvider;
        public Provider forgottenPasswordDialogsProvider;
        public Provider esimOrderBasketViewModelProvider;
        public Provider sepaConfirmViewModelProvider;
        public Provider billingViewModelProvider;
        /**
         * Shared by the request provider delegate and the cached CMS resource, so both of them
         * parse with whatever this one provider yields.
         */
        public Provider jsonParserProvider;
        public Provider passwordConfirmViewModelProvider;
        public Provider esimOrderConfirmationViewModelProvider;
        public Provider suspensionDateViewModelProvider;
        public Provider sepaDetailsViewModelProvider;
        /**
         * Passed to the select-contact-language view model, the response service and the email
         * verification presenter; initialize4 only reads it.
         */
        public Provider dispatcherProvider;
        /**
         * Feeds the refresh-info formatter, the no-connection alert and the performance monitoring
         * service, so refresh text, alerts and timings all draw on the same provider.
         */
        public Provider clockProvider;
        public Provider contractMobileViewModelProvider;
        public Provider eSimProfileInstallViewModelProvider;
        public Provider reasonInputViewModelProvider;
        /**
         * Despite its name, this is the provider the view-model map registers under
         * SimActivationViewModel3, so a lookup for that class is served by it.
         */
        public Provider zalviLiaViewModel3Provider;
        public Provider billingPlanViewModelProvider;
        public Provider lifecycleProvider;
        public Provider usageOverviewViewModelProvider;
        public Provider tariffContractViewModelProvider;
        public Provider eSimForAppleViewModelProvider;
        public Provider activationPresenterProvider;
        /**
         * Assigned first in initialize4 from UsageViewModelFactory2 and later registered under
         * UsageMonitorViewModel; it also reads usageServiceProvider, which has to be set before
         * initialize4 runs.
         */
        public Provider usageMonitorViewModelProvider;
        public Provider resultDispatcherProvider;
        public Provider esimCameraFunctionViewModelProvider;
        public Provider twoCardsActivationViewModelProvider;
        public Provider zalviLiaViewModelProvider;
        public Provider eSimQRProfileViewModelProvider;
        public Provider zalviLiaViewModel2Provider;
        public Provider proofUploadPresenterProvider;
        public Provider smsActivationViewModelProvider;
        public Provider localeProvider;
        public Provider checkLoginNameViewModelProvider;
        public Provider esimCompanionAppViewModelProvider;
        public Provider decommissioningUploadViewModelProvider;
        public Provider simLabelPresenterProvider;
        /**
         * Built by ContactOptionsViewModelFactory rather than by a factory named after this view
         * model; the map registers it under SelectContactLanguageViewModel.
         */
        public Provider selectContactLanguageViewModelProvider;
        /**
         * Read only by the performance monitoring service in initialize4.
         */
        public Provider monitoringConfigProvider;
        public Provider factorSelectViewModelProvider;
        public Provider usageMonitorViewModel2Provider;
        public Provider eSimFindAppViewModelProvider;
        public Provider suspensionSummaryViewModelProvider;
        public Provider activationConfirmationViewModelProvider;
        /**
         * Built through ZalvaRaHelperFactory with dialogServiceProvider before that provider's
         * delegate is set. Because this provider also goes into the view-model map that the dialog
         * service itself is built from, the two form a cycle that the delegate closes.
         */
        public Provider callHotlineViewModelProvider;
        public Provider earlyActivationFragmentProvider;
        public Provider linkViewModelProvider;
        /**
         * Created by CmsServiceFactory from session and context only, and registered under
         * ContractExtensionViewModel.
         */
        public Provider contractExtensionViewModelProvider;
        public Provider addDeviceViewModelProvider;
        public Provider passwordResetViewModelProvider;
        public Provider eSimConfirmationViewModelProvider;
        /**
         * Created from session and tracking only, and registered under
         * ContractTerminationViewModel.
         */
        public Provider contractTerminationViewModelProvider;
        public Provider addDeviceDetailsViewModelProvider;
        public Provider registrationPresenterProvider;
        public Provider syleRoOverviewViewModelProvider;
        public Provider esimActivationSimPresenterProvider;
        public Provider replacementSimViewModelProvider;
        /**
         * Cached upload repository; the same provider also goes straight into the contact form
         * view model provider as its last argument.
         */
        public Provider uploadContactFormRepositoryProvider;
        public Provider addDeviceSimTypeViewModelProvider;
        public Provider registrationViewModelProvider;
        public Provider esimActivationConfirmationPresenterProvider;
        /**
         * Takes eight providers, among them contactFormStoreProvider, which is read in initialize4
         * and so must be assigned before it runs.
         */
        public Provider contactFormViewModelProvider;
        public Provider cookieStoreProvider;
        public Provider registrationPasswordViewModelProvider;
        /**
         * Completed through setDelegate rather than assignment, so any provider that captured this
         * field earlier reaches the cached loader once the delegate is set.
         */
        public Provider faqDataLoaderProvider;
        public Provider suspensionConfirmationViewModelProvider;
        public Provider replacementObdaVikViewModelProvider;
        /**
         * Cached PKK store built only on requestProvider; every PKK code view model from
         * pkkCodeViewModelProvider shares it.
         */
        public Provider pkkStoreProvider;
        public Provider faqViewModel2Provider;
        public Provider prePaidZalviLiaFragmentProvider;
        /**
         * Cached PKK service built only on requestProvider and passed to the PKK code view model
         * provider.
         */
        public Provider pkkServiceProvider;
        public Provider simChooserViewModelProvider;
        public Provider emailRegistrationViewModelProvider;
        public Provider faqViewModelProvider;
        public Provider feedbackViewModel2Provider;
        public Provider activationWaitingViewModelProvider;
        /**
         * Combines the cached PKK store and service with session and tracking.
         */
        public Provider pkkCodeViewModelProvider;
        public Provider briveDexViewModelProvider;
        public Provider infoViewModelProvider;
        public Provider orderAlertPresenterProvider;
        /**
         * Built from session, context and tracking, and registered under LanlaNexDetailsViewModel.
         */
        public Provider lanlaNexDetailsViewModelProvider;
        public Provider registerEmailViewModelProvider;
        public Provider orderOverviewViewModelProvider;
        /**
         * One of nine inputs to the request provider delegate. Together with httpClientProvider,
         * cookieStoreProvider and requestHeadersProvider it shapes the requests built through
         * requestProvider.
         */
        public Provider baseUrlProvider;
        public Provider orderDetailsViewModelProvider;
        /**
         * Cached base repository on top of requestProvider, used by the clip no screening view
         * model provider.
         */
        public Provider baseRepositoryProvider;
        public Provider httpClientProvider;
        public Provider documentsViewModelProvider;
        public Provider valueAddedTaxViewModelProvider;
        /**
         * Built by ClipNoScreeningFactory from the base repository, tracking and the clip no
         * screening service provider.
         */
        public Provider clipNoScreenViewModelProvider;
        public Provider requestHeadersProvider;
        public Provider registerEmailSetupViewModelProvider;
        public Provider feedbackMessageViewModelProvider;
        /**
         * Holds the map from view-model class to provider built in initialize4; it is the only
         * input of the view-model provider factory.
         */
        public Provider viewModelMapProvider;
        public Provider usageElementFragmentProvider;
        /**
         * Uncached factory over the view-model map; the dialog service delegate is built on it.
         */
        public Provider viewModelProviderFactoryProvider;
        /**
         * Read by the contact views, the request provider, the verification alert presenter and
         * the performance tracker.
         */
        public Provider configProvider;
        public Provider manageSimDetailsViewModelProvider;
        public Provider pkkRegistrationViewModelProvider;
        public Provider hapticSettingsScreenProvider;
        public Provider subscriptionSelectionViewModelProvider;
        /**
         * Read by most view-model factories in initialize4 and by the connection info, response
         * service, verification alert, CMS resource and performance tracker providers.
         */
        public Provider sessionProvider;
        public Provider identityEvidenceViewModelProvider;
        public Provider loginViewModelProvider;
        public Provider zalvaRaReasonViewModelProvider;
        public Provider secureCodeFragmentProvider;
        /**
         * Paired with the AppModule instance to build the cached reauth data.
         */
        public Provider applicationProvider;
        public Provider usageDetailViewModelProvider;
        public Provider contactOptionsViewModelProvider;
        /**
         * Tracking input shared by many view models and by the popup, FAQ, verification and
         * performance providers.
         */
        public Provider trackingProvider;
        public Provider tokenExpiredViewModelProvider;
        /**
         * Cached in initialize4 from session, network state and the refresh formatter, then handed
         * to the response service delegate.
         */
        public Provider connectionInfoProvider;
        /**
         * Context input read by almost every provider created in initialize4.
         */
        public Provider contextProvider;
        /**
         * Read by the contact form view model, the verification alert presenter, the hint
         * controller, the email verification presenter and the performance tracker.
         */
        public Provider preferencesProvider;
        public Provider usageMonitorViewModel3Provider;
        public Provider consentSettingsViewModel2Provider;
        /**
         * Cached service built only on requestProvider.
         */
        public Provider reddotServiceProvider;
        /**
         * Used by the refresh formatter, the connection-failed message service and the performance
         * tracker.
         */
        public Provider stringResourcesProvider;
        public Provider otpPasswordViewModelProvider;
        public Provider nationalUsageViewModelProvider;
        /**
         * Cached repository built only on requestProvider.
         */
        public Provider subscriptionRepositoryProvider;
        /**
         * Read by many providers in initialize4 before its delegate is set near the end. They all
         * hold this same object, so the later setDelegate call reaches them; this works because
         * initialize4 never reassigns the field.
         */
        public Provider requestProvider;
        public Provider simLabelViewModel2Provider;
        public Provider otpRegistrationViewModelProvider;
        public Provider legalTextViewModelProvider;
        /**
         * Read only by the performance monitoring service.
         */
        public Provider deviceInfoProvider;
        public Provider simSelectionViewModelProvider;
        /**
         * Cached presenter built from tracking, the popup queue and context.
         */
        public Provider popupPresenterProvider;
        /**
         * Read by the contact form view model, the email verification presenter and the
         * performance monitoring service.
         */
        public Provider customerProvider;
        public Provider shoppingCartViewModelProvider;
        public Provider contractSimViewModelProvider;
        /**
         * Cached repository built from requestProvider and context.
         */
        public Provider popupsRepositoryProvider;
        public Provider consentSettingsViewModelProvider;
        public Provider simAdministrationViewModelProvider;
        public Provider secureCodeViewModelProvider;
        /**
         * First input to UsageViewModelFactory2.
         */
        public Provider usageRepositoryProvider;
        /**
         * Read by both the popup presenter and the verification router, so both draw on this same
         * provider.
         */
        public Provider popupQueueProvider;
        public Provider serviceLinkViewModelProvider;
        public Provider orderQrCodeViewModelProvider;
        public Provider addDeviceMyDataViewModelProvider;
        /**
         * Read only by the email verification presenter.
         */
        public Provider emailRepositoryProvider;
        /**
         * Repository input for the select-contact-language view model.
         */
        public Provider zalvaRaRepositoryProvider;
        public Provider feedbackViewModelProvider;
        public Provider alreadyExistsViewModelProvider;
        public Provider emailChangeViewModelProvider;
        public Provider alertControllerProvider;
        public Provider prideLinFormViewModelProvider;
        public Provider esimCodeRequestFragmentProvider;
        /**
         * Cached router at the end of the verification chain in initialize4.
         */
        public Provider verificationRouterProvider;
        public Provider homeMessageProvider;
        /**
         * Only input to connection info that comes from outside initialize4's own chain besides
         * session and the refresh formatter.
         */
        public Provider networkStateProvider;
        public Provider veldeRiaViewModelProvider;
        public Provider hotlineViewModelProvider;
        public Provider webBridgeViewModelProvider;
        /**
         * Cached reauth data built from the AppModule parameter and the application provider.
         */
        public Provider reauthDataProvider;
        public Provider confirmationViewModelProvider;
        public Provider confirmMainNumberViewModelProvider;
        public Provider hotlineCallViewModelProvider;
        public Provider pickProviderViewModelProvider;
        /**
         * Cached checker whose only input is the reauth data provider.
         */
        public Provider reauthCheckerProvider;
        public Provider setDSLSubscriptionViewModelProvider;
        /**
         * Read only by the performance tracker.
         */
        public Provider trackerConfigProvider;
        /**
         * Cached CMS resource built from session and the shared JSON parser provider.
         */
        public Provider cmsResourceProvider;

        /**
         * Runs in a fixed order. It first builds view-model providers from fields assigned
         * earlier, then captures them in the class-keyed map, then completes delegated fields and
         * builds the cached services. Each field it reads must already be set, because a create
         * call receives the field's current value, and a null captured here stays captured.
         */
        public final void initialize4(final AppModule appModuleParam, final NetworkModule networkModuleParam, final Application applicationParam) {
            // No DoubleCheck wraps this or the other view-model providers in this first block, so
            // no caching is added here; each get() result comes straight from the factory's
            // provider.
            this.usageMonitorViewModelProvider = UsageViewModelFactory2.create(this.usageRepositoryProvider, this.usageServiceProvider, this.usageFormatterProvider);
            // Six inputs, including the zalvaRa repository and the dispatcher; the resulting
            // provider is registered below under SelectContactLanguageViewModel.
            this.selectContactLanguageViewModelProvider = ContactOptionsViewModelFactory.create(this.contextProvider, this.trackingProvider, this.sessionProvider, this.configProvider, this.zalvaRaRepositoryProvider, this.dispatcherProvider);
            // dialogServiceProvider is passed in before its delegate is set further down. That
            // only works because the field keeps the same object and gets its target through
            // setDelegate instead of reassignment. Requesting this view model before that point
            // would reach the dialog service before it has a target.
            this.callHotlineViewModelProvider = ZalvaRaHelperFactory.create(this.sessionProvider, this.dialogServiceProvider, this.contextProvider);
            // Session and context are the only inputs; registered below under
            // ContractExtensionViewModel.
            this.contractExtensionViewModelProvider = CmsServiceFactory.create(this.sessionProvider, this.contextProvider);
            // Session and tracking are the only inputs; registered below under
            // ContractTerminationViewModel.
            this.contractTerminationViewModelProvider = ContractTerminationViewModel_Factory.create(this.sessionProvider, this.trackingProvider);
            // The upload repository is cached with DoubleCheck, so the contact form view model and
            // any reader of uploadContactFormRepositoryProvider share one instance.
            // requestProvider here is the same object whose delegate is installed near the end of
            // this method.
            Provider provider2 = DoubleCheck.provider(UploadContactFormRepository_Factory.create(this.requestProvider));
            // Stored in the field as well as kept in provider2, which the next line uses directly;
            // both refer to the same cached provider.
            this.uploadContactFormRepositoryProvider = provider2;
            // contactFormStoreProvider is read here, not assigned, so it must be set beforehand;
            // the cached upload repository is passed as the last argument.
            this.contactFormViewModelProvider = ContactFormPresenterFactory.create(this.sessionProvider, this.customerProvider, this.contextProvider, this.trackingProvider, this.preferencesProvider, this.configProvider, this.contactFormStoreProvider, provider2);
            // The PKK store and the PKK service are each cached and each built only from
            // requestProvider; both must exist before pkkCodeViewModelProvider is created two
            // statements later.
            this.pkkStoreProvider = DoubleCheck.provider(PkkStoreFactory_Factory.create(this.requestProvider));
            Provider provider3 = DoubleCheck.provider(PkkServiceFactory_Factory.create(this.requestProvider));
            this.pkkServiceProvider = provider3;
            // The store and the service are cached, so every view model this provider yields
            // shares the same store and service instances.
            this.pkkCodeViewModelProvider = PkkViewModelFactory.create(this.sessionProvider, this.pkkStoreProvider, provider3, this.trackingProvider);
            // Built from session, context and tracking only; registered below under
            // LanlaNexDetailsViewModel.
            this.lanlaNexDetailsViewModelProvider = LanlaNexDetailsFactory.create(this.sessionProvider, this.contextProvider, this.trackingProvider);
            // The base repository is cached. The next view-model provider gets it through
            // provider4, while other readers use baseRepositoryProvider; both are the same cached
            // provider.
            Provider provider4 = DoubleCheck.provider(BaseRepositoryFactory_Factory.create(this.requestProvider));
            this.baseRepositoryProvider = provider4;
            // clipNoScreeningServiceProvider is read here and must be assigned earlier. This is
            // the last provider built before the map. Every provider the map names must exist by
            // then, because the map stores the values the fields hold at that moment.
            this.clipNoScreenViewModelProvider = ClipNoScreeningFactory.create(provider4, this.trackingProvider, this.clipNoScreeningServiceProvider);
            // View model classes mapped to the providers that create them
            this.viewModelMapProvider = MapProviderFactory.builder(180)
                    .put(HomeMessage.class, this.homeMessageProvider)
                    .put(UdpViewModel.class, this.udpViewModelProvider)
                    .put(UsageOverviewViewModel.class, this.usageOverviewViewModelProvider)
                    .put(ResultDispatcher.class, this.resultDispatcherProvider)
                    .put(AddDeviceViewModel.class, this.addDeviceViewModelProvider)
                    .put(AddDeviceDetailsViewModel.class, this.addDeviceDetailsViewModelProvider)
                    .put(AddDeviceSimTypeViewModel.class, this.addDeviceSimTypeViewModelProvider)
                    .put(SimChooserViewModel.class, this.simChooserViewModelProvider)
                    .put(BriveDexViewModel.class, this.briveDexViewModelProvider)
                    .put(ManageSimDetailsViewModel.class, this.manageSimDetailsViewModelProvider)
                    .put(IdentityEvidenceViewModel.class, this.identityEvidenceViewModelProvider)
                    .put(SimDetailsViewModel.class, this.simDetailsViewModelProvider)
                    .put(UsageMonitorViewModel3.class, this.usageMonitorViewModel3Provider)
                    .put(SimLabelViewModel.class, this.simLabelViewModelProvider)
                    .put(SimLabelViewModel2.class, this.simLabelViewModel2Provider)
                    .put(ShoppingCartViewModel.class, this.shoppingCartViewModelProvider)
                    .put(AddDeviceMyDataViewModel.class, this.addDeviceMyDataViewModelProvider)
                    .put(SimCardCancellationDetailViewModel.class, this.simCardCancellationDetailViewModelProvider)
                    .put(ConfirmationViewModel.class, this.confirmationViewModelProvider)
                    .put(AddDeviceViewModel2.class, this.addDeviceViewModel2Provider)
                    .put(SwitcherViewModel.class, this.switcherViewModelProvider)
                    .put(AddDeviceConfirmationViewModel.class, this.addDeviceConfirmationViewModelProvider)
                    .put(SimCardViewModel.class, this.simCardViewModelProvider)
                    .put(TalroVioViewModel.class, this.talroVioViewModelProvider)
                    .put(ForgottenPasswordDialogs.class, this.forgottenPasswordDialogsProvider)
                    .put(CheckLoginNameViewModel.class, this.checkLoginNameViewModelProvider)
                    .put(FactorSelectViewModel.class, this.factorSelectViewModelProvider)
                    .put(PasswordResetViewModel.class, this.passwordResetViewModelProvider)
                    .put(PopupViewModel.class, PopupFactory_Factory.getInstance())
                    .put(RegistrationPresenter.class, this.registrationPresenterProvider)
                    .put(RegistrationViewModel.class, this.registrationViewModelProvider)
                    .put(RegistrationPasswordViewModel.class, this.registrationPasswordViewModelProvider)
                    .put(EmailRegistrationViewModel.class, this.emailRegistrationViewModelProvider)
                    .put(RegisterEmailViewModel.class, this.registerEmailViewModelProvider)
                    .put(RegisterEmailSetupViewModel.class, this.registerEmailSetupViewModelProvider)
                    .put(PkkRegistrationViewModel.class, this.pkkRegistrationViewModelProvider)
                    .put(LoginViewModel.class, this.loginViewModelProvider)
                    .put(TokenExpiredViewModel.class, this.tokenExpiredViewModelProvider)
                    .put(OtpPasswordViewModel.class, this.otpPasswordViewModelProvider)
                    .put(OtpRegistrationViewModel.class, this.otpRegistrationViewModelProvider)
                    .put(EmailChangeViewModel.class, this.emailChangeViewModelProvider)
                    .put(VeldeRiaViewModel.class, this.veldeRiaViewModelProvider)
                    .put(ConfirmMainNumberViewModel.class, this.confirmMainNumberViewModelProvider)
                    .put(SetDSLSubscriptionViewModel.class, this.setDSLSubscriptionViewModelProvider)
                    .put(PersonalSubscriptionPresenter.class, this.personalSubscriptionPresenterProvider)
                    .put(LoginEmailViewModel.class, this.loginEmailViewModelProvider)
                    .put(ChangeEmailViewModel.class, this.changeEmailViewModelProvider)
                    .put(SetEmailConfirmationViewModel.class, this.setEmailConfirmationViewModelProvider)
                    .put(ChangeEmailSuccessViewModel.class, this.changeEmailSuccessViewModelProvider)
                    .put(PasswordConfirmViewModel.class, this.passwordConfirmViewModelProvider)
                    .put(ContractMobileViewModel.class, this.contractMobileViewModelProvider)
                    .put(TariffContractViewModel.class, this.tariffContractViewModelProvider)
                    .put(ZalviLiaViewModel.class, this.zalviLiaViewModelProvider)
                    .put(ZalviLiaViewModel2.class, this.zalviLiaViewModel2Provider)
                    .put(UsageMonitorViewModel2.class, this.usageMonitorViewModel2Provider)
                    .put(UsageDetailsViewModel.class, this.usageDetailsViewModelProvider)
                    .put(SyleRoOverviewViewModel.class, this.syleRoOverviewViewModelProvider)
                    .put(OrderOverviewViewModel.class, this.orderOverviewViewModelProvider)
                    .put(OrderDetailsViewModel.class, this.orderDetailsViewModelProvider)
                    .put(DocumentsViewModel.class, this.documentsViewModelProvider)
                    .put(UsageDetailViewModel.class, this.usageDetailViewModelProvider)
                    .put(NationalUsageViewModel.class, this.nationalUsageViewModelProvider)
                    .put(LegalTextViewModel.class, this.legalTextViewModelProvider)
                    .put(HotlineViewModel.class, this.hotlineViewModelProvider)
                    .put(HotlineCallViewModel.class, this.hotlineCallViewModelProvider)
                    .put(HotlineSelectNumberViewModel.class, this.hotlineSelectNumberViewModelProvider)
                    .put(ObdaVikViewModel.class, this.obdaVikViewModelProvider)
                    .put(PrivacyViewModel.class, this.privacyViewModelProvider)
                    .put(SyleRoViewModel.class, this.syleRoViewModelProvider)
                    .put(EsimActivationErrorViewModel.class, this.esimActivationErrorViewModelProvider)
                    .put(EsimDeviceSelectionViewModel.class, this.esimDeviceSelectionViewModelProvider)
                    .put(EsimErrorAlertViewModel.class, this.esimErrorAlertViewModelProvider)
                    .put(EsimSimChooserViewModel.class, this.esimSimChooserViewModelProvider)
                    .put(EsimReplacementViewModel.class, this.esimReplacementViewModelProvider)
                    .put(EsimOrderBasketViewModel.class, this.esimOrderBasketViewModelProvider)
                    .put(EsimOrderConfirmationViewModel.class, this.esimOrderConfirmationViewModelProvider)
                    .put(ESimProfileInstallViewModel.class, this.eSimProfileInstallViewModelProvider)
                    .put(ESimForAppleViewModel.class, this.eSimForAppleViewModelProvider)
                    .put(EsimCameraFunctionViewModel.class, this.esimCameraFunctionViewModelProvider)
                    .put(ESimQRProfileViewModel.class, this.eSimQRProfileViewModelProvider)
                    .put(EsimCompanionAppViewModel.class, this.esimCompanionAppViewModelProvider)
                    .put(ESimFindAppViewModel.class, this.eSimFindAppViewModelProvider)
                    .put(EarlyActivationFragment.class, this.earlyActivationFragmentProvider)
                    .put(ESimConfirmationViewModel.class, this.eSimConfirmationViewModelProvider)
                    .put(EsimActivationSimPresenter.class, this.esimActivationSimPresenterProvider)
                    .put(EsimActivationConfirmationPresenter.class, this.esimActivationConfirmationPresenterProvider)
                    .put(FaqViewModel2.class, this.faqViewModel2Provider)
                    .put(FaqViewModel.class, this.faqViewModelProvider)
                    .put(HapticSettingsScreen.class, this.hapticSettingsScreenProvider)
                    .put(ConsentSettingsViewModel2.class, this.consentSettingsViewModel2Provider)
                    .put(ConsentSettingsViewModel.class, this.consentSettingsViewModelProvider)
                    .put(PrideLinFormViewModel.class, this.prideLinFormViewModelProvider)
                    .put(PickProviderViewModel.class, this.pickProviderViewModelProvider)
                    .put(PortOutViewModel.class, this.portOutViewModelProvider)
                    .put(PortOutDeclarationViewModel.class, this.portOutDeclarationViewModelProvider)
                    .put(PortOutSuccessViewModel.class, this.portOutSuccessViewModelProvider)
                    .put(PortOutInfoViewModel.class, this.portOutInfoViewModelProvider)
                    .put(InvoiceReasonViewModel.class, this.invoiceReasonViewModelProvider)
                    .put(HighBillViewModel.class, this.highBillViewModelProvider)
                    .put(FeatureDebugViewModel.class, this.featureDebugViewModelProvider)
                    .put(SuspensionDateViewModel.class, this.suspensionDateViewModelProvider)
                    .put(ReasonInputViewModel.class, this.reasonInputViewModelProvider)
                    .put(ProofUploadPresenter.class, this.proofUploadPresenterProvider)
                    .put(DecommissioningUploadViewModel.class, this.decommissioningUploadViewModelProvider)
                    .put(SuspensionSummaryViewModel.class, this.suspensionSummaryViewModelProvider)
                    .put(SuspensionConfirmationViewModel.class, this.suspensionConfirmationViewModelProvider)
                    .put(FeedbackViewModel2.class, this.feedbackViewModel2Provider)
                    .put(InfoViewModel.class, this.infoViewModelProvider)
                    .put(FeedbackMessageViewModel.class, this.feedbackMessageViewModelProvider)
                    .put(SubscriptionSelectionViewModel.class, this.subscriptionSelectionViewModelProvider)
                    .put(ZalvaRaReasonViewModel.class, this.zalvaRaReasonViewModelProvider)
                    .put(ContactOptionsViewModel.class, this.contactOptionsViewModelProvider)
                    .put(ContractSimViewModel.class, this.contractSimViewModelProvider)
                    .put(SimAdministrationViewModel.class, this.simAdministrationViewModelProvider)
                    .put(ServiceLinkViewModel.class, this.serviceLinkViewModelProvider)
                    .put(FeedbackViewModel.class, this.feedbackViewModelProvider)
                    .put(AlertController.class, this.alertControllerProvider)
                    .put(SmartBannerViewModel.class, this.smartBannerViewModelProvider)
                    .put(BannerMo2ViewModel.class, this.bannerMo2ViewModelProvider)
                    .put(PrepaidSimViewModel.class, this.prepaidSimViewModelProvider)
                    .put(ObdaVikErrorAlerts.class, this.obdaVikErrorAlertsProvider)
                    .put(AdditionalObdaVikTechnologyViewModel.class, this.additionalObdaVikTechnologyViewModelProvider)
                    .put(AdditionalObdaVikShoppingCartViewModel.class, this.additionalObdaVikShoppingCartViewModelProvider)
                    .put(AdditionalObdaVikConfirmationViewModel.class, this.additionalObdaVikConfirmationViewModelProvider)
                    .put(ESimProfileErrorViewModel.class, this.eSimProfileErrorViewModelProvider)
                    .put(SepaConfirmViewModel.class, this.sepaConfirmViewModelProvider)
                    .put(SepaDetailsViewModel.class, this.sepaDetailsViewModelProvider)
                    .put(SimActivationViewModel3.class, this.zalviLiaViewModel3Provider)
                    .put(ActivationPresenter.class, this.activationPresenterProvider)
                    .put(TwoCardsActivationViewModel.class, this.twoCardsActivationViewModelProvider)
                    .put(SmsActivationViewModel.class, this.smsActivationViewModelProvider)
                    .put(SimLabelPresenter.class, this.simLabelPresenterProvider)
                    .put(ActivationConfirmationViewModel.class, this.activationConfirmationViewModelProvider)
                    .put(LinkViewModel.class, this.linkViewModelProvider)
                    .put(ReplacementSimViewModel.class, this.replacementSimViewModelProvider)
                    .put(ReplacementObdaVikViewModel.class, this.replacementObdaVikViewModelProvider)
                    .put(PrePaidZalviLiaFragment.class, this.prePaidZalviLiaFragmentProvider)
                    .put(ActivationWaitingViewModel.class, this.activationWaitingViewModelProvider)
                    .put(OrderAlertPresenter.class, this.orderAlertPresenterProvider)
                    .put(ValueAddedTaxViewModel.class, this.valueAddedTaxViewModelProvider)
                    .put(UsageElementFragment.class, this.usageElementFragmentProvider)
                    .put(MulticardSettingsViewModel.class, this.multicardSettingsViewModelProvider)
                    .put(SecureCodeFragment.class, this.secureCodeFragmentProvider)
                    .put(SimSelectionViewModel.class, this.simSelectionViewModelProvider)
                    .put(SecureCodeViewModel.class, this.secureCodeViewModelProvider)
                    .put(OrderQrCodeViewModel.class, this.orderQrCodeViewModelProvider)
                    .put(AlreadyExistsViewModel.class, this.alreadyExistsViewModelProvider)
                    .put(EsimCodeRequestFragment.class, this.esimCodeRequestFragmentProvider)
                    .put(WebBridgeViewModel.class, this.webBridgeViewModelProvider)
                    .put(NetspeedUploadViewModel.class, this.netspeedUploadViewModelProvider)
                    .put(TariffSummaryViewModel.class, this.tariffSummaryViewModelProvider)
                    .put(ProductDetailViewModel.class, this.productDetailViewModelProvider)
                    .put(ProductInfoViewModel.class, this.productInfoViewModelProvider)
                    .put(TariffOptionsViewModel.class, this.tariffOptionsViewModelProvider)
                    .put(ContractListViewModel.class, ListFragmentFactory.create())
                    .put(ContractEditViewModel.class, this.contractEditViewModelProvider)
                    .put(CountryZonesAndFeesViewModel.class, this.countryZonesAndFeesViewModelProvider)
                    .put(ContractDetailsViewModel.class, this.contractDetailsViewModelProvider)
                    .put(BillingViewModel.class, this.billingViewModelProvider)
                    .put(BillingPlanViewModel.class, this.billingPlanViewModelProvider)
                    .put(UsageMonitorViewModel.class, this.usageMonitorViewModelProvider)
                    .put(SelectContactLanguageViewModel.class, this.selectContactLanguageViewModelProvider)
                    .put(CallHotlineViewModel.class, this.callHotlineViewModelProvider)
                    .put(ContractExtensionViewModel.class, this.contractExtensionViewModelProvider)
                    .put(ContractTerminationViewModel.class, this.contractTerminationViewModelProvider)
                    .put(ContactFormViewModel.class, this.contactFormViewModelProvider)
                    .put(PkkCodeViewModel.class, this.pkkCodeViewModelProvider)
                    .put(LanlaNexDetailsViewModel.class, this.lanlaNexDetailsViewModelProvider)
                    .put(ClipNoScreenViewModel.class, this.clipNoScreenViewModelProvider)
                    .build();
            // The map uses Class objects as keys, so a view model is found only under its exact
            // class. Two entries use providers that are not fields:
            // PopupFactory_Factory.getInstance() for PopupViewModel and the result of
            // ListFragmentFactory.create() for ContractListViewModel. The view-model provider
            // factory takes only this map provider and is not cached.
            ViewModelProviderFactory_Factory provider5 = ViewModelProviderFactory_Factory.create(this.viewModelMapProvider);
            // Kept in a field as well as in provider5, which the dialog service delegate reads on
            // the next line.
            this.viewModelProviderFactoryProvider = provider5;
            // Closes the cycle: the dialog service needs the view-model factory, whose map
            // contains callHotlineViewModelProvider, which was given dialogServiceProvider at the
            // top of this method. Setting the delegate instead of assigning the field keeps that
            // earlier reference valid, and DoubleCheck makes the dialog service one shared
            // instance.
            DelegateFactory.setDelegate(this.dialogServiceProvider, DoubleCheck.provider(DialogServiceFactory_Factory.create(this.contextProvider, provider5)));
            // The refresh-info formatter is not cached; it lives in provider6 and in
            // refreshInfoFormatterProvider, which the connection info provider reads below.
            Provider provider6 = RefreshInfoFormatterFactory_Factory.create(this.clockProvider, this.stringResourcesProvider);
            this.refreshInfoFormatterProvider = provider6;
            // The connection-failed message service is uncached and built on the refresh formatter
            // and string resources; the no-connection alert and the response service both receive
            // it.
            ConnectionFailedMessageService_Factory connectionFailedMessageService = ConnectionFailedMessageService_Factory.create(provider6, this.stringResourcesProvider);
            this.connectionFailedMessageServiceProvider = connectionFailedMessageService;
            // Cached no-connection alert built from context, the message service and the clock;
            // the response service delegate takes it through this field.
            this.noConnectionAlertProvider = DoubleCheck.provider(NoConnectionAlertFactory_Factory.create(this.contextProvider, connectionFailedMessageService, this.clockProvider));
            // Connection info reads refreshInfoFormatterProvider, which was assigned a few
            // statements earlier. Placing this line before that assignment would hand it whatever
            // the field held beforehand.
            Provider provider7 = DoubleCheck.provider(ConnectionInfoFactory_Factory.create(this.sessionProvider, this.networkStateProvider, this.refreshInfoFormatterProvider));
            this.connectionInfoProvider = provider7;
            // The response service gathers the dialog service, whose delegate is already set
            // above, along with the failure message service, the no-connection alert, connection
            // info and the dispatcher. It is completed here, ahead of the request provider that
            // takes it as an input.
            DelegateFactory.setDelegate(this.responseServiceProvider, DoubleCheck.provider(ResponseService_Factory.create(this.contextProvider, this.sessionProvider, this.dialogServiceProvider, this.connectionFailedMessageServiceProvider, this.noConnectionAlertProvider, provider7, this.dispatcherProvider)));
            // Completes requestProvider, which many providers above already captured. Unlike its
            // neighbours it is not wrapped in DoubleCheck, so no caching is added at this level.
            // userAgentProvider and its eight other inputs must already be set.
            DelegateFactory.setDelegate(this.requestProvider, RequestProviderFactory_Factory.create(this.baseUrlProvider, this.jsonParserProvider, this.httpClientProvider, this.cookieStoreProvider, this.requestHeadersProvider, this.userAgentProvider, this.configProvider, this.responseServiceProvider, this.contextProvider));
            // Cached service-injecting repository built on the request provider; the FAQ data
            // loader on the next line reads it through the field.
            DelegateFactory.setDelegate(this.serviceInjectingRepositoryProvider, DoubleCheck.provider(ServiceInjectingRepositoryFactory_Factory.create(this.requestProvider, this.contextProvider)));
            // Completes faqDataLoaderProvider through its delegate, so providers that captured the
            // field earlier receive the cached loader built from the repository and tracking.
            DelegateFactory.setDelegate(this.faqDataLoaderProvider, DoubleCheck.provider(FaqDataLoaderFactory_Factory.create(this.serviceInjectingRepositoryProvider, this.trackingProvider)));
            // From here to the end of the method, each service is cached with DoubleCheck and
            // built on the completed request provider or on other finished providers.
            this.reddotServiceProvider = DoubleCheck.provider(ServiceFactory_Factory.create(this.requestProvider));
            // Cached subscription repository built only on requestProvider.
            this.subscriptionRepositoryProvider = DoubleCheck.provider(SubscriptionRepositoryFactory_Factory.create(this.requestProvider));
            // The popup presenter combines tracking, the popup queue and context; it does not
            // depend on the popups repository created next.
            this.popupPresenterProvider = DoubleCheck.provider(PresenterFactory_Factory.create(this.trackingProvider, this.popupQueueProvider, this.contextProvider));
            // Cached popups repository built from requestProvider and context.
            this.popupsRepositoryProvider = DoubleCheck.provider(PopupsRepositoryFactory_Factory.create(this.requestProvider, this.contextProvider));
            // One cached verification alert presenter is shared by the hint controller, the email
            // verification presenter and the verification router, so all three act on the same
            // instance.
            Provider provider8 = DoubleCheck.provider(VerificationAlertPresenterFactory_Factory.create(this.dialogServiceProvider, this.sessionProvider, this.configProvider, this.preferencesProvider));
            this.verificationAlertPresenterProvider = provider8;
            // The hint controller gets the alert presenter through provider8, the same provider as
            // verificationAlertPresenterProvider, together with tracking and preferences.
            this.emailVerificationHintControllerProvider = DoubleCheck.provider(EmailVerificationHintControllerFactory_Factory.create(this.trackingProvider, provider8, this.preferencesProvider));
            // Cached email verification update task built only on requestProvider; the presenter
            // below uses it.
            Provider provider9 = DoubleCheck.provider(UpdateEmailVerificationTaskFactory_Factory.create(this.requestProvider));
            this.updateEmailVerificationTaskProvider = provider9;
            // The presenter takes the update task, tracking, customer, the shared alert presenter,
            // the email repository, the dispatcher and preferences; it must be built before the
            // router, which receives it.
            Provider provider10 = DoubleCheck.provider(EmailVerificationPresenterFactory_Factory.create(provider9, this.trackingProvider, this.customerProvider, this.verificationAlertPresenterProvider, this.emailRepositoryProvider, this.dispatcherProvider, this.preferencesProvider));
            this.emailVerificationPresenterProvider = provider10;
            // The router is built last in this chain because it needs the hint controller, the
            // presenter and the alert presenter. All three are cached, so the router shares their
            // instances with any other reader.
            this.verificationRouterProvider = DoubleCheck.provider(VerificationRouterFactory_Factory.create(this.contextProvider, this.emailVerificationHintControllerProvider, provider10, this.verificationAlertPresenterProvider, this.popupQueueProvider));
            // The AppModule instance passed to initialize4 goes straight to the reauth data
            // factory along with the application provider.
            Provider provider11 = DoubleCheck.provider(ReauthDataFactory_Factory.create(appModuleParam, this.applicationProvider));
            this.reauthDataProvider = provider11;
            // The reauth checker depends only on the cached reauth data, so both resolve to one
            // shared pair of instances.
            this.reauthCheckerProvider = DoubleCheck.provider(ReauthCheckerFactory_Factory.create(provider11));
            // CMS resources come from session and the shared JSON parser provider, the same parser
            // input that the request provider uses.
            this.cmsResourceProvider = DoubleCheck.provider(CmsResourceFactory_Factory.create(this.sessionProvider, this.jsonParserProvider));
            // The reserve-cancellation and retail-contract-card repositories are each cached and
            // built only on requestProvider.
            this.reserveCancellationRepositoryProvider = DoubleCheck.provider(ReserveCancellationRepositoryFactory_Factory.create(this.requestProvider));
            this.retailContractCardRepositoryProvider = DoubleCheck.provider(RetailContractCardRepositoryFactory_Factory.create(this.requestProvider));
            // Starts the performance chain: the timings repository feeds the monitoring service,
            // which in turn feeds the tracker. Each is cached, and each step must exist before the
            // next one is built.
            Provider provider12 = DoubleCheck.provider(PerformanceTimingsRepository_Factory.create(this.requestProvider));
            this.performanceTimingsRepositoryProvider = provider12;
            // The monitoring service draws on context, monitoring config, tracking, the timings
            // repository, the clock, device info and customer.
            Provider provider13 = DoubleCheck.provider(PerformanceMonitoringService_Factory.create(this.contextProvider, this.monitoringConfigProvider, this.trackingProvider, provider12, this.clockProvider, this.deviceInfoProvider, this.customerProvider));
            this.performanceMonitoringServiceProvider = provider13;
            // The tracker ends the chain, taking tracker config, config, session, context, string
            // resources, preferences and the monitoring service.
            this.performanceTrackerProvider = DoubleCheck.provider(PerformanceTrackerFactory_Factory.create(this.trackerConfigProvider, this.configProvider, this.sessionProvider, this.contextProvider, this.stringResourcesProvider, this.preferencesProvider, provider13));
            // Cached targeting-ids network provider built only on requestProvider.
            this.targetingIdsNetworkProvider = DoubleCheck.provider(TargetingIdsNetworkFactory_Factory.create(this.requestProvider));
            // The last provider built; like those above it, it relies only on the completed
            // request provider.
            this.encryptionConfigRepositoryProvider = DoubleCheck.provider(EncryptionConfigRepositoryFactory_Factory.create(this.requestProvider));
        }

    }
}
