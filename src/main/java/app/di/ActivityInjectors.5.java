/*
 * Builds a dependency graph for app screens by filling javax.inject.Provider fields one after
 * another. Each field comes from a static create call on a factory class, with other Provider
 * fields as its arguments, so screen model providers are assembled from the repository, API and
 * helper providers set before them. Most backend repositories and APIs take restClientProvider,
 * and many are wrapped with ScopedProvider.of before being stored. The fields are shared state: a
 * provider stored once, such as esimRepositoryProvider or feedbackApiProvider, is handed by
 * reference to several later factories. Order matters in two ways: initialize reads many fields it
 * never assigns, such as trackerProvider and cmsProvider, so those must be set before it runs, and
 * within the method a field must be assigned above every line that passes it on.
 */
package app.di;

import android.app.Application;
import api.ApiConverterFactory;
import api.ApiServiceFactory;
import apprating.AppRatingViewModelFactory;
import bannerfeed.BannerApiFactory;
import bannerfeed.BannerViewModelFactory;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikCheckFactory;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikPresenterFactory;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModelFactory;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyViewModelFactory;
import quadalia.myo2.app_requests._base.BaseRequestProvider_Factory;
import quadalia.myo2.app_requests._base.HeaderService_Factory;
import quadalia.myo2.app_requests.balancecounters.PrePaidBalanceCountersRepository_Factory;
import quadalia.myo2.arch.api.util.OkHttpLiveDataCallAdapter_Factory;
import quadalia.myo2.arch.repository.BillingPlanRepositoryFactory;
import quadalia.myo2.arch.repository.BillingRepositoryFactory;
import quadalia.myo2.arch.repository.ContractServicesRepositoryFactory;
import quadalia.myo2.arch.repository.ContractUpdateRepositoryFactory;
import quadalia.myo2.arch.repository.EditContractRepositoryFactory;
import quadalia.myo2.arch.repository.PackDataRepositoryFactory;
import quadalia.myo2.arch.repository.PrepaidRepositoryFactory;
import quadalia.myo2.arch.repository.ProductRepositoryFactory;
import quadalia.myo2.arch.repository.SecureCodeRepositoryFactory;
import quadalia.myo2.arch.repository.SimCardRepositoryFactory;
import quadalia.myo2.arch.repository.TariffDetailsRepositoryFactory;
import quadalia.myo2.arch.repository.UsageDataRepositoryFactory;
import quadalia.myo2.arch.services.DeviceInfoProviderFactory;
import quadalia.myo2.arch.services.MimeTypeResolverFactory;
import quadalia.myo2.banner.more_o2.utils.BannerMo2StorageHelperFactory;
import quadalia.myo2.banner.utils.BannerImageManagerFactory;
import quadalia.myo2.banner.utils.BannerStorageHelperFactory;
import quadalia.myo2.billing.BillDetailsViewModelFactory;
import quadalia.myo2.billingplan.BillingplanViewModelFactory;
import quadalia.myo2.cms.ValueAddedTaxViewModelFactory;
import quadalia.myo2.contract.editContract.edit.EditContractViewModelFactory;
import quadalia.myo2.contract.external.ServiceLinkHelperFactory;
import quadalia.myo2.contract.thirdParty.ThirdPartyViewModelFactory;
import quadalia.myo2.customer.coms.microfrontend.box7.ConsentsConfigurationsRepositoryFactory;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelperFactory;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesRequestFactory;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonPresenterFactory;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonViewModelFactory;
import quadalia.myo2.help.zalvara.fragments.SubscriptionSelectionViewModelFactory;
import quadalia.myo2.help.feedback.message.FeedbackMessageFactory;
import quadalia.myo2.login.deeplink.DeepLinkNavigator_Factory;
import quadalia.myo2.order.prepaid.api.PrePaidOrderInfoRepositoryFactory;
import quadalia.myo2.product.ProductViewModelFactory;
import quadalia.myo2.product.tariffpacks.TariffPacksViewModelFactory;
import quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModelFactory;
import quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModelFactory;
import quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModelFactory;
import quadalia.myo2.mibevo.elements.UsageElementsViewModelFactory;
import quadalia.myo2.webviews.webbridge.WebBridgeViewModelFactory;
import config.ApiConfigurationFactory;
import app.tariff2.ContractDetailsViewModelFactory;
import contractdetails.ContractInfoViewModelFactory;
import contractextension.ContractExtensionViewModelFactory;
import contracts.ContractCacheFactory;
import contracts.ContractServicesViewModelFactory;
import contracts.ContractUpdateServiceFactory;
import app.tariff2.ServiceLinkViewModelFactory;
import dashboard.DashboardViewModelFactory;
import deeplink.DeepLinkHandlerFactory;
import deeplink.DeepLinkResolverFactory;
import documents.DocumentRepositoryFactory;
import documentsoverview.DocumentsViewModelFactory;
import esim.EsimActivationViewModelFactory;
import esim.EsimApiFactory;
import esim.EsimDeviceCheckFactory;
import esim.EsimInfoViewModelFactory;
import esim.EsimOverviewViewModelFactory;
import esim.EsimProfileViewModelFactory;
import esim.EsimRepositoryFactory;
import esim.EsimSecureCodeViewModelFactory;
import feedback.FeedbackApiFactory;
import formatting.DateFormatterFactory;
import app.di2.AppModule;
import app.di2.NetworkModule;
import moreo2.MoreO2ApiFactory;
import moreo2.MoreO2ViewModelFactory;
import navigation.NavigationHelperFactory;
import netspeed.SpeedtestApiFactory;
import app.netspeed.SpeedtestDataSourceFactory;
import netspeed.SpeedtestViewModelFactory;
import notifications.NotificationSettingsViewModelFactory;
import orderoverview.OrderOverviewViewModelFactory;
import orderstatus.OrderStatusViewModelFactory;
import permissions.PermissionsViewModelFactory;
import prepaidorder.PrepaidBalanceViewModelFactory;
import prepaidorder.PrepaidOrderViewModelFactory;
import prepaidorder.PrepaidPackViewModelFactory;
import prepaidoverview.PrepaidOverviewViewModelFactory;
import rating.RatingHelperFactory;
import scope.ScopedProvider;
import obdavik.ObdaVikViewModelFactory;
import tariffchange.TariffChangeConfirmationViewModelFactory;
import tariffchange.TariffChangeOffersViewModelFactory;
import tariffchange.TariffChangeSummaryViewModelFactory;
import tariffchange.TariffChangeViewModelFactory;
import tariffchange.TariffDetailsViewModelFactory;
import app.pack.TariffOptionsViewModelFactory;
import tariffchange.TariffPaymentViewModelFactory;
import tariffselection.TariffSelectionViewModelFactory;
import topup.TopUpResultViewModelFactory;
import topup.TopUpViewModelFactory;
import topupapi.TopUpApiFactory;
import welcome.WelcomeViewModelFactory;

