// Members of ActivityInjectors that wait for their classes to come into the build; they move back into ActivityInjectors.java then
package app.di;

import analytics2.AnalyticsTracker;
import app.di2.AddDeviceActivitySubcomponent;
import app.di2.EZalviLiaSubcomponent;
import app.di2.EmailLoginControllerSubcomponent;
import app.di2.EvnEnableFragmentSubcomponent;
import app.di2.NetspeedCheckFragmentSubcomponent;
import app.prefs.AppSettings;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ConnectivityChecker;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.deeplink.email_login.EmailLoginController;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.netspeed.NetspeedCheckFragment;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import dagger.internal.Preconditions;
import evn.settings.ui.EvnEnableFragment;

import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;
import quadalia.myo2.authentication.veldeRia.SetDSLSubscriptionViewModel;
import quadalia.myo2.contract.suspension.entry.EntryViewModel;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;
import quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel;
import quadalia.myo2.esim.orderactivation.ESimForAppleViewModel;
import quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel;
import quadalia.myo2.help.feedback.message.FeedbackMessageViewModel;
import quadalia.myo2.udp.cancellation.SimCardCancellationDetailViewModel;
import quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel;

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
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import quadalia.myo2.emailverification.EmailVerificationActivity;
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
import app.home.AbstractNavActivity;
import app.home.PostpaidMobileHomeFragment;
import app.password.reset.PasswordResetFragment2;
import app.valrerel.CancellationOverviewFragment;
import app.valrerel.CancellationReasonFragment;
import app.valrerel.CancellationSplashFragment;
import app.valrerel.ReserveCancellationDescriptionFragment;
import app.valrerel.ReserveCancellationFinishFragment;
import app.valrerel.TeaserTerminationFragment;
import app.bank.form.BillNotificationFragment;
import app.bank.form.BillTypeEditFragment;
import app.tariff2.TariffSectionFragment;
import evn.settings.ui.EvnSettingsFragment;
import fragments.EmailVerificationFragment;
import registration.EmailRegistrationFragment;
import profile.ContractTerminationFragment;
/**
 * Holds AppComponentImpl and a set of factories. Each factory keeps one AppComponentImpl and turns
 * a seed object (a fragment, an activity or a controller) into a subcomponent for it. The class is
 * declared abstract, so it cannot be instantiated itself. Its nested classes are static, so each
 * can be created directly with just a parent component and needs no enclosing ActivityInjectors
 * instance.
 */
public abstract class ActivityInjectors {

    /**
     * Creates EvnEnableFragment subcomponents that are tied to the parent component passed in at
     * construction. The parent reference is fixed for the factory's lifetime.
     */
    public static final class EvnEnableFragmentSubcomponentFactory implements EvnEnableFragmentSubcomponent.Factory {
        /**
         * Passed unchanged into every EvnEnableFragmentSubcomponentImpl this factory builds, so
         * all of those subcomponents receive the same parent object. The field is public, so code
         * outside the factory can read which parent it serves.
         */
        public final AppComponentImpl appComponentImpl;

