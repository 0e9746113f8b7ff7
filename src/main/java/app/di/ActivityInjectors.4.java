/*
 * Builds the application's dependency graph by creating factory and provider objects for view
 * models, presenters, repositories and services, and storing each one in a public field of
 * AppComponentImpl. All of the wiring happens in initBindings, which runs as one fixed sequence.
 * Each create call receives the current values of other Provider fields, so a field has to be
 * assigned before any later step reads it. Fields that initBindings reads but never assigns are
 * captured with whatever value they hold at that moment. Many results are wrapped with
 * SingletonProvider.of, and two DeferredProvider objects are handed out before anything is bound
 * to them.
 */
package app.di;

import android.app.Application;
import quadalia.myo2.app_requests.callback_engine.CallbackRequestRepository_Factory;
import quadalia.myo2.arch.repository.CallbackStatusRepositoryFactory;
import quadalia.myo2.arch.repository.HighBillRepositoryFactory;
import quadalia.myo2.arch.repository.InvoicesRepositoryFactory;
import quadalia.myo2.arch.repository.OrdersRequestBuilderFactory;
import quadalia.myo2.arch.repository.PortabilityStatusRepositoryFactory;
import quadalia.myo2.arch.repository.SubscriptionsAuthorizedRequestBuilderFactory;
import quadalia.myo2.arch.services.BooleanResourceReaderFactory;
import quadalia.myo2.arch.services.ColorResolverProvider;
import quadalia.myo2.arch.services.ConsentServiceFactory;
import quadalia.myo2.arch.services.DownloadServiceFactory;
import quadalia.myo2.arch.services.LegalDocumentsServiceFactory;
import quadalia.myo2.arch.services.ServiceLabelProviderFactory;
import quadalia.myo2.arch.services.StringResolverFactory;
import quadalia.myo2.arch.services.TextSectionServiceFactory;
import quadalia.myo2.arch.services.VerificationServiceFactory;
import quadalia.myo2.billing.HighBillViewModelFactory;
import quadalia.myo2.contract.allera.api.EligibilityCheckRepositoryFactory;
import quadalia.myo2.contract.allera.data.PhoneNumberOutPortingInfoRepository_Factory;
import quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository_Factory;
import quadalia.myo2.contract.pin_puk_view.api.SyleRoRepositoryFactory;
import quadalia.myo2.contract.suspension.entry.EntryViewModel_Factory;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel_Factory;
import quadalia.myo2.customer.coms.nativefrontend.cms.ComsCmsServiceFactory;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelperFactory;
import quadalia.myo2.esim.orderactivation.EZalviLiaViewModelFactory;
import quadalia.myo2.esim.orderactivation.ESimConfirmationViewModel_Factory;
import quadalia.myo2.esim.orderactivation.ESimFindAppViewModelFactory;
import quadalia.myo2.esim.orderactivation.ESimForAppleViewModel_Factory;
import quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel_Factory;
import quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel_Factory;
import quadalia.myo2.esim.orderactivation.EsimActivationErrorViewModel_Factory;
import quadalia.myo2.esim.orderactivation.EsimCameraFunctionViewModel_Factory;
import quadalia.myo2.esim.orderactivation.EsimCompanionAppViewModel_Factory;
import quadalia.myo2.esim.orderactivation.EsimDeviceSelectionViewModel_Factory;
import quadalia.myo2.help.hotline.HotlineMapperFactory;
import quadalia.myo2.help.hotline.HotlineServiceFactory;
import quadalia.myo2.help.hotline.HotlineViewModelFactory;
import quadalia.myo2.order.documents.DocumentsPresenterFactory;
import quadalia.myo2.order.documents.DocumentsViewModelFactory;
import quadalia.myo2.udp.adddevice.AddDeviceViewModelFactory;
import quadalia.myo2.mibevo.VolumeFormatterFactory;
import callback.CallbackContactViewModelFactory;
import callback.CallbackCoordinatorFactory;
import callback.CallbackViewModelFactory;
import callbackengine.CallbackEngineFactory;
import callbackhotline.CallbackHotlineMapperFactory;
import callbackslots.CallbackSlotsRepositoryFactory;
import changeoffer.ChangeOfferDispatcherFactory;
import consenteditor.ConsentSettingsEditorViewModelFactory;
import consents.ConsentRepositoryFactory;
import app.consents.ConsentSettingsViewModelFactory;
import consents.ConsentTextRepositoryFactory;
import contactlinks.ContactLinkViewModelFactory;
import dialogs.DialogBuilderFactory;
import downloads.DownloadViewModelFactory;
import esim.activation.EsimActivationConfirmationPresenterFactory;
import esimactivation.EsimOrderFlowFactory;
import app.feature.FeatureDebugViewModelFactory;
import filepicker.FilePickerFactory;
import formatting.DateFormatterFactory;
import hotlinedata.HotlineCurrentSimServiceFactory;
import hotlinedata.HotlineRepositoryFactory;
import hotlineoptions.HotlineOptionsMapperFactory;
import hotlineoptions.HotlineOptionsViewModelFactory;
import inject.DeferredProvider;
import inject.SingletonProvider;
import invoice.InvoiceReasonRepositoryFactory;
import invoice.InvoiceReasonViewModelFactory;
import app.di2.AppModule;
import app.di2.NetworkModule;
import modules.NetworkModule_ProvideApiFactory;
import orders.details.OrderDetailsViewModelFactory;
import orders.OrderViewModelFactory;
import app.permissions.PermissionRequesterFactory;
import portability.NumberPortabilityPresenterFactory;
import portability.NumberPortabilityStartViewModelFactory;
import portout.PortOutFlowViewModelFactory;
import app.portout.PortOutInfoViewModel_Factory;
import app.portout.PortOutSuccessViewModel_Factory;
import allera.PortOutErrorDialogFactory;
import portoutservice.PortOutServiceFactory;
import prefixes.PrefixMatcherFactory;
import decommissioning.proof.ProofErrorPresenterFactory;
import decommissioning.proof.ProofUploadPresenterFactory;
import app.provider.PickProviderViewModelFactory;
import app.provider.ProvidersNetworkBuilderFactory;
import qrcode.QrController_Factory;
import qrhandler.QrHandlerPresenter_Factory;
import app.usage4.InternationalTabTextProviderFactory;
import app.usage4.RoamingCountryListFactory;
import app.usage4.RoamingUsageViewModelFactory;
import app.usage4.UsageMonitorMapperFactory;
import roamingmessages.MessageBuilderFactory;
import roamingoptions.RoamingOptionsInteractorFactory;
import roamingoptions.RoamingOptionsMapperFactory;
import roamingoptions.RoamingOptionsViewModelFactory;
import roamingoverview.RoamingViewModelFactory;
import simservices.ServicesViewModel_Factory;
import simsettings.SimCardViewModelFactory;
import simsettings.SimConfirmationViewModelFactory;
import simsettings.SimInfoViewModelFactory;
import simsettings.SimOrderViewModelFactory;
import simsettings.SimPinViewModelFactory;
import simsettings.SimSettingsViewModelFactory;
import app.suspension.SuspensionDateViewModelFactory;