import javax.inject.Provider;

/**
 * Outer holder whose only member is the nested component implementation; that class is public
 * static, so it can be created without an instance of this abstract type.
 */
public abstract class ActivityInjectors {

    /**
     * Implements AppComponent by keeping the graph in public fields that initialize fills in
     * sequence; a field read before the line that assigns it still holds Java's default null for
     * reference fields.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * Every field from here to the module field is a raw javax.inject.Provider, so the
         * compiler cannot check that a provider handed to a factory yields the type that factory
         * expects, and a swapped argument compiles without error. Fields that initialize passes on
         * but never assigns, such as trackerProvider, restClientProvider, subscriptionProvider and
         * errorHandlerProvider, must be set before initialize is called.
         */
        public Provider additionalObdaVikTechnologyViewModelProvider;
        public Provider editContractRepositoryProvider;
        public Provider featureToggleProvider;
        public Provider billDownloadProvider;
        public Provider additionalObdaVikShoppingCartViewModelProvider;
        public Provider editContractViewModelProvider;
        public Provider additionalObdaVikCheckProvider;
        public Provider countryZonesAndFeesViewModelProvider;
        public Provider baseUrlProvider;
        public Provider orderOverviewViewModelProvider;
        public Provider thirdPartyViewModelProvider;
        public Provider topUpApiProvider;
        public Provider billingRepositoryProvider;
        public Provider preferencesProvider;
        public Provider topUpViewModelProvider;
        public Provider billDetailsViewModelProvider;
        public Provider secureStorageProvider;
        public Provider topUpResultViewModelProvider;
        public Provider billingPlanRepositoryProvider;
        public Provider dialogHelperProvider;
        public Provider tariffSelectionViewModelProvider;
        public Provider billingplanViewModelProvider;
        public Provider tariffChangeViewModelProvider;
        public Provider obdaVikHelperProvider;
        public Provider loginStateProvider;
        public Provider tariffChangeSummaryViewModelProvider;
        public Provider obdaVikRepositoryProvider;
        public Provider sessionStoreProvider;
        public Provider tariffDetailsRepositoryProvider;
        public Provider configurationProvider;
        public Provider tariffDetailsViewModelProvider;
        public Provider userProfileProvider;
        public Provider welcomeViewModelProvider;
        public Provider tariffChangeConfirmationViewModelProvider;
        public Provider dashboardViewModelProvider;
        public Provider tariffOptionsViewModelProvider;
        public Provider apiConverterProvider;
        public Provider prepaidOverviewViewModelProvider;
        public Provider okHttpLiveDataCallAdapterProvider;
        public Provider httpClientProvider;
        public Provider apiServiceProvider;
        public Provider prepaidOrderViewModelProvider;
        public Provider networkStateProvider;
        public Provider orderStatusProvider;
        public Provider documentRepositoryProvider;
        public Provider prePaidBalanceCountersRepositoryProvider;
        public Provider appExecutorsProvider;
        public Provider tariffRepositoryProvider;
        public Provider deepLinkRegistryProvider;
        public Provider documentsViewModelProvider;
        public Provider prepaidBalanceViewModelProvider;
        public Provider errorParserProvider;
        public Provider tariffCacheProvider;
        public Provider dateFormatterProvider;
        public Provider obdaVikViewModelProvider;
        public Provider billingCacheProvider;
        public Provider notificationSettingsViewModelProvider;
        public Provider tariffChangeOffersViewModelProvider;
        public Provider billingPlanCacheProvider;
        public Provider orderStatusViewModelProvider;
        public Provider tariffPaymentViewModelProvider;
        public Provider clockProvider;
        public Provider feedbackApiProvider;
        public Provider ratingHelperProvider;
        public Provider tariffChangeProvider;
        public Provider contactReasonsProvider;
        public Provider deviceInfoProvider;
        public Provider valueAddedTaxViewModelProvider;
        public Provider gsonProvider;
        public Provider contactChannelProvider;
        public Provider feedbackMessageProvider;
        public Provider usageDataRepositoryProvider;
        public Provider topUpProvider;
        public Provider frontendCategoriesRequestProvider;
        public Provider usageElementsViewModelProvider;
        public Provider trackerProvider;
        public Provider subscriptionSelectionViewModelProvider;
        public Provider permissionsViewModelProvider;
        public Provider resourcesProvider;
        public Provider zalvaRaReasonPresenterProvider;
        public Provider esimDeviceCheckProvider;
        public Provider contextProvider;
        public Provider navigatorProvider;
        public Provider customerCacheProvider;
        public Provider zalvaRaReasonViewModelProvider;
        public Provider secureCodeRepositoryProvider;
        public Provider tariffApiProvider;
        public Provider subscriptionProvider;
        public Provider serviceLinkHelperProvider;
        public Provider esimApiProvider;
        public Provider applicationProvider;
        public Provider errorHandlerProvider;
        public Provider contractUpdateRepositoryProvider;
        public Provider esimRepositoryProvider;
        public Provider cmsProvider;
        public Provider contractCacheProvider;
        public Provider secureCodeStorageHelperProvider;
        public Provider restClientProvider;
        public Provider contractUpdateServiceProvider;
        public Provider esimActivationViewModelProvider;
        public Provider loadingStateProvider;
        public Provider productCacheProvider;
        public Provider orderDataProvider;
        public Provider contractDetailsViewModelProvider;
        public Provider baseRequestProvider;
        public Provider simTypeProvider;
        public Provider contractInfoViewModelProvider;
        public Provider esimSecureCodeViewModelProvider;
        public Provider contentRepositoryProvider;
        public Provider obdaVikConfigProvider;
        public Provider serviceLinkViewModelProvider;
        public Provider esimOverviewViewModelProvider;
        public Provider contractActionProvider;
        public Provider appRatingViewModelProvider;
        public Provider esimInfoViewModelProvider;
        public Provider usageCacheProvider;
        public Provider navigationHelperProvider;
        public Provider simCardRepositoryProvider;
        public Provider esimConfigProvider;
        public Provider bannerApiProvider;
        public Provider esimProfileViewModelProvider;
        public Provider deliveryAddressProvider;
        public Provider bannerStorageHelperProvider;
        public Provider webBridgeViewModelProvider;
        public Provider customerProvider;
        public Provider bannerImageManagerProvider;
        public Provider speedtestApiProvider;
        public Provider topUpConfigProvider;
        public Provider tariffPackCacheProvider;
        public Provider consentsConfigurationsRepositoryProvider;
        public Provider speedtestDataSourceProvider;
        public Provider shippingProvider;
        public Provider voucherProvider;
        public Provider packSelectionProvider;
        public Provider bannerViewModelProvider;
        public Provider speedtestViewModelProvider;
        public Provider permissionProvider;
        public Provider moreO2ApiProvider;
        public Provider contractServicesRepositoryProvider;
        public Provider userAgentProvider;
        public Provider authenticationProvider;
        public Provider documentProvider;
        public Provider bannerMo2StorageHelperProvider;
        public Provider contractServicesViewModelProvider;
        public Provider orderTrackingProvider;
        public Provider deepLinkResolverProvider;
        public Provider deepLinkNavigatorProvider;
        public Provider productViewModelProvider;
        public Provider usageRepositoryProvider;
        public Provider externalLinkProvider;
        public Provider notificationProvider;
        public Provider deepLinkHandlerProvider;
        public Provider packDataRepositoryProvider;
        public Provider moreO2ViewModelProvider;
        public Provider prepaidRepositoryProvider;
        public Provider tariffPacksViewModelProvider;
        public Provider prepaidPackViewModelProvider;
        public Provider obdaVikStateProvider;
        public Provider additionalObdaVikPresenterProvider;
        public Provider contractExtensionViewModelProvider;
        public Provider paymentProvider;
        public Provider productRepositoryProvider;
        public Provider prePaidOrderInfoRepositoryProvider;
        public AppModule module;

