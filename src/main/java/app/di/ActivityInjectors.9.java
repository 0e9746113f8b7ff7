/*
 * Builds app services for a dependency-injection component from a large set of public Provider
 * fields. Each factory method calls get() on the providers it needs, casts the untyped results to
 * its constructor's parameter types, and returns a new object. The Provider fields are non-final
 * and start as null, so whoever sets up the component must assign every provider a method reads
 * before calling that method. getServiceSupport is the one method that reads no provider.
 * createExternalBrowserService also adds the result of createServiceProvider to its provider
 * values.
 */
package app.di;
import android.content.Context;

import quadalia.myo2.O2Application;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.ToExternalBrowserService;

import com.google.gson.Gson;

import velsalix.FaqButton;


import javax.inject.Provider;

/**
 * Abstract and otherwise empty, so it only serves to enclose the component class below and can
 * never be instantiated itself.
 */
public abstract class ActivityInjectors {

    /**
     * Implements AppComponent with raw Provider fields, so every get() returns Object. A provider
     * bound to the wrong type compiles fine and fails only at runtime, as a ClassCastException in
     * the method that casts its value.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * The Provider fields below are public and mutable with no initializer, so each stays null
         * until it is assigned from outside. A method that reads one still unset throws a
         * NullPointerException on get(). Only a few of them are read in this class: the session
         * manager, subscription manager, banner config, Gson, app context, account repository,
         * dialog service and navigation handler providers.
         */
        public Provider addDeviceConfirmationViewModelProvider;
        public Provider eZalviLiaErrorViewModelProvider;
        public Provider invoiceReasonViewModelProvider;
        public Provider additionalObdaVikTechnologyViewModelProvider;
        public Provider loginEmailViewModelProvider;
        public Provider esimDeviceSelectionViewModelProvider;
        public Provider additionalObdaVikShoppingCartViewModelProvider;
        public Provider contractEditViewModelProvider;
        public Provider changeEmailViewModelProvider;
        public Provider esimErrorAlertViewModelProvider;
        public Provider highBillViewModelProvider;
        public Provider additionalObdaVikConfirmationViewModelProvider;
        public Provider countryZonesAndFeesViewModelProvider;
        public Provider currentCallProvider;
        public Provider setEmailConfirmationViewModelProvider;
        public Provider esimSimChooserViewModelProvider;
        public Provider contractDetailsViewModelProvider;
        public Provider changeEmailSuccessViewModelProvider;
        public Provider esimReplacementViewModelProvider;
        public Provider featureDebugViewModelProvider;
        public Provider bannerConfigProvider;
        public Provider forgottenPasswordDialogsProvider;
        public Provider esimOrderBasketViewModelProvider;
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
        public Provider earlyActivationFragmentProvider;
        public Provider linkViewModelProvider;
        public Provider contractExtensionViewModelProvider;
        public Provider passwordResetViewModelProvider;
        public Provider eSimConfirmationViewModelProvider;
        public Provider contractTerminationViewModelProvider;
        public Provider addDeviceDetailsViewModelProvider;
        public Provider registrationPresenterProvider;
        public Provider syleRoOverviewViewModelProvider;
        public Provider esimActivationSimPresenterProvider;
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
        public Provider briveDexViewModelProvider;
        public Provider orderAlertPresenterProvider;
        public Provider lanlaNexDetailsViewModelProvider;
        public Provider schedulerProvider;
        public Provider registerEmailViewModelProvider;
        public Provider orderOverviewViewModelProvider;
        public Provider serviceManagerProvider;
        public Provider orderDetailsViewModelProvider;
        public Provider liveDataCacheProvider;
        public Provider documentsViewModelProvider;
        public Provider valueAddedTaxViewModelProvider;
        public Provider clipNoScreenViewModelProvider;
        public Provider environmentProvider;
        public Provider cacheConfigProvider;
        public Provider registerEmailSetupViewModelProvider;
        public Provider feedbackMessageViewModelProvider;
        public Provider usageElementFragmentProvider;
        public Provider storageProvider;
        public Provider sessionManagerProvider;
        public Provider manageSimDetailsViewModelProvider;
        public Provider pkkRegistrationViewModelProvider;
        public Provider hapticSettingsScreenProvider;
        public Provider subscriptionSelectionViewModelProvider;
        public Provider cacheProvider;
        public Provider identityEvidenceViewModelProvider;
        public Provider loginViewModelProvider;
        public Provider zalvaRaReasonViewModelProvider;
        public Provider secureCodeFragmentProvider;
        public Provider encryptionConfigRepositoryProvider;
        public Provider usageDetailViewModelProvider;
        public Provider contactOptionsViewModelProvider;
        public Provider resourcesProvider;
        public Provider subscriptionManagerProvider;
        public Provider tokenExpiredViewModelProvider;
        public Provider simUsageViewModelProvider;
        public Provider consentSettingsViewModelProvider;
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
        public Provider serviceLinkViewModelProvider;
        public Provider orderQrCodeViewModelProvider;
        public Provider addDeviceMyDataViewModelProvider;
        public Provider appRatingViewModelProvider;
        public Provider alreadyExistsViewModelProvider;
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
        public Provider trackingProvider;
        public Provider obdaVikViewModelProvider;
        public Provider portOutViewModelProvider;
        public Provider tariffSummaryViewModelProvider;
        public Provider privacyViewModelProvider;
        public Provider udpViewModelProvider;
        public Provider portOutDeclarationViewModelProvider;
        public Provider productDetailViewModelProvider;
        public Provider portOutSuccessViewModelProvider;
        public Provider portOutInfoViewModelProvider;
        public Provider bannerMo2ViewModelProvider;
        public Provider syleRoViewModelProvider;
        public Provider productInfoViewModelProvider;
        public Provider obdaVikErrorAlertsProvider;
        public Provider tariffOptionsViewModelProvider;
        /**
         * Always refers to this same instance, because the initializer runs when the object is
         * constructed. It is final and set before any constructor body runs, unlike the Provider
         * fields around it.
         */
        public final AppComponentImpl selfComponent = this;
        public Provider applicationProvider3;
        /**
         * Read by createForgottenPasswordViewModelFactory, createExternalBrowserService and
         * createBannerUtils, and each of them casts its value to AppContextService. Whether those
         * callers share one instance depends on the provider's own scoping, which is set where the
         * field is assigned.
         */
        public Provider appContext;
        public Provider accountRepositoryProvider;
        public Provider dialogServiceProvider;
        public Provider navigationHandlerProvider;
        public app.di2.AppModule appModule;

