/*
 * Builds the app's object graph by hand out of javax.inject Providers. AppComponentImpl keeps one
 * raw Provider field per binding, and initialize assigns those fields in dependency order. Most
 * long-lived services are wrapped in Dagger's DoubleCheck so they are created once, while each
 * subcomponent provider returns a new Builder or Factory on every get(). The two nested
 * subcomponent classes use that graph: their inject methods read CMSResourceHelper,
 * NavigationHelper or AppConfig from the app component through its static accessors and pass them
 * to members injectors. initialize has to run before any inject call or any read of a Provider
 * field, because each field stays null until something assigns it.
 */
package app.di;

import android.app.Application;
import api.ApiRepositoryFactory;
import app.di2.LoginRequestProviderFactory;
import auth.LoginServiceFactory;
import banner.BannerMo2FragmentMembersInjector;
import quadalia.myo2.app_requests._base.CurrentCallProvider_Factory;
import quadalia.myo2.arch.api.util.CallProvider_Factory;
import quadalia.myo2.arch.api.util.LiveDataCacheManager_Factory;
import quadalia.myo2.arch.api.util.LiveDataCallAdapterFactory_Factory;
import quadalia.myo2.arch.api.util.PersistentCookieJar_Factory;
import quadalia.myo2.arch.api.util.ProgressController_Factory;
import quadalia.myo2.arch.repository.AccountDataRepositoryFactory;
import quadalia.myo2.arch.repository.CustomerRepositoryFactory;
import quadalia.myo2.arch.repository.InactiveSimCardsRepositoryFactory;
import quadalia.myo2.arch.repository.MySubscriptionRepositoryFactory;
import quadalia.myo2.arch.repository.PacksExtractorFactory;
import quadalia.myo2.arch.repository.PacksMapperFactory;
import quadalia.myo2.arch.repository.PossibleTariffsRepositoryFactory;
import quadalia.myo2.arch.repository.SimCardInfosMapperFactory;
import quadalia.myo2.arch.repository.SimCardsRepositoryFactory;
import quadalia.myo2.arch.repository.UdpSimCardsRepositoryFactory;
import quadalia.myo2.arch.repository.UsageMonitorRepositoryFactory;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.AppConfigProvider;
import quadalia.myo2.arch.services.DrawableResolverProvider;
import quadalia.myo2.arch.services.JsonParserFactory;
import quadalia.myo2.arch.services.LiveDataCacheRegistryFactory;
import quadalia.myo2.arch.services.StringResourceFormatterFactory;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.ToExternalBrowserService_Factory;
import quadalia.myo2.splunk.PerformanceMonitoringInterceptor_Factory;
import quadalia.myo2.udp.adddevice.AddDeviceSummaryFactory;
import quadalia.myo2.udp.adddevice.AddDeviceViewModelFactory;
import quadalia.myo2.udp.adddevice.OrderInfoPresenterFactory;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepositoryFactory;
import quadalia.myo2.udp.common.CardDetailFactory;
import quadalia.myo2.udp.common.SimCardServiceFactory;
import quadalia.myo2.mibevo.DeviceStatusLabelsFactory;
import quadalia.myo2.mibevo.UsageCombinedFactory;
import quadalia.myo2.mibevo.UsageLiveDataFactory;
import quadalia.myo2.mibevo.UsageSummaryFactory;
import quadalia.myo2.mibevo.UsageViewModelFactoryProvider;
import quadalia.myo2.mibevo.VolumeFormatterProvider;
import quadalia.myo2.utils.DrawableFileCacheFactory;
import quadalia.myo2.utils.IconCleanerFactory;
import contract.navigation.ContractNavigationFactory;
import di.factory.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import di.factory.Preconditions;
import app.deeplink.ServiceItemDeepLinkHandlerFactory;
import devices.DeviceDataFactory;
import app.base.nav.AppExecutorsFactory;
import app.feature.FeatureConfigsFactory;
import app.feature.FeatureManagerFactory;
import home.HomeViewModelFactory;
import app.di2.AppModule;
import injection.AppModule_ProvideAccountWrapperFactory;
import injection.AppModule_ProvideClockFactory;
import injection.AppModule_ProvideConnectivityManagerFactory;
import injection.AppModule_ProvideGsonFactory;
import injection.AppModule_ProvidePackageInfoFactory;
import injection.AppModule_ProvidePackageManagerFactory;
import injection.AppModule_ProvideSchedulerFactory;
import injection.AppModule_ProvideSharedPreferencesFactory;
import injection.AppModule_ProvideTrackerFactory;
import injection.BannerMo2Subcomponent;
import app.di2.BaseFragmentSubcomponent;
import app.di2.BillNotificationsFragmentSubcomponent;
import injection.BillSubcomponent;
import injection.CmsResourceSubcomponent;
import injection.ContactStrategyFragmentSubcomponent;
import app.di2.ContractPageSubcomponent;
import app.di2.ContractSimFragmentSubcomponent;
import app.di2.ContractSubcomponent;
import injection.DataSubcomponent;
import app.di2.DrawerSubcomponent;
import injection.EditContractSubcomponent;
import injection.FragmentSubcomponent;
import app.di2.MainActivitySubcomponent;
import injection.MobileUsageNationalSubcomponent;
import injection.NavigationSubcomponent;
import injection.NetspeedCheckFragmentSubcomponent;
import app.di2.NetworkModule;
import injection.NetworkModule_ProvideCacheDirectoryFactory;
import injection.NetworkModule_ProvideCacheFactory;
import injection.NetworkModule_ProvideCookieJarFactory;
import injection.NetworkModule_ProvideHeaderInterceptorFactory;
import injection.NetworkModule_ProvideInterceptorsFactory;
import injection.NetworkModule_ProvideLoggingInterceptorFactory;
import injection.NetworkModule_ProvideOkHttpClientFactory;
import injection.NetworkModule_ProvideRetrofitFactory;
import injection.OrderDetailSubcomponent;
import injection.OrderSimOverviewSubcomponent;
import injection.OrderSubcomponent;
import app.di2.PaymentSubcomponent;
import injection.ProfileDetailSubcomponent;
import injection.SubscriberDetailSubcomponent;
import injection.SubscriberSettingsSubcomponent;
import injection.SubscriberSubcomponent;
import injection.TariffOfferSubcomponent;
import app.di2.TariffSummarySubcomponent;
import injection.ThirdPartyContractSubcomponent;
import injection.TpPacksSubcomponent;
import javax.inject.Provider;
import app.navigation.NavigationHelper;
import app.navigation.NavigationHelperFactory;
import packs.PacksViewModelFactory;
import registration.EmailRegistrationFragment;
import registration.EmailRegistrationFragment_MembersInjector;
import app.contract.simcards.SimcardCounterFactory;
import app.tariff2.PossibleTariffsViewModelFactory;