        /**
         * Wires up the screen, repository and API providers of this part of the component graph.
         */
        public final void initialize(AppModule appModule, NetworkModule networkModule, Application application) {
            // Neither of the first two factories receives a field that initialize itself assigns,
            // so these lines do not depend on their position within the method.
            welcomeViewModelProvider = WelcomeViewModelFactory.create(trackerProvider, loginStateProvider, sessionStoreProvider, errorHandlerProvider);
            dashboardViewModelProvider = DashboardViewModelFactory.create(resourcesProvider, subscriptionProvider, loadingStateProvider, trackerProvider,
                    cmsProvider, errorHandlerProvider);
            // MimeTypeResolverFactory.create() is called inline and kept in no field, so its
            // provider reaches only the converter; apiConverterProvider must be set before
            // ApiServiceFactory.create reads it two lines later.
            apiConverterProvider = ApiConverterFactory.create(MimeTypeResolverFactory.create());
            // The call adapter gets networkStateProvider, errorParserProvider and
            // appExecutorsProvider, all set before initialize runs; like the converter, it has to
            // exist before the service line below.
            okHttpLiveDataCallAdapterProvider = OkHttpLiveDataCallAdapter_Factory.create(networkStateProvider, errorParserProvider,
                    appExecutorsProvider);
            // Joins the converter and call adapter built just above with httpClientProvider,
            // gsonProvider and userAgentProvider; within initialize the result feeds only the
            // document repository, while the other backend repositories here take
            // restClientProvider instead.
            apiServiceProvider = ApiServiceFactory.create(apiConverterProvider, httpClientProvider, okHttpLiveDataCallAdapterProvider, gsonProvider,
                    userAgentProvider);
            // ApiConfigurationFactory.create() is also built inline and shared with nothing else.
            // This repository is not wrapped in ScopedProvider.of, unlike most repositories below,
            // so the documents screen provider gets the bare factory provider.
            documentRepositoryProvider = DocumentRepositoryFactory.create(apiServiceProvider, ApiConfigurationFactory.create());
            // This is the last link of the chain converter, call adapter, service, repository.
            // Java evaluates each argument when the call runs, so if this line moved above the
            // repository line, the factory would receive that field's earlier value, null unless
            // something set it before initialize.
            documentsViewModelProvider = DocumentsViewModelFactory.create(resourcesProvider, cmsProvider, documentProvider, subscriptionProvider,
                    navigatorProvider, trackerProvider, documentRepositoryProvider, errorHandlerProvider);
            // Built from applicationProvider alone, then shared by the notification settings
            // provider on the next line and by the banner view model provider further down.
            dateFormatterProvider = DateFormatterFactory.create(applicationProvider);
            notificationSettingsViewModelProvider = NotificationSettingsViewModelFactory.create(resourcesProvider, dialogHelperProvider,
                    dateFormatterProvider, trackerProvider, notificationProvider, errorHandlerProvider);
            // All nine inputs of the order status provider come from fields set before initialize
            // runs; none is produced by an earlier line of this method.
            orderStatusViewModelProvider = OrderStatusViewModelFactory.create(authenticationProvider, cmsProvider, errorHandlerProvider,
                    trackerProvider, resourcesProvider, applicationProvider, subscriptionProvider, orderDataProvider, orderTrackingProvider);
            // The feedback API is wrapped once and the wrapper is passed both to the feedback
            // message provider below and to the app rating provider later, so both features
            // receive the same provider object.
            feedbackApiProvider = ScopedProvider.of(FeedbackApiFactory.create(restClientProvider));
            // The rating helper and the device info provider on the next line are each built once
            // and passed to two consumers, the feedback message and app rating providers, so both
            // lines must stay above both consumers.
            ratingHelperProvider = RatingHelperFactory.create(navigatorProvider, resourcesProvider, trackerProvider, errorHandlerProvider);
            deviceInfoProvider = DeviceInfoProviderFactory.create(cmsProvider);
            // Twelve inputs; three of them come from the lines just above (feedback API, rating
            // helper, device info), the rest from fields set before initialize.
            feedbackMessageProvider = FeedbackMessageFactory.create(resourcesProvider, dialogHelperProvider, loadingStateProvider,
                    subscriptionProvider, trackerProvider, feedbackApiProvider, ratingHelperProvider, deviceInfoProvider, clockProvider,
                    preferencesProvider, errorHandlerProvider, applicationProvider);
            // Scoped request provider whose only consumer in initialize is the subscription
            // selection provider on the next line.
            frontendCategoriesRequestProvider = ScopedProvider.of(FrontendCategoriesRequestFactory.create(restClientProvider));
            subscriptionSelectionViewModelProvider = SubscriptionSelectionViewModelFactory.create(navigatorProvider, subscriptionProvider,
                    frontendCategoriesRequestProvider, errorHandlerProvider, trackerProvider, cmsProvider);
            // The presenter and view model for this help flow take only fields set before
            // initialize, so they carry no ordering needs inside the method.
            zalvaRaReasonPresenterProvider = ZalvaRaReasonPresenterFactory.create(errorHandlerProvider, trackerProvider,
                    subscriptionProvider);
            zalvaRaReasonViewModelProvider = ZalvaRaReasonViewModelFactory.create(subscriptionProvider, contactReasonsProvider,
                    resourcesProvider, contactChannelProvider, dialogHelperProvider, trackerProvider, errorHandlerProvider);
            // Shared helper: the contract details provider receives it below, and
            // serviceLinkViewModelProvider is built from it alone.
            serviceLinkHelperProvider = ServiceLinkHelperFactory.create(resourcesProvider, trackerProvider, externalLinkProvider,
                    dialogHelperProvider, errorHandlerProvider);
            // Contract update flow: the scoped repository and the scoped cache below both feed the
            // scoped update service. The update service is later shared by the contract details
            // and contract services providers. The contract services provider also receives
            // contractCacheProvider directly, so that screen sees the same cache provider both
            // directly and through the update service.
            contractUpdateRepositoryProvider = ScopedProvider.of(ContractUpdateRepositoryFactory.create(restClientProvider));
            contractCacheProvider = ScopedProvider.of(ContractCacheFactory.create(subscriptionProvider, clockProvider));
            contractUpdateServiceProvider = ScopedProvider.of(ContractUpdateServiceFactory.create(contentRepositoryProvider,
                    contractUpdateRepositoryProvider, subscriptionProvider, contractCacheProvider));
            // Of nine inputs, serviceLinkHelperProvider and contractUpdateServiceProvider come
            // from this method; both are assigned above, so they are non-null here.
            contractDetailsViewModelProvider = ContractDetailsViewModelFactory.create(featureToggleProvider, subscriptionProvider,
                    serviceLinkHelperProvider, trackerProvider, customerCacheProvider, errorHandlerProvider, resourcesProvider, applicationProvider,
                    contractUpdateServiceProvider);
            // Needs only the subscription and error handler providers, both set before initialize
            // runs.
            contractInfoViewModelProvider = ContractInfoViewModelFactory.create(subscriptionProvider, errorHandlerProvider);
            serviceLinkViewModelProvider = ServiceLinkViewModelFactory.create(serviceLinkHelperProvider);
            // Reuses the feedback API, device info and rating helper providers built for feedback
            // messages, so app rating and feedback share those objects instead of getting their
            // own copies.
            appRatingViewModelProvider = AppRatingViewModelFactory.create(subscriptionProvider, feedbackApiProvider, clockProvider,
                    deviceInfoProvider, ratingHelperProvider, preferencesProvider, errorHandlerProvider);
            navigationHelperProvider = NavigationHelperFactory.create(navigatorProvider);
            // Besides restClientProvider, the banner API takes featureToggleProvider; the consents
            // repository below is built the same way and is also scoped.
            bannerApiProvider = ScopedProvider.of(BannerApiFactory.create(restClientProvider, featureToggleProvider));
            bannerStorageHelperProvider = BannerStorageHelperFactory.create(preferencesProvider);
            // The image manager is shared by the banner view model provider and by the view model
            // provider at the end of the deep link chain below.
            bannerImageManagerProvider = BannerImageManagerFactory.create(applicationProvider);
            consentsConfigurationsRepositoryProvider = ScopedProvider.of(ConsentsConfigurationsRepositoryFactory.create(restClientProvider,
                    featureToggleProvider));
            // The widest input list in the method, twenty providers. Five come from this method
            // (banner API, storage helper, image manager, consents repository, date formatter), so
            // all five lines must stay above this one.
            bannerViewModelProvider = BannerViewModelFactory.create(applicationProvider, resourcesProvider, bannerApiProvider,
                    bannerStorageHelperProvider, subscriptionProvider, bannerImageManagerProvider, userProfileProvider, paymentProvider, cmsProvider,
                    contentRepositoryProvider, customerProvider, errorHandlerProvider, dateFormatterProvider, externalLinkProvider, trackerProvider,
                    usageCacheProvider, errorParserProvider, preferencesProvider, consentsConfigurationsRepositoryProvider, featureToggleProvider);
            // Scoped API used only by the view model provider at the end of the deep link chain;
            // the storage helper on the next line goes to that provider too.
            moreO2ApiProvider = ScopedProvider.of(MoreO2ApiFactory.create(restClientProvider));
            bannerMo2StorageHelperProvider = BannerMo2StorageHelperFactory.create(preferencesProvider);
            // Deep link chain: the resolver feeds the navigator, the navigator feeds the handler,
            // and the handler feeds the view model provider after it. Each step takes the one
            // before, so these four assignments must keep this order.
            deepLinkResolverProvider = DeepLinkResolverFactory.create(authenticationProvider, subscriptionProvider, contextProvider,
                    contentRepositoryProvider, loadingStateProvider);
            // Besides the resolver, the navigator takes deepLinkRegistryProvider and
            // externalLinkProvider from fields set before initialize.
            deepLinkNavigatorProvider = DeepLinkNavigator_Factory.create(contextProvider, authenticationProvider, subscriptionProvider,
                    preferencesProvider, deepLinkResolverProvider, resourcesProvider, externalLinkProvider, deepLinkRegistryProvider);
            deepLinkHandlerProvider = DeepLinkHandlerFactory.create(deepLinkNavigatorProvider, subscriptionProvider);
            // Takes the scoped API and storage helper from just above, the image manager shared
            // with banners, and the deep link handler; all four are assigned before this line.
            moreO2ViewModelProvider = MoreO2ViewModelFactory.create(applicationProvider, resourcesProvider, contentRepositoryProvider,
                    moreO2ApiProvider, bannerMo2StorageHelperProvider, subscriptionProvider, bannerImageManagerProvider, cmsProvider,
                    errorHandlerProvider, externalLinkProvider, deepLinkHandlerProvider, trackerProvider);
            // Built from fields set before initialize only, including tariffPackCacheProvider and
            // packSelectionProvider.
            tariffPacksViewModelProvider = TariffPacksViewModelFactory.create(subscriptionProvider, errorHandlerProvider, trackerProvider,
                    resourcesProvider, loadingStateProvider, tariffPackCacheProvider, packSelectionProvider);
            // The four providers for the additional ObdaVik flow take only fields set before
            // initialize, so none of them depends on its position within the method.
            additionalObdaVikPresenterProvider = AdditionalObdaVikPresenterFactory.create(applicationProvider, subscriptionProvider,
                    errorHandlerProvider, navigatorProvider, trackerProvider, resourcesProvider);
            additionalObdaVikTechnologyViewModelProvider = AdditionalObdaVikTechnologyViewModelFactory.create(applicationProvider,
                    subscriptionProvider, resourcesProvider, trackerProvider, loadingStateProvider, shippingProvider, customerProvider,
                    obdaVikRepositoryProvider);
            // Receives voucherProvider, topUpConfigProvider, simTypeProvider and
            // obdaVikConfigProvider, the same four provider objects later passed to the prepaid
            // balance provider.
            additionalObdaVikShoppingCartViewModelProvider = AdditionalObdaVikShoppingCartViewModelFactory.create(applicationProvider,
                    subscriptionProvider, errorHandlerProvider, trackerProvider, voucherProvider, topUpConfigProvider, dialogHelperProvider,
                    resourcesProvider, cmsProvider, simTypeProvider, obdaVikConfigProvider);
            additionalObdaVikCheckProvider = AdditionalObdaVikCheckFactory.create(applicationProvider, subscriptionProvider,
                    errorHandlerProvider, cmsProvider, trackerProvider, obdaVikStateProvider, deliveryAddressProvider, externalLinkProvider,
                    resourcesProvider);
            orderOverviewViewModelProvider = OrderOverviewViewModelFactory.create(cmsProvider, errorHandlerProvider, subscriptionProvider,
                    resourcesProvider, trackerProvider, applicationProvider, orderStatusProvider);
            // Scoped top-up API whose only consumer here is the top-up view model provider next;
            // tariffApiProvider for that model comes from outside initialize.
            topUpApiProvider = ScopedProvider.of(TopUpApiFactory.create(restClientProvider));
            topUpViewModelProvider = TopUpViewModelFactory.create(topUpApiProvider, subscriptionProvider, applicationProvider, tariffApiProvider,
                    errorHandlerProvider, trackerProvider);
            topUpResultViewModelProvider = TopUpResultViewModelFactory.create(resourcesProvider, cmsProvider);
            // tariffCacheProvider is shared with the tariff change offers provider, and
            // tariffApiProvider reaches several tariff, top-up and permissions providers in this
            // method.
            tariffSelectionViewModelProvider = TariffSelectionViewModelFactory.create(trackerProvider, tariffApiProvider, tariffCacheProvider,
                    cmsProvider);
            tariffChangeViewModelProvider = TariffChangeViewModelFactory.create(navigatorProvider, resourcesProvider, errorHandlerProvider,
                    subscriptionProvider, applicationProvider, dialogHelperProvider, trackerProvider, cmsProvider, obdaVikHelperProvider,
                    featureToggleProvider);
            // The summary provider and the confirmation provider below both receive
            // permissionProvider, which is also passed to the permissions view model provider.
            tariffChangeSummaryViewModelProvider = TariffChangeSummaryViewModelFactory.create(errorHandlerProvider, trackerProvider,
                    subscriptionProvider, applicationProvider, featureToggleProvider, permissionProvider);
            // Scoped repository consumed only by the tariff details view model provider on the
            // next line, which must stay below it.
            tariffDetailsRepositoryProvider = ScopedProvider.of(TariffDetailsRepositoryFactory.create(restClientProvider));
            tariffDetailsViewModelProvider = TariffDetailsViewModelFactory.create(errorHandlerProvider, trackerProvider, subscriptionProvider,
                    cmsProvider, resourcesProvider, tariffDetailsRepositoryProvider, dialogHelperProvider, applicationProvider, featureToggleProvider);
            tariffChangeConfirmationViewModelProvider = TariffChangeConfirmationViewModelFactory.create(errorHandlerProvider, trackerProvider,
                    subscriptionProvider, applicationProvider, permissionProvider, resourcesProvider, navigatorProvider);
            tariffOptionsViewModelProvider = TariffOptionsViewModelFactory.create(errorHandlerProvider, trackerProvider, subscriptionProvider,
                    cmsProvider, tariffApiProvider, tariffRepositoryProvider, applicationProvider, resourcesProvider);
            prepaidOverviewViewModelProvider = PrepaidOverviewViewModelFactory.create(clockProvider, trackerProvider, resourcesProvider,
                    customerCacheProvider, errorHandlerProvider, topUpProvider, subscriptionProvider);
            // Scoped repository used only by the prepaid order provider that follows.
            prePaidOrderInfoRepositoryProvider = ScopedProvider.of(PrePaidOrderInfoRepositoryFactory.create(restClientProvider));
            prepaidOrderViewModelProvider = PrepaidOrderViewModelFactory.create(navigatorProvider, subscriptionProvider, errorHandlerProvider,
                    trackerProvider, prePaidOrderInfoRepositoryProvider, cmsProvider);
            // Scoped balance counters repository used only by the prepaid balance provider next,
            // which takes thirteen inputs, this repository being the only one built in initialize.
            prePaidBalanceCountersRepositoryProvider = ScopedProvider.of(PrePaidBalanceCountersRepository_Factory.create(restClientProvider));
            prepaidBalanceViewModelProvider = PrepaidBalanceViewModelFactory.create(navigatorProvider, subscriptionProvider, resourcesProvider,
                    errorHandlerProvider, dialogHelperProvider, trackerProvider, voucherProvider, topUpConfigProvider,
                    prePaidBalanceCountersRepositoryProvider, cmsProvider, featureToggleProvider, simTypeProvider, obdaVikConfigProvider);
            // All nine inputs come from fields set before initialize; obdaVikHelperProvider is
            // shared with the tariff change provider above.
            obdaVikViewModelProvider = ObdaVikViewModelFactory.create(navigatorProvider, subscriptionProvider, resourcesProvider,
                    errorHandlerProvider, customerProvider, dialogHelperProvider, trackerProvider, cmsProvider, obdaVikHelperProvider);
            // Takes tariffCacheProvider, tariffRepositoryProvider, tariffApiProvider and
            // tariffChangeProvider, all set outside this method.
            tariffChangeOffersViewModelProvider = TariffChangeOffersViewModelFactory.create(errorHandlerProvider, trackerProvider,
                    subscriptionProvider, applicationProvider, resourcesProvider, tariffCacheProvider, tariffRepositoryProvider, tariffApiProvider,
                    tariffChangeProvider);
            tariffPaymentViewModelProvider = TariffPaymentViewModelFactory.create(errorHandlerProvider, trackerProvider, subscriptionProvider,
                    applicationProvider, paymentProvider, resourcesProvider);
            // Built from content, subscription, cms and resources providers, all set before
            // initialize runs.
            valueAddedTaxViewModelProvider = ValueAddedTaxViewModelFactory.create(contentRepositoryProvider, subscriptionProvider, cmsProvider,
                    resourcesProvider);
            // Scoped usage repository feeding the usage elements provider next; that provider also
            // gets usageCacheProvider, the same object passed to the banner view model provider.
            usageDataRepositoryProvider = ScopedProvider.of(UsageDataRepositoryFactory.create(restClientProvider));
            usageElementsViewModelProvider = UsageElementsViewModelFactory.create(trackerProvider, subscriptionProvider, contentRepositoryProvider,
                    applicationProvider, errorHandlerProvider, featureToggleProvider, usageCacheProvider, clockProvider, resourcesProvider,
                    usageDataRepositoryProvider, navigatorProvider);
            // Receives permissionProvider and tariffApiProvider, both also given to tariff
            // providers above.
            permissionsViewModelProvider = PermissionsViewModelFactory.create(subscriptionProvider, cmsProvider, permissionProvider,
                    tariffApiProvider, navigatorProvider, trackerProvider, errorHandlerProvider, applicationProvider);
            esimDeviceCheckProvider = EsimDeviceCheckFactory.create(applicationProvider);
            // secureCodeRepositoryProvider and esimApiProvider are stored as bare factory
            // providers and each is passed only to the scoped eSIM repository below; screen
            // providers receive that repository wrapper.
            secureCodeRepositoryProvider = SecureCodeRepositoryFactory.create(restClientProvider);
            esimApiProvider = EsimApiFactory.create(restClientProvider);
            esimRepositoryProvider = ScopedProvider.of(EsimRepositoryFactory.create(secureCodeRepositoryProvider, esimApiProvider,
                    authenticationProvider, dialogHelperProvider));
            // Combines preferencesProvider with secureStorageProvider; the helper is shared by the
            // activation provider and the secure code provider, so both must stay below this line.
            secureCodeStorageHelperProvider = SecureCodeStorageHelperFactory.create(preferencesProvider, secureStorageProvider);
            // Shares esimRepositoryProvider with the secure code provider below, so both screens
            // receive the same scoped repository wrapper.
            esimActivationViewModelProvider = EsimActivationViewModelFactory.create(esimRepositoryProvider, resourcesProvider,
                    subscriptionProvider, trackerProvider, navigatorProvider, secureCodeStorageHelperProvider, dialogHelperProvider);
            // Assembled from contextProvider, an inline HeaderService_Factory.create(),
            // httpClientProvider and baseUrlProvider; its only consumer in initialize is the
            // secure code provider next.
            baseRequestProvider = BaseRequestProvider_Factory.create(contextProvider, HeaderService_Factory.create(), httpClientProvider,
                    baseUrlProvider);
            // Gets three inputs from this method: the eSIM repository, the base request provider
            // and the storage helper. It also receives secureStorageProvider directly, the same
            // object the storage helper was built with.
            esimSecureCodeViewModelProvider = EsimSecureCodeViewModelFactory.create(resourcesProvider, esimRepositoryProvider, trackerProvider,
                    applicationProvider, dialogHelperProvider, secureStorageProvider, baseRequestProvider, secureCodeStorageHelperProvider,
                    navigatorProvider, cmsProvider);
            // Overview and info providers take only fields set before initialize, so their
            // position is free.
            esimOverviewViewModelProvider = EsimOverviewViewModelFactory.create(userProfileProvider, resourcesProvider, trackerProvider,
                    clockProvider, errorHandlerProvider);
            esimInfoViewModelProvider = EsimInfoViewModelFactory.create(trackerProvider, resourcesProvider);
            // Scoped SIM card repository used by the eSIM profile provider next, together with
            // simTypeProvider and esimConfigProvider from outside.
            simCardRepositoryProvider = ScopedProvider.of(SimCardRepositoryFactory.create(restClientProvider));
            esimProfileViewModelProvider = EsimProfileViewModelFactory.create(simTypeProvider, simCardRepositoryProvider, navigatorProvider,
                    resourcesProvider, trackerProvider, clockProvider, cmsProvider, esimConfigProvider, applicationProvider, subscriptionProvider,
                    errorHandlerProvider);
            webBridgeViewModelProvider = WebBridgeViewModelFactory.create(cmsProvider, subscriptionProvider, contentRepositoryProvider);
            // The speed test API is scoped, while the data source next is built from
            // contextProvider without a wrapper; the view model provider needs both, so it comes
            // third.
            speedtestApiProvider = ScopedProvider.of(SpeedtestApiFactory.create(restClientProvider));
            speedtestDataSourceProvider = SpeedtestDataSourceFactory.create(contextProvider);
            speedtestViewModelProvider = SpeedtestViewModelFactory.create(resourcesProvider, speedtestApiProvider, speedtestDataSourceProvider);
            // The contract services provider next reuses contractUpdateServiceProvider and
            // contractCacheProvider from far above. If that block moved below this line, those
            // arguments would be read before assignment.
            contractServicesRepositoryProvider = ScopedProvider.of(ContractServicesRepositoryFactory.create(restClientProvider));
            contractServicesViewModelProvider = ContractServicesViewModelFactory.create(contractActionProvider, contractUpdateServiceProvider,
                    resourcesProvider, applicationProvider, contractCacheProvider, contractServicesRepositoryProvider, subscriptionProvider);
            // Scoped product repository; the product provider also takes productCacheProvider from
            // outside initialize.
            productRepositoryProvider = ScopedProvider.of(ProductRepositoryFactory.create(restClientProvider));
            productViewModelProvider = ProductViewModelFactory.create(cmsProvider, trackerProvider, productCacheProvider,
                    productRepositoryProvider, navigatorProvider, dialogHelperProvider, resourcesProvider, subscriptionProvider,
                    errorHandlerProvider);
            // Two scoped repositories feed the prepaid pack provider, which also receives
            // userAgentProvider, the same object given to the API service near the top.
            packDataRepositoryProvider = ScopedProvider.of(PackDataRepositoryFactory.create(restClientProvider));
            prepaidRepositoryProvider = ScopedProvider.of(PrepaidRepositoryFactory.create(restClientProvider));
            prepaidPackViewModelProvider = PrepaidPackViewModelFactory.create(navigatorProvider, applicationProvider, resourcesProvider,
                    trackerProvider, voucherProvider, cmsProvider, packDataRepositoryProvider, userAgentProvider, prepaidRepositoryProvider);
            // Takes only fields set before initialize, including clockProvider and
            // contentRepositoryProvider.
            contractExtensionViewModelProvider = ContractExtensionViewModelFactory.create(errorHandlerProvider, subscriptionProvider,
                    trackerProvider, resourcesProvider, clockProvider, featureToggleProvider, contentRepositoryProvider, applicationProvider);
            // Unlike the other restClientProvider-based repositories, this one also takes
            // resourcesProvider and applicationProvider; the edit view model provider is built
            // from this repository alone.
            editContractRepositoryProvider = ScopedProvider.of(EditContractRepositoryFactory.create(restClientProvider, resourcesProvider,
                    applicationProvider));
            editContractViewModelProvider = EditContractViewModelFactory.create(editContractRepositoryProvider);
            // Country zones and fees uses the same clock, feature toggle and content providers as
            // the contract extension provider above.
            countryZonesAndFeesViewModelProvider = CountryZonesAndFeesViewModelFactory.create(subscriptionProvider, trackerProvider,
                    resourcesProvider, clockProvider, featureToggleProvider, contentRepositoryProvider);
            thirdPartyViewModelProvider = ThirdPartyViewModelFactory.create(featureToggleProvider);
            // Billing and billing plan each get a scoped repository followed by a view model
            // provider; each view model also takes its own cache provider from outside initialize,
            // and bill details additionally takes billDownloadProvider.
            billingRepositoryProvider = ScopedProvider.of(BillingRepositoryFactory.create(restClientProvider));
            billDetailsViewModelProvider = BillDetailsViewModelFactory.create(billingCacheProvider, billDownloadProvider, billingRepositoryProvider,
                    subscriptionProvider, errorHandlerProvider, resourcesProvider);
            // The last assignment in initialize; nothing in the method reads
            // billingplanViewModelProvider afterwards.
            billingPlanRepositoryProvider = ScopedProvider.of(BillingPlanRepositoryFactory.create(restClientProvider));
            billingplanViewModelProvider = BillingplanViewModelFactory.create(loadingStateProvider, billingPlanRepositoryProvider,
                    errorHandlerProvider, subscriptionProvider, billingPlanCacheProvider);
        }
    }
}