import javax.inject.Provider;

/**
 * Serves only as the enclosing type for AppComponentImpl. Because it is abstract, it cannot be
 * instantiated itself.
 */
public abstract class ActivityInjectors {

    /**
     * Component state is the set of raw Provider fields below, and none of them has an
     * initializer. Until initBindings assigns a field, it holds null. Because the fields are raw,
     * the compiler does not check what each provider's get() returns, so a wrong wiring only shows
     * up at runtime. The fields are public and non-final, which lets initBindings fill them in
     * place. It also means replacing one later does not change the factories that already received
     * the old object.
     */
    public static final class AppComponentImpl implements AppComponent {
        public Provider esimActivationErrorViewModelProvider;
        public Provider invoiceReasonViewModelProvider;
        public Provider environmentProvider;
        public Provider verificationProvider;
        public Provider esimDeviceSelectionViewModelProvider;
        public Provider highBillRepositoryProvider;
        public Provider usageRepositoryProvider;
        public Provider simInfoViewModelProvider;
        public Provider highBillViewModelProvider;
        public Provider simCardViewModelProvider;
        public Provider serviceLabelProvider;
        public Provider offerRepositoryProvider;
        public Provider simPinViewModelProvider;
        public Provider featureDebugViewModelProvider;
        public Provider bannerConfigProvider;
        /**
         * Holds the SimOrderViewModelFactory built in initBindings, so search for that factory
         * type, not this field name, when tracing the SIM order screen.
         */
        public Provider obdaVikViewModelProvider;
        public Provider simConfirmationViewModelProvider;
        public Provider suspensionDateViewModelProvider;
        public Provider preferencesProvider;
        public Provider esimProfileInstallViewModelProvider;
        public Provider reasonInputViewModelProvider;
        public Provider esimForAppleViewModelProvider;
        public Provider permissionRequesterProvider;
        public Provider esimRepositoryProvider;
        public Provider esimCameraFunctionViewModelProvider;
        public Provider filePickerProvider;
        public Provider componentProvider;
        public Provider simManagerProvider;
        public Provider esimQrProfileViewModelProvider;
        public Provider proofErrorPresenterProvider;
        public Provider booleanResourceReaderProvider;
        public Provider proofUploadPresenterProvider;
        public Provider contactRepositoryProvider;
        public Provider esimCompanionAppViewModelProvider;
        public Provider esimFindAppViewModelProvider;
        public Provider esimActivationViewModelProvider;
        public Provider simcardRepositoryProvider;
        public Provider esimConfirmationViewModelProvider;
        public Provider httpClientProvider;
        public Provider servicesProvider;
        public Provider esimOrderFlowProvider;
        public Provider esimActivationConfirmationPresenterProvider;
        /**
         * Holds the SingletonProvider around SubscriptionsAuthorizedRequestBuilderFactory. The
         * order list view-model factory reads this field, so it must be assigned before that
         * binding.
         */
        public Provider suspensionStoreProvider;
        /**
         * Gets a fresh DeferredProvider in initBindings, and the callback coordinator factory is
         * created with that same object. Assigning a different object to this field afterwards
         * does not change what the coordinator factory was given.
         */
        public Provider callbackNavigatorProvider;
        /**
         * Holds ZalnoRixActivationStorageHelperFactory built from bannerConfigProvider. It is one
         * of the inputs to OrderViewModelFactory.
         */
        public Provider contractProvider;
        public Provider callbackCoordinatorProvider;
        public Provider callbackContactViewModelProvider;
        /**
         * Holds the DocumentsPresenterFactory. The same instance also reaches
         * OrderViewModelFactory through a typed local in initBindings.
         */
        public Provider documentsProvider;
        public Provider callbackSlotsRepositoryProvider;
        public Provider schedulerProvider;
        /**
         * Holds the OrderViewModelFactory, the widest binding here with twenty-two inputs. Every
         * input that initBindings assigns is set before this field.
         */
        public Provider contractListProvider;
        public Provider callbackStatusRepositoryProvider;
        public Provider callbackConfigProvider;
        public Provider orderDetailsViewModelProvider;
        public Provider callbackRequestRepositoryProvider;
        public Provider deepLinkProvider;
        public Provider orderDocumentsProvider;
        public Provider callbackEngineProvider;
        /**
         * Holds RoamingUsageViewModelFactory. It is one of the four roaming pieces that
         * roamingViewModelProvider combines.
         */
        public Provider callbackProvider;
        public Provider callbackHotlineMapperProvider;
        /**
         * Holds UsageMonitorMapperFactory, another of the four inputs to the roaming view-model
         * factory.
         */
        public Provider usageMonitorProvider2;
        public Provider callbackViewModelProvider;
        public Provider trackingProvider;
        /**
         * Holds InternationalTabTextProviderFactory, built from the resources and usage repository
         * providers.
         */
        public Provider cmsConfigProvider;
        public Provider contactLinkViewModelProvider;
        public Provider localeProvider;
        public Provider resourcesProvider;
        /**
         * Holds the RoamingCountryListFactory instance. The roaming view-model factory receives
         * that same object through a cast local.
         */
        public Provider orderActivationCoordinatorProvider;
        public Provider consentRepositoryProvider;
        public Provider applicationProvider;
        public Provider dialogProvider;
        public Provider roamingViewModelProvider;
        public Provider consentServiceProvider;
        public Provider applicationHolder;
        public Provider subscriptionProvider;
        public Provider roamingOptionsInteractorProvider;
        public Provider cmsServiceProvider;
        public Provider appContext;
        public Provider errorHandlerProvider;
        public Provider roamingOptionsMapperProvider;
        public Provider consentSettingsViewModelProvider;
        public Provider analyticsProvider;
        public Provider roamingOptionsViewModelProvider;
        public Provider consentTextRepositoryProvider;
        public Provider appContextProvider;
        public Provider addDeviceViewModelProvider;
        public Provider stringResolverProvider;
        public Provider customerRepositoryProvider;
        public Provider legalDocumentsServiceProvider;
        public Provider dateFormatterProvider;
        public Provider dispatcherProvider;
        public Provider consentSettingsEditorViewModelProvider;
        public Provider accountManagerProvider;
        public Provider colorResolverProvider;
        /**
         * Holds the NumberPortabilityStartViewModelFactory.
         */
        public Provider alleRaStartViewModelProvider;
        public Provider hotlineRepositoryProvider;
        public Provider eligibilityCheckRepositoryProvider;
        public Provider hotlineMapperProvider;
        public Provider portabilityStatusRepositoryProvider;
        public Provider obdaVikProvider;
        public Provider contactLinkProvider;
        public Provider hotlineServiceProvider;
        /**
         * Holds the NumberPortabilityPresenterFactory. Its eligibility and portability status
         * repositories are assigned just before it.
         */
        public Provider alleRaPresenterProvider;
        public Provider esimConfigProvider;
        public Provider hotlineViewModelProvider;
        public Provider featureFlagProvider;
        public Provider hotlineOptionsViewModelProvider;
        public Provider contractRepositoryProvider;
        public Provider simDataProvider;
        public Provider hotlineCurrentSimServiceProvider;
        public Provider phoneNumberOutPortingRepositoryProvider;
        public Provider accountProvider;
        public Provider simStatusProvider;
        public Provider hotlineOptionsMapperProvider;
        public Provider portOutErrorDialogProvider;
        public Provider customerDataProvider;
        public Provider simSettingsViewModelProvider;
        public Provider portOutServiceProvider;
        public Provider cacheProvider;
        public Provider downloadServiceProvider;
        public Provider textSectionServiceProvider;
        public Provider userServiceProvider;
        public Provider legalConfigProvider;
        public Provider downloadViewModelProvider;
        public Provider phoneNumberOutPortingInfoRepositoryProvider;
        /**
         * Assigned inside the verification service step. It is a SingletonProvider around the API
         * factory built from the NetworkModule argument, which is the only place that argument is
         * used.
         */
        public Provider apiProvider;
        public Provider portOutFlowViewModelProvider;
        public Provider roamingConfigProvider;
        public Provider togglesProvider;
        public Provider verificationServiceProvider;
        public Provider portOutSuccessViewModelProvider;
        public Provider qrControllerProvider;
        public Provider portOutInfoViewModelProvider;
        public Provider qrHandlerPresenterProvider;
        /**
         * Gets a fresh DeferredProvider in initBindings that is passed to
         * InvoiceReasonRepositoryFactory. As with callbackNavigatorProvider, a later binding has
         * to go to the object this field held at that moment.
         */
        public Provider invoiceReasonDelegateProvider;
        public Provider confirmationProvider;
        public Provider syleRoRepositoryProvider;
        public Provider invoiceReasonRepositoryProvider;
        public Provider invoicesRepositoryProvider;
        /**
         * Holds the SingletonProvider around OrdersRequestBuilderFactory. It is the first argument
         * OrderViewModelFactory receives.
         */
        public Provider orderFlowProvider;
        /**
         * Holds the module object passed to initBindings, stored as received.
         */
        public AppModule appModule;