        /**
         * Returns a new ServiceItemDeepLinkHandler on every call, whatever the method name
         * suggests. Java evaluates the arguments left to right, so the session manager provider is
         * queried first, then the account repository, then the subscription manager. If any of the
         * three is null, the call stops with a NullPointerException at that point.
         */
        public final app.deeplink.ServiceItemDeepLinkHandler createAccountRepositoryService() {
            return new app.deeplink.ServiceItemDeepLinkHandler((session.SessionManager) sessionManagerProvider.get(),
                    (quadalia.myo2.arch.repository.AccountRepository) accountRepositoryProvider.get(),
                    (quadalia.myo2.app_navigation.SubscriptionManager) subscriptionManagerProvider.get());
        }

        /**
         * Returns a PasswordFlowKeys, not a view-model factory. It is built from the
         * AppContextService the appContext provider yields, and a new one is created on each call,
         * so callers that need the same instance must keep the reference.
         */
        public final quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys createForgottenPasswordViewModelFactory() {
            return new quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys((quadalia.myo2.arch.services.AppContextService) appContext.get());
        }

        /**
         * Pairs the BannerConfig from bannerConfigProvider with the Gson from gsonProvider, in the
         * constructor's parameter order. A new helper is made per call, so any state it holds is
         * not shared between callers.
         */
        public final SecureCodeStorageHelper createSecureCodeStorageHelper() {
            return new SecureCodeStorageHelper((config.BannerConfig) bannerConfigProvider.get(), (Gson) gsonProvider.get());
        }

        /**
         * Builds the browser service from three parts, evaluated left to right: the dialog
         * service, then the app context, then a fresh createServiceProvider() result. If a
         * provider is unset, the failure happens before createServiceProvider runs.
         */
        public final ToExternalBrowserService createExternalBrowserService() {
            return new ToExternalBrowserService((dialogs.DialogService) dialogServiceProvider.get(), (quadalia.myo2.arch.services.AppContextService) appContext.get(), createServiceProvider());
        }

        /**
         * Reads no Provider field, so it is the only method here that works before any provider is
         * assigned.
         */
        @Override
        public support.ServiceSupport getServiceSupport() {
            // Wraps a newly constructed ServiceDefaults, so two calls return two separate
            // ServiceSupport objects with separate defaults.
            return new support.ServiceSupport(new quadalia.myo2.arch.services.ServiceDefaults());
        }

        /**
         * Implements AppComponent's accessor by passing the call on to navigationHandlerProvider,
         * so any caching depends on that provider.
         */
        @Override
        public quadalia.myo2.app_navigation.NavigationHandler getNavigationHandler() {
            // The cast succeeds only if the provider yields a NavigationHandler or a subtype. A
            // null provider field throws here instead of returning null.
            return (quadalia.myo2.app_navigation.NavigationHandler) navigationHandlerProvider.get();
        }

        /**
         * Despite its name, returns a BannerImageManager built from the current AppContextService.
         * A new manager is made per call, so callers that should share one must keep their own
         * reference.
         */
        public final quadalia.myo2.banner.utils.BannerImageManager createBannerUtils() {
            return new quadalia.myo2.banner.utils.BannerImageManager((quadalia.myo2.arch.services.AppContextService) appContext.get());
        }
    }

}