        /**
         * Stores the argument without a null check. create() checks only its fragment argument, so
         * a factory built with null would pass null into every subcomponent it creates.
         */
        public EvnEnableFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The declared return type is the subcomponent interface, so callers see only that
         * contract and not the EvnEnableFragmentSubcomponentImpl class built below.
         * Preconditions.checkNotNull throws NullPointerException on null, so a bad call fails
         * inside create itself.
         */
        @Override
        public EvnEnableFragmentSubcomponent create(EvnEnableFragment fragment) {
            // A null fragment is rejected here, before any subcomponent is built, so the
            // subcomponent never holds a null fragment.
            Preconditions.checkNotNull(fragment);
            // Each call returns a new subcomponent for the given fragment. Two calls with the same
            // fragment produce two separate subcomponents.
            return new EvnEnableFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Same pattern as the other factories: bound to one parent component, and it creates a
     * subcomponent per NetspeedCheckFragment.
     */
    public static final class NetspeedCheckFragmentSubcomponentFactory implements NetspeedCheckFragmentSubcomponent.Factory {
        /**
         * The one parent handed to every NetspeedCheckFragmentSubcomponentImpl this factory
         * builds. A factory instance never switches parent, so subcomponents of two different
         * parents need two factories.
         */
        public final AppComponentImpl appComponentImpl;

        /**
         * Keeps the given parent as is, including null, because nothing here checks it.
         */
        public NetspeedCheckFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The parameter type fixes the seed: only a NetspeedCheckFragment can start this
         * subcomponent, so any other fragment class needs its own factory.
         */
        @Override
        public NetspeedCheckFragmentSubcomponent create(NetspeedCheckFragment fragment) {
            // Rejects a null fragment before the subcomponent is constructed.
            Preconditions.checkNotNull(fragment);
            // Nothing is cached between calls. Each call builds a fresh object whose only inputs
            // are the stored parent and the given fragment, so calling twice with the same
            // fragment yields two distinct subcomponents.
            return new NetspeedCheckFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Creates a subcomponent per EmailLoginController. Unlike the other factories, the seed
     * instance here is a controller rather than an activity or fragment.
     */
    public static final class EmailLoginControllerSubcomponentFactory implements EmailLoginControllerSubcomponent.Factory {
        /**
         * Shared by every EmailLoginControllerSubcomponentImpl built here; all of them get this
         * same parent object.
         */
        public final AppComponentImpl appComponentImpl;

        /**
         * Stores the parent without validation; only the controller passed to create() is
         * null-checked.
         */
        public EmailLoginControllerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The controller passed in is the exact object the new subcomponent receives, so whatever
         * state it holds at this moment is what the subcomponent starts with.
         */
        @Override
        public EmailLoginControllerSubcomponent create(EmailLoginController controller) {
            // Rejects a null controller before the subcomponent is constructed.
            Preconditions.checkNotNull(controller);
            // A new subcomponent on every call, built from the stored parent and the checked
            // controller; no earlier result is reused.
            return new EmailLoginControllerSubcomponentImpl(appComponentImpl, controller);
        }
    }

    /**
     * Creates a subcomponent per AddDeviceActivity, bound to the parent component given at
     * construction.
     */
    public static final class AddDeviceActivitySubcomponentFactory implements AddDeviceActivitySubcomponent.Factory {
        /**
         * Parent for every AddDeviceActivitySubcomponentImpl this factory creates. It is assigned
         * once in the constructor and read in create().
         */
        public final AppComponentImpl appComponentImpl;

        /**
         * No null check here; create() validates only the activity argument.
         */
        public AddDeviceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Accepts only an AddDeviceActivity. Passing null fails in the checkNotNull call below
         * with NullPointerException, before any subcomponent exists.
         */
        @Override
        public AddDeviceActivitySubcomponent create(AddDeviceActivity activity) {
            // Rejects a null activity before the subcomponent is constructed.
            Preconditions.checkNotNull(activity);
            // Each call pairs the stored parent with the given activity in a new object. Creating
            // a subcomponent for a second activity does not affect the one made for the first.
            return new AddDeviceActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Implements AppComponent and is the parent object handed to every factory above. The put
     * chains below fill two maps. The first maps model, presenter and some other classes to their
     * providers. The second maps activity and fragment classes to their subcomponent factory
     * providers. Keys are Class objects, so an entry matches only that exact class, and a subclass
     * needs its own line. Most values are provider fields of this class. PopupViewModel's value,
     * however, comes from PopupFactory.getInstance() and ContractListViewModel's from
     * ListFragmentFactory.create(), and both calls run when the chain runs.
     */
    public static final class AppComponentImpl implements AppComponent {
        // The put lines of AppComponentImpl.buildProviderMap() (ActivityInjectors.java), between its
        // builderWithExpectedSize(180) and build(): each goes back there when its class is in the build.
                    .put(app.home.HomeMessage.class, homeMessageProvider)
                    .put(udpoverview.UdpViewModel.class, udpViewModelProvider)
                    .put(quadalia.myo2.mibevo.UsageOverviewViewModel.class, usageOverviewViewModelProvider)
                    .put(app.dialog3.ResultDispatcher.class, resultDispatcherProvider)
                    .put(simchooser.SimChooserViewModel.class, simChooserViewModelProvider)
                    .put(app.brivedex.BriveDexViewModel.class, briveDexViewModelProvider)
                    .put(app.brivedex.SimActionsViewModel.class, simActionsViewModelProvider)
                    .put(app.brivedex.ManageSimDetailsViewModel.class, manageSimDetailsViewModelProvider)
                    .put(app.brivedex.IdentityEvidenceViewModel.class, identityEvidenceViewModelProvider)
                    .put(simdetails.SimUsageViewModel.class, simUsageViewModelProvider)
                    .put(app.simlabel.SimLabelViewModel2.class, simLabelViewModel2Provider)
                    .put(quadalia.myo2.udp.cancellation.ConfirmationViewModel.class, confirmationViewModelProvider)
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
                    .put(quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel.class, veldeRiaViewModelProvider)
                    .put(quadalia.myo2.authentication.veldeRia.ConfirmMainNumberViewModel.class, confirmMainNumberViewModelProvider)
                    .put(SetDSLSubscriptionViewModel.class, setDSLSubscriptionViewModelProvider)
                    .put(quadalia.myo2.authentication.veldeRia.PersonalSubscriptionPresenter.class, personalSubscriptionPresenterProvider)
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
                    .put(sylero.SyleRoOverviewViewModel.class, syleRoOverviewViewModelProvider)
                    .put(orders.details.OrderDetailsViewModel.class, orderDetailsViewModelProvider)
                    .put(quadalia.myo2.order.documents.DocumentsViewModel.class, documentsViewModelProvider)
                    .put(mibevo.detail.UsageDetailViewModel.class, usageDetailViewModelProvider)
                    .put(app.usagedetails.NationalUsageViewModel.class, nationalUsageViewModelProvider)
                    .put(app.tariffs2.ServiceTariffsViewModel.class, serviceTariffsViewModelProvider)
                    .put(quadalia.myo2.help.hotline.HotlineViewModel.class, hotlineViewModelProvider)
                    .put(app.hotline.call.HotlineCallViewModel.class, hotlineCallViewModelProvider)
                    .put(app.hotline.call.HotlineSelectNumberViewModel.class, hotlineSelectNumberViewModelProvider)
                    .put(app.providers.ObdaVikViewModel.class, obdaVikViewModelProvider)
                    .put(app.privacy.PrivacyViewModel.class, privacyViewModelProvider)
                    .put(app.esim.SyleRoViewModel.class, syleRoViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EZalviLiaErrorViewModel.class, eZalviLiaErrorViewModelProvider)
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
                    .put(esim.activation.EsimActivationConfirmationPresenter.class, esimActivationConfirmationPresenterProvider)
                    .put(faq.FaqViewModel2.class, faqViewModel2Provider)
                    .put(faq.FaqViewModel.class, faqViewModelProvider)
                    .put(app.haptic.HapticSettingsScreen.class, hapticSettingsScreenProvider)
                    .put(consentsettings.ConsentSettingsViewModel.class, consentSettingsViewModelProvider)
                    .put(consent.ConsentPreferencesViewModel.class, consentPreferencesViewModelProvider)
                    .put(app.portability.PrideLinFormViewModel.class, prideLinFormViewModelProvider)
                    .put(app.provider.PickProviderViewModel.class, pickProviderViewModelProvider)
                    .put(portout.PortOutViewModel.class, portOutViewModelProvider)
                    .put(app.portout.PortOutDeclarationViewModel.class, portOutDeclarationViewModelProvider)
                    .put(app.portout.PortOutSuccessViewModel.class, portOutSuccessViewModelProvider)
                    .put(app.portout.PortOutInfoViewModel.class, portOutInfoViewModelProvider)
                    .put(invoice.InvoiceReasonViewModel.class, invoiceReasonViewModelProvider)
                    .put(quadalia.myo2.billing.HighBillViewModel.class, highBillViewModelProvider)
                    .put(app.feature.FeatureDebugViewModel.class, featureDebugViewModelProvider)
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
                    .put(quadalia.myo2.additionalsimorder.ObdaVikErrorAlerts.class, obdaVikErrorAlertsProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyViewModel.class, additionalObdaVikTechnologyViewModelProvider)
                    .put(AdditionalObdaVikShoppingCartViewModel.class, additionalObdaVikShoppingCartViewModelProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationViewModel.class, additionalObdaVikConfirmationViewModelProvider)
                    .put(zalnorix.sepa.SepaConfirmViewModel.class, sepaConfirmViewModelProvider)
                    .put(zalnorix.sepa.SepaDetailsViewModel.class, sepaDetailsViewModelProvider)
                    .put(activationstart.ActivationStartViewModel.class, activationStartViewModelProvider)
                    .put(zalnorix.activation.TwoCardsActivationViewModel.class, twoCardsActivationViewModelProvider)
                    .put(zalnorix.activation.SmsActivationViewModel.class, smsActivationViewModelProvider)
                    .put(zalnorix.activation.SimLabelPresenter.class, simLabelPresenterProvider)
                    .put(zalnorix.activation.ActivationConfirmationViewModel.class, activationConfirmationViewModelProvider)
                    .put(links.LinkViewModel.class, linkViewModelProvider)
                    .put(app.order.cart.ReplacementObdaVikViewModel.class, replacementObdaVikViewModelProvider)
                    .put(app.zalvilia.PrePaidZalviLiaFragment.class, prePaidZalviLiaFragmentProvider)
                    .put(quadalia.myo2.cms.ValueAddedTaxViewModel.class, valueAddedTaxViewModelProvider)
                    .put(quadalia.myo2.mibevo.elements.UsageElementFragment.class, usageElementFragmentProvider)
                    .put(app.esim.secondfactor.SecureCodeViewModel.class, secureCodeViewModelProvider)
                    .put(app.esim.secondfactor.OrderQrCodeViewModel.class, orderQrCodeViewModelProvider)
                    .put(app.esim.secondfactor.AlreadyExistsViewModel.class, alreadyExistsViewModelProvider)
                    .put(app.esim.secondfactor.EsimCodeRequestFragment.class, esimCodeRequestFragmentProvider)
                    .put(quadalia.myo2.webviews.webbridge.WebBridgeViewModel.class, webBridgeViewModelProvider)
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
                    .put(quadalia.myo2.help.zalvara.fragments.SelectContactLanguageViewModel.class, selectContactLanguageViewModelProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.CallHotlineViewModel.class, callHotlineViewModelProvider)
                    .put(app.cms.ContractExtensionViewModel.class, contractExtensionViewModelProvider)
                    .put(profile.ContractTerminationViewModel.class, contractTerminationViewModelProvider)
                    .put(quadalia.myo2.help.contactform.ContactFormViewModel.class, contactFormViewModelProvider)
                    .put(app.pkk.PkkCodeViewModel.class, pkkCodeViewModelProvider)
                    .put(app.lanlanex.LanlaNexDetailsViewModel.class, lanlaNexDetailsViewModelProvider)
                    .put(quadalia.myo2.contract.clipNoScreening.ClipNoScreenViewModel.class, clipNoScreenViewModelProvider)

        // The put chain of AppComponentImpl.injectorFactoryProviders() (ActivityInjectors.java) after its SplashActivity
        // entry, down to build(): the lines go back there as their classes come into the build, the last one in
        // place of the .build() line written there; the line that holds LoginActivity replaces the .put(LoginActivity...)
        // line written there.
                    .put(UdpActivity.class, udpActivityFactoryProvider).put(HomeActivity.class, homeActivityFactoryProvider).put(PrepaidHomeActivity.class, prepaidHomeActivityFactoryProvider)
                    .put(SubscriptionSwitcherActivity.class, subscriptionSwitcherActivityFactoryProvider)
                    .put(VeldeRiaActivity.class, veldeRiaActivityFactoryProvider).put(EmailRegistrationActivity.class, emailRegistrationActivityFactoryProvider)
                    .put(ForgottenPasswordActivity.class, forgottenPasswordActivityFactoryProvider)
                    .put(UnlockAccountActivity.class, unlockAccountActivityFactoryProvider).put(SetEmailActivity.class, setEmailActivityFactoryProvider)
                    .put(ContractActivity.class, contractActivityFactoryProvider).put(ReserveCancellationActivity.class, reserveCancellationActivityFactoryProvider)
                    .put(CurrentTariffContractStatusActivity.class, currentTariffContractStatusActivityFactoryProvider).put(CardActivationActivity.class, cardActivationActivityFactoryProvider)
                    .put(SyleRoActivity.class, syleRoActivityFactoryProvider)
                    .put(ClipNoScreeningTimeSelection.class, clipNoScreeningTimeSelectionFactoryProvider)
                    .put(ContractRenewWebActivity.class, contractRenewWebActivityFactoryProvider).put(CustomerDataMainActivity.class, customerDataMainActivityFactoryProvider)
                    .put(PrivacyLoginActivity.class, privacyLoginActivityFactoryProvider).put(ESimSyleRoActivity.class, eSimSyleRoActivityFactoryProvider)
                    .put(DynamicFAQActivity.class, dynamicFAQActivityFactoryProvider)
                    .put(AlleRaActivity.class, alleRaActivityFactoryProvider)
                    .put(MobilePrideLinSelectProviderActivity.class, mobilePrideLinSelectProviderActivityFactoryProvider).put(BillingActivity.class, billingActivityFactoryProvider)
                    .put(InvoiceAnomalyActivity.class, invoiceAnomalyActivityFactoryProvider).put(SubscriptionSuspensionActivity.class, subscriptionSuspensionActivityFactoryProvider)
                    .put(LegalAffairsActivity.class, legalAffairsActivityFactoryProvider).put(LoginActivity.class, loginActivityFactoryProvider).put(BaseActivity.class, baseActivityFactoryProvider)
                    .put(AdditionalObdaVikActivity.class, additionalObdaVikActivityFactoryProvider)
                    .put(PrePaidZalviLiaActivity.class, prePaidZalviLiaActivityFactoryProvider)
                    .put(HighBillWebViewStatusActivity.class, highBillWebViewStatusActivityFactoryProvider)
                    .put(NetActivity.class, netActivityFactoryProvider)
                    .put(EditContractsActivity.class, editContractsActivityFactoryProvider)
                    .put(AbstractNavActivity.class, abstractNavActivityFactoryProvider)
                    .put(EVNPolicyActivity.class, evnPolicyActivityFactoryProvider)
                    .put(ContractProlongationActivity.class, contractProlongationActivityFactoryProvider).put(ContractTerminationActivity.class, contractTerminationActivityFactoryProvider)
                    .put(PkkActivity.class, pkkActivityFactoryProvider).put(LanlaNexActivity.class, lanlaNexActivityFactoryProvider)
                    .put(ClipNoScreeningActivity.class, clipNoScreeningActivityFactoryProvider).put(PasswordResetFragment2.class, passwordResetFragment2FactoryProvider).put(CancellationSplashFragment.class, cancellationSplashFragmentFactoryProvider).put(TeaserTerminationFragment.class, teaserTerminationFragmentFactoryProvider)
                    .put(CancellationOverviewFragment.class, cancellationOverviewFragmentFactoryProvider).put(ReserveCancellationFinishFragment.class, reserveCancellationFinishFragmentFactoryProvider).put(WebBridgeFragment.class, webBridgeFragmentFactoryProvider)
                    .put(ComsWebViewFragment.class, comsWebViewFragmentFactoryProvider).put(BillNotificationsFragment.class, billNotificationsFragmentFactoryProvider).put(BillNotificationFragment.class, billNotificationFragmentFactoryProvider)
                    .put(BillTypeEditFragment.class, billTypeEditFragmentFactoryProvider).put(CurrentTariffSummaryFragment.class, currentTariffSummaryFragmentFactoryProvider)
                    .put(CurrentTariffDetailsFragment.class, currentTariffDetailsFragmentFactoryProvider).put(CancellationReasonFragment.class, cancellationReasonFragmentFactoryProvider).put(ReserveCancellationDescriptionFragment.class, reserveCancellationDescriptionFragmentFactoryProvider)
                    .put(ContractDSLFragment.class, contractDSLFragmentFactoryProvider).put(EmailVerificationFragment.class, emailVerificationFragmentFactoryProvider)
                    .put(EditContractFragment.class, editContractFragmentFactoryProvider)
                    .put(ContractListFragment.class, contractListFragmentFactoryProvider).put(ContractSIMFragment.class, contractSIMFragmentFactoryProvider)
                    .put(TariffSectionFragment.class, tariffSectionFragmentFactoryProvider).put(ContractThirdPartyDetailFragment.class, contractThirdPartyDetailFragmentFactoryProvider)
                    .put(ContractStrategyReasonFragment.class, contractStrategyReasonFragmentFactoryProvider).put(BannerMo2Fragment.class, bannerMo2FragmentFactoryProvider)
                    .put(MobileUsageNationalFragment.class, mobileUsageNationalFragmentFactoryProvider).put(EvnSettingsFragment.class, evnSettingsFragmentFactoryProvider).put(EvnEnableFragment.class, evnEnableFragmentFactoryProvider)
                    .put(TariffOfferFragment.class, tariffOfferFragmentFactoryProvider).put(OrderSIMOverviewFragment.class, orderSIMOverviewFragmentFactoryProvider).put(PostpaidMobileHomeFragment.class, postpaidMobileHomeFragmentFactoryProvider)
                    .put(EmailRegistrationFragment.class, emailRegistrationFragmentFactoryProvider).put(ContractTerminationFragment.class, contractTerminationFragmentFactoryProvider).build();

        // Calls of the AppComponentImpl constructor (ActivityInjectors.java): initialize(...) stood before its
        // initialize2(...), the other four after it. They go back when their bodies stand in ActivityInjectors.java.
            initialize(appModule, networkModule, application);
            /**
             * The four calls run in written order, and each receives the same appModule,
             * networkModule and application. If one of them reads a field that an earlier one
             * assigns, moving it ahead would leave that field unset when it is read.
             */
            initialize3(appModule, networkModule, application);
            /**
             * Runs after initialize3, so anything initialize3 assigns is already in place here.
             * Keep this relative order when moving the calls.
             */
            initialize4(appModule, networkModule, application);
            /**
             * Runs third of the four, after initialize3 and initialize4 have finished with the
             * same three arguments.
             */
            initialize5(appModule, networkModule, application);
            /**
             * Last of the four. Anything assigned here is not available to the calls above it
             * during construction.
             */
            initialize6(appModule, networkModule, application);
    }
}