        /**
         * Assigns the provider fields in dependency order, passing Provider references into each
         * factory's create call. Java passes those references by value, so a binding captures
         * whichever object a field holds at that step. Moving a line above the assignment of a
         * field it reads would hand the factory null or a stale object. Calling this method a
         * second time builds new objects for every field it assigns, including new
         * DeferredProviders, while factories from the first call keep their earlier references.
         */
        public final void initBindings(AppModule appModuleInput, NetworkModule networkModuleInput, Application applicationInput) {
            appModule = appModuleInput;
            // None of these five fields is assigned in this method, so the services view-model
            // factory captures their values on entry.
            servicesProvider = ServicesViewModel_Factory.create(simcardRepositoryProvider, subscriptionProvider, analyticsProvider,
                    trackingProvider, errorHandlerProvider);
            // Both request builders are built on appContextProvider and wrapped in
            // SingletonProvider. Later bindings get the wrapper, not the bare factory.
            orderFlowProvider = SingletonProvider.of(OrdersRequestBuilderFactory.create(appContextProvider));
            suspensionStoreProvider = SingletonProvider.of(SubscriptionsAuthorizedRequestBuilderFactory.create(appContextProvider));
            // contractProvider depends only on bannerConfigProvider and must be set before the
            // order view-model binding reads it.
            contractProvider = ZalnoRixActivationStorageHelperFactory.create(bannerConfigProvider);
            // The typed local keeps the factory's concrete DocumentsPresenterFactory type, which
            // assigning through the Provider-typed field alone would lose.
            DocumentsPresenterFactory documentsPresenterFactory;
            // Java evaluates arguments left to right, so invoicesRepositoryProvider is assigned
            // inside this argument list before create runs. The high bill view-model binding near
            // the end reads that field and relies on this step having run first.
            documentsProvider = documentsPresenterFactory = DocumentsPresenterFactory.create(
                    invoicesRepositoryProvider = SingletonProvider.of(InvoicesRepositoryFactory.create(appContextProvider)),
                    subscriptionProvider, appContext);
            // orderFlowProvider, suspensionStoreProvider, contractProvider and the documents
            // presenter factory come from the steps above. The remaining inputs are fields this
            // method never assigns.
            contractListProvider = OrderViewModelFactory.create(orderFlowProvider, analyticsProvider, resourcesProvider,
                    errorHandlerProvider, trackingProvider, featureFlagProvider, contractRepositoryProvider, accountProvider,
                    customerDataProvider, subscriptionProvider, cacheProvider, userServiceProvider, dialogProvider,
                    customerRepositoryProvider, schedulerProvider, verificationProvider, togglesProvider, suspensionStoreProvider,
                    applicationHolder, contractProvider, appContext, documentsPresenterFactory);
            orderDetailsViewModelProvider = OrderDetailsViewModelFactory.create(errorHandlerProvider, trackingProvider,
                    schedulerProvider, resourcesProvider);
            // This documents view-model factory is a separate binding from the
            // DocumentsPresenterFactory that went into the order view model.
            orderDocumentsProvider = DocumentsViewModelFactory.create(errorHandlerProvider, appContext, analyticsProvider);
            // The MessageBuilderFactory and VolumeFormatterFactory results are passed in directly
            // and not stored in any field. The roaming options interactor below calls
            // MessageBuilderFactory.create() again rather than reusing this result.
            callbackProvider = RoamingUsageViewModelFactory.create(MessageBuilderFactory.create(), usageRepositoryProvider,
                    VolumeFormatterFactory.create(), analyticsProvider, resourcesProvider, appContext);
            usageMonitorProvider2 = UsageMonitorMapperFactory.create(DialogBuilderFactory.create(), usageRepositoryProvider,
                    analyticsProvider, resourcesProvider, appContext, trackingProvider);
            cmsConfigProvider = InternationalTabTextProviderFactory.create(resourcesProvider, usageRepositoryProvider);
            // An assignment expression has the type of its left side, here Provider, so the cast
            // restores RoamingCountryListFactory for the local. The same assign-then-cast form
            // recurs below wherever a factory is passed on by its concrete type.
            RoamingCountryListFactory roamingCountryListFactory = (RoamingCountryListFactory) (orderActivationCoordinatorProvider =
                    RoamingCountryListFactory.create(analyticsProvider, usageRepositoryProvider, appContext));
            // Combines the four roaming pieces built just above, so all four must stay assigned
            // before this line.
            roamingViewModelProvider = RoamingViewModelFactory.create(callbackProvider, usageMonitorProvider2, cmsConfigProvider,
                    resourcesProvider, roamingCountryListFactory, trackingProvider);
            // The interactor and the mapper are built independently from largely the same inputs,
            // and both are then fed into the roaming options view-model factory.
            roamingOptionsInteractorProvider = RoamingOptionsInteractorFactory.create(subscriptionProvider, resourcesProvider,
                    offerRepositoryProvider, errorHandlerProvider, MessageBuilderFactory.create(), usageRepositoryProvider,
                    userServiceProvider, analyticsProvider, trackingProvider, environmentProvider);
            // DialogBuilderFactory.create() is called here again instead of sharing the instance
            // given to the usage monitor mapper, since neither result is kept in a field.
            RoamingOptionsMapperFactory roamingOptionsMapperFactory = (RoamingOptionsMapperFactory) (roamingOptionsMapperProvider =
                    RoamingOptionsMapperFactory.create(appContext, DialogBuilderFactory.create(), trackingProvider,
                            usageRepositoryProvider, subscriptionProvider, userServiceProvider, analyticsProvider,
                            resourcesProvider, environmentProvider));
            // roamingConfigProvider and accountManagerProvider are not assigned in this method, so
            // their incoming values are what this factory captures.
            roamingOptionsViewModelProvider = RoamingOptionsViewModelFactory.create(resourcesProvider, roamingConfigProvider,
                    accountManagerProvider, subscriptionProvider, analyticsProvider, roamingOptionsInteractorProvider,
                    roamingOptionsMapperFactory, environmentProvider);
            addDeviceViewModelProvider = AddDeviceViewModelFactory.create(resourcesProvider, preferencesProvider);
            // The local alias and legalDocumentsServiceProvider hold the same SingletonProvider,
            // so the change-offer dispatcher receives exactly the wrapper stored in the field.
            Provider legalDocumentsService = legalDocumentsServiceProvider = SingletonProvider.of(LegalDocumentsServiceFactory.create(
                    resourcesProvider, appContext, schedulerProvider, subscriptionProvider, trackingProvider));
            dispatcherProvider = ChangeOfferDispatcherFactory.create(resourcesProvider, errorHandlerProvider, trackingProvider,
                    legalDocumentsService, legalConfigProvider);
            // The color resolver is built before the hotline mapper because that mapper takes it
            // as an input.
            colorResolverProvider = ColorResolverProvider.create(applicationProvider);
            // The hotline repository singleton is created here so the mapper in the next step can
            // receive it.
            Provider hotlineRepository = hotlineRepositoryProvider = SingletonProvider.of(HotlineRepositoryFactory.create(appContextProvider));
            // The mapper is kept both in hotlineMapperProvider and in a typed local. The hotline
            // service takes the typed form, while later hotline bindings read the field.
            HotlineMapperFactory hotlineMapperFactory = (HotlineMapperFactory) (hotlineMapperProvider = HotlineMapperFactory.create(
                    environmentProvider, schedulerProvider, subscriptionProvider, resourcesProvider, colorResolverProvider,
                    verificationProvider, preferencesProvider, analyticsProvider, hotlineRepository));
            // The hotline service is wrapped in SingletonProvider, and that one wrapper goes to
            // every hotline binding that follows.
            Provider hotlineService = hotlineServiceProvider = SingletonProvider.of(HotlineServiceFactory.create(appContext,
                    resourcesProvider, dialogProvider, analyticsProvider, errorHandlerProvider, subscriptionProvider,
                    verificationProvider, hotlineMapperFactory, environmentProvider));
            // This binding gets the hotlineService alias while the options view model reads
            // hotlineServiceProvider, but both name the same SingletonProvider object.
            hotlineViewModelProvider = HotlineViewModelFactory.create(environmentProvider, analyticsProvider, trackingProvider,
                    hotlineService, schedulerProvider, hotlineMapperProvider, errorHandlerProvider, appContext, resourcesProvider);
            hotlineOptionsViewModelProvider = HotlineOptionsViewModelFactory.create(environmentProvider, trackingProvider,
                    hotlineServiceProvider, hotlineMapperProvider, errorHandlerProvider, schedulerProvider, appContext,
                    resourcesProvider);
            // The current-SIM hotline service singleton is consumed only by the options mapper in
            // the next step.
            Provider hotlineCurrentSimService = hotlineCurrentSimServiceProvider = SingletonProvider.of(
                    HotlineCurrentSimServiceFactory.create(appContextProvider));
            // The options mapper reads hotlineMapperProvider and hotlineServiceProvider, so it has
            // to come after both are assigned.
            hotlineOptionsMapperProvider = HotlineOptionsMapperFactory.create(subscriptionProvider, resourcesProvider,
                    bannerConfigProvider, analyticsProvider, hotlineCurrentSimService, hotlineMapperProvider,
                    hotlineServiceProvider, errorHandlerProvider, environmentProvider);
            simSettingsViewModelProvider = SimSettingsViewModelFactory.create(subscriptionProvider, trackingProvider, appContext,
                    accountProvider, simManagerProvider, resourcesProvider, dialogProvider, analyticsProvider);
            // The download service alias and downloadServiceProvider are the same wrapper. The
            // download view model below receives it together with localeProvider, which is not
            // assigned here.
            Provider downloadService = downloadServiceProvider = SingletonProvider.of(DownloadServiceFactory.create(
                    applicationProvider, errorHandlerProvider, resourcesProvider, bannerConfigProvider));
            downloadViewModelProvider = DownloadViewModelFactory.create(errorHandlerProvider, resourcesProvider, trackingProvider,
                    downloadService, localeProvider);
            // The innermost assignment runs first: apiProvider gets a SingletonProvider over the
            // network API factory, and the verification service is built on top of it.
            // verificationServiceProvider must exist before the QR handler and eSIM QR profile
            // bindings read it.
            verificationServiceProvider = SingletonProvider.of(VerificationServiceFactory.create(apiProvider = SingletonProvider.of(
                    NetworkModule_ProvideApiFactory.create(networkModuleInput, applicationProvider, httpClientProvider)),
                    appContext, cacheProvider));
            // The QR controller is not singleton-wrapped. The QR handler presenter takes it
            // through the typed local, while the eSIM QR profile view model reads the field.
            QrController_Factory qrControllerFactory = (QrController_Factory) (qrControllerProvider = QrController_Factory.create(
                    subscriptionProvider, preferencesProvider));
            qrHandlerPresenterProvider = QrHandlerPresenter_Factory.create(dialogProvider, verificationServiceProvider,
                    qrControllerFactory, subscriptionProvider, simcardRepositoryProvider);
            // The SyleRo repository singleton is created here because the eSIM activation error
            // view model, built next, is its consumer.
            Provider syleRoRepository = syleRoRepositoryProvider = SingletonProvider.of(SyleRoRepositoryFactory.create(appContextProvider));
            esimActivationErrorViewModelProvider = EsimActivationErrorViewModel_Factory.create(dialogProvider, syleRoRepository,
                    subscriptionProvider, resourcesProvider, trackingProvider, analyticsProvider, togglesProvider);
            esimDeviceSelectionViewModelProvider = EsimDeviceSelectionViewModel_Factory.create(appContext, trackingProvider,
                    analyticsProvider, errorHandlerProvider);
            simInfoViewModelProvider = SimInfoViewModelFactory.create(dialogProvider, resourcesProvider, analyticsProvider);
            // The SIM card, SIM PIN and SIM settings view models all read simManagerProvider,
            // which this method does not assign.
            simCardViewModelProvider = SimCardViewModelFactory.create(featureFlagProvider, contractRepositoryProvider,
                    accountProvider, customerDataProvider, subscriptionProvider, cacheProvider, appContext, userServiceProvider,
                    simManagerProvider, resourcesProvider);
            simPinViewModelProvider = SimPinViewModelFactory.create(appContext, analyticsProvider, trackingProvider,
                    subscriptionProvider, simManagerProvider, simDataProvider, simStatusProvider);
            // The result of SimOrderViewModelFactory is stored in obdaVikViewModelProvider. That
            // is separate from obdaVikProvider, which the callback view model reads.
            obdaVikViewModelProvider = SimOrderViewModelFactory.create(resourcesProvider, trackingProvider, preferencesProvider,
                    analyticsProvider, customerRepositoryProvider, subscriptionProvider, environmentProvider);
            simConfirmationViewModelProvider = SimConfirmationViewModelFactory.create(trackingProvider, analyticsProvider,
                    confirmationProvider, resourcesProvider);
            esimProfileInstallViewModelProvider = ESimProfileInstallViewModel_Factory.create(appContext, resourcesProvider,
                    trackingProvider, analyticsProvider);
            esimForAppleViewModelProvider = ESimForAppleViewModel_Factory.create(appContext, resourcesProvider, analyticsProvider,
                    preferencesProvider, trackingProvider);
            esimCameraFunctionViewModelProvider = EsimCameraFunctionViewModel_Factory.create(trackingProvider, errorHandlerProvider);
            // This binding reads the field forms of verificationServiceProvider and
            // qrControllerProvider, both assigned in earlier steps.
            esimQrProfileViewModelProvider = ESimQRProfileViewModel_Factory.create(appContext, resourcesProvider,
                    verificationServiceProvider, trackingProvider, qrControllerProvider, preferencesProvider, errorHandlerProvider);
            // booleanResourceReaderProvider is assigned inside the first argument. The
            // companion-app view model is its only consumer here.
            esimCompanionAppViewModelProvider = EsimCompanionAppViewModel_Factory.create(booleanResourceReaderProvider =
                    SingletonProvider.of(BooleanResourceReaderFactory.create(applicationProvider)), trackingProvider,
                    analyticsProvider, errorHandlerProvider);
            esimFindAppViewModelProvider = ESimFindAppViewModelFactory.create(resourcesProvider, analyticsProvider);
            // esimRepositoryProvider is not assigned in this method. It is shared by this
            // activation view model and the eSIM order flow below.
            esimActivationViewModelProvider = EZalviLiaViewModelFactory.create(appContext, errorHandlerProvider,
                    subscriptionProvider, preferencesProvider, trackingProvider, esimRepositoryProvider);
            // esimConfigProvider and confirmationProvider are read but never assigned here. Both
            // are also used by the activation confirmation presenter.
            esimConfirmationViewModelProvider = ESimConfirmationViewModel_Factory.create(esimConfigProvider, trackingProvider);
            esimOrderFlowProvider = EsimOrderFlowFactory.create(dialogProvider, subscriptionProvider, customerRepositoryProvider,
                    errorHandlerProvider, featureFlagProvider, trackingProvider, esimRepositoryProvider, analyticsProvider,
                    resourcesProvider);
            esimActivationConfirmationPresenterProvider = EsimActivationConfirmationPresenterFactory.create(confirmationProvider,
                    errorHandlerProvider, esimConfigProvider, trackingProvider);
            // The deferred provider gets its target bound later
            callbackCoordinatorProvider = CallbackCoordinatorFactory.create(callbackNavigatorProvider = new DeferredProvider());
            // contactRepositoryProvider is read here without being assigned in this method.
            callbackContactViewModelProvider = CallbackContactViewModelFactory.create(appContext, resourcesProvider,
                    contactRepositoryProvider, trackingProvider, analyticsProvider, errorHandlerProvider);
            // The slots and status repositories are singletons over appContextProvider. Only the
            // status repository feeds the callback engine.
            callbackSlotsRepositoryProvider = SingletonProvider.of(CallbackSlotsRepositoryFactory.create(appContextProvider));
            callbackStatusRepositoryProvider = SingletonProvider.of(CallbackStatusRepositoryFactory.create(appContextProvider));
            // The request repository factory is not singleton-wrapped. The engine receives it
            // through the typed local, while the field keeps the same bare factory.
            CallbackRequestRepository_Factory callbackRequestRepositoryFactory = (CallbackRequestRepository_Factory) (callbackRequestRepositoryProvider = CallbackRequestRepository_Factory.create(appContextProvider));
            // The engine is wrapped once, and the callback hotline mapper receives that same
            // wrapper through the alias.
            Provider callbackEngine = callbackEngineProvider = SingletonProvider.of(CallbackEngineFactory.create(subscriptionProvider,
                    callbackStatusRepositoryProvider, callbackRequestRepositoryFactory, customerRepositoryProvider));
            // The callback hotline mapper reads hotlineMapperProvider and hotlineServiceProvider
            // from the hotline section, which therefore has to stay above this step.
            CallbackHotlineMapperFactory callbackHotlineMapperFactory = (CallbackHotlineMapperFactory) (callbackHotlineMapperProvider =
                    CallbackHotlineMapperFactory.create(hotlineMapperProvider, hotlineServiceProvider, trackingProvider,
                            analyticsProvider, errorHandlerProvider, callbackEngine, environmentProvider, schedulerProvider,
                            resourcesProvider));
            // The callback view model takes the typed callback hotline mapper and the slots
            // repository from the steps above. callbackConfigProvider and obdaVikProvider are
            // incoming values.
            callbackViewModelProvider = CallbackViewModelFactory.create(environmentProvider, callbackSlotsRepositoryProvider,
                    trackingProvider, errorHandlerProvider, accountManagerProvider, subscriptionProvider, callbackConfigProvider,
                    resourcesProvider, togglesProvider, callbackHotlineMapperFactory, obdaVikProvider);
            contactLinkViewModelProvider = ContactLinkViewModelFactory.create(contactLinkProvider, analyticsProvider);
            // The consent repository is singleton-wrapped, while the consent service factory is
            // stored unwrapped.
            consentRepositoryProvider = SingletonProvider.of(ConsentRepositoryFactory.create(appContextProvider));
            consentServiceProvider = ConsentServiceFactory.create(environmentProvider, subscriptionProvider, customerRepositoryProvider);
            // The CMS service goes to the settings view model through the typed local. The editor
            // below reads the cmsServiceProvider field instead.
            ComsCmsServiceFactory comsCmsServiceFactory = (ComsCmsServiceFactory) (cmsServiceProvider = ComsCmsServiceFactory.create(
                    resourcesProvider, preferencesProvider));
            consentSettingsViewModelProvider = ConsentSettingsViewModelFactory.create(environmentProvider, subscriptionProvider,
                    consentRepositoryProvider, errorHandlerProvider, trackingProvider, consentServiceProvider,
                    comsCmsServiceFactory, analyticsProvider);
            // The consent text repository factory is stored without SingletonProvider, unlike most
            // repositories built on appContextProvider in this method.
            consentTextRepositoryProvider = ConsentTextRepositoryFactory.create(appContextProvider);
            stringResolverProvider = StringResolverFactory.create(appContext);
            // The string resolver and date formatter are both built on appContext because the
            // consent settings editor in the next step takes them.
            DateFormatterFactory dateFormatterFactory = (DateFormatterFactory) (dateFormatterProvider = DateFormatterFactory.create(appContext));
            // With fourteen inputs, the editor reuses the consent repository, consent service and
            // CMS service built above. deepLinkProvider comes in unassigned by this method.
            consentSettingsEditorViewModelProvider = ConsentSettingsEditorViewModelFactory.create(environmentProvider,
                    consentRepositoryProvider, consentTextRepositoryProvider, subscriptionProvider, trackingProvider,
                    errorHandlerProvider, appContext, dialogProvider, stringResolverProvider, cmsServiceProvider,
                    dateFormatterFactory, deepLinkProvider, consentServiceProvider, analyticsProvider);
            alleRaStartViewModelProvider = NumberPortabilityStartViewModelFactory.create(confirmationProvider,
                    errorHandlerProvider, trackingProvider, resourcesProvider, subscriptionProvider);
            // The eligibility and portability status repositories are singletons created just
            // before the number portability presenter that consumes both.
            eligibilityCheckRepositoryProvider = SingletonProvider.of(EligibilityCheckRepositoryFactory.create(appContextProvider));
            portabilityStatusRepositoryProvider = SingletonProvider.of(PortabilityStatusRepositoryFactory.create(appContextProvider));
            // PrefixMatcherFactory.create() is passed in directly and not kept in a field.
            alleRaPresenterProvider = NumberPortabilityPresenterFactory.create(dialogProvider, subscriptionProvider,
                    eligibilityCheckRepositoryProvider, errorHandlerProvider, PrefixMatcherFactory.create(), trackingProvider,
                    portabilityStatusRepositoryProvider, cacheProvider, analyticsProvider, resourcesProvider);
            // The out-porting repository singleton is read by the port-out service and by the flow
            // and success view models.
            phoneNumberOutPortingRepositoryProvider = SingletonProvider.of(PhoneNumberOutPortingRepository_Factory.create(appContextProvider));
            // The alias and portOutErrorDialogProvider hold one wrapper. The service takes the
            // alias and the flow view model reads the field, so both get the same object.
            Provider portOutErrorDialog = portOutErrorDialogProvider = SingletonProvider.of(PortOutErrorDialogFactory.create(
                    resourcesProvider, dialogProvider, preferencesProvider, analyticsProvider, errorHandlerProvider, appContext));
            portOutServiceProvider = PortOutServiceFactory.create(resourcesProvider, analyticsProvider, trackingProvider,
                    accountManagerProvider, subscriptionProvider, errorHandlerProvider, phoneNumberOutPortingRepositoryProvider,
                    environmentProvider, portOutErrorDialog);
            // The text section service is built here because the port-out flow view model, two
            // steps below, needs it.
            textSectionServiceProvider = TextSectionServiceFactory.create(resourcesProvider, preferencesProvider, analyticsProvider);
            // The out-porting info repository singleton has one consumer: the flow view model.
            Provider phoneNumberOutPortingInfoRepository = phoneNumberOutPortingInfoRepositoryProvider = SingletonProvider.of(
                    PhoneNumberOutPortingInfoRepository_Factory.create(appContextProvider));
            portOutFlowViewModelProvider = PortOutFlowViewModelFactory.create(resourcesProvider, analyticsProvider, trackingProvider,
                    subscriptionProvider, errorHandlerProvider, phoneNumberOutPortingRepositoryProvider,
                    textSectionServiceProvider, deepLinkProvider, environmentProvider, portOutErrorDialogProvider, dialogProvider,
                    preferencesProvider, phoneNumberOutPortingInfoRepository);
            // The success view model reads the out-porting repository field assigned earlier in
            // this sequence.
            portOutSuccessViewModelProvider = PortOutSuccessViewModel_Factory.create(resourcesProvider, analyticsProvider,
                    trackingProvider, phoneNumberOutPortingRepositoryProvider, errorHandlerProvider, subscriptionProvider);
            portOutInfoViewModelProvider = PortOutInfoViewModel_Factory.create(resourcesProvider, analyticsProvider, dialogProvider,
                    errorHandlerProvider, appContext);
            // invoiceReasonDelegateProvider is assigned its DeferredProvider inside the argument
            // list. The repository factory stays unwrapped, with the typed local going to the
            // reason view model and the field going to the high bill view model.
            InvoiceReasonRepositoryFactory invoiceReasonRepositoryFactory = (InvoiceReasonRepositoryFactory) (invoiceReasonRepositoryProvider =
                    InvoiceReasonRepositoryFactory.create(invoiceReasonDelegateProvider = new DeferredProvider(), subscriptionProvider));
            invoiceReasonViewModelProvider = InvoiceReasonViewModelFactory.create(trackingProvider, invoiceReasonRepositoryFactory);
            Provider highBillRepository = highBillRepositoryProvider = SingletonProvider.of(HighBillRepositoryFactory.create(appContextProvider));
            // This binding reads invoicesRepositoryProvider from the documents step near the top
            // and invoiceReasonRepositoryProvider from just above, so both of those steps must
            // precede it.
            highBillViewModelProvider = HighBillViewModelFactory.create(invoicesRepositoryProvider, highBillRepository,
                    resourcesProvider, subscriptionProvider, trackingProvider, invoiceReasonRepositoryProvider, appContext);
            // The service label singleton is built on environmentProvider, and the feature debug
            // view model is its only consumer here.
            Provider serviceLabels = serviceLabelProvider = SingletonProvider.of(ServiceLabelProviderFactory.create(environmentProvider));
            featureDebugViewModelProvider = FeatureDebugViewModelFactory.create(environmentProvider, appContext, serviceLabels);
            suspensionDateViewModelProvider = SuspensionDateViewModelFactory.create(errorHandlerProvider, trackingProvider);
            // The reason input view model takes only incoming fields plus dialogProvider, none of
            // which is assigned in this method.
            reasonInputViewModelProvider = ReasonInputViewModel_Factory.create(resourcesProvider, preferencesProvider,
                    dialogProvider, errorHandlerProvider);
            // permissionRequesterProvider is assigned in the first argument, and then the file
            // picker singleton is built on it. Both take applicationProvider.
            filePickerProvider = SingletonProvider.of(FilePickerFactory.create(permissionRequesterProvider = SingletonProvider.of(
                    PermissionRequesterFactory.create(applicationProvider, appContext)), trackingProvider, applicationProvider));
            // The proof error presenter reaches the upload presenter through the typed local,
            // along with the filePickerProvider wrapper assigned in the step above.
            ProofErrorPresenterFactory proofErrorPresenterFactory = (ProofErrorPresenterFactory) (proofErrorPresenterProvider =
                    ProofErrorPresenterFactory.create(dialogProvider));
            proofUploadPresenterProvider = ProofUploadPresenterFactory.create(trackingProvider, filePickerProvider,
                    proofErrorPresenterFactory, errorHandlerProvider);
        }
    }
}