/**
 * Holds only nested static classes and has no members of its own; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class ActivityInjectors {

    /**
     * Injects an EmailRegistrationFragment from app-level bindings. It keeps only the parent
     * component, so one instance is tied to one AppComponentImpl but can inject any number of
     * fragments.
     */
    public static final class CmsResourceSubcomponentImpl implements CmsResourceSubcomponent {
        public final CmsResourceSubcomponentImpl cmsResourceSubcomponentImpl = this;
        /**
         * The parent graph whose providers are read when inject runs, not when this object is
         * built.
         */
        public final AppComponentImpl appComponentImpl;

        public CmsResourceSubcomponentImpl(AppComponentImpl appComponentImpl, EmailRegistrationFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(EmailRegistrationFragment fragment) {
            // Delegates to the variant that returns the fragment; the return value is not needed
            // here.
            injectEmailRegistrationFragment(fragment);
        }

        /**
         * Sets the two members in a fixed order and returns the same fragment. Each call does a
         * fresh get() on the parent's providers, so whether two fragments share one helper depends
         * on how those bindings are scoped in the app component.
         */
        public final EmailRegistrationFragment injectEmailRegistrationFragment(EmailRegistrationFragment fragment) {
            // The cast narrows the value from get() to CMSResourceHelper; if the binding held
            // another type, this line would throw ClassCastException at runtime instead of failing
            // at compile time.
            EmailRegistrationFragment_MembersInjector.injectCmsResourceHelper(fragment,
                    (CMSResourceHelper) AppComponentImpl.cmsResourceHelperProvider(appComponentImpl).get());
            // The navigation helper is read from the parent in the same way, after the resource
            // helper; neither step depends on the other.
            EmailRegistrationFragment_MembersInjector.injectNavigationHelper(fragment,
                    (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponentImpl).get());
            return fragment;
        }
    }

    /**
     * Same pattern as the CMS subcomponent, but for BannerMo2Fragment and with a single injected
     * member. Only the parent component is kept from the constructor arguments.
     */
    public static final class BannerMo2SubcomponentImpl implements BannerMo2Subcomponent {
        public final BannerMo2SubcomponentImpl bannerMo2SubcomponentImpl = this;
        public final AppComponentImpl appComponentImpl;

        public BannerMo2SubcomponentImpl(AppComponentImpl appComponentImpl, BannerMo2Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BannerMo2Fragment fragment) {
            injectBannerMo2Fragment(fragment);
        }

        public final BannerMo2Fragment injectBannerMo2Fragment(BannerMo2Fragment fragment) {
            // Reads AppConfig through the app component's appConfigInstanceProvider accessor at
            // injection time and casts it; a wrong binding type surfaces here as
            // ClassCastException.
            BannerMo2FragmentMembersInjector.injectAppConfig(fragment,
                    (AppConfig) AppComponentImpl.appConfigInstanceProvider(appComponentImpl).get());
            return fragment;
        }
    }

    /**
     * Holds every app-level binding as a raw Provider field. These are assigned in initialize,
     * which also fixes their construction order; appModule is set there as well.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * The fields are raw Provider, so get() returns Object and every reader has to cast.
         * Fields set to anonymous Provider classes in initialize build a new builder on each call,
         * and fields wrapped in DoubleCheck hand back one cached instance.
         */
        public Provider appNavFragmentSubcomponentFactoryProvider;
        public Provider loginRequestProvider;
        public Provider resourcesProvider;
        public Provider loginServiceProvider;
        public Provider appConfigProvider;
        public Provider currentCallProvider;
        public Provider usageLiveDataProvider;
        public Provider clockProvider;
        public Provider deviceStatusLabelsProvider;
        public Provider sharedPreferencesProvider;
        public Provider usageCombinedProvider;
        public Provider usageSummaryProvider;
        public Provider possibleTariffsViewModelFactoryProvider;
        public Provider startupProvider;
        public Provider persistentCookieJarProvider;
        public Provider usageViewModelFactoryProvider;
        public Provider schedulerProvider;
        public Provider cacheDirectoryProvider;
        public Provider orderInfoRepositoryProvider;
        public Provider cacheProvider;
        public Provider udpSimCardsRepositoryProvider;
        public Provider drawableResolverProvider;
        public Provider drawableFileCacheProvider;
        public Provider interceptorsProvider;
        public Provider iconCleanerProvider;
        public Provider addDeviceViewModelFactoryProvider;
        public Provider okHttpClientProvider;
        public Provider addDeviceSummaryProvider;
        public Provider orderInfoPresenterProvider;
        public Provider cardDetailProvider;
        public Provider connectivityManagerProvider;
        public Provider contractNavigationProvider;
        public Provider retrofitProvider;
        public Provider billNotificationsFactoryProvider;
        public Provider profileDetailSubcomponentFactoryProvider;
        public Provider featureSubcomponentFactoryProvider;
        public Provider packageManagerProvider;
        public Provider currentTariffSummarySubcomponentFactoryProvider;
        public Provider navigationProvider;
        public Provider currentTariffDetailsSubcomponentFactoryProvider;
        public Provider trackerProvider;
        /**
         * Set from the Application passed to initialize; contextProvider is the same object.
         */
        public Provider applicationProvider;
        public Provider orderSubcomponentFactoryProvider;
        /**
         * Holds a DelegateFactory, not a concrete factory, and is distinct from navigationProvider
         * even though both are handed to HomeViewModelFactory.
         */
        public Provider navigatorProvider;
        public Provider applicationContextProvider;
        public Provider orderDetailSubcomponentFactoryProvider;
        public Provider accountWrapperProvider;
        public Provider contextProvider;
        public Provider netspeedCheckSubcomponentFactoryProvider;
        public Provider packageInfoProvider;
        public Provider contractDSLFragmentSubcomponentFactoryProvider;
        public Provider dataSubcomponentFactoryProvider;
        /**
         * A DelegateFactory shared by six repositories: account data, SIM cards, inactive SIM
         * cards, usage monitor, order info and UDP SIM cards.
         */
        public Provider apiServiceProvider;
        public Provider tpPacksSubcomponentFactoryProvider;
        public Provider customerRepositoryProvider;
        public Provider editContractSubcomponentFactoryProvider;
        public Provider accountDataRepositoryProvider;
        public Provider editContractListSubcomponentFactoryProvider;
        public Provider mySubscriptionRepositoryProvider;
        public Provider contractSimFragmentSubcomponentBuilderProvider;
        public Provider simcardCounterProvider;
        public Provider billSubcomponentFactoryProvider;
        public Provider serviceItemDeepLinkHandlerProvider;
        public Provider thirdPartyContractSubcomponentFactoryProvider;
        public Provider zalvaRaFragmentSubcomponentFactoryProvider;
        public Provider homeViewModelFactoryProvider;
        public Provider fragmentSubcomponentBuilderProvider;
        public Provider simCardsRepositoryProvider;
        public Provider bannerMo2SubcomponentFactoryProvider;
        public Provider simCardInfosMapperProvider;
        public Provider mobileUsageNationalSubcomponentFactoryProvider;
        public Provider packsMapperProvider;
        public Provider contributorBuilderFactoryProvider;
        public Provider inactiveSimCardsRepositoryProvider;
        public Provider navigationSubcomponentFactoryProvider;
        /**
         * A DelegateFactory passed to both the packs and the usage view-model factories.
         */
        public Provider currentSubscriptionProvider;
        public Provider tariffOfferSubcomponentFactoryProvider;
        public Provider simCardServiceProvider;
        public Provider orderSimOverviewSubcomponentFactoryProvider;
        public Provider packsViewModelFactoryProvider;
        public Provider subscriberSettingsSubcomponentFactoryProvider;
        public Provider subscriberDetailSubcomponentFactoryProvider;
        public Provider packsExtractorProvider;
        public Provider componentProvider;
        public Provider subscriberSubcomponentFactoryProvider;
        public Provider possibleTariffsRepositoryProvider;
        public Provider cmsResourceSubcomponentFactoryProvider;
        public Provider featureConfigsProvider;
        public Provider toExternalBrowserServiceProvider;
        public Provider featureManagerProvider;
        public Provider usageMonitorRepositoryProvider;
        /**
         * Stored by initialize; the module-based factories there receive appModuleParam directly
         * rather than reading this field.
         */
        public AppModule appModule;

        // Wires the subcomponent factories and the network, repository, usage and device bindings.
        public final void initialize(AppModule appModuleParam, NetworkModule networkModuleParam, Application applicationParam) {
            // Storing the module first has no effect on ordering, since nothing below reads this
            // field.
            this.appModule = appModuleParam;
            // Each subcomponent provider is an anonymous Provider whose get() builds a new Builder
            // or Factory on every call and passes it whatever provideSelf returns for this
            // component, so no two callers share a builder. At creation these capture only the
            // enclosing component and no other field, which is why they can come before all other
            // bindings.
            billNotificationsFactoryProvider = new Provider() {
                @Override
                public BillNotificationsFragmentSubcomponent.Builder get() {
                    return new BillNotificationsFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            profileDetailSubcomponentFactoryProvider = new Provider() {
                @Override
                public ProfileDetailSubcomponent.Builder get() {
                    return new ProfileDetailSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            // The declared result type is MainActivitySubcomponent.Builder, so code reading this
            // field must cast to that type.
            featureSubcomponentFactoryProvider = new Provider() {
                @Override
                public MainActivitySubcomponent.Builder get() {
                    return new FeatureSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            currentTariffSummarySubcomponentFactoryProvider = new Provider() {
                @Override
                public TariffSummarySubcomponent.TariffSummarySubcomponentBuilder get() {
                    return new CurrentTariffSummarySubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            // This field yields a DrawerSubcomponent.DrawerSubcomponentFactory, and readers must
            // cast to that type.
            currentTariffDetailsSubcomponentFactoryProvider = new Provider() {
                @Override
                public DrawerSubcomponent.DrawerSubcomponentFactory get() {
                    return new CurrentTariffDetailsSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            orderSubcomponentFactoryProvider = new Provider() {
                @Override
                public OrderSubcomponent.Factory get() {
                    return new OrderSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            orderDetailSubcomponentFactoryProvider = new Provider() {
                @Override
                public OrderDetailSubcomponent.Builder get() {
                    return new OrderDetailSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            netspeedCheckSubcomponentFactoryProvider = new Provider() {
                @Override
                public NetspeedCheckFragmentSubcomponent.Builder get() {
                    return new NetspeedCheckSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            contractDSLFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public ContractPageSubcomponent.ContractPageSubcomponentBuilder get() {
                    return new ContractDSLFragmentSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            dataSubcomponentFactoryProvider = new Provider() {
                @Override
                public DataSubcomponent.Builder get() {
                    return new DataSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            tpPacksSubcomponentFactoryProvider = new Provider() {
                @Override
                public TpPacksSubcomponent.Factory get() {
                    return new TpPacksSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            editContractSubcomponentFactoryProvider = new Provider() {
                @Override
                public EditContractSubcomponent.Builder get() {
                    return new EditContractSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            editContractListSubcomponentFactoryProvider = new Provider() {
                @Override
                public ContractSubcomponent.ContractSubcomponentBuilder get() {
                    return new EditContractListSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            // Unlike its neighbours, this returns a ContractSimFragmentSubcomponentBuilder object,
            // though it too is new on each get().
            contractSimFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public ContractSimFragmentSubcomponent.ContractSimFragmentSubcomponentBuilder get() {
                    return new ContractSimFragmentSubcomponentBuilder(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            billSubcomponentFactoryProvider = new Provider() {
                @Override
                public BillSubcomponent.Builder get() {
                    return new BillSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            thirdPartyContractSubcomponentFactoryProvider = new Provider() {
                @Override
                public ThirdPartyContractSubcomponent.Factory get() {
                    return new ThirdPartyContractSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            // The result is typed ContactStrategyFragmentSubcomponent.Factory, which is what
            // readers of this field must cast to.
            zalvaRaFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public ContactStrategyFragmentSubcomponent.Factory get() {
                    return new ZalvaRaFragmentSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            fragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public FragmentSubcomponent.Factory get() {
                    return new FragmentSubcomponentBuilder(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            bannerMo2SubcomponentFactoryProvider = new Provider() {
                @Override
                public BannerMo2Subcomponent.Factory get() {
                    return new BannerMo2SubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            mobileUsageNationalSubcomponentFactoryProvider = new Provider() {
                @Override
                public MobileUsageNationalSubcomponent.Builder get() {
                    return new MobileUsageNationalSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            // The result is typed PaymentSubcomponent.PaymentSubcomponentBuilder.
            contributorBuilderFactoryProvider = new Provider() {
                @Override
                public PaymentSubcomponent.PaymentSubcomponentBuilder get() {
                    return new ContributorBuilderFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            navigationSubcomponentFactoryProvider = new Provider() {
                @Override
                public NavigationSubcomponent.Builder get() {
                    return new NavigationSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            tariffOfferSubcomponentFactoryProvider = new Provider() {
                @Override
                public TariffOfferSubcomponent.Factory get() {
                    return new TariffOfferSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            orderSimOverviewSubcomponentFactoryProvider = new Provider() {
                @Override
                public OrderSimOverviewSubcomponent.Builder get() {
                    return new OrderSimOverviewSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            subscriberSettingsSubcomponentFactoryProvider = new Provider() {
                @Override
                public SubscriberSettingsSubcomponent.Builder get() {
                    return new SubscriberSettingsSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            subscriberDetailSubcomponentFactoryProvider = new Provider() {
                @Override
                public SubscriberDetailSubcomponent.Builder get() {
                    return new SubscriberDetailSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            subscriberSubcomponentFactoryProvider = new Provider() {
                @Override
                public SubscriberSubcomponent.Builder get() {
                    return new SubscriberSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            cmsResourceSubcomponentFactoryProvider = new Provider() {
                @Override
                public CmsResourceSubcomponent.Builder get() {
                    return new CmsResourceSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            appNavFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public BaseFragmentSubcomponent.Builder get() {
                    return new AppNavFragmentSubcomponentFactory(AppComponentImpl.provideSelf(AppComponentImpl.this));
                }
            };
            // Dagger's InstanceFactory.create rejects null, so initialize fails at once if no
            // Application is given; afterwards get() always returns that exact object.
            applicationProvider = InstanceFactory.create(applicationParam);
            // Aliasing means every binding that asks for a context receives the Application
            // instance itself.
            contextProvider = applicationProvider;
            // DoubleCheck memoizes: the first get() calls the inner factory under a lock, and
            // later calls return that same result. Each create call receives the current value of
            // the fields it is given, so a binding must be assigned before any later line passes
            // it.
            resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(contextProvider));
            clockProvider = DoubleCheck.provider(AppModule_ProvideClockFactory.create(appModuleParam));
            sharedPreferencesProvider = DoubleCheck.provider(
                    AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider));
            // This provider is not memoized, and its only consumer in this method is the memoized
            // cache on the next line.
            cacheDirectoryProvider = NetworkModule_ProvideCacheDirectoryFactory.create(networkModuleParam, applicationProvider);
            cacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam, cacheDirectoryProvider));
            // Memoized, so the client below and any other reader get one interceptor list.
            interceptorsProvider = DoubleCheck.provider(
                    NetworkModule_ProvideInterceptorsFactory.create(networkModuleParam, performanceMonitoringInterceptorProvider));
            // The app's single OkHttpClient instance comes from this memoized provider. The cache
            // and interceptor providers it takes are assigned on the lines above, and moving this
            // line higher would pass their unset fields instead.
            okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam,
                    cookieJarProvider, cacheProvider, loggingInterceptorProvider, interceptorsProvider, headerInterceptorProvider));
            // Memoized system-service lookup through the module, using the Application as its
            // context source.
            connectivityManagerProvider = DoubleCheck.provider(
                    AppModule_ProvideConnectivityManagerFactory.create(appModuleParam, applicationProvider));
            // The local and the field are the same unscoped object. The Retrofit factory is handed
            // the local directly, so replacing the field later would not change what Retrofit was
            // built with.
            // Retrofit is memoized and built from the single OkHttp client. apiRepository depends
            // on it, together with the shared gson and cache registry, so both must come after
            // those bindings.
            retrofitProvider = DoubleCheck.provider(
                    NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, okHttpClientProvider, liveDataCallAdapterFactory));
            // Memoized PackageManager from the module, keyed to the same Application instance as
            // the other module bindings.
            packageManagerProvider = DoubleCheck.provider(
                    AppModule_ProvidePackageManagerFactory.create(appModuleParam, applicationProvider));
            // Memoized NavigationHelper built from the context alias; most screen factories below
            // take this binding, not navigatorProvider.
            navigationProvider = DoubleCheck.provider(NavigationHelperFactory.create(contextProvider));
            // Memoized tracker; many factories below receive this same provider, so they share
            // whatever single instance it yields.
            trackerProvider = DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(appModuleParam, applicationProvider));
            // A DelegateFactory is created here instead of a concrete factory, and the same object
            // is passed to the ToExternalBrowserService and HomeViewModel factories a few lines
            // down; this method sets no delegate on it.
            navigatorProvider = new DelegateFactory();
            // Memoized account wrapper, passed to most repositories, mappers and view-model
            // factories that follow.
            accountWrapperProvider = DoubleCheck.provider(
                    AppModule_ProvideAccountWrapperFactory.create(appModuleParam, applicationProvider));
            // Not wrapped in DoubleCheck, so each get() goes to the module factory again.
            packageInfoProvider = AppModule_ProvidePackageInfoFactory.create(appModuleParam, contextProvider);
            // Like navigatorProvider, a DelegateFactory with no delegate set in this method; each
            // repository below that needs the API service receives this same object.
            apiServiceProvider = new DelegateFactory();
            // Memoized so one account-data repository backs the SIM-card counter and any other
            // reader.
            accountDataRepositoryProvider = DoubleCheck.provider(AccountDataRepositoryFactory.create(apiServiceProvider));
            // Must follow the account-data line because it receives that field's current value;
            // the counter itself is memoized.
            simcardCounterProvider = DoubleCheck.provider(SimcardCounterFactory.create(accountDataRepositoryProvider,
                    mySubscriptionRepositoryProvider, accountWrapperProvider));
            // Not memoized: each get() asks the factory again, built from navigation, subscription
            // and account bindings.
            serviceItemDeepLinkHandlerProvider = ServiceItemDeepLinkHandlerFactory.create(navigationProvider,
                    mySubscriptionRepositoryProvider, accountWrapperProvider);
            // The local and the field hold one factory object; HomeViewModelFactory receives it
            // through the local, so either route gives the same instance.
            ToExternalBrowserService_Factory toExternalBrowserServiceFactory = ToExternalBrowserService_Factory.create(
                    navigatorProvider, contextProvider, packageInfoProvider);
            toExternalBrowserServiceProvider = toExternalBrowserServiceFactory;
            // Takes thirteen providers in a fixed order. Because the fields are raw Provider, the
            // compiler cannot catch two swapped arguments, for example navigatorProvider and
            // navigationProvider, so any change must keep the parameter order exactly. The
            // view-model factory itself is not memoized.
            homeViewModelFactoryProvider = HomeViewModelFactory.create(sharedPreferencesProvider, navigatorProvider, trackerProvider,
                    applicationContextProvider, accountWrapperProvider, contextProvider, packageInfoProvider,
                    stringResourceFormatterProvider, navigationProvider, customerRepositoryProvider, simcardCounterProvider,
                    serviceItemDeepLinkHandlerProvider, toExternalBrowserServiceFactory);
            // Memoized SIM-card repository; it is also passed to the packs, usage and add-device
            // factories below.
            simCardsRepositoryProvider = DoubleCheck.provider(SimCardsRepositoryFactory.create(apiServiceProvider));
            // The mappers and extractors built from mySubscriptionRepositoryProvider are not
            // memoized; each get() goes back to its factory.
            simCardInfosMapperProvider = SimCardInfosMapperFactory.create(mySubscriptionRepositoryProvider);
            packsMapperProvider = PacksMapperFactory.create(mySubscriptionRepositoryProvider);
            // Memoized repository for inactive SIM cards, fed by the same API-service
            // DelegateFactory as the others.
            inactiveSimCardsRepositoryProvider = DoubleCheck.provider(InactiveSimCardsRepositoryFactory.create(apiServiceProvider));
            // Third DelegateFactory; both PacksViewModelFactory and UsageViewModelFactoryProvider
            // receive this object.
            currentSubscriptionProvider = new DelegateFactory();
            // PacksViewModelFactory gets this object through the local and
            // UsageViewModelFactoryProvider through the field; both are the same instance.
            SimCardServiceFactory simCardServiceFactory = SimCardServiceFactory.create(accountWrapperProvider,
                    simCardInfosMapperProvider, packsMapperProvider, liveDataCacheManagerProvider);
            simCardServiceProvider = simCardServiceFactory;
            // Its first five arguments are, in order, the SIM-card repository, info mapper, packs
            // mapper, inactive-SIM repository and account wrapper, the same leading five that
            // UsageViewModelFactoryProvider takes below.
            packsViewModelFactoryProvider = PacksViewModelFactory.create(simCardsRepositoryProvider, simCardInfosMapperProvider,
                    packsMapperProvider, inactiveSimCardsRepositoryProvider, accountWrapperProvider, navigationProvider,
                    currentSubscriptionProvider, simCardServiceFactory);
            // This extractor and the tariff repository on the next line both feed the feature
            // manager, so they must be assigned before it.
            packsExtractorProvider = PacksExtractorFactory.create(mySubscriptionRepositoryProvider);
            possibleTariffsRepositoryProvider = PossibleTariffsRepositoryFactory.create(mySubscriptionRepositoryProvider);
            // AppConfigProvider.getInstance() supplies a Provider that DoubleCheck wraps, so the
            // config object is fetched once and then reused.
            appConfigProvider = DoubleCheck.provider(AppConfigProvider.getInstance());
            // Not memoized; the feature manager below captures this provider and asks it for
            // configs itself.
            featureConfigsProvider = FeatureConfigsFactory.create(stringResourceFormatterProvider, contextProvider);
            // Memoized login request source; the login service below receives this provider and
            // shares its single result.
            loginRequestProvider = DoubleCheck.provider(LoginRequestProviderFactory.create(liveDataCacheRegistryProvider));
            // The login service is not memoized, but the memoized feature manager captures it, so
            // it is assigned first.
            loginServiceProvider = LoginServiceFactory.create(loginRequestProvider, sharedPreferencesProvider,
                    liveDataCacheRegistryProvider, accountWrapperProvider);
            // Memoized hub built from ten inputs, all assigned above. The usage, add-device and
            // summary factories below depend on it, so it has to stay ahead of them.
            // VolumeFormatterProvider.create() is called inline here and again at each later use,
            // giving each consumer the object its own call returns.
            featureManagerProvider = DoubleCheck.provider(FeatureManagerFactory.create(packsExtractorProvider,
                    possibleTariffsRepositoryProvider, accountWrapperProvider, stringResourceFormatterProvider, contextProvider,
                    featureConfigsProvider, VolumeFormatterProvider.create(), appConfigProvider, trackerProvider,
                    loginServiceProvider));
            // Memoized, so the live-data and summary factories share one usage-monitor repository.
            usageMonitorRepositoryProvider = DoubleCheck.provider(UsageMonitorRepositoryFactory.create(apiServiceProvider));
            usageLiveDataProvider = UsageLiveDataFactory.create(usageMonitorRepositoryProvider, featureManagerProvider,
                    accountWrapperProvider, VolumeFormatterProvider.create());
            // Not memoized; used by the combined-usage factory, the usage view-model factory and
            // the contract navigation at the end.
            deviceStatusLabelsProvider = DeviceStatusLabelsFactory.create(stringResourceFormatterProvider, trackerProvider);
            // Needs usageLiveDataProvider and deviceStatusLabelsProvider, both assigned just
            // above, plus the feature manager.
            usageCombinedProvider = UsageCombinedFactory.create(usageLiveDataProvider, stringResourceFormatterProvider,
                    VolumeFormatterProvider.create(), deviceStatusLabelsProvider, trackerProvider, featureManagerProvider);
            // Reads from the same memoized usage-monitor repository as the live-data factory, so
            // both see one repository instance.
            usageSummaryProvider = UsageSummaryFactory.create(usageMonitorRepositoryProvider, accountWrapperProvider,
                    VolumeFormatterProvider.create(), featureManagerProvider);
            // As with the browser service, the local and field are one object, and
            // UsageViewModelFactoryProvider receives it through the local.
            PossibleTariffsViewModelFactory possibleTariffsViewModelFactory = PossibleTariffsViewModelFactory.create(navigationProvider);
            possibleTariffsViewModelFactoryProvider = possibleTariffsViewModelFactory;
            // Takes thirteen arguments and must come after every usage, SIM and feature binding it
            // receives, including the simCardServiceProvider field and the possible-tariffs local.
            usageViewModelFactoryProvider = UsageViewModelFactoryProvider.create(simCardsRepositoryProvider,
                    simCardInfosMapperProvider, packsMapperProvider, inactiveSimCardsRepositoryProvider, accountWrapperProvider,
                    stringResourceFormatterProvider, usageCombinedProvider, deviceStatusLabelsProvider, featureManagerProvider,
                    usageSummaryProvider, currentSubscriptionProvider, simCardServiceProvider, possibleTariffsViewModelFactory);
            // Not memoized; each get() goes back to the module.
            schedulerProvider = AppModule_ProvideSchedulerFactory.create(appModuleParam);
            // The order-info and UDP SIM-card repositories are memoized and both read the shared
            // API-service DelegateFactory.
            orderInfoRepositoryProvider = DoubleCheck.provider(OrderInfoRepositoryFactory.create(apiServiceProvider));
            udpSimCardsRepositoryProvider = DoubleCheck.provider(UdpSimCardsRepositoryFactory.create(apiServiceProvider));
            // Memoized, so the file cache on the next line and the add-device factory share one
            // drawable resolver.
            drawableResolverProvider = DoubleCheck.provider(DrawableResolverProvider.create(applicationProvider));
            // Not memoized itself, but it captures the memoized resolver above, which is why that
            // line comes first.
            drawableFileCacheProvider = DrawableFileCacheFactory.create(contextProvider, drawableResolverProvider);
            iconCleanerProvider = IconCleanerFactory.create(contextProvider);
            // Takes seventeen arguments, led by a DeviceDataFactory created inline for this call;
            // the summary factory below gets its own create() result. The raw Provider arguments
            // make their order the only guard against miswiring.
            addDeviceViewModelFactoryProvider = AddDeviceViewModelFactory.create(DeviceDataFactory.create(),
                    orderInfoRepositoryProvider, accountWrapperProvider, contextProvider, packsMapperProvider,
                    udpSimCardsRepositoryProvider, packageInfoProvider, customerRepositoryProvider, trackerProvider,
                    simCardsRepositoryProvider, drawableResolverProvider, navigationProvider, VolumeFormatterProvider.create(),
                    drawableFileCacheProvider, stringResourceFormatterProvider, featureManagerProvider, iconCleanerProvider);
            // Takes thirteen arguments whose order differs from the view-model factory above, for
            // example context and account wrapper swap places, so the two argument lists cannot be
            // copied between each other.
            addDeviceSummaryProvider = AddDeviceSummaryFactory.create(DeviceDataFactory.create(), orderInfoRepositoryProvider,
                    packsMapperProvider, contextProvider, accountWrapperProvider, trackerProvider, stringResourceFormatterProvider,
                    packageInfoProvider, udpSimCardsRepositoryProvider, customerRepositoryProvider,
                    VolumeFormatterProvider.create(), simCardsRepositoryProvider, featureManagerProvider);
            // Not memoized; it reads the same order-info repository and package info as the
            // add-device factories.
            orderInfoPresenterProvider = OrderInfoPresenterFactory.create(contextProvider, accountWrapperProvider, trackerProvider,
                    packageInfoProvider, orderInfoRepositoryProvider, stringResourceFormatterProvider);
            // Memoized card details; it is assigned before contract navigation, which is the last
            // binding and receives it together with the device-status labels.
            cardDetailProvider = DoubleCheck.provider(CardDetailFactory.create(stringResourceFormatterProvider));
            contractNavigationProvider = ContractNavigationFactory.create(stringResourceFormatterProvider, deviceStatusLabelsProvider,
                    trackerProvider, cardDetailProvider);
        }
    }
}
