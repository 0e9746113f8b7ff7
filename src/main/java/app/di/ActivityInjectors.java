package app.di;

import android.app.Application;
import android.content.Context;
import app.deeplink.DeepLinkIntentHandler;
import app.deeplink.DeepLinkIntentHandlerFactory;
import app.deeplink.DeepLinkRouter;
import app.di2.AppModule;
import app.di2.NetworkModule;
import app.navigation.NavigationHelper;
import app.prefs.AppSettings;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;
import quadalia.myo2.login.deeplink.DeepLinkNavigator_Factory;
import dagger.internal.Preconditions;
import app.base.nav.NavResultResolver;
import app.controls.FaqButtonInjector;
import quadalia.myo2.faq.DynamicFAQService;
import app.resources.ApplicationInjector;
import app.verification2.EmailVerificationEligibility;
import app.verification2.VerificationRouter;
import quadalia.myo2.O2Application;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.alerts.popups.PopupControllerMembersInjector;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseNavDrawerActivityInjector;
import quadalia.myo2.app_navigation.CookieJarBinding;
import quadalia.myo2.app_navigation.InAppWebActivity;
import quadalia.myo2.app_navigation.NavActivityMembersInjector;
import quadalia.myo2.app_navigation.RefreshThrottle;
import quadalia.myo2.app_requests._base.CurrentCallProvider;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._base.LoginRequestProvider_MembersInjector;
import quadalia.myo2.arch.api.util.PersistentCookieJar;
import quadalia.myo2.arch.repository.PopupsRepository;
import quadalia.myo2.customer.coms.microfrontend.box7.ConsentsConfigurationsRepository;
import quadalia.myo2.login.LoginData_MembersInjector;
import quadalia.myo2.login.deeplink.DeepLinkNavigator_MembersInjector;
import velsalix.FaqButton;
import velsalix.legallinktextview.LegalLinkTextViewMembersInjector;
import velsalix.legallinktextview.LegalLinkViewModel;
import analytics2.Box7RequesterInjector;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.SplashActivity;
import app.di2.SplashActivitySubcomponent;
import app.di2.ReserveCancellationActivitySubcomponent;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.alerts.red_dot_notifications.RedDotNotificationController;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.app_requests._base.HeaderService;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import analytics2.AnalyticsTracker;
import analytics2.Box7Requester;
import api.ApiRepository;
import api.ApiRepositoryFactory;
import app.base.nav.AppExecutors;
import app.base.nav.AppExecutorsFactory;
import app.di2.Box7ApiClientFactory;
import app.di2.CmsResourceHelperFactory;
import app.di2.ContextFactory;
import app.di2.CookieJarFactory;
import app.di2.GsonFactory;
import app.di2.HeaderInterceptorFactory;
import app.di2.LoggingInterceptorFactory;
import app.di2.LoginDataFactory;
import app.di2.LoginHandoverDataFactory;
import app.di2.NavigationControllerFactory;
import app.di2.RetrofitClientFactory;
import app.di2.ServiceClientFactory;
import app.di2.SessionManagerFactory;
import app.feature.FeatureConfigsFactory;
import app.navigation.NavigationHelperFactory;
import app.network.request.RequestBuilderFactory;
import app.prefs.ResponseCache;
import app.rating.RatingCounter;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import data.MultipartBuilder;
import dialogs.DialogServiceFactory;
import faq.FaqDataLoaderFactory;
import okhttp3.Interceptor;
import progress.ProgressHandler;
import quadalia.myo2.app_navigation.NoConnectionAlertFactory;
import quadalia.myo2.app_requests._base.CurrentCallProvider_Factory;
import quadalia.myo2.arch.api.util.CallProvider_Factory;
import quadalia.myo2.arch.api.util.ConnectionFailedMessageService_Factory;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.LiveDataCacheManager_Factory;
import quadalia.myo2.arch.api.util.LiveDataCallAdapterFactory_Factory;
import quadalia.myo2.arch.api.util.PersistentCookieJar_Factory;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressController_Factory;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.api.util.ResponseService_Factory;
import quadalia.myo2.arch.repository.CustomerRepositoryFactory;
import quadalia.myo2.arch.repository.MySubscriptionRepositoryFactory;
import quadalia.myo2.arch.repository.ServiceInjectingRepositoryFactory;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ActivityTrackerFactory;
import quadalia.myo2.arch.services.AppConfigProvider;
import quadalia.myo2.arch.services.JsonParserFactory;
import quadalia.myo2.arch.services.LiveDataCacheRegistry;
import quadalia.myo2.arch.services.LiveDataCacheRegistryFactory;
import quadalia.myo2.arch.services.MimeTypeResolverFactory;
import quadalia.myo2.arch.services.StringResourceFormatterFactory;
import quadalia.myo2.arch.services.UriParser_Factory;
import quadalia.myo2.login.LoginUtils_Factory;
import quadalia.myo2.login.ToExternalBrowserService_Factory;
import quadalia.myo2.splunk.PerformanceMonitoringInterceptor;
import quadalia.myo2.splunk.PerformanceMonitoringInterceptor_Factory;
import quadalia.myo2.utils.RefreshInfoFormatter;
import quadalia.myo2.utils.RefreshInfoFormatterFactory;
import faq.FaqDataLoader;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.arch.services.PicassoImageLoader;
import quadalia.myo2.alerts.bottombanners.BottomBannerController;
import quadalia.myo2.alerts.popups.PopupConditionChecker;
import quadalia.myo2.arch.repository.BottomBannersRepository;
import app.feature.FeatureManager;
import app.reddot.RedDotNotificationCache;
import quadalia.myo2.arch.repository.InvoicesRepositoryFactory;
import okhttp3.OkHttpClient;
import quadalia.myo2.arch.repository.PopupsRepositoryFactory;
import app.verification2.EmailVerificationEligibilityFactory;
import quadalia.myo2.customer.coms.microfrontend.box7.ConsentsConfigurationsRepositoryFactory;
import app.verification2.VerificationAlertPresenterFactory;
import app.verification2.EmailVerificationHintControllerFactory;
import app.email.UpdateEmailVerificationTaskFactory;
import app.verification2.EmailVerificationCacheUpdaterFactory;
import app.verification2.EmailVerificationPresenterFactory;
import app.verification2.VerificationRouterFactory;
import quadalia.myo2.app_globals.AccountInfoService;
import quadalia.myo2.app_globals.AccountInfoService_MembersInjector;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import bootstrap.AppInitializer;
import bootstrap.AppInitializerFactory;
import dialogs.DialogService;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginActivity_MembersInjector;
import quadalia.myo2.login.LoginAlerts_MembersInjector;
import subcomponents.LoginSubcomponent;
import subcomponents.HomeActivitySubcomponent;
import app.di2.PrepaidHomeActivitySubcomponent;
import app.di2.BillingActivitySubcomponent;
import app.di2.CustomerDataMainSubcomponent;
import app.di2.PackDetailsSubcomponent;
import app.di2.BookPackActivitySubcomponent;
import bookpack.BookPackMembersInjector;
import quadalia.myo2.booking.BookPackActivity;
import app.pack.PackDetailsMembersInjector;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.arch.services.LegalDocumentsServiceFactory;
import app.customer.inject.CustomerDataMembersInjector;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.esim.profile.ESimProfileActivity;
import quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity;
import quadalia.myo2.alerts.popups.PresenterFactory;

import javax.inject.Provider;

/**
 * Dagger-generated application component with its builder and the factories
 * for the Android injector subcomponents.
 */
public abstract class ActivityInjectors {

    /**
     * Returns a new, empty builder on every call, so no state is carried over from a previous
     * build.
     */
    public static AppComponent.Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects the single required input, the Application, before the component can be built.
     */
    public static final class Builder implements AppComponent.Builder {
        /**
         * Stays null until application(...) is called. The field is public, so code that writes it
         * directly bypasses the null check in application(...).
         */
        public Application application;

        public Builder() {}

        /**
         * A null application is rejected at the point it is set rather than later during build().
         * The method returns the builder itself so calls can be chained.
         */
        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * The application is checked again here because application(...) may never have been called,
         * which would leave the field null. Each build() call creates new AppModule and
         * NetworkModule instances, so two builds give two independent components that share only
         * the Application passed in.
         */
        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(new AppModule(), new NetworkModule(), application);
        }
    }

    /*
     * Injector of CurrentTariffDetailsFragment (pieces 11 and 29), which the tariff
     * summary's layout (o2theme_tariff_summary) attaches below its details toggle. It is keyed in
     * the injector map.
     */

    /**
     * Injects eight dependencies. The reserve cancellation repository here comes from
     * reserveCancellationRepositoryProvider, the same provider ContractSIMFragment's injector uses.
     */
    public static final class CurrentTariffDetailsInjector implements subcomponents.CurrentTariffDetailsFragmentSubcomponent {
        public final CurrentTariffDetailsInjector self = this;
        public final AppComponentImpl component;

        public CurrentTariffDetailsInjector(AppComponentImpl component, quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectFields((quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment) instance);
        }

        /**
         * The setters' names differ from the fields (see CurrentTariffDetailsFragmentMembersInjector):
         * injectTracker sets analytics, injectNavigator the view model factory, injectDataSource the
         * contract action policy, injectRepository the reserve cancellation repository,
         * injectContractInfo the subscription manager, injectSettings the feature manager.
         */
        public final quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment injectFields(quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment instance) {
            app.tariff2.CurrentTariffDetailsFragmentMembersInjector.injectTracker(
                    instance, component.createServiceProvider());
            app.tariff2.CurrentTariffDetailsFragmentMembersInjector.injectNavigator(
                    instance, component.getRepositories());
            app.tariff2.CurrentTariffDetailsFragmentMembersInjector.injectCmsHelper(
                    instance, (CMSResourceHelper) component.cmsResourceHelperProvider.get());
            app.tariff2.CurrentTariffDetailsFragmentMembersInjector.injectDataSource(
                    instance, new app.tariff2.ContractActionPolicy((SubscriptionManager) component.subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.AppConfig) component.appConfigProvider.get()));
            app.tariff2.CurrentTariffDetailsFragmentMembersInjector.injectGson(
                    instance, (Gson) component.gsonProvider.get());
            app.tariff2.CurrentTariffDetailsFragmentMembersInjector.injectRepository(
                    instance, (quadalia.myo2.arch.repository.ReserveCancellationRepository) component.reserveCancellationRepositoryProvider.get());
            app.tariff2.CurrentTariffDetailsFragmentMembersInjector.injectContractInfo(
                    instance, (SubscriptionManager) component.subscriptionManagerProvider.get());
            app.tariff2.CurrentTariffDetailsFragmentMembersInjector.injectSettings(
                    instance, component.getPrimaryService());
            return instance;
        }
    }

    /**
     * Factory for CurrentTariffDetailsFragment injectors. It is kept separate from the summary
     * fragment's entry.
     */
    public static final class CurrentTariffDetailsSubcomponentFactory implements subcomponents.CurrentTariffDetailsFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public CurrentTariffDetailsSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment) instance);
        }

        public subcomponents.CurrentTariffDetailsFragmentSubcomponent createSubcomponent(quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CurrentTariffDetailsInjector(appComponent, fragment);
        }
    }

    public static final class AppComponentImpl implements AppComponent {
        /**
         * The providers are declared as raw Provider, so every get() at a use site needs a cast to
         * the expected type. A cast that does not match what the provider actually produces fails
         * only at runtime with a ClassCastException. The descriptively named fields such as
         * analyticsTrackerProvider are interleaved with the numbered ones and follow the same
         * rule: null until the initializers have run.
         */
        public Provider provider1;
        public Provider provider2;
        public Provider provider3;
        public Provider provider4;
        public Provider provider5;
        public Provider provider6;
        public Provider provider7;
        public Provider provider8;
        public Provider provider9;
        public Provider provider10;
        public Provider provider11;
        public Provider provider12;
        public Provider provider13;
        public Provider provider14;
        public Provider provider15;
        public Provider provider16;
        public Provider provider17;
        public Provider provider18;
        public Provider provider19;
        public Provider provider20;
        public Provider provider21;
        public Provider provider22;
        public Provider provider23;
        public Provider provider24;
        public Provider provider25;
        public Provider provider26;
        public Provider provider27;
        public Provider provider28;
        public Provider provider29;
        public Provider provider30;
        public Provider provider31;
        public Provider provider32;
        public Provider provider33;
        public Provider provider34;
        public Provider provider35;
        public Provider provider36;
        public Provider provider37;
        public Provider provider38;
        public Provider provider39;
        public Provider provider40;
        public Provider provider41;
        public Provider provider42;
        public Provider provider43;
        public Provider provider44;
        public Provider provider45;
        public Provider provider46;
        public Provider provider47;
        public Provider provider48;
        public Provider provider49;
        public Provider provider50;
        public Provider provider51;
        public Provider provider52;
        public Provider analyticsTrackerProvider;
        public Provider provider53;
        public Provider provider54;
        public Provider provider55;
        public Provider provider56;
        public Provider provider57;
        public Provider provider58;
        public Provider provider59;
        public Provider provider60;
        public Provider provider61;
        public Provider provider62;
        public Provider provider63;
        public Provider provider64;
        public Provider provider65;
        public Provider provider66;
        public Provider provider67;
        public Provider provider68;
        public Provider provider69;
        public Provider provider70;
        public Provider provider71;
        public Provider provider72;
        public Provider provider73;
        public Provider provider74;
        public Provider provider75;
        public Provider provider76;
        public Provider provider77;
        public Provider provider78;
        public Provider provider79;
        public Provider provider80;
        public Provider provider81;
        public Provider provider82;
        public Provider provider83;
        public Provider provider84;
        public Provider provider85;
        public Provider provider86;
        public Provider provider87;
        public Provider provider88;
        public Provider provider89;
        public Provider provider90;
        public Provider provider91;
        public Provider provider92;
        public Provider provider93;
        public Provider provider94;
        public Provider provider95;
        public Provider provider96;
        public Provider provider97;
        public Provider provider98;
        public Provider provider99;
        public Provider provider100;
        public Provider provider101;
        public Provider provider102;
        public Provider provider103;
        public Provider provider104;
        public Provider provider105;
        public Provider provider106;
        public Provider provider107;
        public Provider provider108;
        public Provider provider109;
        public Provider provider110;
        public Provider provider111;
        public Provider provider112;
        public Provider provider113;
        public Provider provider114;
        public Provider provider115;
        public Provider provider116;
        public Provider provider117;
        public Provider provider118;
        public Provider provider119;
        public Provider provider120;
        public Provider provider121;
        public Provider provider122;
        public Provider provider123;
        public Provider provider124;
        public Provider provider125;
        public Provider provider126;
        public Provider provider127;
        public Provider provider128;
        public Provider provider129;
        public Provider provider130;
        public Provider provider131;
        public Provider provider132;
        public Provider provider133;
        public Provider provider134;
        public Provider provider135;
        public Provider provider136;
        public Provider provider137;
        public Provider provider138;
        public Provider provider139;
        public Provider provider140;
        public Provider provider141;
        public Provider provider142;
        public Provider provider143;
        public Provider provider144;
        public Provider provider145;
        public Provider provider146;
        public Provider provider147;
        public Provider provider148;
        public Provider provider149;
        public Provider provider150;
        public Provider provider151;
        public Provider provider152;
        public Provider provider153;
        public Provider provider154;
        public Provider provider155;
        public Provider provider156;
        public Provider provider157;
        public Provider provider158;
        public Provider provider159;
        public Provider provider160;
        public Provider provider161;
        public Provider provider162;
        public Provider provider163;
        public Provider provider164;
        public Provider provider165;
        public Provider provider166;
        public Provider provider167;
        public Provider provider168;
        public Provider provider169;
        public Provider provider170;
        public Provider provider171;
        public Provider provider172;
        public Provider provider173;
        public Provider provider174;
        public Provider provider175;
        public Provider provider176;
        public Provider provider177;
        public Provider provider178;
        public Provider provider179;
        public Provider provider180;
        public Provider provider181;
        public Provider provider182;
        public Provider provider183;
        public Provider provider184;
        public Provider provider185;
        public Provider provider186;
        public Provider provider187;
        public Provider provider188;
        public Provider provider189;
        public Provider provider190;
        public Provider provider191;
        public Provider provider192;
        public Provider provider193;
        public Provider provider194;
        public Provider provider195;
        public Provider provider196;
        public Provider provider197;
        public Provider provider198;
        public Provider provider199;
        public Provider provider200;
        public Provider provider201;
        public Provider provider202;
        public Provider provider203;
        public Provider provider204;
        public Provider provider205;
        public Provider provider206;
        public Provider provider207;
        public Provider provider208;
        public Provider provider209;
        public Provider provider210;
        public Provider provider211;
        public Provider provider212;
        public Provider provider213;
        public Provider provider214;
        public Provider provider215;
        public Provider provider216;
        public Provider provider217;
        public Provider provider218;
        public Provider provider219;
        public Provider provider220;
        public Provider provider221;
        public Provider provider222;
        public Provider provider223;
        public Provider provider224;
        public Provider provider225;
        public Provider provider226;
        public Provider provider227;
        public Provider provider228;
        public Provider provider229;
        public Provider provider230;
        public Provider provider231;
        public Provider provider232;
        public Provider provider233;
        public Provider provider234;
        public Provider provider235;
        public Provider provider236;
        public Provider provider237;
        public Provider provider238;
        public Provider provider239;
        public Provider provider240;
        public Provider provider241;
        public Provider provider242;
        public Provider provider243;
        public Provider provider244;
        public Provider provider245;
        public Provider provider246;
        public Provider provider247;
        public Provider provider248;
        public Provider provider249;
        public Provider provider250;
        public Provider provider251;
        public Provider provider252;
        public Provider provider253;
        public Provider provider254;
        public Provider provider255;
        public Provider provider256;
        public Provider provider257;
        public Provider provider258;
        public Provider provider259;
        public Provider provider260;
        public Provider provider261;
        public Provider provider262;
        public Provider provider263;
        public Provider provider264;
        public Provider provider265;
        public Provider provider266;
        public Provider provider267;
        public Provider provider268;
        public Provider provider269;
        public Provider provider270;
        public Provider provider271;
        public Provider appSettingsProvider;
        public Provider provider272;
        public Provider provider273;
        public Provider provider274;
        public Provider provider275;
        public Provider provider276;
        public Provider provider277;
        public Provider provider278;
        public Provider provider279;
        public Provider provider280;
        public Provider provider281;
        public Provider cmsResourceHelperProvider;
        public Provider provider282;
        public Provider provider283;
        public Provider provider284;
        public Provider provider285;
        public Provider provider286;
        public Provider provider287;
        public Provider provider288;
        public Provider contextProvider;
        public Provider provider289;
        public Provider provider290;
        public Provider provider291;
        public Provider provider292;
        public Provider provider293;
        public Provider provider294;
        public Provider provider295;
        public Provider provider296;
        public Provider provider297;
        public Provider provider298;
        public Provider provider299;
        public Provider provider300;
        public Provider provider301;
        public Provider subscriptionManagerProvider;
        public Provider provider302;
        public Provider provider303;
        public Provider provider304;
        public Provider provider305;
        public Provider provider306;
        public Provider provider307;
        public Provider provider308;
        public Provider connectivityCheckerProvider;
        public Provider provider309;
        public Provider provider310;
        public Provider provider311;
        public Provider provider312;
        public Provider provider313;
        public Provider provider314;
        public Provider provider315;
        public Provider provider316;
        public Provider provider317;
        public Provider provider318;
        public Provider provider319;
        public Provider provider320;
        public Provider provider321;
        public Provider provider322;
        public Provider provider323;
        public Provider provider324;
        public Provider provider325;
        public Provider provider326;
        public Provider provider327;
        public Provider provider328;
        public Provider bottomBannersRepositoryProvider;
        public Provider provider329;
        public Provider provider330;
        public Provider provider331;
        public Provider provider332;
        public Provider provider333;
        public Provider provider334;
        public Provider provider335;
        public Provider provider336;
        public Provider provider337;
        public Provider provider338;
        public Provider popupConditionCheckerProvider;
        public Provider provider339;
        public Provider provider340;
        public Provider provider341;
        public Provider provider342;
        public Provider provider343;
        public Provider provider344;
        public Provider provider345;
        public Provider provider346;
        public Provider provider347;
        public Provider provider348;
        public Provider provider349;
        public Provider provider350;
        public Provider provider351;
        public Provider provider352;
        public Provider provider353;
        public Provider provider354;
        public Provider provider355;
        public Provider provider356;
        public Provider provider357;
        public Provider provider358;
        public Provider provider359;
        public Provider provider360;
        public Provider provider361;
        public Provider provider362;
        public Provider provider363;
        public Provider mySubscriptionRepositoryProvider;
        public Provider provider364;
        public Provider provider365;
        public Provider provider366;
        public Provider provider367;
        public Provider provider368;
        public Provider provider369;
        public Provider provider370;
        public Provider provider371;
        public Provider provider372;
        public Provider provider373;
        public Provider provider374;
        public Provider provider375;
        public Provider provider376;
        public Provider provider377;
        public Provider provider378;
        public Provider provider379;
        public Provider provider380;
        public Provider provider381;
        public Provider provider382;
        public Provider provider383;
        public Provider provider384;
        public Provider provider385;
        public Provider provider386;
        public Provider provider387;
        public Provider provider388;
        public Provider provider389;
        public Provider provider390;
        public Provider provider391;
        public Provider provider392;
        public Provider provider393;
        public Provider provider394;
        public Provider provider395;
        public Provider provider396;
        public Provider provider397;
        public Provider provider398;
        public Provider provider399;
        public Provider provider400;
        public Provider provider401;
        public Provider provider402;
        public Provider provider403;
        public Provider provider404;
        public Provider provider405;
        public Provider provider406;
        public Provider provider407;
        public Provider provider408;
        public Provider provider409;
        public Provider provider410;
        public Provider provider411;
        public Provider provider412;
        public Provider provider413;
        public Provider provider414;
        public Provider provider415;
        public Provider provider416;
        public Provider provider417;
        public Provider provider418;
        public Provider provider419;
        public Provider provider420;
        public Provider provider421;
        public Provider provider422;
        public Provider provider423;
        public Provider provider424;
        public Provider provider425;
        public Provider provider426;
        public Provider provider427;
        public Provider provider428;
        public Provider provider429;
        public Provider provider430;
        public Provider provider431;
        public Provider provider432;
        public Provider provider433;
        public Provider provider434;
        public Provider provider435;
        public Provider provider436;
        public Provider provider437;
        public Provider provider438;
        public Provider provider439;
        public Provider provider440;
        public Provider provider441;
        public Provider provider442;
        public Provider provider443;
        public Provider provider444;
        public Provider provider445;
        public Provider provider446;
        public Provider provider447;
        public Provider provider448;
        public Provider provider449;
        public Provider provider450;
        public Provider provider451;
        public Provider provider452;
        public Provider provider453;
        public Provider provider454;
        public Provider provider455;
        public Provider provider456;
        public Provider provider457;
        public Provider provider458;
        public Provider provider459;
        public Provider provider460;
        public Provider provider461;
        public Provider provider462;
        public Provider loginDataProvider;
        public Provider provider463;
        public Provider provider464;
        public Provider provider465;
        public Provider provider466;
        public Provider provider467;
        public Provider provider468;
        public Provider provider469;
        public Provider provider470;
        public Provider provider471;
        public Provider provider472;
        public Provider provider473;
        public Provider provider474;
        public Provider provider475;
        public Provider provider476;
        public Provider provider477;
        public Provider provider478;
        public Provider provider479;
        public Provider provider480;
        public Provider provider481;
        public Provider provider482;
        public Provider provider483;
        public Provider provider484;
        public Provider provider485;
        public Provider provider486;
        public Provider provider487;
        public Provider provider488;
        public Provider provider489;
        public Provider provider490;
        public Provider provider491;
        public Provider provider492;
        public Provider provider493;
        public Provider provider494;
        public Provider loginUtilsProvider;
        public Provider provider495;
        public Provider activityTrackerProvider;
        public Provider provider496;
        public Provider provider497;
        public Provider provider498;
        public Provider provider499;
        public Provider provider500;
        public Provider provider501;
        public Provider provider502;
        public Provider provider503;
        public Provider provider504;
        public Provider provider505;
        public Provider provider506;
        public Provider provider507;
        public Provider provider508;
        public Provider provider509;
        public Provider provider510;
        public Provider provider511;
        public Provider provider512;
        public Provider provider513;
        public Provider provider514;
        public Provider provider515;
        public Provider provider516;
        public Provider provider517;
        public Provider provider518;
        public Provider provider519;
        public Provider provider520;
        public Provider provider521;
        public Provider provider522;
        public Provider provider523;
        public Provider provider524;
        public Provider provider525;
        public Provider provider526;
        public Provider provider527;
        public Provider provider528;
        public Provider provider529;
        public Provider reauthCheckerProvider;
        public Provider permissionRequesterProvider;
        public Provider behaviorActivityFactoryProvider;
        public Provider esimErrorAlertViewModelProvider;
        public Provider secureCodeFragmentProvider;
        public Provider activationCodeRepositoryProvider;
        public Provider esimActivationErrorViewModelProvider;
        public Provider esimDeviceSelectionViewModelProvider;
        public Provider secureCodeRepositoryProvider;
        public Provider simSelectionViewModelProvider;
        public Provider secureCodeViewModelProvider;
        public Provider orderQrCodeViewModelProvider;
        public Provider alreadyExistsViewModelProvider;
        public Provider esimCodeRequestFragmentProvider;
        public Provider orderOverviewViewModelProvider;
        public Provider obdaVikViewModelProvider;
        public Provider contractExtensionViewModelProvider;
        public Provider simAdministrationViewModelProvider;
        public Provider esimReplacementViewModelProvider;
        public Provider esimSimChooserViewModelProvider;
        public Provider esimOrderBasketViewModelProvider;
        public Provider esimOrderConfirmationViewModelProvider;
        public Provider packSelectionViewModelProvider;
        public Provider prepaidPostboxViewModelProvider;
        public Provider topupViewModelProvider;
        public Provider topUpActivityFactoryProvider;
        public Provider tpTariffChangeActivityFactoryProvider;
        public Provider tpPacksFragmentFactoryProvider;
        public Provider tpMyTariffViewModelProvider;
        public Provider prepaidSimManagementViewModelProvider;
        public Provider multiPackViewModelProvider;
        public Provider prePaidZalviLiaViewModelProvider;
        public Provider syleRoOverviewViewModelProvider;
        public Provider cardActivationViewModelProvider;
        public Provider cardActivationSuccessViewModelProvider;
        public Provider contractTerminationViewModelProvider;
        public Provider obdaVikErrorAlertsProvider;
        public Provider additionalObdaVikTechnologyViewModelProvider;
        public Provider veldeRiaViewModelProvider;
        public Provider confirmMainNumberViewModelProvider;
        public Provider personalSubscriptionPresenterProvider;
        public Provider additionalObdaVikShoppingCartViewModelProvider;
        public Provider additionalObdaVikConfirmationViewModelProvider;
        public Provider replacementObdaVikViewModelProvider;
        public Provider zalviLiaViewModelProvider;
        public Provider activationPresenterProvider;
        public Provider activationWaitingViewModelProvider;
        public Provider orderAlertPresenterProvider;
        public Provider esimActivationSimPresenterProvider;
        public Provider noMembersFactoryProvider;
        public Provider entryViewModelProvider;
        public Provider alleRaViewModelProvider;
        public Provider eligibilityCheckRepositoryProvider;
        public Provider phoneNumberPrefixRepositoryProvider;
        public Provider suspensionDateViewModelProvider;
        public Provider reasonInputViewModelProvider;
        public Provider filePickerProvider;
        public Provider proofErrorPresenterProvider;
        public Provider proofUploadPresenterProvider;
        public Provider decommissioningUploadViewModelProvider;
        public Provider suspensionSummaryViewModelProvider;
        public Provider phoneNumberOutPortingRepositoryProvider;
        public Provider phoneNumberOutPortingInfoRepositoryProvider;
        public Provider portOutErrorDialogProvider;
        public Provider textSectionServiceProvider;
        public Provider portOutViewModelProvider;
        public Provider portOutDeclarationViewModelProvider;
        public Provider portOutInfoViewModelProvider;
        public Provider portOutSuccessViewModelProvider;
        public Provider legalDocumentsServiceProvider;
        public Provider packDetailsActivityFactoryProvider;
        public Provider bookPackActivityFactoryProvider;
        public Provider contractListFragmentFactoryProvider;
        public Provider provider530;
        public Provider provider531;
        public Provider provider532;
        public Provider loginActivityFactoryProvider;
        public Provider forgottenPasswordActivityFactoryProvider;
        public Provider emailLoginControllerFactoryProvider;
        public Provider unlockAccountActivityFactoryProvider;
        public Provider passwordResetFragment2FactoryProvider;
        public Provider passwordFlowKeysProvider;
        public Provider errorMessageMapperProvider;
        public Provider loginAccountRepositoryProvider;
        public Provider loginAccountViewModelProvider;
        public Provider forgottenPasswordDialogsProvider;
        public Provider checkLoginNameViewModelProvider;
        public Provider factorSelectViewModelProvider;
        public Provider passwordResetViewModelProvider;
        public Provider emailRegistrationActivityFactoryProvider;
        public Provider emailRegistrationFragmentFactoryProvider;
        public Provider emailVerificationFragmentFactoryProvider;
        public Provider registrationPresenterProvider;
        public Provider registrationViewModelProvider;
        public Provider homeActivityFactoryProvider;
        public Provider prepaidHomeActivityFactoryProvider;
        public Provider eSimProfileActivityFactoryProvider;
        public Provider eSimProfileErrorViewModelProvider;
        public Provider orderDetailsViewModelProvider;
        public Provider documentsViewModelProvider;
        public Provider syleRoViewModelProvider;
        public Provider pkkCodeViewModelProvider;
        public Provider orderFlowProvider;
        public Provider replacementSimViewModelProvider;
        public Provider productDetailViewModelProvider;
        public Provider productInfoViewModelProvider;
        public Provider prePaidOrderInfoRepositoryProvider;
        public Provider customerDataMainActivityFactoryProvider;
        public Provider dynamicFAQActivityFactoryProvider;
        public Provider legalAffairsActivityFactoryProvider;
        public Provider legalAffairsViewModelProvider;
        public Provider serviceTariffsViewModelProvider;
        public Provider faqViewModel2Provider;
        public Provider faqViewModel3Provider;
        public Provider usageMonitorViewModelProvider;
        public Provider faqViewModelProvider;
        public Provider hotlineRepositoryProvider;
        public Provider retailContractCardRepositoryProvider;
        public Provider frontendCategoriesRequestProvider;
        public Provider hotlineLoadServiceProvider;
        public Provider hotlineCallHelperProvider;
        public Provider hotlineViewModelProvider;
        public Provider feedbackOverviewViewModelProvider;
        public Provider feedbackMessageViewModelProvider;
        public Provider feedbackViewModelProvider;
        public Provider hotlineSelectNumberViewModelProvider;
        public Provider hotlineSelectNumberFragmentFactoryProvider;
        public Provider contactReasonViewModelProvider;
        public Provider contactReasonFragmentFactoryProvider;
        public Provider netspeedViewModelProvider;
        public Provider netspeedInfoFragmentFactoryProvider;
        public Provider netspeedUploadViewModelProvider;
        public Provider netspeedCheckFragmentFactoryProvider;
        public Provider netspeedMapFragmentFactoryProvider;
        public Provider helpContactActivityFactoryProvider;
        public Provider prefsActivityFactoryProvider;
        public Provider emailVerificationActivityFactoryProvider;
        public Provider setEmailActivityFactoryProvider;
        public Provider contractRenewWebActivityFactoryProvider;
        public Provider loginEmailViewModelProvider;
        public Provider highBillViewModelProvider;
        public Provider currentBillsViewModelProvider;
        public Provider invoiceAnomalyViewModelProvider;
        public Provider lisaViewModelProvider;
        public Provider archBehaviorActivityFactoryProvider;
        public Provider webBridgeViewModelProvider;
        public Provider consentSettingsViewModelProvider;
        public Provider consentSettingsEditorViewModelProvider;
        public Provider emailChangeViewModelProvider;
        public Provider comsMicroFrontendServiceProvider;
        public Provider billNotificationsFragmentFactoryProvider;
        public Provider simCardServiceProvider;
        public Provider activityContextProviderProvider;
        public Provider alertServiceProvider;
        public Provider multicardSettingsViewModelProvider;
        public Provider simLabelViewModelProvider;
        public Provider simCardCancellationDetailViewModelProvider;
        public Provider usageDetailsViewModelProvider;
        public Provider talroVioViewModelProvider;
        public Provider simCardViewModelProvider;
        public Provider addDeviceViewModelProvider;
        public Provider addDeviceDetailsViewModelProvider;
        public Provider addDeviceSimTypeViewModelProvider;
        public Provider shoppingCartViewModelProvider;
        public Provider addDeviceMyDataViewModelProvider;
        public Provider addDeviceConfirmationViewModelProvider;
        public Provider legalTextViewModelProvider;
        public Provider addDeviceViewModel2Provider;
        public Provider simDetailsViewModelProvider;
        public Provider simActionsViewModelProvider;
        public Provider briveDexViewModelProvider;
        public Provider identityEvidenceViewModelProvider;
        public Provider manageSimDetailsViewModelProvider;
        public Provider simCardChooserViewModelProvider;
        public Provider switcherViewModelProvider;
        public Provider navigationServiceProvider;
        public Provider udpDeviceListViewModelProvider;
        public Provider providersNetworkBuilderProvider;
        public Provider pickProviderViewModelProvider;
        public Provider usageMonitorRepositoryProvider;
        public Provider minutesSmsUsageViewModelProvider;
        public Provider mobileUsageBillcapViewModelProvider;
        public Provider usageDetailViewModelProvider;
        public Provider reserveCancellationActivityFactoryProvider;
        public Provider reserveCancellationRepositoryProvider;
        public Provider encryptionConfigRepositoryProvider;
        public Provider targetingIdsNetworkProvider;
        public Provider subscriptionBaseRequestBuilderProvider;
        public Provider possibleTariffsRepositoryProvider;
        public Provider reserveCancellationRepository2Provider;
        public Provider contractDetailsViewModelProvider;
        public Provider performanceMonitoringServiceProvider;
        public Provider cancellationServiceProvider;
        public Provider appInitializerProvider;
        public Provider featureManagerProvider;
        public Provider invoicesRepositoryProvider;
        public Provider verificationAlertPresenterProvider;
        public Provider emailVerificationHintControllerProvider;
        public Provider updateEmailVerificationTaskProvider;
        public Provider emailVerificationPresenterProvider;
        public Provider redDotNotificationCacheProvider;
        public Provider consentManagerProvider;
        public Provider emailVerificationCacheUpdaterProvider;
        public Provider picassoImageLoaderProvider;
        public Provider serviceInjectingRepositoryProvider;
        public Provider progressHandlerProvider;
        public Provider uriParserProvider;
        public Provider loginHandoverDataProvider;
        public Provider box7ApiClientProvider;
        public Provider ratingCounterProvider;
        public Provider requestBuilderFactoryProvider;
        public Provider box7RewriteInterceptorProvider;
        public Provider performanceInterceptorProvider;
        public Provider subscriptionPackRepositoryProvider;
        public Provider connectionServiceProvider;
        public Provider preferencesProvider;
        public Provider loginRequestProviderProvider;
        public Provider userAgentProvider;
        public Provider refreshInfoFormatterProvider;
        public Provider connectionFailedMessageServiceProvider;
        public Provider dialogServiceProvider;
        public Provider noConnectionAlertProvider;
        public Provider gsonProvider;
        public Provider jsonParserProvider;
        public Provider cookieJarProvider;
        public Provider loggingInterceptorProvider;
        public Provider performanceMonitoringInterceptorProvider;
        public Provider headerInterceptorProvider;
        public Provider callProvider;
        public Provider appExecutorsProvider;
        public Provider liveDataCallAdapterFactoryProvider;
        public Provider apiRepositoryProvider;
        public Provider liveDataCacheManagerProvider;
        public Provider progressControllerProvider;
        public Provider stringResourceFormatterProvider;
        public Provider toExternalBrowserServiceProvider;
        public Provider splashActivityFactoryProvider;
        public Provider liveDataCacheRegistryProvider;
        public Provider featureConfigProvider;
        public Provider apiProvider;
        public Provider appConfigProvider;
        public Provider applicationProvider;
        public Provider responseServiceProvider;
        public Provider appStorageProvider;
        public Provider sessionManagerProvider;
        public Provider currentCallProviderProvider;
        public Provider refreshThrottleProvider;
        public Provider persistentCookieJarProvider;
        public Provider dynamicFAQServiceProvider;
        public Provider navigationHelperProvider;
        public Provider customerRepositoryProvider;
        public Provider popupsRepositoryProvider;
        public Provider emailVerificationEligibilityProvider;
        public Provider verificationRouterProvider;
        public Provider consentsConfigurationsRepositoryProvider;
        public Provider networkBuilderFactoryProvider;
        public Provider fcmManagementServiceProvider;
        public Provider fcmSetupServiceProvider;
        public Provider dynamicFAQService2Provider;
        // Dependency component: members-injection helpers that fill activities, views and
        // services from the component's providers.
        /*
         * Raw Provider fields mean every injected value is fetched through an unchecked cast. A
         * provider wired to the wrong type fails with a ClassCastException only when the inject method
         * that reads it runs, not when the component is built.
         */
        /**
         * These fields are public and not final, and the inject methods dereference them without a
         * null check. Each one must be assigned before any inject method that reads it, or that
         * call throws a NullPointerException.
         */
        public Provider multibindingSetProvider;
        public Provider trackerProvider;
        public Provider analyticsTrackingProvider;
        public Provider omnitureProvider;
        public Provider analyticsServicesProvider;
        public Provider adobeTrackingServiceProvider;
        public Provider ratingServiceProvider;
        public Provider pageTrackingProvider;
        public Provider analyticsServiceProviderProvider;
        public Provider buildInfoProvider;
        public Provider ratingStorageProvider;
        public Provider configProvider;
        public Provider biometricPersistenceProvider;
        public Provider notificationProvider;
        public Provider navigatorProvider;
        public Provider trackingServiceProvider;
        public Provider accountServiceProvider;
        // View models (and presenters) of pages whose screens no running screen attaches yet
        // (pieces 6 and 33): provider field and view-model map entry, built in initialize2.
        public Provider alertControllerProvider;
        public Provider smartBannerViewModelProvider;
        public Provider contractSimViewModelProvider;
        public Provider resultDispatcherProvider;
        public Provider featureDebugViewModelProvider;
        public Provider hapticSettingsScreenProvider;
        public Provider hotlineCallViewModelProvider;
        public Provider loginViewModelProvider;
        public Provider pkkRegistrationViewModelProvider;
        public Provider tokenExpiredViewModelProvider;
        public Provider tariffOptionsViewModelProvider;
        public Provider simLabelViewModel2Provider;
        public Provider suspensionConfirmationViewModelProvider;
        public Provider serviceLinkViewModelProvider;
        public Provider tariffContractViewModelProvider;
        public Provider nationalUsageViewModelProvider;
        public Provider bannerMo2ViewModelProvider;
        public Provider esimActivationConfirmationPresenterProvider;
        public Provider invoiceReasonViewModelProvider;
        public Provider setDSLSubscriptionViewModelProvider;
        public Provider valueAddedTaxViewModelProvider;
        public Provider contractViewModelProvider;
        public Provider eSimConfirmationViewModelProvider;
        public Provider eSimFindAppViewModelProvider;
        public Provider eSimForAppleViewModelProvider;
        public Provider eSimProfileInstallViewModelProvider;
        public Provider eSimQRProfileViewModelProvider;
        public Provider earlyActivationFragmentProvider;
        public Provider esimCameraFunctionViewModelProvider;
        public Provider esimCompanionAppViewModelProvider;
        public Provider contactOptionsViewModelProvider;
        public Provider subscriptionSelectionViewModelProvider;
        public Provider uploadContactFormRepositoryProvider;
        public Provider contactFormViewModelProvider;
        public Provider usageOverviewViewModelProvider;
        public Provider countryZonesAndFeesViewModelProvider;
        public Provider usageElementFragmentProvider;
        public Provider prepaidSimViewModelProvider;
        public Provider confirmationViewModelProvider;
        public Provider otpPasswordViewModelProvider;
        public Provider otpRegistrationViewModelProvider;
        public Provider emailRegistrationViewModelProvider;
        public Provider registerEmailSetupViewModelProvider;
        public Provider registerEmailViewModelProvider;
        public Provider activationConfirmationViewModelProvider;
        public Provider simLabelPresenterProvider;
        public Provider smsActivationViewModelProvider;
        public Provider twoCardsActivationViewModelProvider;
        public Provider sepaConfirmViewModelProvider;
        public Provider sepaDetailsViewModelProvider;
        public final AppModule module;
        /**
         * Holds a reference to this same instance. Because it is final and assigned at field
         * initialization, it is already set before the constructor body starts the initialize
         * calls.
         */
        public final AppComponentImpl componentImp = this;
        /**
         * Assigned first in the constructor, before any initializer runs, so it is already
         * available if an initializer reads the field instead of its parameter.
         */
        public final AppModule appModule;

        /**
         * All provider fields start out null and are only assigned by the initialize methods
         * called here. The accessor methods below dereference those fields, so nothing may call
         * them on this instance until the constructor has returned. The six initializer calls run
         * in a fixed order and all receive the same module and application instances.
         */
        public AppComponentImpl(AppModule appModule, NetworkModule networkModule, Application application) {
            this.appModule = appModule;
            this.module = appModule;
            // The provider fields are set up across several initializer methods.
            initialize2(appModule, networkModule, application);
        }

        /**
         * Sets up the providers that the start reads: the application and what AppModule and
         * NetworkModule hand out for it, the activity tracker and its lifecycle handler, the network
         * and request layer, the repositories and helpers behind the deep link router, and the splash
         * screen's injector factory. A provider that another one takes is assigned above it.
         */
        public final void initialize2(final AppModule appModuleParam, final NetworkModule networkModuleParam, final Application applicationParam) {
            applicationProvider = InstanceFactory.create(applicationParam);
            contextProvider = ContextFactory.create(appModuleParam, applicationProvider);
            activityTrackerProvider = DoubleCheck.provider(ActivityTrackerFactory.create());
            appStorageProvider = DoubleCheck.provider(ActivityLifecycleHandlerFactory.create(activityTrackerProvider));
            refreshThrottleProvider = new Provider() {
                @Override
                public RefreshThrottle get() {
                    return appModuleParam.provideNetworkStateHolder();
                }
            };
            loginDataProvider = LoginDataFactory.create(appModuleParam, contextProvider);
            subscriptionManagerProvider = NavigationControllerFactory.create(appModuleParam, contextProvider);
            appSettingsProvider = ServiceClientFactory.create(appModuleParam, contextProvider);
            cmsResourceHelperProvider = CmsResourceHelperFactory.create(appModuleParam, contextProvider);
            sessionManagerProvider = SessionManagerFactory.create(appModuleParam, contextProvider);
            liveDataCacheRegistryProvider = DoubleCheck.provider(LiveDataCacheRegistryFactory.create());
            currentCallProviderProvider = DoubleCheck.provider(CurrentCallProvider_Factory.create());
            appConfigProvider = DoubleCheck.provider(AppConfigProvider.getInstance());
            featureConfigProvider = FeatureConfigsFactory.create(appConfigProvider);
            gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
            jsonParserProvider = DoubleCheck.provider(JsonParserFactory.create(gsonProvider));
            persistentCookieJarProvider = DoubleCheck.provider(
                    PersistentCookieJar_Factory.create(appSettingsProvider, jsonParserProvider));
            cookieJarProvider = DoubleCheck.provider(
                    CookieJarFactory.create(networkModuleParam, persistentCookieJarProvider));
            // NetworkModule's rewrite interceptor, user agent and performance interceptor have no factory
            // class: these providers call the module method on each get().
            box7RewriteInterceptorProvider = new Provider() {
                @Override
                public Interceptor get() {
                    return networkModuleParam.provideBox7RewriteInterceptor();
                }
            };
            userAgentProvider = new Provider() {
                @Override
                public String get() {
                    return networkModuleParam.buildUserAgent((Context) contextProvider.get());
                }
            };
            headerInterceptorProvider = DoubleCheck.provider(HeaderInterceptorFactory.create(networkModuleParam, userAgentProvider));
            performanceMonitoringInterceptorProvider = DoubleCheck.provider(PerformanceMonitoringInterceptor_Factory.create());
            performanceInterceptorProvider = new Provider() {
                @Override
                public Interceptor get() {
                    return networkModuleParam.providePerformanceInterceptor((PerformanceMonitoringInterceptor) performanceMonitoringInterceptorProvider.get());
                }
            };
            loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleParam));
            // RetrofitClientFactory takes the rewrite, header and performance interceptors in that order,
            // then the logging interceptor.
            apiProvider = DoubleCheck.provider(RetrofitClientFactory.create(networkModuleParam, cookieJarProvider, box7RewriteInterceptorProvider,
                    headerInterceptorProvider, performanceInterceptorProvider, loggingInterceptorProvider));
            callProvider = DoubleCheck.provider(CallProvider_Factory.getInstance());
            appExecutorsProvider = DoubleCheck.provider(AppExecutorsFactory.getInstance());
            ratingCounterProvider = new Provider() {
                @Override
                public RatingCounter get() {
                    return appModuleParam.provideTrackingClient((Context) contextProvider.get());
                }
            };
            LiveDataCallAdapterFactory_Factory liveDataCallAdapterFactory = LiveDataCallAdapterFactory_Factory.create(callProvider,
                    appExecutorsProvider, ratingCounterProvider);
            liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactory;
            box7ApiClientProvider = DoubleCheck.provider(Box7ApiClientFactory.create(networkModuleParam, apiProvider, liveDataCallAdapterFactory));
            apiRepositoryProvider = DoubleCheck.provider(
                    ApiRepositoryFactory.create(box7ApiClientProvider, gsonProvider, appConfigProvider));
            liveDataCacheManagerProvider = DoubleCheck.provider(
                    LiveDataCacheManager_Factory.create(sessionManagerProvider, gsonProvider));
            progressControllerProvider = DoubleCheck.provider(ProgressController_Factory.create(activityTrackerProvider, callProvider));
            navigationHelperProvider = DoubleCheck.provider(NavigationHelperFactory.newInstance(activityTrackerProvider));
            loginRequestProviderProvider = new Provider() {
                @Override
                public LoginRequestProvider get() {
                    return appModuleParam.provideLoginRequestProvider((Context) contextProvider.get());
                }
            };
            stringResourceFormatterProvider = DoubleCheck.provider(StringResourceFormatterFactory.create(applicationProvider));
            connectionServiceProvider = new Provider() {
                @Override
                public ConnectionService get() {
                    return connectionService();
                }
            };
            refreshInfoFormatterProvider = RefreshInfoFormatterFactory.create(connectionServiceProvider, stringResourceFormatterProvider);
            connectionFailedMessageServiceProvider = ConnectionFailedMessageService_Factory.create(refreshInfoFormatterProvider, stringResourceFormatterProvider);
            noConnectionAlertProvider = DoubleCheck.provider(NoConnectionAlertFactory.create(activityTrackerProvider, connectionFailedMessageServiceProvider,
                    connectionServiceProvider));
            progressHandlerProvider = new Provider() {
                @Override
                public ProgressHandler get() {
                    return new ProgressHandler((RefreshInfoFormatter) refreshInfoFormatterProvider.get());
                }
            };
            preferencesProvider = new Provider() {
                @Override
                public quadalia.myo2.arch.di.util.ViewModelFactoryKotlin get() {
                    return getRepositories();
                }
            };
            dialogServiceProvider = DoubleCheck.provider(DialogServiceFactory.create(activityTrackerProvider, preferencesProvider));
            responseServiceProvider = DoubleCheck.provider(ResponseService_Factory.create(activityTrackerProvider, cmsResourceHelperProvider,
                    dialogServiceProvider, connectionFailedMessageServiceProvider, noConnectionAlertProvider, progressHandlerProvider,
                    jsonParserProvider));
            requestBuilderFactoryProvider = new Provider() {
                @Override
                public RequestBuilderFactory get() {
                    return createLoginDependencies();
                }
            };
            customerRepositoryProvider = DoubleCheck.provider(
                    CustomerRepositoryFactory.create(requestBuilderFactoryProvider, liveDataCacheManagerProvider, activityTrackerProvider));
            mySubscriptionRepositoryProvider = DoubleCheck.provider(MySubscriptionRepositoryFactory.create(customerRepositoryProvider));
            serviceInjectingRepositoryProvider = DoubleCheck.provider(ServiceInjectingRepositoryFactory.create(requestBuilderFactoryProvider, activityTrackerProvider));
            dynamicFAQServiceProvider = DoubleCheck.provider(FaqDataLoaderFactory.create(serviceInjectingRepositoryProvider, subscriptionManagerProvider));
            analyticsTrackerProvider = new Provider() {
                @Override
                public AnalyticsTracker get() {
                    return createServiceProvider();
                }
            };
            toExternalBrowserServiceProvider = ToExternalBrowserService_Factory.create(dialogServiceProvider, activityTrackerProvider, analyticsTrackerProvider);
            uriParserProvider = UriParser_Factory.create();
            loginHandoverDataProvider = LoginHandoverDataFactory.create(appModuleParam);
            loginUtilsProvider = DoubleCheck.provider(LoginUtils_Factory.create(loginDataProvider, activityTrackerProvider, navigationHelperProvider,
                    uriParserProvider, loginHandoverDataProvider, toExternalBrowserServiceProvider));
            // The members of the drawer screens and of the popup controller.
            featureManagerProvider = new Provider() {
                @Override
                public FeatureManager get() {
                    return getPrimaryService();
                }
            };
            redDotNotificationCacheProvider = DoubleCheck.provider(new Provider() {
                @Override
                public RedDotNotificationCache get() {
                    return new RedDotNotificationCache((RequestBuilderFactory) requestBuilderFactoryProvider.get());
                }
            });
            invoicesRepositoryProvider = DoubleCheck.provider(InvoicesRepositoryFactory.create(requestBuilderFactoryProvider));
            picassoImageLoaderProvider = DoubleCheck.provider(new Provider() {
                @Override
                public PicassoImageLoader get() {
                    return new PicassoImageLoader((OkHttpClient) apiProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                            (ResponseService) responseServiceProvider.get());
                }
            });
            consentManagerProvider = DoubleCheck.provider(new Provider() {
                @Override
                public ConsentManager get() {
                    return new ConsentManager((Context) contextProvider.get(), createServiceProvider(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                            (AppSettings) appSettingsProvider.get());
                }
            });
            popupsRepositoryProvider = DoubleCheck.provider(PopupsRepositoryFactory.create(requestBuilderFactoryProvider, activityTrackerProvider));
            emailVerificationEligibilityProvider = EmailVerificationEligibilityFactory.create(subscriptionManagerProvider, appConfigProvider);
            consentsConfigurationsRepositoryProvider = DoubleCheck.provider(ConsentsConfigurationsRepositoryFactory.create(requestBuilderFactoryProvider,
                    featureManagerProvider));
            verificationAlertPresenterProvider = DoubleCheck.provider(VerificationAlertPresenterFactory.create(dialogServiceProvider, cmsResourceHelperProvider,
                    navigationHelperProvider, analyticsTrackerProvider));
            emailVerificationHintControllerProvider = DoubleCheck.provider(EmailVerificationHintControllerFactory.create(subscriptionManagerProvider,
                    verificationAlertPresenterProvider, analyticsTrackerProvider));
            updateEmailVerificationTaskProvider = DoubleCheck.provider(UpdateEmailVerificationTaskFactory.create(requestBuilderFactoryProvider));
            emailVerificationCacheUpdaterProvider = EmailVerificationCacheUpdaterFactory.create(subscriptionManagerProvider, sessionManagerProvider, gsonProvider);
            emailVerificationPresenterProvider = DoubleCheck.provider(EmailVerificationPresenterFactory.create(updateEmailVerificationTaskProvider,
                    subscriptionManagerProvider, customerRepositoryProvider, verificationAlertPresenterProvider, emailVerificationCacheUpdaterProvider,
                    jsonParserProvider, analyticsTrackerProvider));
            verificationRouterProvider = DoubleCheck.provider(VerificationRouterFactory.create(activityTrackerProvider, emailVerificationHintControllerProvider,
                    emailVerificationPresenterProvider, verificationAlertPresenterProvider, emailVerificationEligibilityProvider));
            this.appInitializerProvider = DoubleCheck.provider(AppInitializerFactory.getInstance());
            popupConditionCheckerProvider = PresenterFactory.create(subscriptionManagerProvider, emailVerificationEligibilityProvider, activityTrackerProvider);
            bottomBannersRepositoryProvider = DoubleCheck.provider(new Provider() {
                @Override
                public BottomBannersRepository get() {
                    return new BottomBannersRepository((RequestBuilderFactory) requestBuilderFactoryProvider.get());
                }
            });
            loginActivityFactoryProvider = new Provider() {
                @Override
                public LoginSubcomponent.LoginSubcomponentFactory get() {
                    return new LoginSubcomponentFactory(componentImp);
                }
            };
            forgottenPasswordActivityFactoryProvider = new Provider() {
                @Override
                public subcomponents.ForgottenPasswordActivitySubcomponent.ForgottenPasswordActivitySubcomponentFactory get() {
                    return new ForgottenPasswordActivitySubcomponentBuilder(componentImp);
                }
            };
            emailLoginControllerFactoryProvider = new Provider() {
                @Override
                public subcomponents.EmailLoginControllerSubcomponent.EmailLoginControllerSubcomponentFactory get() {
                    return new EmailLoginControllerSubcomponentBuilder(componentImp);
                }
            };
            unlockAccountActivityFactoryProvider = new Provider() {
                @Override
                public subcomponents.UnlockAccountActivitySubcomponent.UnlockAccountActivitySubcomponentFactory get() {
                    return new UnlockAccountActivitySubcomponentBuilder(componentImp);
                }
            };
            passwordResetFragment2FactoryProvider = new Provider() {
                @Override
                public app.di2.PasswordResetFragmentSubcomponent.PasswordResetFragmentSubcomponentBuilder get() {
                    return new PasswordResetFragmentSubcomponentBuilder(componentImp);
                }
            };
            passwordFlowKeysProvider = app.forgotpassword.ForgottenPasswordModelFactory.create(activityTrackerProvider);
            errorMessageMapperProvider = new Provider() {
                @Override
                public validation.ErrorMessageMapper get() {
                    return new validation.ErrorMessageMapper((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
                }
            };
            // The repositories are singletons (SingletonRepository allows one instance per class).
            loginAccountRepositoryProvider = DoubleCheck.provider(new Provider() {
                @Override
                public quadalia.myo2.arch.repository.LoginAccountRepository get() {
                    return new quadalia.myo2.arch.repository.LoginAccountRepository((RequestBuilderFactory) requestBuilderFactoryProvider.get());
                }
            });
            // The token exchange and the invitation exchange are singleton repositories (a second
            // instance throws): the login screen and the PKK registration share one of each.
            Provider exchangeTokenRepositoryProvider = DoubleCheck.provider(() -> new quadalia.myo2.arch.repository.ExchangeTokenRepository((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            Provider exchangeInvitationRequestProvider = DoubleCheck.provider(() -> new app.requests.account.ExchangeInvitationRequest((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            loginAccountViewModelProvider = DoubleCheck.provider(new Provider() {
                @Override
                public login.viewmodel.LoginViewModel get() {
                    return new login.viewmodel.LoginViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(), connectionService(),
                            (quadalia.myo2.arch.repository.ExchangeTokenRepository) exchangeTokenRepositoryProvider.get(),
                            (app.requests.account.ExchangeInvitationRequest) exchangeInvitationRequestProvider.get(),
                            (quadalia.myo2.arch.repository.LoginAccountRepository) loginAccountRepositoryProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                            (quadalia.myo2.arch.services.UriParser) uriParserProvider.get());
                }
            });
            forgottenPasswordDialogsProvider = app.forgotpassword.ForgottenPasswordPresenterFactory.create(dialogServiceProvider, analyticsTrackerProvider, stringResourceFormatterProvider, passwordFlowKeysProvider);
            checkLoginNameViewModelProvider = app.password.reset.CheckLoginNameViewModelFactory.create(appConfigProvider, cmsResourceHelperProvider, errorMessageMapperProvider,
                    loginAccountViewModelProvider, analyticsTrackerProvider, navigationHelperProvider, stringResourceFormatterProvider, passwordFlowKeysProvider);
            factorSelectViewModelProvider = new Provider() {
                @Override
                public app.password.reset.FactorSelectViewModel get() {
                    return new app.password.reset.FactorSelectViewModel((ActivityTracker) activityTrackerProvider.get(), (DialogService) dialogServiceProvider.get(),
                            (validation.ErrorMessageMapper) errorMessageMapperProvider.get(), (login.viewmodel.LoginViewModel) loginAccountViewModelProvider.get(),
                            (CMSResourceHelper) cmsResourceHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                            (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                            (quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys) passwordFlowKeysProvider.get());
                }
            };
            passwordResetViewModelProvider = new Provider() {
                @Override
                public app.password.reset.PasswordResetViewModel get() {
                    return new app.password.reset.PasswordResetViewModel((ActivityTracker) activityTrackerProvider.get(), (DialogService) dialogServiceProvider.get(),
                            new app.forgotpassword2.ForgotPasswordViewModelFactory((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()),
                            (CMSResourceHelper) cmsResourceHelperProvider.get(), (validation.ErrorMessageMapper) errorMessageMapperProvider.get(),
                            (login.viewmodel.LoginViewModel) loginAccountViewModelProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                            (LoginData) loginDataProvider.get(), (LoginUtils) loginUtilsProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                            (NavigationHelper) navigationHelperProvider.get(), new quadalia.myo2.utils.UriConverter(),
                            (quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys) passwordFlowKeysProvider.get());
                }
            };
            emailRegistrationActivityFactoryProvider = new Provider() {
                @Override
                public subcomponents.EmailRegistrationActivitySubcomponent.Factory get() {
                    return new EmailRegistrationActivitySubcomponentBuilder(componentImp);
                }
            };
            emailRegistrationFragmentFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return fragment -> new CmsResourceInjector(componentImp, (registration.EmailRegistrationFragment) fragment);
                }
            };
            emailVerificationFragmentFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return instance -> fragment -> fragments.EmailVerificationFragmentInjector.injectAppConfig((fragments.EmailVerificationFragment) fragment, (AppConfig) appConfigProvider.get());
                }
            };
            registrationPresenterProvider = registration.presenter.RegistrationPresenter_Factory.create(loginAccountRepositoryProvider, dialogServiceProvider, activityTrackerProvider,
                    stringResourceFormatterProvider, connectionServiceProvider, errorMessageMapperProvider, featureManagerProvider, navigationHelperProvider);
            registrationViewModelProvider = new Provider() {
                @Override
                public registration.RegistrationViewModel get() {
                    return new registration.RegistrationViewModel((quadalia.myo2.arch.repository.LoginAccountRepository) loginAccountRepositoryProvider.get(),
                            (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (ActivityTracker) activityTrackerProvider.get(), (AppConfig) appConfigProvider.get(),
                            (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), connectionService(),
                            (validation.ErrorMessageMapper) errorMessageMapperProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                            (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.UriParser) uriParserProvider.get());
                }
            };
            // Each get() builds a new factory bound to this component; the injector map holds it under
            // SplashActivity.
            splashActivityFactoryProvider = new Provider() {
                @Override
                public SplashActivitySubcomponent.SplashActivitySubcomponentFactory get() {
                    return new SplashActivitySubcomponentBuilder(componentImp);
                }
            };
            reauthCheckerProvider = DoubleCheck.provider(quadalia.myo2.arch.services.ReauthCheckerFactory.create(new Provider() {
                @Override
                public quadalia.myo2.login.ReauthData get() {
                    return appModuleParam.provideReauthData((Context) contextProvider.get());
                }
            }));
            permissionRequesterProvider = DoubleCheck.provider(app.permissions.PermissionRequesterFactory.create(contextProvider, activityTrackerProvider));
            homeActivityFactoryProvider = new Provider() {
                @Override
                public HomeActivitySubcomponent.HomeActivitySubcomponentFactory get() {
                    return new HomeActivitySubcomponentBuilder(componentImp);
                }
            };
            prepaidHomeActivityFactoryProvider = new Provider() {
                @Override
                public PrepaidHomeActivitySubcomponent.PrepaidHomeActivitySubcomponentFactory get() {
                    return new PrepaidHomeActivitySubcomponentBuilder(componentImp);
                }
            };
            comsMicroFrontendServiceProvider = DoubleCheck.provider(new Provider() {
                @Override
                public quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService get() {
                    quadalia.myo2.arch.services.ActivityContextProvider activityContextProvider = (quadalia.myo2.arch.services.ActivityContextProvider) activityContextProviderProvider.get();
                    return new quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService((ConsentsConfigurationsRepository) consentsConfigurationsRepositoryProvider.get(),
                            new quadalia.myo2.arch.navigation.NavigationService(activityContextProvider), (CMSResourceHelper) cmsResourceHelperProvider.get(), activityContextProvider,
                            new quadalia.myo2.arch.services.TextAccessor((Context) contextProvider.get()));
                }
            });
            billNotificationsFragmentFactoryProvider = new Provider() {
                @Override
                public app.di2.BillNotificationsFragmentSubcomponent.Factory get() {
                    return new BillNotificationsFactory(componentImp);
                }
            };
            customerDataMainActivityFactoryProvider = new Provider() {
                @Override
                public CustomerDataMainSubcomponent.CustomerDataMainSubcomponentFactory get() {
                    return new CustomerDataMainSubcomponentFactory(componentImp);
                }
            };
            emailChangeViewModelProvider = new Provider() {
                @Override
                public app.verification2.EmailChangeViewModel get() {
                    return new app.verification2.EmailChangeViewModel(app.email.UpdateEmailTaskFactory.newInstance((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                            app.email.ResetEmailVerificationTaskFactory.newInstance((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()), (DialogService) dialogServiceProvider.get(),
                            (CMSResourceHelper) cmsResourceHelperProvider.get(), (EmailVerificationEligibility) emailVerificationEligibilityProvider.get(), createServiceProvider(),
                            (SubscriptionManager) subscriptionManagerProvider.get(), (CustomerRepository) customerRepositoryProvider.get(),
                            (app.verification2.EmailVerificationCacheUpdater) emailVerificationCacheUpdaterProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                            (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get());
                }
            };
            emailVerificationActivityFactoryProvider = new Provider() {
                @Override
                public app.di2.EmailVerificationSubcomponent.EmailVerificationSubcomponentBuilder get() {
                    return new EmailVerificationSubcomponentBuilder(componentImp);
                }
            };
            highBillViewModelProvider = quadalia.myo2.billing.HighBillViewModelFactory.create(invoicesRepositoryProvider,
                    DoubleCheck.provider(quadalia.myo2.arch.repository.HighBillRepositoryFactory.create(requestBuilderFactoryProvider)), cmsResourceHelperProvider, subscriptionManagerProvider,
                    navigationHelperProvider, invoice.InvoiceReasonRepositoryFactory.create(serviceInjectingRepositoryProvider, subscriptionManagerProvider), activityTrackerProvider);
            loginEmailViewModelProvider = () -> new quadalia.myo2.customer.login_email.viewmodel.LoginEmailViewModel((ActivityTracker) activityTrackerProvider.get(),
                    (DialogService) dialogServiceProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    new app.loginemail.VerifyLoginEmailRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    new app.loginemail.ChangeLoginEmailCompleteRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                    new app.loginemail.ChangeLoginEmailStartRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                    (validation.ErrorMessageMapper) errorMessageMapperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    new app.alerts.ErrorAlertPresenter((ActivityTracker) activityTrackerProvider.get(), (DialogService) dialogServiceProvider.get(),
                            (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()),
                    (ResponseService) responseServiceProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (CustomerRepository) customerRepositoryProvider.get(), (LoginUtils) loginUtilsProvider.get());
            contractRenewWebActivityFactoryProvider = new Provider() {
                @Override
                public app.di2.ContractRenewWebSubcomponent.ContractRenewWebSubcomponentFactory get() {
                    return new ContractRenewWebSubcomponentFactory(componentImp);
                }
            };
            setEmailActivityFactoryProvider = new Provider() {
                @Override
                public app.di2.SetEmailActivitySubcomponent.SetEmailActivitySubcomponentFactory get() {
                    return new SetEmailActivitySubcomponentBuilder(componentImp);
                }
            };
            prefsActivityFactoryProvider = new Provider() {
                @Override
                public app.di2.PrefsSubcomponent.PrefsSubcomponentFactory get() {
                    return new PrefsSubcomponentFactory(componentImp);
                }
            };
            legalDocumentsServiceProvider = DoubleCheck.provider(LegalDocumentsServiceFactory.create(cmsResourceHelperProvider,
                    activityTrackerProvider, appConfigProvider, subscriptionManagerProvider, navigationHelperProvider));
            packDetailsActivityFactoryProvider = new Provider() {
                @Override
                public PackDetailsSubcomponent.PackDetailsSubcomponentBuilder get() {
                    return new PackDetailsSubcomponentBuilder(componentImp);
                }
            };
            bookPackActivityFactoryProvider = new Provider() {
                @Override
                public BookPackActivitySubcomponent.BookPackActivitySubcomponentBuilder get() {
                    return new BookPackActivitySubcomponentFactory(componentImp);
                }
            };
            orderFlowProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.OrdersRequestBuilderFactory.create(requestBuilderFactoryProvider));
            eSimProfileErrorViewModelProvider = esim.error.ESimProfileErrorViewModel_Factory.create(stringResourceFormatterProvider, analyticsTrackerProvider, subscriptionManagerProvider, cmsResourceHelperProvider, navigationHelperProvider, activityTrackerProvider, orderFlowProvider);
            orderDetailsViewModelProvider = orders.details.OrderDetailsViewModelFactory.create(analyticsTrackerProvider, navigationHelperProvider, appConfigProvider, cmsResourceHelperProvider);
            documentsViewModelProvider = quadalia.myo2.order.documents.DocumentsViewModelFactory.create(analyticsTrackerProvider, activityTrackerProvider, stringResourceFormatterProvider);
            // The extended SIM cards of the PIN/PUK screens: one shared instance (a second ExtendedSimcardRepository
            // throws), for the eSIM's and the SIM card's PIN/PUK view models.
            Provider extendedSimcardRepositoryProvider = DoubleCheck.provider(quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepositoryFactory.create(requestBuilderFactoryProvider));
            syleRoViewModelProvider = app.esim.SyleRoViewModelFactory.create(dialogServiceProvider, picassoImageLoaderProvider,
                    () -> new simcard.SimCardRequestBuilder((SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get()),
                    subscriptionManagerProvider, extendedSimcardRepositoryProvider);
            pkkCodeViewModelProvider = app.pkk.PkkViewModelFactory.create(cmsResourceHelperProvider, DoubleCheck.provider(app.pkk.PkkStoreFactory.create(requestBuilderFactoryProvider)),
                    DoubleCheck.provider(app.pkk.PkkServiceFactory.create(requestBuilderFactoryProvider)), subscriptionManagerProvider);
            eSimProfileActivityFactoryProvider = new Provider() {
                @Override
                public subcomponents.ESimProfileActivitySubcomponent.ESimProfileSubcomponentFactory get() {
                    return new ESimProfileSubcomponentFactory(componentImp);
                }
            };
            prePaidOrderInfoRepositoryProvider = DoubleCheck.provider(quadalia.myo2.order.prepaid.api.PrePaidOrderInfoRepositoryFactory.create(requestBuilderFactoryProvider));
            entryViewModelProvider = quadalia.myo2.contract.suspension.entry.EntryViewModel_Factory.create(jsonParserProvider, cmsResourceHelperProvider, navigationHelperProvider, analyticsTrackerProvider);
            alleRaViewModelProvider = app.portability.AlleRaViewModelFactory.create(() -> new quadalia.myo2.utils.order.ConfirmationDetailsHelper(
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get()), analyticsTrackerProvider, navigationHelperProvider, cmsResourceHelperProvider, subscriptionManagerProvider);
            eligibilityCheckRepositoryProvider = DoubleCheck.provider(() -> new quadalia.myo2.contract.allera.api.EligibilityCheckRepository((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            phoneNumberPrefixRepositoryProvider = DoubleCheck.provider(() -> new quadalia.myo2.arch.repository.PhoneNumberPrefixRepository((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            suspensionDateViewModelProvider = () -> new app.suspension.SuspensionDateViewModel((analytics2.AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get());
            reasonInputViewModelProvider = quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel_Factory.create(cmsResourceHelperProvider, jsonParserProvider, dialogServiceProvider, analyticsTrackerProvider);
            filePickerProvider = DoubleCheck.provider(filepicker.FilePickerFactory.create(permissionRequesterProvider, navigationHelperProvider, contextProvider));
            proofErrorPresenterProvider = decommissioning.proof.ProofErrorPresenterFactory.create(dialogServiceProvider);
            proofUploadPresenterProvider = decommissioning.proof.ProofUploadPresenterFactory.create(navigationHelperProvider, filePickerProvider, proofErrorPresenterProvider, analyticsTrackerProvider);
            decommissioningUploadViewModelProvider = app.contract.decommissioning.DecommissioningUploadViewModelFactory.create(navigationHelperProvider, filePickerProvider, proofErrorPresenterProvider, analyticsTrackerProvider);
            suspensionSummaryViewModelProvider = app.suspension2.SuspensionSummaryViewModelFactory.create(cmsResourceHelperProvider, subscriptionManagerProvider, customerRepositoryProvider, navigationHelperProvider, stringResourceFormatterProvider, analyticsTrackerProvider);
            phoneNumberOutPortingRepositoryProvider = DoubleCheck.provider(() -> new quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            phoneNumberOutPortingInfoRepositoryProvider = DoubleCheck.provider(() -> new quadalia.myo2.contract.allera.data.PhoneNumberOutPortingInfoRepository((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            portOutErrorDialogProvider = () -> new allera.PortOutErrorDialog((CMSResourceHelper) cmsResourceHelperProvider.get(), (DialogService) dialogServiceProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.ActivityTracker) activityTrackerProvider.get());
            textSectionServiceProvider = () -> new quadalia.myo2.arch.services.TextSectionService((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            portOutViewModelProvider = () -> new portout.PortOutViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.repository.MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository) phoneNumberOutPortingRepositoryProvider.get(),
                    (app.feature.FeatureManager) featureManagerProvider.get(), (allera.PortOutErrorDialog) portOutErrorDialogProvider.get());
            portOutDeclarationViewModelProvider = () -> new app.portout.PortOutDeclarationViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository) phoneNumberOutPortingRepositoryProvider.get(), (quadalia.myo2.arch.services.TextSectionService) textSectionServiceProvider.get(),
                    (quadalia.myo2.arch.api.util.LiveDataCacheManager) liveDataCacheManagerProvider.get(), (app.feature.FeatureManager) featureManagerProvider.get(), (allera.PortOutErrorDialog) portOutErrorDialogProvider.get(),
                    (DialogService) dialogServiceProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (quadalia.myo2.contract.allera.data.PhoneNumberOutPortingInfoRepository) phoneNumberOutPortingInfoRepositoryProvider.get());
            portOutInfoViewModelProvider = () -> new app.portout.PortOutInfoViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (DialogService) dialogServiceProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.ActivityTracker) activityTrackerProvider.get());
            portOutSuccessViewModelProvider = () -> new app.portout.PortOutSuccessViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository) phoneNumberOutPortingRepositoryProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get());
            replacementSimViewModelProvider = app.order.cart.ReplacementSimViewModelFactory.create(dialogServiceProvider, subscriptionManagerProvider, analyticsTrackerProvider, navigationHelperProvider, prePaidOrderInfoRepositoryProvider, stringResourceFormatterProvider);
            esimErrorAlertViewModelProvider = () -> new app.providers.EsimErrorAlertViewModel((DialogService) dialogServiceProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            secureCodeFragmentProvider = app.esim.secondfactor.SecureCodeFragmentFactory.create(activityTrackerProvider);
            activationCodeRepositoryProvider = DoubleCheck.provider(quadalia.myo2.contract.pin_puk_view.api.ActivationCodeRepositoryFactory.create(requestBuilderFactoryProvider));
            esimActivationErrorViewModelProvider = quadalia.myo2.esim.orderactivation.EsimActivationErrorViewModel_Factory.create(dialogServiceProvider, activationCodeRepositoryProvider, subscriptionManagerProvider, cmsResourceHelperProvider, navigationHelperProvider, stringResourceFormatterProvider, loginUtilsProvider);
            esimDeviceSelectionViewModelProvider = quadalia.myo2.esim.orderactivation.EsimDeviceSelectionViewModel_Factory.create(activityTrackerProvider, navigationHelperProvider, stringResourceFormatterProvider, analyticsTrackerProvider);
            secureCodeRepositoryProvider = DoubleCheck.provider(app.esim.secondfactor.SecureCodeRepositoryFactory.create(
                    DoubleCheck.provider(quadalia.myo2.arch.repository.SecureCodeRepositoryFactory.create(requestBuilderFactoryProvider)),
                    () -> new app.esim.secondfactor.SecureCodeDataSource((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()), loginDataProvider, jsonParserProvider));
            simSelectionViewModelProvider = app.esim.secondfactor.SimSelectionViewModelFactory.create(secureCodeRepositoryProvider, cmsResourceHelperProvider, subscriptionManagerProvider, navigationHelperProvider, dialogServiceProvider,
                    quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelperFactory.create(appSettingsProvider, gsonProvider), jsonParserProvider);
            // The code input of the eSIM installation's second factor (SecureCodeInputFragment).
            secureCodeViewModelProvider = () -> new app.esim.secondfactor.SecureCodeViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (app.esim.secondfactor.SecureCodeRepository) secureCodeRepositoryProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (ActivityTracker) activityTrackerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (Gson) gsonProvider.get(),
                    getBaseRequestProvider(), quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelperFactory.newHelper((AppSettings) appSettingsProvider.get(), (Gson) gsonProvider.get()),
                    (DialogService) dialogServiceProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            // The order list's view model: the order and SIM card repositories it reads, the
            // activation storage and the bill documents of an order.
            Provider udpSimCardsProvider = quadalia.myo2.arch.repository.UdpSimCardsRepositoryFactory.create(mySubscriptionRepositoryProvider);
            Provider simCardInfosMapperProvider = quadalia.myo2.arch.repository.SimCardInfosMapperFactory.create(mySubscriptionRepositoryProvider);
            simCardServiceProvider = quadalia.myo2.udp.common.SimCardServiceFactory.create(subscriptionManagerProvider, udpSimCardsProvider, simCardInfosMapperProvider, liveDataCacheManagerProvider);
            Provider inactiveSimCardsProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.InactiveSimCardsRepositoryFactory.create(requestBuilderFactoryProvider));
            Provider simCardsProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.SimCardsRepositoryFactory.create(requestBuilderFactoryProvider));
            Provider hotlineProvider = hotlineRepositoryProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.HotlineRepositoryFactory.create(requestBuilderFactoryProvider));
            Provider subscriptionsAuthorizedProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.SubscriptionsAuthorizedRequestBuilderFactory.create(requestBuilderFactoryProvider));
            Provider activationStorageProvider = quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelperFactory.create(appSettingsProvider);
            orderOverviewViewModelProvider = () -> new activation.order.OrderOverviewViewModel((quadalia.myo2.arch.repository.OrdersRequestBuilder) orderFlowProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(), (quadalia.myo2.arch.repository.UdpSimCardsRepository) udpSimCardsProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardInfosMapper) simCardInfosMapperProvider.get(), (quadalia.myo2.arch.repository.SimCardsRepository) simCardsProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (ResponseService) responseServiceProvider.get(),
                    (quadalia.myo2.udp.common.SimCardService) simCardServiceProvider.get(), (DialogService) dialogServiceProvider.get(),
                    (CustomerRepository) customerRepositoryProvider.get(), (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(),
                    (quadalia.myo2.arch.repository.HotlineRepository) hotlineProvider.get(), (LoginUtils) loginUtilsProvider.get(),
                    (quadalia.myo2.arch.repository.SubscriptionsAuthorizedRequestBuilder) subscriptionsAuthorizedProvider.get(), (ResponseCache) sessionManagerProvider.get(),
                    (quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper) activationStorageProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    new quadalia.myo2.order.documents.BillDocumentsManager((quadalia.myo2.arch.repository.InvoicesRepository) invoicesRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get()));
            zalviLiaViewModelProvider = zalnorix.activation.vm.ZalviLiaViewModel_Factory.create(navigationHelperProvider, sessionManagerProvider, activationStorageProvider, stringResourceFormatterProvider);
            activationPresenterProvider = () -> new zalnorix.activation.ActivationPresenter((DialogService) dialogServiceProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    new app.simcard.CardActivationRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()), (FeatureManager) featureManagerProvider.get());
            activationWaitingViewModelProvider = () -> new zalnorix.activation.ActivationWaitingViewModel((AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper) activationStorageProvider.get(),
                    (quadalia.myo2.arch.repository.SubscriptionsAuthorizedRequestBuilder) subscriptionsAuthorizedProvider.get(), (ResponseCache) sessionManagerProvider.get(),
                    (LiveDataCacheManager) liveDataCacheManagerProvider.get());
            orderAlertPresenterProvider = () -> new zalnorix.activation.OrderAlertPresenter((AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get(), getDataService(), (CMSResourceHelper) cmsResourceHelperProvider.get());
            esimActivationSimPresenterProvider = () -> new esim.activation.EsimActivationSimPresenter((DialogService) dialogServiceProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (CustomerRepository) customerRepositoryProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    new app.simcard.CardActivationRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get());
            prePaidZalviLiaViewModelProvider = () -> new app.zalvilia.PrePaidZalviLiaFragment((DialogService) dialogServiceProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    new app.simcard.CardActivationRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            syleRoOverviewViewModelProvider = () -> new sylero.SyleRoOverviewViewModel(
                    (quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepository) extendedSimcardRepositoryProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            cardActivationViewModelProvider = () -> new app.sim.activation.ZalviLiaViewModel((LiveDataCacheManager) liveDataCacheManagerProvider.get(),
                    (ActivityTracker) activityTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(), (DialogService) dialogServiceProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (CustomerRepository) customerRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), new app.simcard.CardActivationRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                    (quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(), (LoginUtils) loginUtilsProvider.get());
            cardActivationSuccessViewModelProvider = app.sim.activation.ZalviLiaViewModelFactory.create(liveDataCacheManagerProvider, activityTrackerProvider, cmsResourceHelperProvider, analyticsTrackerProvider,
                    () -> new app.haptics.VibrationPlayer((Context) contextProvider.get(), (ActivityTracker) activityTrackerProvider.get(), new app.haptic.HapticPreferences((app.prefs.AppSettings) appSettingsProvider.get())),
                    jsonParserProvider, navigationHelperProvider);
            contractTerminationViewModelProvider = () -> new profile.ContractTerminationViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get());
            // The additional SIM order flow: the screen's alerts, then the technology, cart and confirmation steps.
            obdaVikErrorAlertsProvider = () -> new quadalia.myo2.additionalsimorder.ObdaVikErrorAlerts((ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (DialogService) dialogServiceProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get());
            Provider orderInfoProvider = DoubleCheck.provider(quadalia.myo2.udp.adddevice.repository.OrderInfoRepositoryFactory.create(requestBuilderFactoryProvider));
            obdaVikViewModelProvider = app.providers.ObdaVikViewModel_Factory.create(subscriptionManagerProvider, navigationHelperProvider, activityTrackerProvider, simCardInfosMapperProvider,
                    orderInfoProvider, cmsResourceHelperProvider, dialogServiceProvider, stringResourceFormatterProvider);
            contractExtensionViewModelProvider = app.cms.CmsServiceFactory.create(cmsResourceHelperProvider, activityTrackerProvider);
            simAdministrationViewModelProvider = app.contract.di.SimAdministrationViewModelFactory.create(subscriptionManagerProvider, analyticsTrackerProvider);
            Provider mainSubscriptionsProvider = DoubleCheck.provider(() -> new app.swap.network.SubscriptionRequests((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            veldeRiaViewModelProvider = () -> new quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (app.swap.network.SubscriptionRequests) mainSubscriptionsProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (DialogService) dialogServiceProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (ResponseService) responseServiceProvider.get(), (ActivityTracker) activityTrackerProvider.get());
            confirmMainNumberViewModelProvider = () -> new quadalia.myo2.authentication.veldeRia.ConfirmMainNumberViewModel((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (app.swap.network.SubscriptionRequests) mainSubscriptionsProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (DialogService) dialogServiceProvider.get(), (ResponseService) responseServiceProvider.get());
            personalSubscriptionPresenterProvider = () -> new quadalia.myo2.authentication.veldeRia.PersonalSubscriptionPresenter(app.prefs.ResponseCache.getInstance((Context) contextProvider.get()), (app.prefs.AppSettings) appSettingsProvider.get(),
                    new app.haptics.VibrationPlayer((Context) contextProvider.get(), (ActivityTracker) activityTrackerProvider.get(), new app.haptic.HapticPreferences((app.prefs.AppSettings) appSettingsProvider.get())), (NavigationHelper) navigationHelperProvider.get());
            additionalObdaVikTechnologyViewModelProvider = () -> new quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyViewModel((ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (CustomerRepository) customerRepositoryProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardInfosMapper) simCardInfosMapperProvider.get(), (quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(),
                    (quadalia.myo2.udp.adddevice.repository.OrderInfoRepository) orderInfoProvider.get());
            Provider postOrderProvider = DoubleCheck.provider(quadalia.myo2.udp.adddevice.repository.PostOrderRepositoryFactory.create(requestBuilderFactoryProvider));
            packSelectionViewModelProvider = app.packselection.PackSelectionViewModelFactory.create(activityTrackerProvider, cmsResourceHelperProvider, loginUtilsProvider);
            prepaidPostboxViewModelProvider = quadalia.myo2.product.tariffpacks.SimManagementFactory.create(activityTrackerProvider, subscriptionManagerProvider, analyticsTrackerProvider,
                    stringResourceFormatterProvider, cmsResourceHelperProvider, dialogServiceProvider,
                    DoubleCheck.provider(quadalia.myo2.product.tariffpacks.PrepaidPostboxRequestFactory.create(requestBuilderFactoryProvider)), jsonParserProvider);
            topupViewModelProvider = quadalia.myo2.product.pack.topup.TopUpPresenterFactory.create(subscriptionManagerProvider);
            topUpActivityFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return activity -> new TopUpActivityInjector(componentImp);
                }
            };
            Provider precontractualInfoRepositoryProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.PrecontractualInfoRepositoryFactory.create(requestBuilderFactoryProvider));
            // The booking screen's pages: the pack's or tariff's details with its pre-contractual
            // documents, then the order's confirmation.
            productDetailViewModelProvider = () -> new quadalia.myo2.product.ProductDetailViewModel((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), app.email.UpdateEmailTaskFactory.newInstance((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                    (quadalia.myo2.arch.repository.PrecontractualInfoRepository) precontractualInfoRepositoryProvider.get(), (DialogService) dialogServiceProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), createServiceProvider());
            productInfoViewModelProvider = app.order.cart.ProductInfoViewModelFactory.create(dialogServiceProvider, activityTrackerProvider, cmsResourceHelperProvider, navigationHelperProvider,
                    () -> new quadalia.myo2.utils.order.OrderTextProvider((CMSResourceHelper) cmsResourceHelperProvider.get()), stringResourceFormatterProvider,
                    () -> new quadalia.myo2.arch.repository.PackDataRepository((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()), responseServiceProvider,
                    () -> new quadalia.myo2.arch.repository.ChangeTariffRepository((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            tpTariffChangeActivityFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return activity -> instance -> {
                        injectBaseNavActivity((BaseNavActivity) instance);
                        // TPTariffChangeActivity: the repository of the new tariff's pre-contractual
                        // documents and the dialogs of its error, set after the shared fields.
                        quadalia.myo2.product.tariffpacks.TPTariffChangeActivityMembersInjector.injectRepository((quadalia.myo2.product.tariffpacks.TPTariffChangeActivity) instance,
                                (quadalia.myo2.arch.repository.PrecontractualInfoRepository) precontractualInfoRepositoryProvider.get());
                        quadalia.myo2.product.tariffpacks.TPTariffChangeActivityMembersInjector.injectConfig((quadalia.myo2.product.tariffpacks.TPTariffChangeActivity) instance,
                                (DialogService) dialogServiceProvider.get());
                    };
                }
            };
            // The packs tab of the tariff and packs screen: the pre-contractual documents of a pack
            // and the dialogs of its errors.
            tpPacksFragmentFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return fragment -> instance -> {
                        quadalia.myo2.product.tariffpacks.TPPacksFragmentMembersInjector.injectRepository((quadalia.myo2.product.tariffpacks.TPPacksFragment) instance,
                                (quadalia.myo2.arch.repository.PrecontractualInfoRepository) precontractualInfoRepositoryProvider.get());
                        quadalia.myo2.product.tariffpacks.TPPacksFragmentMembersInjector.injectConfig((quadalia.myo2.product.tariffpacks.TPPacksFragment) instance,
                                (DialogService) dialogServiceProvider.get());
                        ((quadalia.myo2.product.tariffpacks.TPPacksFragment) instance).loginUtils = (LoginUtils) loginUtilsProvider.get();
                    };
                }
            };
            subscriptionPackRepositoryProvider = DoubleCheck.provider(() -> {
                app.subscription.packs.SubscriptionPackRepository repository = new app.subscription.packs.SubscriptionPackRepository(
                        new quadalia.myo2.arch.repository.PacksExtractor((MySubscriptionRepository) mySubscriptionRepositoryProvider.get()),
                        new quadalia.myo2.arch.repository.PacksMapper((MySubscriptionRepository) mySubscriptionRepositoryProvider.get()),
                        (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                        new app.subscription.packs.PackPriceFormatter((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()),
                        quadalia.myo2.mibevo.VolumeFormatterProvider.create().get(), (LiveDataCacheRegistry) liveDataCacheRegistryProvider.get());
                app.subscription.packs.SubscriptionPackRepositoryInjector.setCmsResourceHelper(repository, (CMSResourceHelper) cmsResourceHelperProvider.get());
                app.subscription.packs.SubscriptionPackRepositoryInjector.setFeatureSwitches(repository, (FeatureManager) featureManagerProvider.get());
                return repository;
            });
            // The multi-pack screen: one detail view model per display group, each pack's product
            // details built by the product detail factory.
            Provider productDetailFactoryProvider = () -> new app.packs2.ProductDetailFactory((app.subscription.packs.SubscriptionPackRepository) subscriptionPackRepositoryProvider.get(),
                    new packs.OfferRepository((MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get()),
                    new packs.OfferPriceRepository((ActivityTracker) activityTrackerProvider.get()),
                    new packs.PriceFormatter(new app.subscription.packs.PackPriceFormatter((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get())),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (FeatureManager) featureManagerProvider.get());
            multiPackViewModelProvider = app.packs2.MultiPackViewModelProvider.create(app.packs2.PackDetailFactoryProvider.create(productDetailFactoryProvider,
                    app.packs2.DisplayGroupSourceProvider.create(mySubscriptionRepositoryProvider, subscriptionManagerProvider), navigationHelperProvider,
                    mySubscriptionRepositoryProvider, subscriptionManagerProvider, stringResourceFormatterProvider), cmsResourceHelperProvider);
            esimSimChooserViewModelProvider = () -> new app.providers.EsimSimChooserViewModel((quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(),
                    (quadalia.myo2.arch.repository.UdpSimCardsRepository) quadalia.myo2.arch.repository.UdpSimCardsRepositoryFactory.create(mySubscriptionRepositoryProvider).get(),
                    (quadalia.myo2.arch.repository.SimCardInfosMapper) simCardInfosMapperProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardsRepository) simCardsProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.api.util.ResponseService) responseServiceProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    (quadalia.myo2.udp.common.SimCardService) simCardServiceProvider.get(), (quadalia.myo2.udp.adddevice.repository.OrderInfoRepository) orderInfoProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get());
            esimReplacementViewModelProvider = app.providers.EsimReplacementViewModelFactory.create(activityTrackerProvider, stringResourceFormatterProvider, navigationHelperProvider, subscriptionManagerProvider,
                    orderInfoProvider, postOrderProvider, () -> new quadalia.myo2.utils.order.OrderTextProvider((CMSResourceHelper) cmsResourceHelperProvider.get()));
            esimOrderBasketViewModelProvider = app.providers.EsimOrderBasketViewModel_Factory.create(cmsResourceHelperProvider, navigationHelperProvider, jsonParserProvider,
                    stringResourceFormatterProvider, customerRepositoryProvider, subscriptionManagerProvider, featureManagerProvider);
            esimOrderConfirmationViewModelProvider = app.providers.EsimOrderConfirmationViewModel_Factory.create(navigationHelperProvider, stringResourceFormatterProvider,
                    () -> new quadalia.myo2.utils.order.ConfirmationDetailsHelper((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get()),
                    cmsResourceHelperProvider);
            // The add-device flow: the device type step and the lower tab's order view model.
            Provider accountDataProvider = DoubleCheck.provider(() -> new quadalia.myo2.arch.repository.AccountDataRepository((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            addDeviceViewModelProvider = () -> new quadalia.myo2.udp.adddevice.AddDeviceViewModel(new app.contract.simcards.SimcardCounter(), (quadalia.myo2.udp.adddevice.repository.OrderInfoRepository) orderInfoProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get(), (quadalia.myo2.arch.repository.SimCardInfosMapper) simCardInfosMapperProvider.get(),
                    (quadalia.myo2.arch.repository.AccountDataRepository) accountDataProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (CustomerRepository) customerRepositoryProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(),
                    new quadalia.myo2.arch.services.DrawableResolver((Context) contextProvider.get()), (NavigationHelper) navigationHelperProvider.get(), quadalia.myo2.mibevo.VolumeFormatterProvider.create().get(),
                    new quadalia.myo2.utils.IconCleaner((ActivityTracker) activityTrackerProvider.get(), new quadalia.myo2.arch.services.DrawableResolver((Context) contextProvider.get())),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (app.subscription.packs.SubscriptionPackRepository) subscriptionPackRepositoryProvider.get(),
                    new quadalia.myo2.utils.DrawableFileCache((ActivityTracker) activityTrackerProvider.get()));
            addDeviceDetailsViewModelProvider = () -> new quadalia.myo2.udp.adddevice.AddDeviceDetailsViewModel(new app.contract.simcards.SimcardCounter(), (quadalia.myo2.udp.adddevice.repository.OrderInfoRepository) orderInfoProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardInfosMapper) simCardInfosMapperProvider.get(), (ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (quadalia.myo2.arch.repository.AccountDataRepository) accountDataProvider.get(), (CustomerRepository) customerRepositoryProvider.get(),
                    quadalia.myo2.mibevo.VolumeFormatterProvider.create().get(), (quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(),
                    (app.subscription.packs.SubscriptionPackRepository) subscriptionPackRepositoryProvider.get());
            addDeviceSimTypeViewModelProvider = () -> new quadalia.myo2.udp.adddevice.AddDeviceSimTypeViewModel((ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.udp.adddevice.repository.OrderInfoRepository) orderInfoProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            shoppingCartViewModelProvider = () -> new quadalia.myo2.udp.adddevice.ShoppingCartViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.udp.adddevice.repository.OrderInfoRepository) orderInfoProvider.get(),
                    (CustomerRepository) customerRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (ActivityTracker) activityTrackerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), quadalia.myo2.mibevo.VolumeFormatterProvider.create().get(),
                    (app.subscription.packs.SubscriptionPackRepository) subscriptionPackRepositoryProvider.get());
            // The address and legal-documents steps of the order flows (add device, additional SIM, replacement SIM).
            Provider customerAddressViewModelFactoryProvider = () -> new customer.CustomerAddressViewModelFactory((SubscriptionManager) subscriptionManagerProvider.get(),
                    (CustomerRepository) customerRepositoryProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get());
            Provider legalDocumentsViewModelFactoryProvider = () -> new customer.LegalDocumentsViewModelFactory((SubscriptionManager) subscriptionManagerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            addDeviceMyDataViewModelProvider = () -> new quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel((SubscriptionManager) subscriptionManagerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (ActivityTracker) activityTrackerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (customer.CustomerAddressViewModelFactory) customerAddressViewModelFactoryProvider.get(),
                    (customer.LegalDocumentsViewModelFactory) legalDocumentsViewModelFactoryProvider.get());
            addDeviceConfirmationViewModelProvider = () -> new quadalia.myo2.udp.adddevice.AddDeviceConfirmationViewModel((AnalyticsTracker) analyticsTrackerProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(), (app.prefs.AppSettings) appSettingsProvider.get(),
                    new quadalia.myo2.arch.services.ResponseCombiner(),
                    new app.haptics.VibrationPlayer((Context) contextProvider.get(), (ActivityTracker) activityTrackerProvider.get(), new app.haptic.HapticPreferences((app.prefs.AppSettings) appSettingsProvider.get())),
                    (NavigationHelper) navigationHelperProvider.get(), (LoginUtils) loginUtilsProvider.get(), (quadalia.myo2.arch.repository.MySubscriptionRepository) mySubscriptionRepositoryProvider.get(),
                    (quadalia.myo2.arch.repository.UsageMonitorRepository) usageMonitorRepositoryProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    new quadalia.myo2.utils.order.ConfirmationDetailsHelper((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get()));
            legalTextViewModelProvider = () -> new quadalia.myo2.udp.adddevice.LegalTextViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get());
            addDeviceViewModel2Provider = quadalia.myo2.udp.adddevice.AddDeviceViewModelFactory2.create(activityTrackerProvider, stringResourceFormatterProvider, orderInfoProvider, postOrderProvider,
                    customerRepositoryProvider, subscriptionManagerProvider, analyticsTrackerProvider, jsonParserProvider, navigationHelperProvider, cmsResourceHelperProvider,
                    () -> new quadalia.myo2.utils.order.OrderTextProvider((CMSResourceHelper) cmsResourceHelperProvider.get()));
            additionalObdaVikShoppingCartViewModelProvider = () -> new quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel((ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(), new quadalia.myo2.utils.order.OrderTextProvider((CMSResourceHelper) cmsResourceHelperProvider.get()),
                    (quadalia.myo2.udp.adddevice.repository.PostOrderRepository) postOrderProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (customer.CustomerAddressViewModelFactory) customerAddressViewModelFactoryProvider.get(),
                    (customer.LegalDocumentsViewModelFactory) legalDocumentsViewModelFactoryProvider.get());
            additionalObdaVikConfirmationViewModelProvider = () -> new quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationViewModel((ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    new quadalia.myo2.utils.order.ConfirmationDetailsHelper((CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get()),
                    new app.haptics.VibrationPlayer((Context) contextProvider.get(), (ActivityTracker) activityTrackerProvider.get(), new app.haptic.HapticPreferences((app.prefs.AppSettings) appSettingsProvider.get())),
                    (LoginUtils) loginUtilsProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get());
            // The prepaid replacement SIM's cart: the order goes out through the orders service, paid ones against the line's balance
            // (the balance counters are one shared instance: a second PrePaidBalanceCountersRepository throws).
            Provider prePaidBalanceCountersRepositoryProvider = DoubleCheck.provider(
                    quadalia.myo2.app_requests.balancecounters.PrePaidBalanceCountersRepository_Factory.create(requestBuilderFactoryProvider));
            replacementObdaVikViewModelProvider = () -> new app.order.cart.ReplacementObdaVikViewModel((DialogService) dialogServiceProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), new quadalia.myo2.utils.order.OrderTextProvider((CMSResourceHelper) cmsResourceHelperProvider.get()),
                    (quadalia.myo2.udp.adddevice.repository.PostOrderRepository) postOrderProvider.get(),
                    (quadalia.myo2.app_requests.balancecounters.PrePaidBalanceCountersRepository) prePaidBalanceCountersRepositoryProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (FeatureManager) featureManagerProvider.get(),
                    (customer.CustomerAddressViewModelFactory) customerAddressViewModelFactoryProvider.get(),
                    (customer.LegalDocumentsViewModelFactory) legalDocumentsViewModelFactoryProvider.get());
            behaviorActivityFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return activity -> {
                        Preconditions.checkNotNull(activity);
                        return new BehaviorActivityInjector(componentImp);
                    };
                }
            };
            contractListFragmentFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return fragment -> injected -> quadalia.myo2.contract.editContract.list.ListFragmentMembersInjector.injectNavigationService(
                            (quadalia.myo2.contract.editContract.list.ContractListFragment) injected, (NavigationHelper) navigationHelperProvider.get());
                }
            };
            dynamicFAQActivityFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return activity -> {
                        Preconditions.checkNotNull(activity);
                        return new DynamicFAQActivityInjector(componentImp);
                    };
                }
            };
            legalAffairsActivityFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return activity -> new LegalAffairsActivityInjector(componentImp);
                }
            };
            legalAffairsViewModelProvider = () -> new app.legal.LegalAffairsViewModel((quadalia.myo2.login.LoginData) loginDataProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (LegalDocumentsService) legalDocumentsServiceProvider.get(), (quadalia.myo2.arch.services.UriParser) uriParserProvider.get());
            serviceTariffsViewModelProvider = app.tariffs2.ServiceTariffsPresenterFactory.create(cmsResourceHelperProvider, analyticsTrackerProvider,
                    navigationHelperProvider, legalDocumentsServiceProvider, uriParserProvider);
            faqViewModel2Provider = () -> new faq.FaqViewModel2((FaqDataLoader) dynamicFAQServiceProvider.get());
            usageMonitorViewModelProvider = () -> new quadalia.myo2.mibevo.UsageMonitorViewModel((MySubscriptionRepository) mySubscriptionRepositoryProvider.get(),
                    (quadalia.myo2.arch.repository.UsageMonitorRepository) usageMonitorRepositoryProvider.get(), (FeatureManager) featureManagerProvider.get());
            faqViewModelProvider = () -> new faq.FaqViewModel((ActivityTracker) activityTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    new quadalia.myo2.arch.services.DrawableResolver((Context) contextProvider.get()), (NavigationHelper) navigationHelperProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            // The help and contact screens: the hotline data and its occupancy, the call helper, the
            // hotline screens' view model and the help hub's own members.
            retailContractCardRepositoryProvider = DoubleCheck.provider(() -> new quadalia.myo2.arch.repository.RetailContractCardRepository((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            frontendCategoriesRequestProvider = DoubleCheck.provider(() -> new quadalia.myo2.help.zalvara.api.FrontendCategoriesRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            hotlineLoadServiceProvider = DoubleCheck.provider(() -> new quadalia.myo2.help.hotline.HotlineLoadService((FeatureManager) featureManagerProvider.get(),
                    (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    new quadalia.myo2.arch.services.ColorResolver((Context) contextProvider.get()), (quadalia.myo2.arch.repository.HotlineRepository) hotlineRepositoryProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    new quadalia.myo2.help.hotline.api.HotlineWaitingTimeRepository((quadalia.myo2.arch.api.network.NetworkBuilderFactory) networkBuilderFactoryProvider.get())));
            hotlineCallHelperProvider = () -> new quadalia.myo2.help.hotline.HotlineCallHelper((ActivityTracker) activityTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (DialogService) dialogServiceProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.repository.HotlineRepository) hotlineRepositoryProvider.get(),
                    (quadalia.myo2.help.hotline.HotlineLoadService) hotlineLoadServiceProvider.get(), (FeatureManager) featureManagerProvider.get());
            hotlineViewModelProvider = () -> new quadalia.myo2.help.hotline.HotlineViewModel((FeatureManager) featureManagerProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (quadalia.myo2.help.hotline.HotlineCallHelper) hotlineCallHelperProvider.get(), (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(),
                    (quadalia.myo2.help.hotline.HotlineLoadService) hotlineLoadServiceProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            // The second factor's pages for a code that can't come by SMS: the other ways to get it
            // (OrderQrCodeFragment), the letter request (RequestLetterFragment) and the page for a
            // code that is already there (AlreadyExistsFragment).
            orderQrCodeViewModelProvider = app.esim.secondfactor.OrderQrCodeViewModelFactory.create(() -> new quadalia.myo2.arch.services.DrawableResolver((Context) contextProvider.get()),
                    cmsResourceHelperProvider, navigationHelperProvider, appConfigProvider, analyticsTrackerProvider);
            alreadyExistsViewModelProvider = app.esim.secondfactor.AlreadyExistsViewModelFactory.create(navigationHelperProvider, cmsResourceHelperProvider);
            Provider requestLetterRepositoryProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.RequestLetterRepositoryFactory.create(requestBuilderFactoryProvider));
            esimCodeRequestFragmentProvider = () -> new app.esim.secondfactor.EsimCodeRequestFragment((customer.CustomerAddressViewModelFactory) customerAddressViewModelFactoryProvider.get(),
                    (quadalia.myo2.arch.repository.RequestLetterRepository) requestLetterRepositoryProvider.get(), (DialogService) dialogServiceProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (quadalia.myo2.help.hotline.HotlineCallHelper) hotlineCallHelperProvider.get(),
                    (ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            // The feedback screen's pages: the overview, the message and the details that send it.
            Provider feedbackRepositoryProvider = DoubleCheck.provider(app.feedback.FeedbackRepositoryFactory.create(requestBuilderFactoryProvider));
            Provider feedbackDialogServiceProvider = () -> new quadalia.myo2.help.feedback.FeedbackDialogService((quadalia.myo2.alerts.AlertService) alertServiceProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.navigation.NavigationService) navigationServiceProvider.get(),
                    quadalia.myo2.app_globals.GATracker.getInstance((Context) contextProvider.get()));
            Provider deviceInfoProvider = () -> new quadalia.myo2.arch.services.DeviceInfo((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            feedbackOverviewViewModelProvider = () -> new app.feedback2.FeedbackViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), new analytics.AppStoreLauncher((ActivityTracker) activityTrackerProvider.get()),
                    (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.PicassoImageLoader) picassoImageLoaderProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            feedbackMessageViewModelProvider = () -> new quadalia.myo2.help.feedback.message.FeedbackMessageViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (CustomerRepository) customerRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (app.feedback.FeedbackRepository) feedbackRepositoryProvider.get(),
                    (quadalia.myo2.help.feedback.FeedbackDialogService) feedbackDialogServiceProvider.get(), (quadalia.myo2.arch.services.DeviceInfo) deviceInfoProvider.get(),
                    (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(), (app.prefs.AppSettings) appSettingsProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (ActivityTracker) activityTrackerProvider.get());
            feedbackViewModelProvider = () -> new feedback.FeedbackViewModel((SubscriptionManager) subscriptionManagerProvider.get(), (app.feedback.FeedbackRepository) feedbackRepositoryProvider.get(),
                    (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(), (quadalia.myo2.arch.services.DeviceInfo) deviceInfoProvider.get(),
                    (quadalia.myo2.help.feedback.FeedbackDialogService) feedbackDialogServiceProvider.get(), (app.prefs.AppSettings) appSettingsProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            hotlineSelectNumberViewModelProvider = () -> new app.hotline.call.HotlineSelectNumberViewModel((SubscriptionManager) subscriptionManagerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (app.prefs.AppSettings) appSettingsProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    new quadalia.myo2.help.hotline.api.HotlineConfirmationRepository((quadalia.myo2.arch.api.network.NetworkBuilderFactory) networkBuilderFactoryProvider.get()),
                    (quadalia.myo2.help.hotline.HotlineLoadService) hotlineLoadServiceProvider.get(), (quadalia.myo2.help.hotline.HotlineCallHelper) hotlineCallHelperProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (FeatureManager) featureManagerProvider.get());
            // The hotline number chooser of the hotline call screen gets its tracker.
            hotlineSelectNumberFragmentFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return fragment -> injected -> app.hotline.call.HotlineSelectNumberFragmentMembersInjector.injectTracker(
                            (app.hotline.call.HotlineSelectNumberFragment) injected, createServiceProvider());
                }
            };
            // The contact strategy's first page: why the customer wants to get in touch.
            contactReasonViewModelProvider = () -> new quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel(quadalia.myo2.app_globals.GATracker.getInstance((Context) contextProvider.get()),
                    (quadalia.myo2.arch.navigation.NavigationService) navigationServiceProvider.get(), quadalia.myo2.app_navigation.BaseSubSelector.getInstance((Context) contextProvider.get()));
            contactReasonFragmentFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return fragment -> {
                        Preconditions.checkNotNull(fragment);
                        return injected -> quadalia.myo2.help.zalvara.fragments.ContactReasonFragment_MembersInjector.injectGaTracker(
                                (quadalia.myo2.help.zalvara.fragments.ContactReasonFragment) injected, quadalia.myo2.app_globals.GATracker.getInstance((Context) contextProvider.get()));
                    };
                }
            };
            // The network screen's pages (NetActivity): network info, the coverage map and the speed check.
            netspeedViewModelProvider = () -> new quadalia.myo2.netspeed.NetspeedViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    quadalia.myo2.app_navigation.BaseSubSelector.getInstance((Context) contextProvider.get()),
                    quadalia.myo2.netspeed.SpeedtestResultsRepository_Factory.newSpeedtestResultsRepository((quadalia.myo2.arch.api.network.NetworkBuilderFactory) networkBuilderFactoryProvider.get()));
            netspeedInfoFragmentFactoryProvider = (Provider) () -> (AndroidInjector.Factory) fragment -> injected ->
                    quadalia.myo2.netspeed.NetspeedInfoFragment_MembersInjector.injectViewModelFactory((quadalia.myo2.netspeed.NetspeedInfoFragment) injected, getRepositories());
            netspeedMapFragmentFactoryProvider = (Provider) () -> (AndroidInjector.Factory) fragment -> injected ->
                    quadalia.myo2.netspeed.NetspeedMapFragment_MembersInjector.injectViewModelFactory((quadalia.myo2.netspeed.NetspeedMapFragment) injected, getRepositories());
            netspeedUploadViewModelProvider = app.netspeed.NetspeedUploadViewModelFactory.create(cmsResourceHelperProvider,
                    app.netspeed.SpeedtestDataSourceFactory.create(requestBuilderFactoryProvider), app.netspeed.SpeedtestStoreFactory.create(contextProvider));
            netspeedCheckFragmentFactoryProvider = (Provider) () -> (AndroidInjector.Factory) fragment -> injected -> {
                app.netspeed.NetspeedCheckFragmentInjector.injectConnectionService((quadalia.myo2.netspeed.NetspeedCheckFragment) injected, (ConnectionService) connectionServiceProvider.get());
                app.netspeed.NetspeedCheckFragmentInjector.injectViewModelFactory((quadalia.myo2.netspeed.NetspeedCheckFragment) injected, getRepositories());
            };
            helpContactActivityFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return activity -> new HelpContactActivityInjector(componentImp);
                }
            };
            // Screens and fragments that have no members of their own to inject.
            noMembersFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return instance -> injected -> { };
                }
            };
            // View models of the SIM card, usage detail, UDO pack and multicard screens.
            multicardSettingsViewModelProvider = () -> new app.multicard.MulticardSettingsViewModel((SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardsRepository) simCardsProvider.get(), app.prefs.ResponseCache.getInstance((Context) contextProvider.get()),
                    (DialogService) dialogServiceProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (ActivityTracker) activityTrackerProvider.get());
            simLabelViewModelProvider = () -> new app.simlabel.SimLabelViewModel((DialogService) dialogServiceProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), app.prefs.ResponseCache.getInstance((Context) contextProvider.get()),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (com.google.gson.Gson) gsonProvider.get(),
                    (quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardInfosMapper) quadalia.myo2.arch.repository.SimCardInfosMapperFactory.create(mySubscriptionRepositoryProvider).get(), (NavigationHelper) navigationHelperProvider.get(),
                    new quadalia.myo2.udp.common.SimNumberFormatter((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()),
                    (quadalia.myo2.arch.repository.SimCardsRepository) simCardsProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (quadalia.myo2.arch.repository.UdpSimCardsRepository) udpSimCardsProvider.get());
            simCardCancellationDetailViewModelProvider = () -> new quadalia.myo2.udp.cancellation.SimCardCancellationDetailViewModel((ActivityTracker) activityTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardsRepository) simCardsProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (DialogService) dialogServiceProvider.get(), (quadalia.myo2.arch.api.util.LiveDataCacheManager) liveDataCacheManagerProvider.get());
            usageDetailsViewModelProvider = () -> new app.mibevo.UsageDetailsViewModel((ActivityTracker) activityTrackerProvider.get(), (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            talroVioViewModelProvider = () -> new app.talrovio.TalroVioViewModel((ActivityTracker) activityTrackerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), new quadalia.myo2.utils.CacsWarningPresenter(), (NavigationHelper) navigationHelperProvider.get());
            simCardViewModelProvider = () -> new quadalia.myo2.udp.adddevice.SimCardViewModel((AnalyticsTracker) analyticsTrackerProvider.get(),
                    (quadalia.myo2.arch.repository.HotlineRepository) hotlineProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (DialogService) dialogServiceProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (ActivityTracker) activityTrackerProvider.get());
            simDetailsViewModelProvider = () -> new app.usage.SimDetailsViewModel((NavigationHelper) navigationHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get());
            simActionsViewModelProvider = () -> new app.brivedex.SimActionsViewModel((NavigationHelper) navigationHelperProvider.get(), (ActivityTracker) activityTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.udp.common.SimCardService) simCardServiceProvider.get());
            // The SIM detail screen's header, all-SIM-cards and all-multicards parts.
            briveDexViewModelProvider = app.brivedex.BriveDexViewModelFactory.create(cmsResourceHelperProvider, analyticsTrackerProvider, navigationHelperProvider, stringResourceFormatterProvider);
            identityEvidenceViewModelProvider = app.brivedex.BriveDexControllerFactory.create(subscriptionManagerProvider, customerRepositoryProvider, navigationHelperProvider, analyticsTrackerProvider);
            Provider callSettingsRepositoryProvider = DoubleCheck.provider(() -> new quadalia.myo2.arch.repository.CallSettingsRepository((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            // The FAQ screen's answer page (DynamicFaqFragment): the answer, its links and the contact
            // strategies it offers, whose callback booking reads the time slots and booked callbacks.
            Provider faqRequestBuilderProvider = DoubleCheck.provider(app.contact.reasons.FaqRequestBuilderFactory.create(requestBuilderFactoryProvider));
            Provider callbackBookingViewModelProvider = app.callback3.CallbackBookingViewModelFactory.create(subscriptionManagerProvider,
                    DoubleCheck.provider(quadalia.myo2.arch.repository.CallbackTimeSlotsRequestBuilderFactory.create(requestBuilderFactoryProvider)),
                    DoubleCheck.provider(quadalia.myo2.app_requests.callback_engine.CallbackRequestRepository_Factory.create(requestBuilderFactoryProvider)), customerRepositoryProvider);
            faqViewModel3Provider = () -> new faq.FaqViewModel3((FeatureManager) featureManagerProvider.get(), (app.contact.reasons.FaqRequestBuilder) faqRequestBuilderProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.repository.CallSettingsRepository) callSettingsRepositoryProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (LoginUtils) loginUtilsProvider.get(),
                    new app.elvovik.ZalvaRaFactory((quadalia.myo2.help.hotline.HotlineLoadService) hotlineLoadServiceProvider.get(), (quadalia.myo2.help.hotline.HotlineCallHelper) hotlineCallHelperProvider.get(),
                            (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                            (app.callback3.CallbackBookingViewModel) callbackBookingViewModelProvider.get(), (FeatureManager) featureManagerProvider.get(),
                            (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get()));
            Provider thirdPartySettingsRepositoryProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.ThirdPartySettingsRepositoryFactory.create(requestBuilderFactoryProvider));
            manageSimDetailsViewModelProvider = () -> new app.brivedex.ManageSimDetailsViewModel((NavigationHelper) navigationHelperProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardInfosMapper) quadalia.myo2.arch.repository.SimCardInfosMapperFactory.create(mySubscriptionRepositoryProvider).get(),
                    new quadalia.myo2.arch.repository.CallForwardingSummaryMapper((quadalia.myo2.arch.repository.CallSettingsRepository) callSettingsRepositoryProvider.get(),
                            (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()),
                    (quadalia.myo2.arch.repository.CallSettingsRepository) callSettingsRepositoryProvider.get(),
                    new quadalia.myo2.arch.repository.BarredServiceCountRepository((quadalia.myo2.arch.repository.ThirdPartySettingsRepository) thirdPartySettingsRepositoryProvider.get(),
                            (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()),
                    (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (FeatureManager) featureManagerProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            // The subscription switcher screen: the view model of its fragment,
            // which makes one entry view model per subscription.
            Provider subscriptionEntryViewModelFactoryProvider = () -> new quadalia.myo2.udp.switcher.SubscriptionEntryViewModelFactory(
                    (quadalia.myo2.arch.repository.UdpSimCardsRepository) quadalia.myo2.arch.repository.UdpSimCardsRepositoryFactory.create(mySubscriptionRepositoryProvider).get(),
                    (quadalia.myo2.arch.repository.SimCardInfosMapper) quadalia.myo2.arch.repository.SimCardInfosMapperFactory.create(mySubscriptionRepositoryProvider).get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (ActivityTracker) activityTrackerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (LoginUtils) loginUtilsProvider.get(), (FeatureManager) featureManagerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get());
            switcherViewModelProvider = quadalia.myo2.udp.switcher.SwitcherViewModelFactory.create(subscriptionManagerProvider, subscriptionEntryViewModelFactoryProvider,
                    mySubscriptionRepositoryProvider, activityTrackerProvider, cmsResourceHelperProvider, navigationHelperProvider, featureManagerProvider);
            Provider textAccessorProvider = quadalia.myo2.arch.services.TextAccessor_Factory.create(contextProvider);
            // The arch screens' context provider follows the created and resumed activities, as the
            // activity tracker does (AppInjector's tracking; the activities are injected elsewhere).
            activityContextProviderProvider = DoubleCheck.provider(() -> {
                quadalia.myo2.arch.services.ActivityContextProvider provider = new quadalia.myo2.arch.services.ActivityContextProvider();
                ((android.app.Application) ((Context) contextProvider.get()).getApplicationContext()).registerActivityLifecycleCallbacks(
                        new android.app.Application.ActivityLifecycleCallbacks() {
                            @Override
                            public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
                                provider.setContext(activity);
                            }

                            @Override
                            public void onActivityStarted(android.app.Activity activity) {
                            }

                            @Override
                            public void onActivityResumed(android.app.Activity activity) {
                                provider.setContext(activity);
                            }

                            @Override
                            public void onActivityPaused(android.app.Activity activity) {
                            }

                            @Override
                            public void onActivityStopped(android.app.Activity activity) {
                            }

                            @Override
                            public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {
                            }

                            @Override
                            public void onActivityDestroyed(android.app.Activity activity) {
                            }
                        });
                return provider;
            });
            activityContextProviderProvider.get();
            alertServiceProvider = DoubleCheck.provider(quadalia.myo2.alerts.AlertService_Factory.create(activityContextProviderProvider, preferencesProvider));
            navigationServiceProvider = DoubleCheck.provider(quadalia.myo2.arch.navigation.NavigationService_Factory.create(activityContextProviderProvider));
            simCardChooserViewModelProvider = quadalia.myo2.udp.chooser.SimCardChooserViewModel_Factory.create(
                    inactiveSimCardsProvider,
                    quadalia.myo2.arch.repository.UdpSimCardsRepositoryFactory.create(mySubscriptionRepositoryProvider),
                    quadalia.myo2.arch.repository.MultiCardRepository_Factory.create(quadalia.myo2.arch.repository.SubscriptionRepository_Factory.create(customerRepositoryProvider)),
                    simCardsProvider,
                    (Provider) subscriptionManagerProvider, responseServiceProvider,
                    quadalia.myo2.udp.base.DeviceListNavigationCommandFactory_Factory.create(navigationServiceProvider), simCardServiceProvider,
                    quadalia.myo2.udp.chooser.SimChooserDeviceViewModelFactory_Factory.create(textAccessorProvider,
                            quadalia.myo2.mibevo.DeviceDisplayStatusLocalizer_Factory.create(textAccessorProvider, cmsResourceHelperProvider),
                            cmsResourceHelperProvider, quadalia.myo2.udp.common.IccidFormattingService_Factory.create(textAccessorProvider)),
                    navigationServiceProvider, () -> quadalia.myo2.app_globals.GATracker.getInstance((Context) contextProvider.get()), featureManagerProvider);
            udpDeviceListViewModelProvider = quadalia.myo2.udp.list.UdpDeviceListViewModel_Factory.create(
                    inactiveSimCardsProvider,
                    quadalia.myo2.arch.repository.UdpSimCardsRepositoryFactory.create(mySubscriptionRepositoryProvider),
                    quadalia.myo2.arch.repository.MultiCardRepository_Factory.create(quadalia.myo2.arch.repository.SubscriptionRepository_Factory.create(customerRepositoryProvider)),
                    simCardsProvider,
                    (Provider) subscriptionManagerProvider, navigationServiceProvider, responseServiceProvider, simCardServiceProvider);
            // The pick-provider view model receives this through the local alias.
            Provider providersNetworkBuilder = providersNetworkBuilderProvider = DoubleCheck.provider(
                    app.provider.ProvidersNetworkBuilderFactory.create(requestBuilderFactoryProvider));
            pickProviderViewModelProvider = app.provider.PickProviderViewModelFactory.create(activityTrackerProvider, analyticsTrackerProvider, navigationHelperProvider,
                    providersNetworkBuilder);
            usageMonitorRepositoryProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.UsageMonitorRepositoryFactory.create(requestBuilderFactoryProvider));
            minutesSmsUsageViewModelProvider = quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModelFactory.create(usageMonitorRepositoryProvider, subscriptionManagerProvider,
                    navigationHelperProvider, analyticsTrackerProvider, stringResourceFormatterProvider, appConfigProvider);
            mobileUsageBillcapViewModelProvider = quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModelFactory.create(usageMonitorRepositoryProvider, subscriptionManagerProvider,
                    featureManagerProvider, stringResourceFormatterProvider, cmsResourceHelperProvider);
            // The international usage details (DetailsNgActivity's UsageDetailFragment): the roaming usage, packs, tab texts and country lists of the line's packs.
            usageDetailViewModelProvider = mibevo.detail.UsageDetailViewModelFactory.create(
                    app.usage4.RoamingUsageViewModelFactory.create(() -> new overview.model.MessageBuilderFactory(), subscriptionPackRepositoryProvider,
                            quadalia.myo2.mibevo.VolumeFormatterProvider.create(), stringResourceFormatterProvider, cmsResourceHelperProvider, activityTrackerProvider),
                    app.usage4.UsageMonitorMapperFactory.create(() -> new app.dialog4.DialogBuilderFactory(), subscriptionPackRepositoryProvider,
                            stringResourceFormatterProvider, cmsResourceHelperProvider, activityTrackerProvider, navigationHelperProvider),
                    app.usage4.InternationalTabTextProviderFactory.create(cmsResourceHelperProvider, subscriptionPackRepositoryProvider),
                    cmsResourceHelperProvider,
                    app.usage4.RoamingCountryListFactory.create(stringResourceFormatterProvider, subscriptionPackRepositoryProvider, activityTrackerProvider),
                    navigationHelperProvider);
            // The reserve cancellation screen: its injector and the members it is given.
            reserveCancellationActivityFactoryProvider = new Provider() {
                @Override
                public app.di2.ReserveCancellationActivitySubcomponent.ReserveCancellationActivitySubcomponentFactory get() {
                    return new ReserveCancellationActivitySubcomponentBuilder(componentImp);
                }
            };
            reserveCancellationRepositoryProvider = DoubleCheck.provider((Provider) () -> new quadalia.myo2.arch.repository.ReserveCancellationRepository(
                    (app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            possibleTariffsRepositoryProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.PossibleTariffsRepository_Factory.create(requestBuilderFactoryProvider));
            subscriptionBaseRequestBuilderProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.BaseRepositoryFactory.create(requestBuilderFactoryProvider));
            reserveCancellationRepository2Provider = DoubleCheck.provider(quadalia.myo2.arch.repository.ReserveCancellationRepositoryFactory.create(requestBuilderFactoryProvider));
            // The contract termination's online form configuration and the web bridge's targeting ids, which their fragment
            // injectors read: one shared instance each (a second EncryptionConfigRepository or TargetingIdsNetwork throws).
            encryptionConfigRepositoryProvider = DoubleCheck.provider(quadalia.myo2.arch.repository.EncryptionConfigRepositoryFactory.create(requestBuilderFactoryProvider));
            targetingIdsNetworkProvider = DoubleCheck.provider(quadalia.myo2.webviews.webbridge.api.TargetingIdsNetworkFactory.create(requestBuilderFactoryProvider));
            // One contract details view model for the app: it keeps the contract it last loaded, which the cancellation steps share.
            contractDetailsViewModelProvider = DoubleCheck.provider(app.tariff2.ContractDetailsViewModelFactory.create(mySubscriptionRepositoryProvider,
                    DoubleCheck.provider((Provider) () -> new quadalia.myo2.arch.repository.TariffDetailsRepository((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get())),
                    subscriptionManagerProvider, () -> new app.tariff2.ContractActionPolicy((SubscriptionManager) subscriptionManagerProvider.get(),
                            (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get())));
            // The coms web view's page timings: one service for the app, as the class is a singleton.
            performanceMonitoringServiceProvider = DoubleCheck.provider(quadalia.myo2.splunk.PerformanceMonitoringService_Factory.create(activityTrackerProvider,
                    performanceMonitoringInterceptorProvider, subscriptionManagerProvider,
                    quadalia.myo2.splunk.PerformanceTimingsRepository_Factory.create(requestBuilderFactoryProvider), connectionServiceProvider,
                    contractDetailsViewModelProvider, customerRepositoryProvider));
            cancellationServiceProvider = () -> new quadalia.myo2.utils.CancellationService((CMSResourceHelper) cmsResourceHelperProvider.get(), (Gson) gsonProvider.get());
            // The push message service: the FCM services, their repositories on the arch network
            // layer (box7 and mlav clients), and the DataStorage the arch AppModule hands out.
            Provider apiControllerProvider = DoubleCheck.provider(quadalia.myo2.arch.api.ApiController_Factory.create(box7ApiClientProvider,
                    DoubleCheck.provider(quadalia.myo2.arch.di.module.NetworkModule_ProvideMlavNetworkClientFactory.create(
                            new quadalia.myo2.arch.di.module.NetworkModule(), apiProvider, liveDataCallAdapterFactoryProvider)),
                    gsonProvider, quadalia.myo2.arch.services.BuildConfigAccessor_Factory.create()));
            networkBuilderFactoryProvider = quadalia.myo2.arch.api.network.NetworkBuilderFactory_Factory.create(apiControllerProvider, gsonProvider,
                    liveDataCacheManagerProvider, DoubleCheck.provider(quadalia.myo2.arch.util.AppExecutor_Factory.create()), progressControllerProvider,
                    loginRequestProviderProvider, navigationServiceProvider, responseServiceProvider, activityContextProviderProvider);
            // One FAQ repository for the process (the arch repositories are singletons): the dynamic FAQ
            // service and the invoice anomaly FAQs share it.
            Provider faqRepositoryProvider = DoubleCheck.provider(
                    quadalia.myo2.arch.repository.FAQRepository_Factory.create(networkBuilderFactoryProvider, activityContextProviderProvider));
            // The consent screens: the arch FeatureManager, the shared subscription selection and the
            // consent repositories on the arch network layer.
            Provider archFeatureManagerProvider = () -> new quadalia.myo2.app_globals.features.FeatureManager(
                    new quadalia.myo2.app_globals.features.FeatureTable(new quadalia.myo2.arch.services.BuildConfigAccessor()),
                    quadalia.myo2.app_globals.storage.DataStorage.getInstance((Context) contextProvider.get()),
                    new quadalia.myo2.arch.services.BuildConfigAccessor(), quadalia.myo2.app_navigation.BaseSubSelector.getInstance((Context) contextProvider.get()));
            Provider baseSubSelectorProvider = () -> quadalia.myo2.app_navigation.BaseSubSelector.getInstance((Context) contextProvider.get());
            Provider gaTrackerProvider = () -> quadalia.myo2.app_globals.GATracker.getInstance((Context) contextProvider.get());
            Provider forbiddenUseCaseServiceProvider = quadalia.myo2.arch.services.ForbiddenUseCaseService_Factory.create(archFeatureManagerProvider,
                    baseSubSelectorProvider, customerRepositoryProvider);
            Provider consentSettingsRepositoryProvider = DoubleCheck.provider(quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsRepository_Factory.create(networkBuilderFactoryProvider));
            Provider comsCmsServiceProvider = () -> new quadalia.myo2.customer.coms.nativefrontend.cms.ComsCmsService((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get());
            Provider comsTextAccessorProvider = quadalia.myo2.arch.services.TextAccessor_Factory.create(contextProvider);
            consentSettingsViewModelProvider = quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel_Factory.create(archFeatureManagerProvider, baseSubSelectorProvider,
                    consentSettingsRepositoryProvider, gaTrackerProvider, navigationServiceProvider, forbiddenUseCaseServiceProvider, comsCmsServiceProvider, comsTextAccessorProvider);
            consentSettingsEditorViewModelProvider = quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorViewModel_Factory.create(archFeatureManagerProvider,
                    consentSettingsRepositoryProvider, quadalia.myo2.customer.coms.nativefrontend.ConsentsRevokeRepository_Factory.create(networkBuilderFactoryProvider),
                    baseSubSelectorProvider, navigationServiceProvider, gaTrackerProvider, activityContextProviderProvider, alertServiceProvider,
                    quadalia.myo2.arch.services.ViewStateTrackingService_Factory.create(activityContextProviderProvider), comsCmsServiceProvider,
                    quadalia.myo2.app_utils.ViewStateService_Factory.create(activityContextProviderProvider), liveDataCacheManagerProvider,
                    forbiddenUseCaseServiceProvider, comsTextAccessorProvider);
            webBridgeViewModelProvider = quadalia.myo2.webviews.webbridge.WebBridgeViewModelFactory.create(stringResourceFormatterProvider, subscriptionManagerProvider,
                    mySubscriptionRepositoryProvider);
            currentBillsViewModelProvider = quadalia.myo2.billing.CurrentBillsViewModel_Factory.create(
                    DoubleCheck.provider(() -> new quadalia.myo2.arch.repository.InvoiceRepository((quadalia.myo2.arch.api.network.NetworkBuilderFactory) networkBuilderFactoryProvider.get())),
                    cmsResourceHelperProvider, baseSubSelectorProvider, navigationServiceProvider,
                    () -> new quadalia.myo2.billing.anomaly.InvoiceAnomalyFaqService((quadalia.myo2.arch.repository.FAQRepository) faqRepositoryProvider.get(),
                            quadalia.myo2.app_navigation.BaseSubSelector.getInstance((Context) contextProvider.get())),
                    activityContextProviderProvider);
            invoiceAnomalyViewModelProvider = quadalia.myo2.billing.anomaly.InvoiceAnomalyViewModel_Factory.create(navigationServiceProvider,
                    () -> new quadalia.myo2.billing.anomaly.InvoiceAnomalyFaqService((quadalia.myo2.arch.repository.FAQRepository) faqRepositoryProvider.get(),
                            quadalia.myo2.app_navigation.BaseSubSelector.getInstance((Context) contextProvider.get())));
            // The chat screen: its conversation reads the chat service through LisaModule's client; the socket
            // opens only once the chat authentication answers a token.
            quadalia.myo2.arch.di.module.LisaModule lisaModule = new quadalia.myo2.arch.di.module.LisaModule();
            Provider lisaApiClientProvider = DoubleCheck.provider(quadalia.myo2.arch.di.module.LisaModule_ProvideLisaApiClientFactory.create(lisaModule,
                    quadalia.myo2.arch.di.module.LisaModule_ProvideLisaRetrofitBuilderFactory.create(lisaModule,
                            quadalia.myo2.arch.di.module.LisaModule_ProvideLisaOkHttpClientFactory.create(lisaModule,
                                    quadalia.myo2.arch.di.module.LisaModule_ProvideLisaHeaderInterceptorFactory.create(lisaModule),
                                    () -> new okhttp3.logging.HttpLoggingInterceptor(), cookieJarProvider),
                            liveDataCallAdapterFactoryProvider)));
            Provider lisaJsonConverterProvider = quadalia.myo2.arch.services.JsonConverter_Factory.create(gsonProvider);
            lisaViewModelProvider = quadalia.myo2.lisa.vm.LisaViewModel_Factory.create(quadalia.myo2.lisa.LisaModelMapper_Factory.create(),
                    quadalia.myo2.lisa.vm.ConversationViewModel_Factory.create(
                            quadalia.myo2.lisa.api.LisaRepository_Factory.create(lisaApiClientProvider, lisaJsonConverterProvider, quadalia.myo2.arch.util.Transformer_Factory.create()),
                            DoubleCheck.provider(quadalia.myo2.lisa.api.LisaAuthenticationRepository_Factory.create(networkBuilderFactoryProvider)),
                            quadalia.myo2.lisa.LisaSocketEndpoint_Factory_Factory.create(quadalia.myo2.arch.services.JsonCrossConverter_Factory.create(lisaJsonConverterProvider),
                                    quadalia.myo2.lisa.abstraction.SocketProxy_Factory_Factory.create())),
                    uriParserProvider, alertServiceProvider, activityContextProviderProvider, gaTrackerProvider,
                    () -> new quadalia.myo2.deeplink.DeepLinkMain(deepLinkNavigator(), (quadalia.myo2.app_globals.features.FeatureManager) archFeatureManagerProvider.get()));
            archBehaviorActivityFactoryProvider = new Provider() {
                @Override
                public AndroidInjector.Factory get() {
                    return activity -> {
                        Preconditions.checkNotNull(activity);
                        return new ArchBehaviorActivityInjector(componentImp);
                    };
                }
            };
            Provider dataStorageProvider = DoubleCheck.provider(quadalia.myo2.arch.di.module.AppModule_ProvideDataStorageFactory.create(
                    new quadalia.myo2.arch.di.module.AppModule(), contextProvider));
            fcmManagementServiceProvider = DoubleCheck.provider(quadalia.myo2.fcm.FcmManagementService_Factory.create(contextProvider, dataStorageProvider,
                    DoubleCheck.provider(quadalia.myo2.fcm.api.PushNotificatonManagementRepository_Factory.create(networkBuilderFactoryProvider))));
            fcmSetupServiceProvider = DoubleCheck.provider(quadalia.myo2.fcm.FcmSetupService_Factory.create(activityContextProviderProvider, dataStorageProvider,
                    DoubleCheck.provider(quadalia.myo2.fcm.api.PushNotificatonSetupRepository_Factory.create(networkBuilderFactoryProvider))));
            dynamicFAQService2Provider = DoubleCheck.provider(quadalia.myo2.faq.DynamicFAQService_Factory.create(faqRepositoryProvider, subscriptionManagerProvider));
            // The tariff tab of the tariff and packs screen (its port-out repository is one shared instance: a second PortOutRepository throws).
            Provider portOutRepositoryProvider = DoubleCheck.provider(quadalia.myo2.contract.allera.data.PortOutRepository_Factory.create(networkBuilderFactoryProvider));
            Provider appGlobalsFeatureManagerProvider = () -> quadalia.myo2.app_globals.features.FeatureManager.fromContext((Context) contextProvider.get());
            tpMyTariffViewModelProvider = quadalia.myo2.product.tariffpacks.TPMyTariffViewModel_Factory.create((Provider) subscriptionManagerProvider, gaTrackerProvider,
                    navigationServiceProvider, appGlobalsFeatureManagerProvider,
                    cmsResourceHelperProvider, customerRepositoryProvider, portOutRepositoryProvider,
                    quadalia.myo2.contract.allera.PortInOutCustomErrorService_Factory.create(cmsResourceHelperProvider, alertServiceProvider,
                            quadalia.myo2.arch.services.JsonConverter_Factory.create(gsonProvider), textAccessorProvider, gaTrackerProvider, activityContextProviderProvider));
            // The SIM card management of a prepaid line.
            prepaidSimManagementViewModelProvider = quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementViewModel_Factory.create(
                    quadalia.myo2.arch.services.BuildConfigAccessor_Factory.create(), navigationServiceProvider, cmsResourceHelperProvider,
                    quadalia.myo2.arch.services.ForbiddenUseCaseService_Factory.create(appGlobalsFeatureManagerProvider, (Provider) subscriptionManagerProvider, customerRepositoryProvider),
                    gaTrackerProvider, quadalia.myo2.arch.repository.ThirdPartyStatusRepository_Factory.create(
                            thirdPartySettingsRepositoryProvider, textAccessorProvider),
                    (Provider) subscriptionManagerProvider);
            // The view models (and presenters) of pieces 6 and 33 whose pages no running screen
            // attaches yet, each built from its constructor with the providers above; a repository
            // that nothing else builds is one shared instance (DoubleCheck), as for the FAQ answer page.
            Provider vibrationPlayerProvider = () -> new app.haptics.VibrationPlayer((Context) contextProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    new app.haptic.HapticPreferences((AppSettings) appSettingsProvider.get()));
            Provider serviceItemDeepLinkHandlerProvider = () -> new app.deeplink.ServiceItemDeepLinkHandler((NavigationHelper) navigationHelperProvider.get(),
                    (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get());
            Provider accountServiceRepositoryProvider = DoubleCheck.provider(() -> new quadalia.myo2.arch.repository.AccountServiceRepository((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            Provider smsRetransmissionRepositoryProvider = DoubleCheck.provider(() -> new quadalia.myo2.arch.repository.SmsRetransmissionRepository((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            Provider sepaAccountDataRepositoryProvider = DoubleCheck.provider(() -> new app.accountdata.AccountDataRepository((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            Provider bannerRequestProvider = DoubleCheck.provider(() -> new app.banner.BannerRequest((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            Provider bannerNetworkModuleProvider = DoubleCheck.provider(() -> new banner.BannerNetworkModule((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            alertControllerProvider = () -> new app.alert.AlertController((DialogService) dialogServiceProvider.get());
            resultDispatcherProvider = () -> new app.dialog3.ResultDispatcher();
            smartBannerViewModelProvider = () -> new app.banner.SmartBannerViewModel((ActivityTracker) activityTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (app.banner.BannerRequest) bannerRequestProvider.get(), new quadalia.myo2.banner.utils.BannerStorageHelper((AppSettings) appSettingsProvider.get()),
                    (SubscriptionManager) subscriptionManagerProvider.get(), new quadalia.myo2.banner.utils.BannerImageManager((ActivityTracker) activityTrackerProvider.get()),
                    new quadalia.myo2.arch.services.DrawableResolver((Context) contextProvider.get()), new quadalia.myo2.arch.services.ColorResolver((Context) contextProvider.get()),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(),
                    (quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    createCustomerLoginService(), (LoginUtils) loginUtilsProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (app.deeplink.ServiceItemDeepLinkHandler) serviceItemDeepLinkHandlerProvider.get(), (RatingCounter) ratingCounterProvider.get(), (AppSettings) appSettingsProvider.get(),
                    (ConsentsConfigurationsRepository) consentsConfigurationsRepositoryProvider.get(), (FeatureManager) featureManagerProvider.get());
            bannerMo2ViewModelProvider = () -> new banner.BannerMo2ViewModel((ActivityTracker) activityTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (banner.BannerNetworkModule) bannerNetworkModuleProvider.get(),
                    new quadalia.myo2.banner.more_o2.utils.BannerMo2StorageHelper((AppSettings) appSettingsProvider.get()), (SubscriptionManager) subscriptionManagerProvider.get(),
                    new quadalia.myo2.banner.utils.BannerImageManager((ActivityTracker) activityTrackerProvider.get()), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (LoginUtils) loginUtilsProvider.get(), deepLinkRouter(), (NavigationHelper) navigationHelperProvider.get());
            Provider serviceLinkHelperProvider = () -> new quadalia.myo2.contract.external.ServiceLinkHelper((CMSResourceHelper) cmsResourceHelperProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (LoginUtils) loginUtilsProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            contractSimViewModelProvider = () -> new app.contract.di.ContractSimViewModel((FeatureManager) featureManagerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (quadalia.myo2.contract.external.ServiceLinkHelper) serviceLinkHelperProvider.get(), (NavigationHelper) navigationHelperProvider.get(), getArchServices(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    (app.tariff2.ContractDetailsViewModel) contractDetailsViewModelProvider.get());
            serviceLinkViewModelProvider = () -> new app.tariff2.ServiceLinkViewModel((quadalia.myo2.contract.external.ServiceLinkHelper) serviceLinkHelperProvider.get());
            tariffContractViewModelProvider = () -> new app.tariff2.TariffContractViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get());
            tariffOptionsViewModelProvider = () -> new app.pack.TariffOptionsViewModel((AnalyticsTracker) analyticsTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(),
                    (FeatureManager) featureManagerProvider.get(), (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (ActivityTracker) activityTrackerProvider.get());
            featureDebugViewModelProvider = () -> new app.feature.FeatureDebugViewModel((FeatureManager) featureManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    new quadalia.myo2.arch.services.ServiceLabelProvider((FeatureManager) featureManagerProvider.get()));
            hapticSettingsScreenProvider = () -> new app.haptic.HapticSettingsScreen(new app.haptic.HapticPreferences((AppSettings) appSettingsProvider.get()),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            hotlineCallViewModelProvider = () -> new app.hotline.call.HotlineCallViewModel((FeatureManager) featureManagerProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (quadalia.myo2.help.hotline.HotlineCallHelper) hotlineCallHelperProvider.get(), (quadalia.myo2.help.hotline.HotlineLoadService) hotlineLoadServiceProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get());
            // The login and registration pages (LoginFragment, the PKK, OTP and e-mail registration steps).
            loginViewModelProvider = () -> new app.login.LoginViewModel((AnalyticsTracker) analyticsTrackerProvider.get(), (LoginData) loginDataProvider.get(),
                    (LoginUtils) loginUtilsProvider.get(), (NavigationHelper) navigationHelperProvider.get());
            pkkRegistrationViewModelProvider = () -> new app.login.PkkRegistrationViewModel((DialogService) dialogServiceProvider.get(), (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (validation.ErrorMessageMapper) errorMessageMapperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    new app.login2.LoginRepository(connectionService(), (quadalia.myo2.arch.repository.ExchangeTokenRepository) exchangeTokenRepositoryProvider.get(),
                            (quadalia.myo2.arch.repository.LoginAccountRepository) loginAccountRepositoryProvider.get(),
                            (app.requests.account.ExchangeInvitationRequest) exchangeInvitationRequestProvider.get()),
                    (ResponseService) responseServiceProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            tokenExpiredViewModelProvider = () -> new app.login.TokenExpiredViewModel((DialogService) dialogServiceProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), new app.requests.account.ResendInvitationRequest((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            otpPasswordViewModelProvider = () -> new register.otp.OtpPasswordViewModel((NavigationHelper) navigationHelperProvider.get(),
                    (quadalia.myo2.arch.repository.AccountServiceRepository) accountServiceRepositoryProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (DialogService) dialogServiceProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            otpRegistrationViewModelProvider = () -> new register.otp.OtpRegistrationViewModel((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (quadalia.myo2.arch.repository.AccountServiceRepository) accountServiceRepositoryProvider.get(), (LoginUtils) loginUtilsProvider.get(),
                    (validation.ErrorMessageMapper) errorMessageMapperProvider.get(), (ActivityTracker) activityTrackerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            emailRegistrationViewModelProvider = () -> new registration.EmailRegistrationViewModel((ActivityTracker) activityTrackerProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (DialogService) dialogServiceProvider.get(),
                    new app.requests.account.SendEmailRequest((RequestBuilderFactory) requestBuilderFactoryProvider.get()), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (validation.ErrorMessageMapper) errorMessageMapperProvider.get());
            registerEmailSetupViewModelProvider = () -> new registration.RegisterEmailSetupViewModel((ActivityTracker) activityTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (validation.ErrorMessageMapper) errorMessageMapperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (LoginUtils) loginUtilsProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (ResponseService) responseServiceProvider.get(),
                    new app.loginemail.ChangeLoginEmailStartRequest((RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                    new app.loginemail.SendVerificationLoginEmailRequest((RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            registerEmailViewModelProvider = () -> new registration.RegisterEmailViewModel((ActivityTracker) activityTrackerProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    new app.requests.account.ValidateCredentialsRequest((RequestBuilderFactory) requestBuilderFactoryProvider.get()), (LoginData) loginDataProvider.get(),
                    (LoginUtils) loginUtilsProvider.get(), (DialogService) dialogServiceProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            setDSLSubscriptionViewModelProvider = () -> new quadalia.myo2.authentication.veldeRia.SetDSLSubscriptionViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (app.swap.network.SubscriptionRequests) mainSubscriptionsProvider.get(),
                    (ResponseService) responseServiceProvider.get(), (DialogService) dialogServiceProvider.get(), (NavigationHelper) navigationHelperProvider.get());
            // The usage pages: the national usage details, the usage overview of the UDP device list and
            // the tariff tile's usage element.
            simLabelViewModel2Provider = () -> new app.simlabel.SimLabelViewModel2((ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.repository.SimCardInfosMapper) simCardInfosMapperProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), new quadalia.myo2.udp.common.SimNumberFormatter((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()),
                    (quadalia.myo2.arch.repository.UdpSimCardsRepository) udpSimCardsProvider.get());
            nationalUsageViewModelProvider = () -> new app.usagedetails.NationalUsageViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.repository.UsageMonitorRepository) usageMonitorRepositoryProvider.get(), (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    new app.usagedetails.NationalUsagePresenter((SubscriptionManager) subscriptionManagerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                            new quadalia.myo2.mibevo.DeviceStatusLabels((quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get()),
                            (AnalyticsTracker) analyticsTrackerProvider.get(), new overview.model.MessageBuilderFactory(),
                            (app.subscription.packs.SubscriptionPackRepository) subscriptionPackRepositoryProvider.get(), (quadalia.myo2.udp.common.SimCardService) simCardServiceProvider.get(),
                            (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (NavigationHelper) navigationHelperProvider.get()),
                    new app.usagedetails.DataOptionDetailsPresenter((ActivityTracker) activityTrackerProvider.get(), new app.dialog4.DialogBuilderFactory(), (NavigationHelper) navigationHelperProvider.get(),
                            (app.subscription.packs.SubscriptionPackRepository) subscriptionPackRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                            (quadalia.myo2.udp.common.SimCardService) simCardServiceProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                            (CMSResourceHelper) cmsResourceHelperProvider.get()));
            usageOverviewViewModelProvider = new Provider() {
                @Override
                public quadalia.myo2.mibevo.UsageOverviewViewModel get() {
                    quadalia.myo2.arch.services.StringResourceFormatter strings = (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get();
                    CMSResourceHelper cms = (CMSResourceHelper) cmsResourceHelperProvider.get();
                    quadalia.myo2.arch.repository.UsageMonitorRepository usage = (quadalia.myo2.arch.repository.UsageMonitorRepository) usageMonitorRepositoryProvider.get();
                    app.subscription.packs.SubscriptionPackRepository packs = (app.subscription.packs.SubscriptionPackRepository) subscriptionPackRepositoryProvider.get();
                    SubscriptionManager subscriptions = (SubscriptionManager) subscriptionManagerProvider.get();
                    quadalia.myo2.mibevo.VolumeFormatter volumes = new quadalia.myo2.mibevo.VolumeFormatter();
                    quadalia.myo2.mibevo.DeviceStatusLabels labels = new quadalia.myo2.mibevo.DeviceStatusLabels(strings, cms);
                    return new quadalia.myo2.mibevo.UsageOverviewViewModel((quadalia.myo2.arch.repository.InactiveSimCardsRepository) inactiveSimCardsProvider.get(),
                            (quadalia.myo2.arch.repository.UdpSimCardsRepository) udpSimCardsProvider.get(), (quadalia.myo2.arch.repository.SimCardInfosMapper) simCardInfosMapperProvider.get(),
                            (quadalia.myo2.arch.repository.SimCardsRepository) simCardsProvider.get(), subscriptions, strings,
                            new quadalia.myo2.mibevo.UsageViewModelFactory(new quadalia.myo2.mibevo.UsageLiveData(usage, packs, subscriptions, volumes), strings, volumes, labels, cms, packs),
                            labels, packs, new quadalia.myo2.mibevo.UsageSummaryLiveData(usage, subscriptions, volumes, packs), (ResponseService) responseServiceProvider.get(),
                            (quadalia.myo2.udp.common.SimCardService) simCardServiceProvider.get(), new contract.navigation.ContractNavigation((NavigationHelper) navigationHelperProvider.get()));
                }
            };
            countryZonesAndFeesViewModelProvider = () -> new quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel((SubscriptionManager) subscriptionManagerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(),
                    (FeatureManager) featureManagerProvider.get(), (MySubscriptionRepository) mySubscriptionRepositoryProvider.get());
            usageElementFragmentProvider = () -> new quadalia.myo2.mibevo.elements.UsageElementFragment((NavigationHelper) navigationHelperProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (FeatureManager) featureManagerProvider.get(), (app.deeplink.ServiceItemDeepLinkHandler) serviceItemDeepLinkHandlerProvider.get(),
                    (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get());
            valueAddedTaxViewModelProvider = () -> new quadalia.myo2.cms.ValueAddedTaxViewModel((MySubscriptionRepository) mySubscriptionRepositoryProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get());
            contractViewModelProvider = () -> new quadalia.myo2.contract.ContractViewModel(quadalia.myo2.app_navigation.BaseSubSelector.getInstance((Context) contextProvider.get()),
                    (quadalia.myo2.app_globals.GATracker) gaTrackerProvider.get());
            prepaidSimViewModelProvider = () -> new quadalia.myo2.product.tariffpacks.PrepaidSimViewModel((SubscriptionManager) subscriptionManagerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.repository.CustomerRepository) customerRepositoryProvider.get(),
                    (quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository) phoneNumberOutPortingRepositoryProvider.get(), (allera.PortOutErrorDialog) portOutErrorDialogProvider.get());
            confirmationViewModelProvider = () -> new quadalia.myo2.udp.cancellation.ConfirmationViewModel((ActivityTracker) activityTrackerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (app.haptics.VibrationPlayer) vibrationPlayerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get());
            invoiceReasonViewModelProvider = () -> new invoice.InvoiceReasonViewModel((NavigationHelper) navigationHelperProvider.get(),
                    new invoice.InvoiceReasonRepository((quadalia.myo2.arch.repository.DynamicFaqRepository) serviceInjectingRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get()));
            suspensionConfirmationViewModelProvider = () -> new app.suspension3.SuspensionConfirmationViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (quadalia.myo2.arch.services.TextSectionService) textSectionServiceProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (DialogService) dialogServiceProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    new app.solremex.ProofUploadTask(new data.ApiCall(getMultipartBuilder(), (okhttp3.OkHttpClient) apiProvider.get(),
                            quadalia.myo2.arch.api.util.OkHttpLiveDataCallAdapter_Factory.newInstance((quadalia.myo2.arch.api.util.CallProvider) callProvider.get(),
                                    (RatingCounter) ratingCounterProvider.get(), (AppExecutors) appExecutorsProvider.get()),
                            (ProgressController) progressControllerProvider.get(), (ResponseService) responseServiceProvider.get()), new app.json.DateAdapter()),
                    (AnalyticsTracker) analyticsTrackerProvider.get());
            // The contact strategy pages of the help screen.
            contactOptionsViewModelProvider = () -> new quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel((SubscriptionManager) subscriptionManagerProvider.get(),
                    (app.callback3.CallbackBookingViewModel) callbackBookingViewModelProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                    new app.elvovik.ZalvaRaFactory((quadalia.myo2.help.hotline.HotlineLoadService) hotlineLoadServiceProvider.get(), (quadalia.myo2.help.hotline.HotlineCallHelper) hotlineCallHelperProvider.get(),
                            (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(),
                            (app.callback3.CallbackBookingViewModel) callbackBookingViewModelProvider.get(), (FeatureManager) featureManagerProvider.get(),
                            (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get()),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            // The contact form (ZalvaRaParams.contactForm): the message with its attachments, posted through one shared upload repository.
            uploadContactFormRepositoryProvider = DoubleCheck.provider(quadalia.myo2.app_requests.contactform.UploadContactFormRepository_Factory.create(requestBuilderFactoryProvider));
            contactFormViewModelProvider = () -> new quadalia.myo2.help.contactform.ContactFormViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.repository.CustomerRepository) customerRepositoryProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardInfosMapper) quadalia.myo2.arch.repository.SimCardInfosMapperFactory.create(mySubscriptionRepositoryProvider).get(),
                    (quadalia.myo2.app_requests.contactform.UploadContactFormRepository) uploadContactFormRepositoryProvider.get());
            subscriptionSelectionViewModelProvider = () -> new quadalia.myo2.help.zalvara.fragments.SubscriptionSelectionViewModel((DialogService) dialogServiceProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.help.zalvara.api.FrontendCategoriesRequest) frontendCategoriesRequestProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            // The eSIM activation pages of an order (quadalia.myo2.esim.orderactivation, esim.activation).
            eSimConfirmationViewModelProvider = () -> new quadalia.myo2.esim.orderactivation.ESimConfirmationViewModel((app.haptics.VibrationPlayer) vibrationPlayerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get());
            eSimFindAppViewModelProvider = () -> new quadalia.myo2.esim.orderactivation.ESimFindAppViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            eSimForAppleViewModelProvider = () -> new quadalia.myo2.esim.orderactivation.ESimForAppleViewModel((ActivityTracker) activityTrackerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (NavigationHelper) navigationHelperProvider.get());
            eSimProfileInstallViewModelProvider = () -> new quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel((ActivityTracker) activityTrackerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
            eSimQRProfileViewModelProvider = () -> new quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel((ActivityTracker) activityTrackerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.PicassoImageLoader) picassoImageLoaderProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    new simcard.SimCardRequestBuilder((SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get()),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
            earlyActivationFragmentProvider = () -> new quadalia.myo2.esim.orderactivation.EarlyActivationFragment((ActivityTracker) activityTrackerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), new app.simcard.CardActivationRequest((RequestBuilderFactory) requestBuilderFactoryProvider.get()));
            esimCameraFunctionViewModelProvider = () -> new quadalia.myo2.esim.orderactivation.EsimCameraFunctionViewModel((NavigationHelper) navigationHelperProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get());
            esimCompanionAppViewModelProvider = () -> new quadalia.myo2.esim.orderactivation.EsimCompanionAppViewModel(new quadalia.myo2.arch.services.BooleanResourceReader((Context) contextProvider.get()),
                    (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get());
            esimActivationConfirmationPresenterProvider = () -> new esim.activation.EsimActivationConfirmationPresenter(new quadalia.myo2.utils.order.ConfirmationDetailsHelper(
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get()), (AnalyticsTracker) analyticsTrackerProvider.get(),
                    (app.haptics.VibrationPlayer) vibrationPlayerProvider.get(), (NavigationHelper) navigationHelperProvider.get());
            // The activation pages of a SIM card (zalnorix.activation) and its SEPA mandate (zalnorix.sepa).
            activationConfirmationViewModelProvider = () -> new zalnorix.activation.ActivationConfirmationViewModel((AnalyticsTracker) analyticsTrackerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), ResponseCache.getInstance((Context) contextProvider.get()),
                    (quadalia.myo2.arch.repository.SubscriptionsAuthorizedRequestBuilder) subscriptionsAuthorizedProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get());
            simLabelPresenterProvider = () -> new zalnorix.activation.SimLabelPresenter((AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    (quadalia.myo2.arch.repository.SimCardsRepository) simCardsProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(), (DialogService) dialogServiceProvider.get());
            smsActivationViewModelProvider = () -> new zalnorix.activation.SmsActivationViewModel((AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get(), (quadalia.myo2.arch.repository.SmsRetransmissionRepository) smsRetransmissionRepositoryProvider.get(),
                    (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (ActivityTracker) activityTrackerProvider.get(), (FeatureManager) featureManagerProvider.get());
            twoCardsActivationViewModelProvider = () -> new zalnorix.activation.TwoCardsActivationViewModel((AnalyticsTracker) analyticsTrackerProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                    (FeatureManager) featureManagerProvider.get(), (quadalia.myo2.arch.repository.SimCardsRepository) simCardsProvider.get());
            sepaConfirmViewModelProvider = () -> new zalnorix.sepa.SepaConfirmViewModel((app.accountdata.AccountDataRepository) sepaAccountDataRepositoryProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (ActivityTracker) activityTrackerProvider.get(), ResponseCache.getInstance((Context) contextProvider.get()),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get());
            sepaDetailsViewModelProvider = () -> new zalnorix.sepa.SepaDetailsViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get());
        }

        /**
         * Builds a fresh DeepLinkRouter per call, and with it a fresh DeepLinkNavigator via
         * deepLinkNavigator(). Only the SubscriptionManager comes from a provider.
         */
        public final DeepLinkRouter deepLinkRouter() {
            return new DeepLinkRouter(deepLinkNavigator(), (SubscriptionManager) subscriptionManagerProvider.get());
        }

        /**
         * The navigator comes from DeepLinkNavigator_Factory.newInstance and then passes through
         * injectDeepLinkNavigator before it is returned, so callers only ever see the instance
         * after that second step. It also calls deepLinkIntentHandler() for a fresh intent handler argument.
         * Every call yields a new navigator; nothing here caches it.
         */
        public final DeepLinkNavigator deepLinkNavigator() {
            return injectDeepLinkNavigator(DeepLinkNavigator_Factory.newInstance((Context) contextProvider.get(), (LoginData) loginDataProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (AppSettings) appSettingsProvider.get(), deepLinkIntentHandler(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get()));
        }

        /**
         * Builds a fresh DeepLinkIntentHandler per call. Its five arguments come from the providers, in
         * the order of its constructor.
         */
        public final DeepLinkIntentHandler deepLinkIntentHandler() {
            return DeepLinkIntentHandlerFactory.newInstance((LoginData) loginDataProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (Context) contextProvider.get(), (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (CustomerRepository) customerRepositoryProvider.get());
        }

        /**
         * Fills both the drawer-level members and the nav-activity members, drawer first. Each
         * get() runs at injection time, so whether two activities share an object depends only on
         * how that provider is scoped.
         */
        public final BaseNavActivity injectBaseNavActivity(BaseNavActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, (RefreshThrottle) refreshThrottleProvider.get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, (FaqDataLoader) dynamicFAQServiceProvider.get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, (NavigationHelper) navigationHelperProvider.get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) customerRepositoryProvider.get());
            // A new resolver is built for every injection, so no two injected activities share
            // one.
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) currentCallProviderProvider.get());
            // This and the two controller factories below are called once per injection rather
            // than read from a provider field.
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, createNavigationService());
            BaseNavDrawerActivityInjector.injectContextProvider(instance, (ActivityTracker) activityTrackerProvider.get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, createRedDotNotificationController());
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, bottomBannerController());
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(instance, (MySubscriptionRepository) mySubscriptionRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(instance, (SubscriptionManager) subscriptionManagerProvider.get());
            // LoginUtils, CmsResourceHelper and Navigator were already set by the drawer injector
            // above. Each get() here is a separate call, so the two copies of a field match only
            // if the provider returns the same object each time.
            NavActivityMembersInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            NavActivityMembersInjector.injectUsercentricsService(instance, (ConsentManager) consentManagerProvider.get());
            NavActivityMembersInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            NavActivityMembersInjector.injectBaseSubSelector(instance, (SubscriptionManager) subscriptionManagerProvider.get());
            return instance;
        }

        /**
         * Same drawer-level set as injectBaseNavActivity, without the NavActivityMembersInjector
         * calls and without the cookie jar. Keep the three drawer blocks in step when a drawer
         * dependency is added.
         */
        public final BaseNavDrawerActivity injectBaseNavDrawerActivity(BaseNavDrawerActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, (RefreshThrottle) refreshThrottleProvider.get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, (FaqDataLoader) dynamicFAQServiceProvider.get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, (NavigationHelper) navigationHelperProvider.get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) customerRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) currentCallProviderProvider.get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, createNavigationService());
            BaseNavDrawerActivityInjector.injectContextProvider(instance, (ActivityTracker) activityTrackerProvider.get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, createRedDotNotificationController());
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, bottomBannerController());
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(instance, (MySubscriptionRepository) mySubscriptionRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(instance, (SubscriptionManager) subscriptionManagerProvider.get());
            return instance;
        }

        /**
         * Takes an InAppWebActivity despite the method name. It receives the full drawer and
         * nav-activity set plus the persistent cookie jar, so it is the widest of the activity
         * injectors.
         */
        public final InAppWebActivity injectNavigatorActivity(InAppWebActivity instance) {
            BaseNavDrawerActivityInjector.injectRefreshThresholdService(instance, (RefreshThrottle) refreshThrottleProvider.get());
            BaseNavDrawerActivityInjector.injectDynamicFaqService(instance, (FaqDataLoader) dynamicFAQServiceProvider.get());
            BaseNavDrawerActivityInjector.injectNavigationService(instance, (NavigationHelper) navigationHelperProvider.get());
            BaseNavDrawerActivityInjector.injectFeatureManager(instance, getPrimaryService());
            BaseNavDrawerActivityInjector.injectCustomerRepository(instance, (CustomerRepository) customerRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectBackNavigationService(instance, new NavResultResolver());
            BaseNavDrawerActivityInjector.injectCurrentCallProvider(instance, (CurrentCallProvider) currentCallProviderProvider.get());
            BaseNavDrawerActivityInjector.injectTabBarItemListCreator(instance, createNavigationService());
            BaseNavDrawerActivityInjector.injectContextProvider(instance, (ActivityTracker) activityTrackerProvider.get());
            BaseNavDrawerActivityInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            BaseNavDrawerActivityInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            BaseNavDrawerActivityInjector.injectRedDotNotificationController(instance, createRedDotNotificationController());
            BaseNavDrawerActivityInjector.injectBottomBannerController(instance, bottomBannerController());
            BaseNavDrawerActivityInjector.injectSubscriptionRepository(instance, (MySubscriptionRepository) mySubscriptionRepositoryProvider.get());
            BaseNavDrawerActivityInjector.injectBaseSubSelector(instance, (SubscriptionManager) subscriptionManagerProvider.get());
            NavActivityMembersInjector.injectLoginUtils(instance, (LoginUtils) loginUtilsProvider.get());
            NavActivityMembersInjector.injectUsercentricsService(instance, (ConsentManager) consentManagerProvider.get());
            NavActivityMembersInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) cmsResourceHelperProvider.get());
            NavActivityMembersInjector.injectBaseSubSelector(instance, (SubscriptionManager) subscriptionManagerProvider.get());
            // The cookie jar goes only to this activity type among the activities here. LoginData
            // and LoginRequestProvider below read it from the same provider.
            CookieJarBinding.setCookieJar(instance, (PersistentCookieJar) persistentCookieJarProvider.get());
            return instance;
        }

        /**
         * Only login helpers and the FAQ service are set here. None of the navigation members that
         * the activities receive reach the deep-link navigator.
         */
        public final DeepLinkNavigator injectDeepLinkNavigator(DeepLinkNavigator deepLinkNavigator) {
            DeepLinkNavigator_MembersInjector.injectLoginUtils(deepLinkNavigator, (LoginUtils) loginUtilsProvider.get());
            DeepLinkNavigator_MembersInjector.injectDynamicFAQService(deepLinkNavigator, (FaqDataLoader) dynamicFAQServiceProvider.get());
            return deepLinkNavigator;
        }

        /**
         * A view-level target that needs only the FAQ service. The instance passed in is returned,
         * so callers can chain the call.
         */
        public final FaqButton injectFaqButton2(FaqButton faqButton2) {
            FaqButtonInjector.injectDynamicFAQService(faqButton2, (DynamicFAQService) dynamicFAQService2Provider.get());
            return faqButton2;
        }

        /**
         * Targets the view model rather than the text view named in the method. It gets tracking,
         * CMS resources and the navigator.
         */
        public final LegalLinkViewModel injectLegalLinkTextView2(LegalLinkViewModel legalLinkViewModel) {
            LegalLinkTextViewMembersInjector.injectService(legalLinkViewModel, (ActivityTracker) activityTrackerProvider.get());
            LegalLinkTextViewMembersInjector.injectCmsHelper(legalLinkViewModel, (CMSResourceHelper) cmsResourceHelperProvider.get());
            LegalLinkTextViewMembersInjector.injectNavigator(legalLinkViewModel, (SubscriptionManager) subscriptionManagerProvider.get());
            return legalLinkViewModel;
        }

        /**
         * LoginData receives only the persistent cookie jar.
         */
        public final LoginData injectLoginData2(LoginData loginData) {
            LoginData_MembersInjector.injectCookieJar(loginData, (PersistentCookieJar) persistentCookieJarProvider.get());
            return loginData;
        }

        /**
         * The base request provider comes from getBaseRequestProvider() rather than a provider
         * field. The cookie jar comes from the same provider that LoginData and InAppWebActivity
         * use.
         */
        public final LoginRequestProvider injectLoginRequestProvider(LoginRequestProvider loginRequestProvider) {
            LoginRequestProvider_MembersInjector.injectBaseRequestProvider(loginRequestProvider, getBaseRequestProvider());
            LoginRequestProvider_MembersInjector.injectPersistentCookieJar(loginRequestProvider, (PersistentCookieJar) persistentCookieJarProvider.get());
            return loginRequestProvider;
        }

        /**
         * Sets the application-wide members. Tracking comes from dispatchingAndroidInjector(), called
         * at this point rather than read from a provider field.
         */
        public final O2Application injectApplication2(O2Application application) {
            ApplicationInjector.setTracking(application, dispatchingAndroidInjector());
            ApplicationInjector.setStorage(application, (ActivityLifecycleHandler) appStorageProvider.get());
            // getPrimaryService() supplies the application cache here and the feature manager in
            // the activity and popup injectors. Changing its return type affects all of these
            // targets.
            ApplicationInjector.setCache(application, getPrimaryService());
            ApplicationInjector.setSessionManager(application, (LiveDataCacheRegistry) liveDataCacheRegistryProvider.get());
            ApplicationInjector.setCurrentCallProvider(application, (CurrentCallProvider) currentCallProviderProvider.get());
            return application;
        }

        /**
         * The popup controller draws on the widest mix of sources here: provider fields plus three
         * component methods, createServiceProvider(), createCustomerLoginService() and
         * getPrimaryService().
         */
        public final PopupController injectPopupController2(PopupController popupController2) {
            PopupControllerMembersInjector.injectNavigator(popupController2, (SubscriptionManager) subscriptionManagerProvider.get());
            PopupControllerMembersInjector.injectSettings(popupController2, (EmailVerificationEligibility) emailVerificationEligibilityProvider.get());
            // The analytics tracker is obtained from createServiceProvider() on each injection,
            // not from analyticsTrackerProvider.
            PopupControllerMembersInjector.injectTracker(popupController2, createServiceProvider());
            PopupControllerMembersInjector.injectAccountRepository(popupController2, (PopupsRepository) popupsRepositoryProvider.get());
            PopupControllerMembersInjector.injectLocalStore(popupController2, (MySubscriptionRepository) mySubscriptionRepositoryProvider.get());
            PopupControllerMembersInjector.injectConfigStore(popupController2, (NavigationHelper) navigationHelperProvider.get());
            PopupControllerMembersInjector.injectAppStoreLauncher(popupController2, createCustomerLoginService());
            PopupControllerMembersInjector.injectStateRepository(popupController2, (VerificationRouter) verificationRouterProvider.get());
            // The same getPrimaryService() result type used as the activities' feature manager.
            PopupControllerMembersInjector.injectSession(popupController2, getPrimaryService());
            PopupControllerMembersInjector.injectLoginUtils(popupController2, (LoginUtils) loginUtilsProvider.get());
            PopupControllerMembersInjector.injectCmsHelper(popupController2, (CMSResourceHelper) cmsResourceHelperProvider.get());
            PopupControllerMembersInjector.injectConsentsRepository(popupController2, (ConsentsConfigurationsRepository) consentsConfigurationsRepositoryProvider.get());
            return popupController2;
        }

        /**
         * Returns a new FeatureManager on every call. Four providers are read in argument order:
         * feature configs, settings store, app config, then subscription manager. Each is cast to its
         * constructor parameter type. getArchServices calls this method, so each
         * CustomerFeatureFilter gets its own FeatureManager.
         */
        @Override
        public app.feature.FeatureManager getPrimaryService() {
            return new app.feature.FeatureManager((app.feature.FeatureConfigs) featureConfigProvider.get(), (AppSettings) appSettingsProvider.get(),
                    (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(),
                    (quadalia.myo2.app_navigation.SubscriptionManager) subscriptionManagerProvider.get());
        }

        /**
         * Forwards to injectLoginRequestProvider. The interface method and the member injector
         * carry different names, so this adapter keeps the interface signature unchanged.
         */
        @Override
        public void inject(LoginRequestProvider provider) {
            injectLoginRequestProvider(provider);
        }

        /**
         * Builds a new BaseRequestProvider on every call, together with a new HeaderService. The
         * Context comes from contextProvider, not applicationProvider. The OkHttpClient comes
         * from apiProvider, and the current call holder from currentCallProviderProvider.
         */
        @Override
        public BaseRequestProvider getBaseRequestProvider() {
            return new BaseRequestProvider((Context) contextProvider.get(), new HeaderService(), (okhttp3.OkHttpClient) apiProvider.get(),
                    (CurrentCallProvider) currentCallProviderProvider.get());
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
         * Builds a new AppStoreLauncher on every call from the activity tracker.
         */
        public final analytics.AppStoreLauncher createCustomerLoginService() {
            return new analytics.AppStoreLauncher((ActivityTracker) activityTrackerProvider.get());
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
            return new RedDotNotificationController((app.reddot.RedDotNotificationCache) redDotNotificationCacheProvider.get(), (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(),
                    (quadalia.myo2.arch.repository.InvoicesRepository) invoicesRepositoryProvider.get());
        }

        /**
         * Returns whatever subscriptionPackRepositoryProvider yields, cast to
         * SubscriptionPackRepository.
         */
        @Override
        public app.subscription.packs.SubscriptionPackRepository getUtilities() {
            return (app.subscription.packs.SubscriptionPackRepository) subscriptionPackRepositoryProvider.get();
        }

        @Override
        public void inject(CustomerRequest request) {}

        /**
         * Builds a new TabBarItemFactory on every call. createServiceProvider() is called again
         * for each factory, so the third argument is produced fresh each time this method runs.
         */
        public final quadalia.myo2.app_navigation.TabBarItemFactory createNavigationService() {
            return new quadalia.myo2.app_navigation.TabBarItemFactory((ActivityTracker) activityTrackerProvider.get(),
                    (quadalia.myo2.app_navigation.SubscriptionManager) subscriptionManagerProvider.get(), createServiceProvider());
        }

        /**
         * Forwards to the generic injectMembers overload for Box7Requester.
         */
        @Override
        public void inject(analytics2.Box7Requester requester) {
            injectMembers(requester);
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
        public void inject(quadalia.myo2.app_navigation.InAppWebActivity activity) {
            injectNavigatorActivity(activity);
        }

        /**
         * Forwards to injectPopupController2. The distinct name keeps this override from calling
         * itself.
         */
        @Override
        public void inject(PopupController controller) {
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
         * Forwards to injectLegalLinkTextView2. The distinct name keeps this override from calling
         * itself.
         */
        @Override
        public void inject(velsalix.legallinktextview.LegalLinkViewModel viewModel) {
            injectLegalLinkTextView2(viewModel);
        }

        /**
         * Forwards to injectBaseNavActivity, so the interface name can differ from the member
         * injector's name.
         */
        @Override
        public void inject(BaseNavActivity activity) {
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
        public quadalia.myo2.arch.di.util.ViewModelFactoryKotlin getRepositories() {
            return new quadalia.myo2.arch.di.util.ViewModelFactoryKotlin(buildProviderMap());
        }

        /**
         * Forwards to injectLoginData2. The distinct name keeps this override from calling itself.
         */
        @Override
        public void inject(LoginData data) {
            injectLoginData2(data);
        }

        /**
         * Builds a new ColorResolver on every call from the Context that contextProvider
         * supplies.
         */
        @Override
        public quadalia.myo2.arch.services.ColorResolver getDataService() {
            return new quadalia.myo2.arch.services.ColorResolver((Context) contextProvider.get());
        }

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
                    .put(esim.error.ESimProfileErrorViewModel.class, eSimProfileErrorViewModelProvider)
                    .put(orders.details.OrderDetailsViewModel.class, orderDetailsViewModelProvider)
                    .put(quadalia.myo2.contract.thirdParty.ContractDetailsViewModel.class, (Provider) () -> new quadalia.myo2.contract.thirdParty.ContractDetailsViewModel((FeatureManager) featureManagerProvider.get()))
                    .put(quadalia.myo2.order.documents.DocumentsViewModel.class, documentsViewModelProvider)
                    .put(app.esim.SyleRoViewModel.class, syleRoViewModelProvider)
                    .put(app.tariff2.TariffSummaryViewModel.class, (Provider) () -> new app.tariff2.TariffSummaryViewModel(new app.tariff2.PossibleTariffsViewModel((quadalia.myo2.arch.repository.PossibleTariffsRepository) possibleTariffsRepositoryProvider.get(),
                            (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get()), (app.tariff2.ContractDetailsViewModel) contractDetailsViewModelProvider.get(),
                            (CMSResourceHelper) cmsResourceHelperProvider.get(), (ActivityTracker) activityTrackerProvider.get(), new app.tariff2.ContractActionPolicy((SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.AppConfig) appConfigProvider.get()),
                            (quadalia.myo2.arch.repository.ReserveCancellationRepository) reserveCancellationRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get()))
                    .put(quadalia.myo2.contract.ContractMobileViewModel.class, (Provider) () -> new quadalia.myo2.contract.ContractMobileViewModel((quadalia.myo2.arch.services.AppConfig) appConfigProvider.get(),
                            (SubscriptionManager) subscriptionManagerProvider.get(), (quadalia.myo2.arch.repository.UdpSimCardsRepository) quadalia.myo2.arch.repository.UdpSimCardsRepositoryFactory.create(mySubscriptionRepositoryProvider).get(),
                            (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), new app.contract.di.ContractSubscriptionViewModelFactory(), (NavigationHelper) navigationHelperProvider.get(), (LoginUtils) loginUtilsProvider.get()))
                    .put(app.pkk.PkkCodeViewModel.class, pkkCodeViewModelProvider)
                    .put(app.legal.LegalAffairsViewModel.class, legalAffairsViewModelProvider)
                    .put(quadalia.myo2.netspeed.NetspeedViewModel.class, netspeedViewModelProvider)
                    .put(app.netspeed.NetspeedUploadViewModel.class, netspeedUploadViewModelProvider)
                    .put(app.tariffs2.ServiceTariffsViewModel.class, serviceTariffsViewModelProvider)
                    .put(app.providers.EsimErrorAlertViewModel.class, esimErrorAlertViewModelProvider)
                    .put(quadalia.myo2.udp.list.UdpDeviceListViewModel.class, udpDeviceListViewModelProvider)
                    .put(app.provider.PickProviderViewModel.class, pickProviderViewModelProvider)
                    .put(quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel.class, minutesSmsUsageViewModelProvider)
                    .put(quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModel.class, mobileUsageBillcapViewModelProvider)
                    .put(mibevo.detail.UsageDetailViewModel.class, usageDetailViewModelProvider)
                    .put(app.esim.secondfactor.SecureCodeFragment.class, secureCodeFragmentProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimActivationErrorViewModel.class, esimActivationErrorViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimDeviceSelectionViewModel.class, esimDeviceSelectionViewModelProvider)
                    .put(app.esim.secondfactor.SimSelectionViewModel.class, simSelectionViewModelProvider)
                    .put(app.esim.secondfactor.SecureCodeViewModel.class, secureCodeViewModelProvider)
                    .put(app.esim.secondfactor.OrderQrCodeViewModel.class, orderQrCodeViewModelProvider)
                    .put(app.esim.secondfactor.AlreadyExistsViewModel.class, alreadyExistsViewModelProvider)
                    .put(app.esim.secondfactor.EsimCodeRequestFragment.class, esimCodeRequestFragmentProvider)
                    .put(activation.order.OrderOverviewViewModel.class, orderOverviewViewModelProvider)
                    .put(app.providers.ObdaVikViewModel.class, obdaVikViewModelProvider)
                    .put(app.cms.ContractExtensionViewModel.class, contractExtensionViewModelProvider)
                    .put(app.contract.di.SimAdministrationViewModel.class, simAdministrationViewModelProvider)
                    .put(app.providers.EsimReplacementViewModel.class, esimReplacementViewModelProvider)
                    .put(app.providers.EsimSimChooserViewModel.class, esimSimChooserViewModelProvider)
                    .put(app.providers.EsimOrderBasketViewModel.class, esimOrderBasketViewModelProvider)
                    .put(app.providers.EsimOrderConfirmationViewModel.class, esimOrderConfirmationViewModelProvider)
                    .put(app.packselection.PackSelectionViewModel.class, packSelectionViewModelProvider)
                    .put(quadalia.myo2.product.tariffpacks.PrepaidPostboxViewModel.class, prepaidPostboxViewModelProvider)
                    .put(quadalia.myo2.product.pack.topup.TopupViewModel.class, topupViewModelProvider)
                    .put(quadalia.myo2.product.tariffpacks.TPMyTariffViewModel.class, tpMyTariffViewModelProvider)
                    .put(quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementViewModel.class, prepaidSimManagementViewModelProvider)
                    .put(app.packs2.MultiPackViewModel.class, multiPackViewModelProvider)
                    .put(app.zalvilia.PrePaidZalviLiaFragment.class, prePaidZalviLiaViewModelProvider)
                    .put(sylero.SyleRoOverviewViewModel.class, syleRoOverviewViewModelProvider)
                    .put(app.sim.activation.ZalviLiaViewModel.class, cardActivationViewModelProvider)
                    .put(app.sim.activation.ZalviLiaViewModel2.class, cardActivationSuccessViewModelProvider)
                    .put(profile.ContractTerminationViewModel.class, contractTerminationViewModelProvider)
                    .put(quadalia.myo2.additionalsimorder.ObdaVikErrorAlerts.class, obdaVikErrorAlertsProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyViewModel.class, additionalObdaVikTechnologyViewModelProvider)
                    .put(quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel.class, veldeRiaViewModelProvider)
                    .put(quadalia.myo2.authentication.veldeRia.ConfirmMainNumberViewModel.class, confirmMainNumberViewModelProvider)
                    .put(quadalia.myo2.authentication.veldeRia.PersonalSubscriptionPresenter.class, personalSubscriptionPresenterProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel.class, additionalObdaVikShoppingCartViewModelProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationViewModel.class, additionalObdaVikConfirmationViewModelProvider)
                    .put(zalnorix.activation.vm.ZalviLiaViewModel.class, zalviLiaViewModelProvider)
                    .put(zalnorix.activation.ActivationPresenter.class, activationPresenterProvider)
                    .put(zalnorix.activation.ActivationWaitingViewModel.class, activationWaitingViewModelProvider)
                    .put(zalnorix.activation.OrderAlertPresenter.class, orderAlertPresenterProvider)
                    .put(esim.activation.EsimActivationSimPresenter.class, esimActivationSimPresenterProvider)
                    .put(app.order.cart.ReplacementSimViewModel.class, replacementSimViewModelProvider)
                    .put(app.order.cart.ReplacementObdaVikViewModel.class, replacementObdaVikViewModelProvider)
                    .put(quadalia.myo2.product.ProductDetailViewModel.class, productDetailViewModelProvider).put(app.order.cart.ProductInfoViewModel.class, productInfoViewModelProvider)
                    .put(app.verification2.EmailChangeViewModel.class, emailChangeViewModelProvider)
                    .put(quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordDialogs.class, forgottenPasswordDialogsProvider)
                    .put(app.password.reset.CheckLoginNameViewModel.class, checkLoginNameViewModelProvider)
                    .put(app.password.reset.FactorSelectViewModel.class, factorSelectViewModelProvider)
                    .put(app.password.reset.PasswordResetViewModel.class, passwordResetViewModelProvider)
                    .put(registration.presenter.RegistrationPresenter.class, registrationPresenterProvider)
                    .put(registration.RegistrationViewModel.class, registrationViewModelProvider)
                    .put(registration.RegistrationPasswordViewModel.class, (Provider) () -> new registration.RegistrationPasswordViewModel((quadalia.myo2.arch.repository.LoginAccountRepository) loginAccountRepositoryProvider.get(),
                            (ActivityTracker) activityTrackerProvider.get(), (LoginUtils) loginUtilsProvider.get(), (LoginData) loginDataProvider.get(),
                            (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), connectionService(), (validation.ErrorMessageMapper) errorMessageMapperProvider.get(),
                            (AnalyticsTracker) analyticsTrackerProvider.get(), (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                            (CMSResourceHelper) cmsResourceHelperProvider.get()))
                    .put(app.privacy.PrivacyViewModel.class, (Provider) () -> new app.privacy.PrivacyViewModel((AnalyticsTracker) analyticsTrackerProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                            (NavigationHelper) navigationHelperProvider.get(), (ConsentManager) consentManagerProvider.get(), (android.app.Application) ((Context) contextProvider.get()).getApplicationContext()))
                    .put(quadalia.myo2.contract.suspension.entry.EntryViewModel.class, entryViewModelProvider)
                    .put(app.portability.AlleRaViewModel.class, alleRaViewModelProvider)
                    .put(app.portability.PrideLinFormViewModel.class, (Provider) () -> new app.portability.PrideLinFormViewModel((DialogService) dialogServiceProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                            (quadalia.myo2.contract.allera.api.EligibilityCheckRepository) eligibilityCheckRepositoryProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), new app.phone.prefix.PrefixMatcher(),
                            (NavigationHelper) navigationHelperProvider.get(), (quadalia.myo2.arch.repository.PhoneNumberPrefixRepository) phoneNumberPrefixRepositoryProvider.get(),
                            (quadalia.myo2.arch.api.util.ResponseService) responseServiceProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get()))
                    .put(app.suspension.SuspensionDateViewModel.class, suspensionDateViewModelProvider)
                    .put(quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel.class, reasonInputViewModelProvider)
                    .put(decommissioning.proof.ProofUploadPresenter.class, proofUploadPresenterProvider)
                    .put(app.contract.decommissioning.DecommissioningUploadViewModel.class, decommissioningUploadViewModelProvider)
                    .put(app.suspension2.SuspensionSummaryViewModel.class, suspensionSummaryViewModelProvider)
                    .put(portout.PortOutViewModel.class, portOutViewModelProvider)
                    .put(app.portout.PortOutDeclarationViewModel.class, portOutDeclarationViewModelProvider)
                    .put(app.portout.PortOutInfoViewModel.class, portOutInfoViewModelProvider)
                    .put(app.portout.PortOutSuccessViewModel.class, portOutSuccessViewModelProvider)
                    .put(quadalia.myo2.udp.chooser.SimCardChooserViewModel.class, simCardChooserViewModelProvider)
                    .put(app.multicard.MulticardSettingsViewModel.class, multicardSettingsViewModelProvider)
                    .put(app.lanlanex.LanlaNexDetailsViewModel.class, (Provider) () -> new app.lanlanex.LanlaNexDetailsViewModel((CMSResourceHelper) cmsResourceHelperProvider.get(),
                            (ActivityTracker) activityTrackerProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get()))
                    .put(app.simlabel.SimLabelViewModel.class, simLabelViewModelProvider)
                    .put(quadalia.myo2.udp.cancellation.SimCardCancellationDetailViewModel.class, simCardCancellationDetailViewModelProvider)
                    .put(app.mibevo.UsageDetailsViewModel.class, usageDetailsViewModelProvider)
                    .put(app.talrovio.TalroVioViewModel.class, talroVioViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.SimCardViewModel.class, simCardViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceViewModel.class, addDeviceViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceDetailsViewModel.class, addDeviceDetailsViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceSimTypeViewModel.class, addDeviceSimTypeViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.ShoppingCartViewModel.class, shoppingCartViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel.class, addDeviceMyDataViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceConfirmationViewModel.class, addDeviceConfirmationViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.LegalTextViewModel.class, legalTextViewModelProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceViewModel2.class, addDeviceViewModel2Provider)
                    .put(app.usage.SimDetailsViewModel.class, simDetailsViewModelProvider)
                    .put(app.brivedex.SimActionsViewModel.class, simActionsViewModelProvider)
                    .put(app.brivedex.BriveDexViewModel.class, briveDexViewModelProvider)
                    .put(app.brivedex.IdentityEvidenceViewModel.class, identityEvidenceViewModelProvider)
                    .put(app.brivedex.ManageSimDetailsViewModel.class, manageSimDetailsViewModelProvider)
                    .put(quadalia.myo2.udp.switcher.SwitcherViewModel.class, switcherViewModelProvider)
                    .put(quadalia.myo2.contract.editContract.list.ContractListViewModel.class,
                            quadalia.myo2.contract.editContract.list.ListFragmentFactory.create())
                    .put(quadalia.myo2.contract.editContract.edit.ContractEditViewModel.class, quadalia.myo2.contract.editContract.edit.EditFragmentFactory.create(() -> quadalia.myo2.arch.repository.ContractUpdateRepositoryFactory.newInstance(
                            (RequestBuilderFactory) requestBuilderFactoryProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(), (ActivityTracker) activityTrackerProvider.get())))
                    .put(quadalia.myo2.contract.clipNoScreening.ClipNoScreenViewModel.class, quadalia.myo2.contract.clipNoScreening.ClipNoScreeningFactory.create(
                            subscriptionBaseRequestBuilderProvider, subscriptionManagerProvider,
                            () -> new quadalia.myo2.arch.repository.PackDataRepository((RequestBuilderFactory) requestBuilderFactoryProvider.get())))
                    .put(faq.FaqViewModel2.class, faqViewModel2Provider).put(faq.FaqViewModel3.class, faqViewModel3Provider).put(faq.FaqViewModel.class, faqViewModelProvider)
                    .put(quadalia.myo2.help.hotline.HotlineViewModel.class, hotlineViewModelProvider)
                    .put(app.feedback2.FeedbackViewModel.class, feedbackOverviewViewModelProvider)
                    .put(quadalia.myo2.help.feedback.message.FeedbackMessageViewModel.class, feedbackMessageViewModelProvider)
                    .put(feedback.FeedbackViewModel.class, feedbackViewModelProvider)
                    .put(app.hotline.call.HotlineSelectNumberViewModel.class, hotlineSelectNumberViewModelProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel.class, contactReasonViewModelProvider)
                    .put(quadalia.myo2.mibevo.UsageMonitorViewModel.class, usageMonitorViewModelProvider)
                    .put(quadalia.myo2.customer.login_email.viewmodel.LoginEmailViewModel.class, loginEmailViewModelProvider)
                    // The steps of the login e-mail change (SetEmailActivity's fragments).
                    .put(quadalia.myo2.customer.login_email.viewmodel.ChangeEmailViewModel.class, (Provider) () -> new quadalia.myo2.customer.login_email.viewmodel.ChangeEmailViewModel(
                            (ActivityTracker) activityTrackerProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                            (AnalyticsTracker) analyticsTrackerProvider.get(), (NavigationHelper) navigationHelperProvider.get(),
                            new app.loginemail.SendVerificationLoginEmailRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                            (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                            (validation.ErrorMessageMapper) errorMessageMapperProvider.get(), new app.alerts.ErrorAlertPresenter((ActivityTracker) activityTrackerProvider.get(), (DialogService) dialogServiceProvider.get(),
                                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get())))
                    .put(quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel.class, (Provider) () -> new quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel(
                            (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (CMSResourceHelper) cmsResourceHelperProvider.get(),
                            new app.loginemail.SendVerificationLoginEmailRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                            new app.alerts.ErrorAlertPresenter((ActivityTracker) activityTrackerProvider.get(), (DialogService) dialogServiceProvider.get(),
                                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()), (AnalyticsTracker) analyticsTrackerProvider.get(), new app.haptics.VibrationPlayer((Context) contextProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                                    new app.haptic.HapticPreferences((app.prefs.AppSettings) appSettingsProvider.get())), (ActivityTracker) activityTrackerProvider.get(),
                            (validation.ErrorMessageMapper) errorMessageMapperProvider.get(), (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(),
                            (ResponseService) responseServiceProvider.get()))
                    .put(quadalia.myo2.customer.login_email.viewmodel.ChangeEmailSuccessViewModel.class, (Provider) () -> new quadalia.myo2.customer.login_email.viewmodel.ChangeEmailSuccessViewModel(
                            (CMSResourceHelper) cmsResourceHelperProvider.get(), new app.haptics.VibrationPlayer((Context) contextProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                                    new app.haptic.HapticPreferences((app.prefs.AppSettings) appSettingsProvider.get())),
                            (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get(), (NavigationHelper) navigationHelperProvider.get()))
                    .put(quadalia.myo2.customer.login_email.viewmodel.PasswordConfirmViewModel.class, (Provider) () -> new quadalia.myo2.customer.login_email.viewmodel.PasswordConfirmViewModel(
                            new app.loginemail.ValidatePasswordRequest((app.network.request.RequestBuilderFactory) requestBuilderFactoryProvider.get()),
                            (quadalia.myo2.arch.services.JsonParser) jsonParserProvider.get(), (ActivityTracker) activityTrackerProvider.get(),
                            (validation.ErrorMessageMapper) errorMessageMapperProvider.get(), new app.alerts.ErrorAlertPresenter((ActivityTracker) activityTrackerProvider.get(), (DialogService) dialogServiceProvider.get(),
                                    (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()),
                            (quadalia.myo2.arch.services.StringResourceFormatter) stringResourceFormatterProvider.get()))
                    .put(quadalia.myo2.billing.HighBillViewModel.class, highBillViewModelProvider)
                    .put(quadalia.myo2.billing.CurrentBillsViewModel.class, currentBillsViewModelProvider)
                    .put(quadalia.myo2.billing.anomaly.InvoiceAnomalyViewModel.class, invoiceAnomalyViewModelProvider)
                    .put(quadalia.myo2.lisa.vm.LisaViewModel.class, lisaViewModelProvider)
                    .put(quadalia.myo2.webviews.webbridge.WebBridgeViewModel.class, webBridgeViewModelProvider)
                    .put(quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel.class, consentSettingsViewModelProvider)
                    .put(quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorViewModel.class, consentSettingsEditorViewModelProvider)
                    // The pages no running screen attaches yet (pieces 6 and 33).
                    .put(quadalia.myo2.mibevo.UsageOverviewViewModel.class, usageOverviewViewModelProvider)
                    .put(app.dialog3.ResultDispatcher.class, resultDispatcherProvider)
                    .put(app.simlabel.SimLabelViewModel2.class, simLabelViewModel2Provider)
                    .put(quadalia.myo2.udp.cancellation.ConfirmationViewModel.class, confirmationViewModelProvider)
                    .put(quadalia.myo2.alerts.popups.PopupViewModel.class, quadalia.myo2.alerts.popups.PopupFactory.getInstance())
                    .put(registration.EmailRegistrationViewModel.class, emailRegistrationViewModelProvider)
                    .put(registration.RegisterEmailViewModel.class, registerEmailViewModelProvider)
                    .put(registration.RegisterEmailSetupViewModel.class, registerEmailSetupViewModelProvider)
                    .put(app.login.PkkRegistrationViewModel.class, pkkRegistrationViewModelProvider)
                    .put(app.login.LoginViewModel.class, loginViewModelProvider)
                    .put(app.login.TokenExpiredViewModel.class, tokenExpiredViewModelProvider)
                    .put(register.otp.OtpPasswordViewModel.class, otpPasswordViewModelProvider)
                    .put(register.otp.OtpRegistrationViewModel.class, otpRegistrationViewModelProvider)
                    .put(quadalia.myo2.authentication.veldeRia.SetDSLSubscriptionViewModel.class, setDSLSubscriptionViewModelProvider)
                    .put(quadalia.myo2.contract.ContractViewModel.class, contractViewModelProvider)
                    .put(app.tariff2.TariffContractViewModel.class, tariffContractViewModelProvider)
                    .put(app.usagedetails.NationalUsageViewModel.class, nationalUsageViewModelProvider)
                    .put(app.hotline.call.HotlineCallViewModel.class, hotlineCallViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel.class, eSimProfileInstallViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimForAppleViewModel.class, eSimForAppleViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimCameraFunctionViewModel.class, esimCameraFunctionViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel.class, eSimQRProfileViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimCompanionAppViewModel.class, esimCompanionAppViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimFindAppViewModel.class, eSimFindAppViewModelProvider)
                    .put(quadalia.myo2.esim.orderactivation.EarlyActivationFragment.class, earlyActivationFragmentProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimConfirmationViewModel.class, eSimConfirmationViewModelProvider)
                    .put(esim.activation.EsimActivationConfirmationPresenter.class, esimActivationConfirmationPresenterProvider)
                    .put(app.haptic.HapticSettingsScreen.class, hapticSettingsScreenProvider)
                    .put(invoice.InvoiceReasonViewModel.class, invoiceReasonViewModelProvider)
                    .put(app.feature.FeatureDebugViewModel.class, featureDebugViewModelProvider)
                    .put(app.suspension3.SuspensionConfirmationViewModel.class, suspensionConfirmationViewModelProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.SubscriptionSelectionViewModel.class, subscriptionSelectionViewModelProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel.class, contactOptionsViewModelProvider)
                    .put(quadalia.myo2.help.contactform.ContactFormViewModel.class, contactFormViewModelProvider)
                    .put(app.contract.di.ContractSimViewModel.class, contractSimViewModelProvider)
                    .put(app.tariff2.ServiceLinkViewModel.class, serviceLinkViewModelProvider)
                    .put(app.alert.AlertController.class, alertControllerProvider)
                    .put(app.banner.SmartBannerViewModel.class, smartBannerViewModelProvider)
                    .put(banner.BannerMo2ViewModel.class, bannerMo2ViewModelProvider)
                    .put(zalnorix.sepa.SepaConfirmViewModel.class, sepaConfirmViewModelProvider)
                    .put(zalnorix.sepa.SepaDetailsViewModel.class, sepaDetailsViewModelProvider)
                    .put(zalnorix.activation.TwoCardsActivationViewModel.class, twoCardsActivationViewModelProvider)
                    .put(zalnorix.activation.SmsActivationViewModel.class, smsActivationViewModelProvider)
                    .put(zalnorix.activation.SimLabelPresenter.class, simLabelPresenterProvider)
                    .put(zalnorix.activation.ActivationConfirmationViewModel.class, activationConfirmationViewModelProvider)
                    .put(quadalia.myo2.cms.ValueAddedTaxViewModel.class, valueAddedTaxViewModelProvider)
                    .put(quadalia.myo2.mibevo.elements.UsageElementFragment.class, usageElementFragmentProvider)
                    .put(app.pack.TariffOptionsViewModel.class, tariffOptionsViewModelProvider)
                    .put(quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel.class, countryZonesAndFeesViewModelProvider)
                    .put(quadalia.myo2.product.tariffpacks.PrepaidSimViewModel.class, prepaidSimViewModelProvider)
                    .build();
        }

        /**
         * Sets three dependencies on an existing requester and returns the same instance, so a
         * call can be chained. The cast on the first line requires sessionManagerProvider to
         * produce a ResponseCache; anything else fails with a ClassCastException. All three
         * values are resolved at call time, so this must not run before initialization has set the
         * request delegates.
         */
        public final Box7Requester injectMembers(Box7Requester instance) {
            Box7RequesterInjector.injectResponseCache(instance, (ResponseCache) this.sessionManagerProvider.get());
            Box7RequesterInjector.injectConnectionService(instance, connectionService());
            Box7RequesterInjector.injectRequestProvider(instance, getBaseRequestProvider());
            return instance;
        }

        /**
         * Creates a new ConnectionService on every call. The only dependency it receives is the
         * ActivityTracker from activityTrackerProvider.
         */
        public final ConnectionService connectionService() {
            return new ConnectionService((ActivityTracker) activityTrackerProvider.get());
        }

        /**
         * The injector that O2Application hands to dagger-android: AndroidInjection looks each
         * activity's class up in injectorFactoryProviders(). A new one is built on every call.
         */
        public final DispatchingAndroidInjector dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryProviders(), ImmutableMap.of());
        }

        /**
         * A new AnalyticsTracker for each caller, from AppModule and the activity tracker's current
         * context at the time of the call.
         */
        public final AnalyticsTracker createServiceProvider() {
            return appModule.provideQueryService((ActivityTracker) activityTrackerProvider.get());
        }

        @Override
        public quadalia.myo2.fcm.FcmManagementService fcmManagementService() {
            return (quadalia.myo2.fcm.FcmManagementService) fcmManagementServiceProvider.get();
        }

        @Override
        public quadalia.myo2.fcm.FcmSetupService fcmConfigurationService() {
            return (quadalia.myo2.fcm.FcmSetupService) fcmSetupServiceProvider.get();
        }

        /**
         * Builds a new MultipartBuilder on every call, with a new MimeTypeResolver.
         */
        @Override
        public MultipartBuilder getMultipartBuilder() {
            return new MultipartBuilder(MimeTypeResolverFactory.newInstance());
        }

        /**
         * Returns whatever refreshThrottleProvider yields, cast to RefreshThrottle.
         */
        @Override
        public RefreshThrottle getNavigationController() {
            return (RefreshThrottle) refreshThrottleProvider.get();
        }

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
                    // A fragment nothing in the build attaches yet (pieces 11, 29); its injector follows the Builder.
                    .put(quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment.class, (Provider) () -> new CurrentTariffDetailsSubcomponentFactory(this))
                    .put(LoginActivity.class, loginActivityFactoryProvider)
                    .put(quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity.class, forgottenPasswordActivityFactoryProvider)
                    .put(quadalia.myo2.deeplink.email_login.EmailLoginController.class, emailLoginControllerFactoryProvider)
                    .put(quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity.class, unlockAccountActivityFactoryProvider)
                    .put(app.password.reset.CheckLoginNameFragment.class, noMembersFactoryProvider).put(app.password.reset.PasswordResetFragment.class, noMembersFactoryProvider)
                    .put(app.password.reset.PasswordResetFragment2.class, passwordResetFragment2FactoryProvider)
                    .put(quadalia.myo2.authentication.registration.EmailRegistrationActivity.class, emailRegistrationActivityFactoryProvider)
                    .put(registration.EmailRegistrationFragment.class, emailRegistrationFragmentFactoryProvider)
                    .put(fragments.EmailNumberFragment.class, noMembersFactoryProvider).put(fragments.EmailVerificationFragment.class, emailVerificationFragmentFactoryProvider)
                    .put(fragments.SetPasswordFragment.class, noMembersFactoryProvider)
                    .put(app.verification.OverviewFragment.class, noMembersFactoryProvider).put(app.verification.UnknownEmailFragment.class, noMembersFactoryProvider)
                    .put(app.verification.WrongPasswordFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.legal.PrivacyLoginActivity.class, behaviorActivityFactoryProvider).put(quadalia.myo2.legal.PrivacyLoginFragment.class, noMembersFactoryProvider)
                    .put(registration.ActivationCodeFragment.class, noMembersFactoryProvider).put(registration.EmailRegistrationVerifiedFragment.class, noMembersFactoryProvider)
                    .put(app.login.RegistrationStep1Fragment.class, noMembersFactoryProvider)
                    .put(app.login.LoginFragment.class, noMembersFactoryProvider)
                    .put(registration.RegisterEmailSetupFragment.class, noMembersFactoryProvider)
                    .put(app.login.RegistrationTokenExpiredFragment.class, noMembersFactoryProvider)
                    .put(register.otp.MsisdnChooserFragment.class, noMembersFactoryProvider)
                    .put(register.otp.OtpRegistrationFragment.class, noMembersFactoryProvider)
                    .put(emailchange.SetEmailFragment.class, noMembersFactoryProvider).put(emailchange.SetEmailConfirmationFragment.class, noMembersFactoryProvider)
                    .put(emailchange.SetEmailSuccessFragment.class, noMembersFactoryProvider).put(emailchange.SetEmailValidateFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.ContractActivity.class, (Provider) () -> (AndroidInjector.Factory) activity -> new ContractInjector(this, (quadalia.myo2.contract.ContractActivity) Preconditions.checkNotNull(activity)))
                    .put(quadalia.myo2.contract.editContract.EditContractsActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.contract.prolongation.ContractProlongationActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.esim.orderswap.OrderSIMTypSelectorActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.esim.orderswap.EObdaVikSIMActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.EZalviLiaActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.esim.secondFactor.SecondFactorActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.order.details.OrderDetailsActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.esim.sylero.ESimSyleRoActivity.class, (Provider) () -> new ESimSyleRoActivitySubcomponentFactory(this))
                    .put(quadalia.myo2.pkk.PkkActivity.class, (Provider) () -> (AndroidInjector.Factory) activity -> new PkkActivityInjector(this, (quadalia.myo2.pkk.PkkActivity) Preconditions.checkNotNull(activity)))
                    .put(quadalia.myo2.app2sms.AppSmsActivity.class, (Provider) () -> (AndroidInjector.Factory) activity -> instance -> {
                        // AppSmsActivity: the shared fields, then its alerts, customer data, subscription selector and pack deep links.
                        injectBaseNavActivity((BaseNavActivity) instance);
                        Provider baseSubSelector = () -> quadalia.myo2.app_navigation.BaseSubSelector.getInstance((Context) contextProvider.get());
                        quadalia.myo2.app2sms.AppSmsActivityMembersInjector.injectMembers((quadalia.myo2.app2sms.AppSmsActivity) instance,
                                (quadalia.myo2.alerts.AlertService) alertServiceProvider.get(), (CustomerRepository) customerRepositoryProvider.get(),
                                (quadalia.myo2.app_navigation.BaseSubSelector) baseSubSelector.get(), quadalia.myo2.deeplink.PackDeeplinkService_Factory.create(navigationServiceProvider,
                                        quadalia.myo2.arch.repository.SubscriptionRepository_Factory.create(customerRepositoryProvider), baseSubSelector).get());
                    })
                    .put(quadalia.myo2.app2sms.AppSmsSendFragment.class, noMembersFactoryProvider).put(quadalia.myo2.app2sms.AppSmsHistoryFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.activationorder.ActivationOrderDetailActivity.class, (Provider) () -> (AndroidInjector.Factory) activity -> instance -> injectBaseNavActivity((BaseNavActivity) instance))
                    .put(quadalia.myo2.activationorder.ActivationOrderDeliveryDocumentsActivity.class, (Provider) () -> (AndroidInjector.Factory) activity -> instance -> injectBaseNavActivity((BaseNavActivity) instance))
                    .put(orders.details.ActivationOrderDetailsFragment.class, noMembersFactoryProvider).put(quadalia.myo2.order.documents.DocumentsFragment.class, noMembersFactoryProvider)
                    .put(order.OrderFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.list.UdpActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.udp.list.UdpDeviceListFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.chooser.SimCardChooserActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.udp.chooser.SimCardChooserFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceLowerTabFragment.class, noMembersFactoryProvider).put(quadalia.myo2.udp.adddevice.AddDeviceTypeFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.adddevice.SimCardFragment.class, noMembersFactoryProvider).put(quadalia.myo2.udp.adddevice.SimTypeFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.adddevice.ShoppingCartFragment.class, noMembersFactoryProvider).put(quadalia.myo2.udp.adddevice.MyDataFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.adddevice.ConfirmationFragment.class, noMembersFactoryProvider).put(quadalia.myo2.udp.adddevice.LegalTextFragment.class, noMembersFactoryProvider)
                    .put(app.multicard.MulticardSettingsFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.multicard.settings.ChangeSimNameFragment.class, noMembersFactoryProvider)
                    .put(app.simlabel.SimLabelFragment.class, noMembersFactoryProvider)
                    .put(app.simlabel.SimPickerFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.recharge.AutoRechargeSetupMonthFragment.class, noMembersFactoryProvider).put(quadalia.myo2.recharge.AutoRechargeSetupTresholdFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.recharge.AutoRechargeSetupPackFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.cancellation.SimCardCancellationDetailFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.mibevo.elements.MinutesSMSUsageFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.recharge.SingleRechargeFragment.class, noMembersFactoryProvider).put(quadalia.myo2.recharge.AutoRechargeStatusFragmentCan.class, noMembersFactoryProvider).put(quadalia.myo2.recharge.AutoRechargeStatusFragmentCannot.class, noMembersFactoryProvider).put(quadalia.myo2.recharge.SmsRechargeStatusFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.mibevo.details.DataDetailNationalFragment.class, noMembersFactoryProvider).put(quadalia.myo2.mibevo.details.DataDetailRoamingFragment.class, noMembersFactoryProvider).put(quadalia.myo2.mibevo.details.DataDetailRoamingPrimFragment.class, noMembersFactoryProvider).put(quadalia.myo2.mibevo.details.DataDetailRoamingSecFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.usage.SimCardUsageDetailActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.udp.detail.SimCardDetailActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.udp.detail.SimCardDetailSelectedCardFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.detail.SimCardDetailHeaderFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.detail.SimCardDetailAllSimCardsFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.detail.SimCardDetailAllMulticardsFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.udp.labeling.SimCardLabelActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.udp.cancellation.SimCardCancellationActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.udp.adddevice.AddDeviceActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.udp.udopack.UdoPackActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.udp.switcher.SubscriptionSwitcherFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.order.OrderActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.authentication.veldeRia.VeldeRiaActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.authentication.veldeRia.OverviewMainNumberFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.authentication.veldeRia.ConfirmMainNumberFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.authentication.veldeRia.SetDslSubscriptionFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.authentication.veldeRia.MsisdnConfirmationFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity.class, behaviorActivityFactoryProvider)
                    .put(zalnorix.activation.ActivationEntryFragment.class, noMembersFactoryProvider)
                    .put(zalnorix.activation.ActivationWaitingFragment.class, noMembersFactoryProvider)
                    .put(zalnorix.activation.ActivationErrorFragment.class, noMembersFactoryProvider)
                    .put(zalnorix.activation.TwoCardsActivationFragment.class, noMembersFactoryProvider)
                    .put(zalnorix.activation.SmsActivationFragment.class, noMembersFactoryProvider)
                    .put(zalnorix.sepa.SepaConfirmFragment.class, noMembersFactoryProvider)
                    .put(zalnorix.sepa.SepaDetailsFragment.class, noMembersFactoryProvider)
                    .put(zalnorix.activation.ActivationLabelFragment.class, noMembersFactoryProvider)
                    .put(zalnorix.activation.ActivationConfirmationFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity.class, behaviorActivityFactoryProvider)
                    .put(esim.activation.EsimActivationSimFragment.class, noMembersFactoryProvider)
                    .put(esim.activation.EsimActivationConfirmationFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimDeviceSelectionPage.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimCameraFunctionPage.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimProfileInstallFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimQrProfileFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimCompanionAppPage.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimFindAppFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimForAppleFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.EsimFinalActivationPage.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.esim.orderactivation.ESimConfirmationFragment.class, noMembersFactoryProvider)
                    .put(app.esim.secondfactor.NumberSelectionFragment.class, noMembersFactoryProvider)
                    .put(app.esim.secondfactor.SecureCodeInputFragment.class, noMembersFactoryProvider)
                    .put(app.esim.secondfactor.OrderQrCodeFragment.class, noMembersFactoryProvider)
                    .put(app.esim.secondfactor.RequestLetterFragment.class, noMembersFactoryProvider)
                    .put(app.esim.secondfactor.AlreadyExistsFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.faq.DynamicFAQActivity.class, dynamicFAQActivityFactoryProvider)
                    .put(quadalia.myo2.help.legalaffairs.LegalAffairsActivity.class, legalAffairsActivityFactoryProvider)
                    .put(app.legal.LegalAffairsScreen.class, noMembersFactoryProvider)
                    .put(faq.FaqListFragment.class, noMembersFactoryProvider).put(faq.DynamicFaqFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.help.HelpContactActivity.class, helpContactActivityFactoryProvider)
                    .put(quadalia.myo2.help.archive.ArchiveActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.help.archive.PriceTariffArchive.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.help.feedback.FeedbackActivity.class, behaviorActivityFactoryProvider)
                    .put(app.feedback2.FeedbackFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.help.feedback.message.FeedbackMessageFragment.class, noMembersFactoryProvider)
                    .put(feedback.FeedbackDetailsFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.help.hotline.HotlineCallActivity.class, behaviorActivityFactoryProvider)
                    .put(app.hotline.call.HotlineSelectNumberFragment.class, hotlineSelectNumberFragmentFactoryProvider)
                    .put(quadalia.myo2.help.hotline.HotlineLoadActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.help.zalvara.ZalvaRaActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.help.zalvara.fragments.ContactReasonFragment.class, contactReasonFragmentFactoryProvider)
                    // the contact options and the contact form, with no members of their own
                    .put(quadalia.myo2.help.zalvara.fragments.ContactOptionsFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.help.contactform.ContactFormFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.netspeed.NetspeedInfoFragment.class, netspeedInfoFragmentFactoryProvider)
                    .put(quadalia.myo2.netspeed.NetspeedCheckFragment.class, netspeedCheckFragmentFactoryProvider)
                    .put(quadalia.myo2.netspeed.NetspeedMapFragment.class, netspeedMapFragmentFactoryProvider)
                    // the network feedback's steps (NetspeedFeedbackActivity), with no members of their own
                    .put(quadalia.myo2.netspeed.feedback.FeedbackIntroductionFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.netspeed.feedback.FeedbackCategoriesFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.netspeed.feedback.FeedbackIssuesFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.netspeed.feedback.FeedbackFrequencyFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.netspeed.feedback.FeedbackLocaleFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.netspeed.feedback.FeedbackTimeFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.netspeed.feedback.FeedbackAdditionalFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.netspeed.NetspeedResultsActivity.class, (Provider) () -> (AndroidInjector.Factory) activity -> injected ->
                            app.netspeed.NetspeedResultsInjector.injectListener((quadalia.myo2.netspeed.NetspeedResultsActivity) injected, getRepositories()))
                    .put(quadalia.myo2.netspeed.NetspeedCheckActivity.class, (Provider) () -> (AndroidInjector.Factory) activity -> injected ->
                            app.netspeed.NetspeedCheckActivityInjector.injectViewModelFactory((quadalia.myo2.netspeed.NetspeedCheckActivity) injected, getRepositories()))
                    .put(quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.shopFinder.ShopFinderMapFragment.class, noMembersFactoryProvider).put(quadalia.myo2.shopFinder.ShopFinderButtonBottomFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.shopFinder.ShopFinderListFragment.class, noMembersFactoryProvider).put(quadalia.myo2.shopFinder.ShopFinderShopInfoBoxFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.webviews.webbridge.NewBrowserActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.webviews.coms.ComsWebBridgeBrowserActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.contractermination.ContractTerminationActivity.class, behaviorActivityFactoryProvider)
                    .put(profile.ContractTerminationFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new NavigationFragmentInjector(this))
                    .put(sylero.SyleRoOverviewFragment.class, noMembersFactoryProvider).put(app.sim.activation.ActivationFragment.class, noMembersFactoryProvider)
                    .put(app.sim.activation.SuccessFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.contract.allera.AlleRaActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.contract.cancellation.ReserveCancellationActivity.class, reserveCancellationActivityFactoryProvider)
                    .put(app.valrerel.CancellationSplashFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new CancellationSplashFragmentInjector(this))
                    // Piece 11's CancellationOverviewFragmentInjector: the subscriptionManager and the customer repository.
                    .put(app.valrerel.CancellationOverviewFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> injected -> {
                        ((app.valrerel.CancellationOverviewFragment) injected).subscriptionManager = (SubscriptionManager) subscriptionManagerProvider.get();
                        ((app.valrerel.CancellationOverviewFragment) injected).customerRepository = (quadalia.myo2.arch.repository.CustomerRepository) customerRepositoryProvider.get();
                    })
                    .put(app.valrerel.ReserveCancellationDescriptionFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new SupportInjector(this))
                    .put(app.valrerel.CancellationReasonFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new SupportDetailInjector(this))
                    .put(app.valrerel.TeaserTerminationFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new TeaserTerminationFragmentInjector(this))
                    .put(app.valrerel.ReserveCancellationFinishFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new ReserveCancellationFinishFragmentInjector(this))
                    .put(app.valrerel.ReserveCancellationConfirmationFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new ReserveCancellationConfirmationFragmentInjector(this))
                    .put(quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity.class, (Provider) () -> (AndroidInjector.Factory) activity ->
                            new CurrentTariffContractStatusActivityInjector(this, (quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity) Preconditions.checkNotNull(activity)))
                    .put(quadalia.myo2.contract.cardactivation.CardActivationActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.contract.pin_puk_view.SyleRoActivity.class, (Provider) () -> (AndroidInjector.Factory) activity -> {
                        // The activity is checked before the injector is built, as piece 32's SyleRoActivitySubcomponentBuilder does.
                        Preconditions.checkNotNull(activity);
                        return new SyleRoActivityInjector(this);
                    })
                    .put(quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity.class, (Provider) () -> (AndroidInjector.Factory) activity -> {
                        Preconditions.checkNotNull(activity);
                        return new PrePaidZalviLiaActivity_Injector(this);
                    })
                    .put(quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.contract.clipNoScreening.ClipNoScreeningFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.lanlaNex.LanlaNexActivity.class, behaviorActivityFactoryProvider)
                    .put(app.swap.ui.SwapNumberIntroFragment.class, noMembersFactoryProvider).put(app.swap.ui.SwapNumberApplyFragment.class, noMembersFactoryProvider)
                    .put(app.swap.ui.SwapEmailFragment.class, noMembersFactoryProvider).put(app.swap.ui.SwapNumberSuccessFragment.class, noMembersFactoryProvider)
                    .put(app.callforwarding.CallSettingsOverviewFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.suspension.entry.EntryPage.class, noMembersFactoryProvider)
                    .put(app.portability.AlleRaEntryFragment.class, noMembersFactoryProvider)
                    .put(allera.AlleRaFormFragment.class, noMembersFactoryProvider)
                    .put(allera.ChangeoverTimeFragment.class, noMembersFactoryProvider)
                    .put(allera.PortingBusinessFragment.class, noMembersFactoryProvider)
                    .put(allera.EmailCheckFragment.class, noMembersFactoryProvider)
                    .put(app.portability.AlleRaFormFragment.class, noMembersFactoryProvider)
                    .put(app.suspension.SuspensionDateStep.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.suspension.reasons.ReasonInputFragment.class, noMembersFactoryProvider)
                    .put(app.contract.decommissioning.DecommissioningUploadFragment.class, noMembersFactoryProvider)
                    .put(app.suspension2.SuspensionSummaryFragment.class, noMembersFactoryProvider)
                    .put(app.suspension3.SuspensionConfirmationPage.class, noMembersFactoryProvider)
                    .put(portout.PortOutFragment.class, noMembersFactoryProvider)
                    .put(app.portout.PortOutDeclarationFragment.class, noMembersFactoryProvider)
                    .put(app.portout.PortOutInfoFragment.class, noMembersFactoryProvider)
                    .put(app.portout.PortOutSuccessFragment.class, noMembersFactoryProvider)
                    .put(app.callforwarding.AlwaysForwardingFragment.class, noMembersFactoryProvider)
                    .put(app.callforwarding.CallForwardingFragment.class, noMembersFactoryProvider)
                    .put(PackDetailsActivity.class, packDetailsActivityFactoryProvider)
                    .put(BookPackActivity.class, bookPackActivityFactoryProvider)
                    .put(app.callforwarding.ChangeMailboxPinFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.editContract.list.ContractListFragment.class, contractListFragmentFactoryProvider)
                    .put(quadalia.myo2.contract.editContract.edit.EditContractFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> injected ->
                            quadalia.myo2.contract.editContract.edit.EditFragmentMembersInjector.injectNavigationService((quadalia.myo2.contract.editContract.edit.EditContractFragment) injected, (NavigationHelper) navigationHelperProvider.get()))
                    .put(quadalia.myo2.contract.thirdParty.ThirdPartyOverviewFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.thirdParty.ThirdPartyDetailFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.ContractFragment.class, noMembersFactoryProvider)
                    .put(esim.error.ESimProfileErrorFragment.class, noMembersFactoryProvider)
                    .put(app.order.cart.ReplacementSimBottomSheet.class, noMembersFactoryProvider)
                    .put(app.order.cart.ShoppingCartBottomSheet.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.order_sim.UdpOrderSIMReplaceFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.order_sim.OrderSIM_ReplaceFragment.class, noMembersFactoryProvider).put(quadalia.myo2.contract.order_sim.OrderSIM_MultiFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.order_sim.OrderSIM_FinalFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment ->
                            new OrderSIMOverviewFragmentInjector(this, (quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment) fragment))
                    .put(quadalia.myo2.webviews.webbridge.WebBridgeFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment ->
                            new WebBridgeFragmentInjector(this, (quadalia.myo2.webviews.webbridge.WebBridgeFragment) fragment))
                    // The coms web view: the web bridge members, then its page timings and the consent service.
                    .put(quadalia.myo2.webviews.coms.ComsWebViewFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> {
                        // The fragment is checked before the injector is built, as piece 32's ComsWebViewFragmentInjectorFactory does.
                        Preconditions.checkNotNull(fragment);
                        return injected -> {
                            quadalia.myo2.webviews.coms.ComsWebViewFragment coms = (quadalia.myo2.webviews.coms.ComsWebViewFragment) injected;
                            new WebBridgeFragmentInjector(this, coms).injectWebBridgeFragment(coms);
                            coms.performanceMonitoringService = (quadalia.myo2.splunk.PerformanceMonitoringService) performanceMonitoringServiceProvider.get();
                            coms.comsMicroFrontendService = (quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService) comsMicroFrontendServiceProvider.get();
                        };
                    })
                    .put(quadalia.myo2.billing.CurrentBillsFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> injected ->
                            ((quadalia.myo2.billing.CurrentBillsFragment) injected).viewModelFactory = getRepositories())
                    .put(quadalia.myo2.billing.BillsAnnualOverviewFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity.class, archBehaviorActivityFactoryProvider)
                    .put(quadalia.myo2.lisa.LisaActivity.class, archBehaviorActivityFactoryProvider)
                    .put(quadalia.myo2.arch.test.ArchTestActivity.class, archBehaviorActivityFactoryProvider)
                    .put(quadalia.myo2.billing.BillsSettingsFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.billing.evn_settings.EVNEnableFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> injected ->
                            quadalia.myo2.billing.evn_settings.EVNEnableFragment_MembersInjector.injectCmsResourceHelper((quadalia.myo2.billing.evn_settings.EVNEnableFragment) injected, (CMSResourceHelper) cmsResourceHelperProvider.get()))
                    .put(quadalia.myo2.billing.evn_settings.EVNDisplayFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> {
                        Preconditions.checkNotNull(fragment);
                        return injected ->
                            quadalia.myo2.billing.evn_settings.EVNDisplayFragment_MembersInjector.injectCmsResourceHelper((quadalia.myo2.billing.evn_settings.EVNDisplayFragment) injected, (CMSResourceHelper) cmsResourceHelperProvider.get());
                    })
                    .put(quadalia.myo2.billing.BillAddressFragment.class, noMembersFactoryProvider).put(quadalia.myo2.billing.BillBankDataFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.billing.BillNotificationsFragment.class, billNotificationsFragmentFactoryProvider)
                    .put(app.bank.form.BillNotificationFragment.class, (Provider) () -> new ProfileDetailSubcomponentFactory(this))
                    .put(app.bank.form.PhoneEditFragment.class, noMembersFactoryProvider).put(app.bank.form.BankAccountEditFragment.class, noMembersFactoryProvider)
                    .put(app.bank.form.EmailEditFragment.class, noMembersFactoryProvider)
                    .put(app.bank.form.BillTypeEditFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new BillTypeEditFragmentInjector(this, (app.bank.form.BillTypeEditFragment) Preconditions.checkNotNull(fragment)))
                    .put(quadalia.myo2.contract.ContractMobileFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> {
                        // The fragment is checked before the injector is built, as piece 21's CurrentTariffSummarySubcomponentFactory does.
                        Preconditions.checkNotNull(fragment);
                        return injected -> {
                            app.tariff2.CurrentTariffSummaryFragmentInjector.injectNavigator((quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment) injected, (SubscriptionManager) subscriptionManagerProvider.get());
                            app.tariff2.CurrentTariffSummaryFragmentInjector.injectTariffSource((quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment) injected, (AnalyticsTracker) analyticsTrackerProvider.get());
                            app.tariff2.CurrentTariffSummaryFragmentInjector.injectViewModelFactory((quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment) injected, getRepositories());
                        };
                    })
                    // The tariff summary's children (pieces 10, 33): the offer box injects nothing; a tariff section
                    // has its injector (ObjectInjector, pieces 25 and 32) below.
                    .put(quadalia.myo2.contract.tariff.TariffOfferFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.ContractSIMFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new ContractSimFragmentInjector(this, (quadalia.myo2.contract.ContractSIMFragment) Preconditions.checkNotNull(fragment)))
                    .put(quadalia.myo2.contract.ContractDSLFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> {
                        Preconditions.checkNotNull(fragment);
                        return injected ->
                            app.contract.di.ContractDSLFragment_MembersInjector.injectDslDataSource((quadalia.myo2.contract.ContractDSLFragment) injected, new app.deeplink.ServiceItemDeepLinkHandler(
                                    (NavigationHelper) navigationHelperProvider.get(), (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get()));
                    })
                    .put(quadalia.myo2.customer.edit_modules.AddressEditFragment.class, noMembersFactoryProvider).put(quadalia.myo2.customer.edit_modules.BillingAdviseFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.proofs.ProofEntryYoungFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.proofs.ProofEntrySoHoFragment.class, noMembersFactoryProvider)
                    .put(app.proof.ProofPhotoActionFragment.class, noMembersFactoryProvider).put(app.proof.ProofPhotoViewFragment.class, noMembersFactoryProvider)
                    .put(app.proof.ProofEmailCheckFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.thirdParty.ThirdPartyHistoryFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.contract.thirdParty.ContractThirdPartyDetailFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> injected -> {
                        ((quadalia.myo2.contract.thirdParty.ContractThirdPartyDetailFragment) injected).alertService = (DialogService) dialogServiceProvider.get();
                        ((quadalia.myo2.contract.thirdParty.ContractThirdPartyDetailFragment) injected).toExternalBrowserService = (quadalia.myo2.login.ToExternalBrowserService) toExternalBrowserServiceProvider.get();
                    })
                    .put(app.callback.booking.BookNewCallbackFragment.class, noMembersFactoryProvider)
                    .put(app.callback.booking.CallbackCategoryFragment.class, noMembersFactoryProvider).put(app.callback.booking.TimeSlotFragment.class, noMembersFactoryProvider)
                    .put(app.callback.booking.CallbackDescriptionFragment.class, noMembersFactoryProvider).put(app.callback.booking.CallbackContactDataFragment.class, noMembersFactoryProvider)
                    .put(app.callback.booking.CallbackSummaryFragment.class, noMembersFactoryProvider).put(app.callback.booking.CallbackCreatedFragment.class, noMembersFactoryProvider)
                    .put(app.callback.booking.CallbackMainFragment.class, noMembersFactoryProvider)
                    .put(HomeActivity.class, homeActivityFactoryProvider).put(PrepaidHomeActivity.class, prepaidHomeActivityFactoryProvider)
                    .put(app.home.PostpaidMobileHomeFragment.class, noMembersFactoryProvider).put(quadalia.myo2.home.HomeOfferFragment.class, noMembersFactoryProvider).put(app.home.PostpaidDslHomeFragment.class, noMembersFactoryProvider).put(app.home.PostpaidJalveNixHomeFragment.class, noMembersFactoryProvider).put(quadalia.myo2.mibevo.UsageMobileFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.mibevo.MobileUsageNationalFragment.class, noMembersFactoryProvider).put(quadalia.myo2.mibevo.MobileUsageRoamingFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.mibevo.UdpUsageDeviceListFragment.class, noMembersFactoryProvider)
                    .put(mibevo.detail.UsageDetailFragment.class, noMembersFactoryProvider)
                    .put(app.providers.EsimOrderLowerTabFragment.class, noMembersFactoryProvider).put(app.providers.SimTypeSelectorFragment.class, noMembersFactoryProvider).put(app.providers.EsimSimChooserFragment.class, noMembersFactoryProvider)
                    .put(app.providers.EsimOrderBasketFragment.class, noMembersFactoryProvider).put(app.providers.EsimOrderConfirmationFragment.class, noMembersFactoryProvider)
                    .put(ESimProfileActivity.class, eSimProfileActivityFactoryProvider)
                    .put(quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.dialog.EmptyStateFragment.class, noMembersFactoryProvider)
                    .put(CustomerDataMainActivity.class, customerDataMainActivityFactoryProvider).put(BillingActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.preferences.PrefsActivity.class, prefsActivityFactoryProvider)
                    .put(quadalia.myo2.emailverification.EmailVerificationActivity.class, emailVerificationActivityFactoryProvider)
                    .put(quadalia.myo2.product.multipack.MultiPackActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.product.pack.postpaid_pack.PackOfferActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.product.tariffpacks.EECCPrepaidPostboxActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.priority.PriorityWebBridgeActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.booking.BookingActivity.class, behaviorActivityFactoryProvider)
                    .put(quadalia.myo2.product.ProductDetailsFragment.class, noMembersFactoryProvider).put(app.order.cart.ReplacementSimCartFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.product.pack.topup.TopUpActivity.class, topUpActivityFactoryProvider)
                    .put(quadalia.myo2.product.tariffpacks.TPTariffChangeActivity.class, tpTariffChangeActivityFactoryProvider)
                    .put(quadalia.myo2.product.tariffpacks.TPMyTariffFragment.class, noMembersFactoryProvider)
                    .put(quadalia.myo2.product.tariffpacks.TPPacksFragment.class, tpPacksFragmentFactoryProvider)
                    .put(quadalia.myo2.customer.login_email.view.SetEmailActivity.class, setEmailActivityFactoryProvider)
                    .put(quadalia.myo2.webviews.ContractRenewWebActivity.class, contractRenewWebActivityFactoryProvider)
                    .put(quadalia.myo2.billing.HighBillWebViewStatusActivity.class, behaviorActivityFactoryProvider)
                    // No running screen hosts the more-O2 banner yet; the entry comes with its injector (pieces 17, 18, 20, 22, 27).
                    .put(quadalia.myo2.banner.more_o2.BannerMo2Fragment.class, (Provider) () -> new BannerMo2SubcomponentFactory(this))
                    // Attached only by app.tariff2.CurrentTariffSummaryFragment (out); the entry comes with its injector (piece 25).
                    .put(app.tariff2.TariffSectionFragment.class, (Provider) () -> (AndroidInjector.Factory) fragment -> new ObjectInjector(this, (app.tariff2.TariffSectionFragment) Preconditions.checkNotNull(fragment)))
                    .build();
        }

        /**
         * Passes nine provider values to the RequestBuilderFactory constructor by position. The order of
         * the arguments here must match that constructor's parameter order. Each cast only checks the
         * runtime type, not which parameter slot the value lands in. Every provider is read once
         * per call.
         */
        public final app.network.request.RequestBuilderFactory createLoginDependencies() {
            return new app.network.request.RequestBuilderFactory((ApiRepository) apiRepositoryProvider.get(), (Gson) gsonProvider.get(),
                    (LiveDataCacheManager) liveDataCacheManagerProvider.get(), (AppExecutors) appExecutorsProvider.get(),
                    (ProgressController) progressControllerProvider.get(), (LoginRequestProvider) loginRequestProviderProvider.get(),
                    (NavigationHelper) navigationHelperProvider.get(), (ResponseService) responseServiceProvider.get(),
                    (ActivityTracker) activityTrackerProvider.get());
        }


        /**
         * Each call constructs a new BottomBannerController. Whether its dependencies are shared
         * between calls depends on what the individual providers return, not on this method. The
         * argument order must match the controller's constructor exactly, because several
         * parameters are pulled from untyped providers and only the casts tie each value to its
         * slot. navigationHelper() is invoked per call rather than taken from a provider field.
         */
        public final BottomBannerController bottomBannerController() {
            return new BottomBannerController((BottomBannersRepository) bottomBannersRepositoryProvider.get(),
                    (MySubscriptionRepository) mySubscriptionRepositoryProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(),
                    (PicassoImageLoader) picassoImageLoaderProvider.get(), (PopupConditionChecker) popupConditionCheckerProvider.get(),
                    (AppSettings) appSettingsProvider.get(), navigationHelper(), (LoginUtils) loginUtilsProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (LoginData) loginDataProvider.get());
        }

        /**
         * Builds a new NavigationHelper on every call, around the activity tracker.
         */
        public final NavigationHelper navigationHelper() {
            return NavigationHelperFactory.provideNavigationHelper((ActivityTracker) activityTrackerProvider.get());
        }

        /**
         * Sets the process-wide content cache, a new ConnectionService and a new BaseRequestProvider
         * on the service.
         */
        @Override
        public void inject(AccountInfoService service) {
            AccountInfoService_MembersInjector.injectMContentCache(service, Box7CacheProvider.getInstance((Context) contextProvider.get()));
            AccountInfoService_MembersInjector.injectConnectionService(service, connectionService());
            AccountInfoService_MembersInjector.injectBaseRequestProvider(service, getBaseRequestProvider());
        }
    }

    /**
     * Sets only the splash screen's deep link router. No drawer or nav members are set.
     */
    public static final class SplashActivityInjector implements app.di2.SplashActivitySubcomponent {
        public final SplashActivityInjector self = this;
        public final AppComponentImpl component;

        /**
         * The Marker argument is ignored. This overload only forwards.
         */
        public SplashActivityInjector(AppComponentImpl component, SplashActivity activity, Marker marker) {
            this(component, activity);
        }

        public SplashActivityInjector(AppComponentImpl component, SplashActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            // Any other type fails this cast with ClassCastException before the configuration is
            // set.
            injectMembers((SplashActivity) instance);
        }

        public void injectMembers(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        public final SplashActivity injectSplashActivity(SplashActivity activity) {
            // The router comes from the component's deepLinkRouter(), built anew for each splash, not
            // from a provider.
            app.resources.SplashActivityInjector.inject(activity, component.deepLinkRouter());
            return activity;
        }
    }

    /**
     * Builds one SplashActivityInjector per activity. A null activity is rejected before
     * construction.
     */
    public static final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.SplashActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public SplashActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object splashActivity) {
            return create((SplashActivity) splashActivity);
        }

        public SplashActivitySubcomponent create(SplashActivity splashActivity) {
            Preconditions.checkNotNull(splashActivity);
            return new SplashActivityInjector(component, splashActivity);
        }
    }

    /**
     * One new LoginActivityInjector per create call, and no instance is reused between activities.
     */
    public static final class LoginSubcomponentFactory implements LoginSubcomponent.LoginSubcomponentFactory {
        public final AppComponentImpl component;

        public LoginSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((LoginActivity) arg);
        }

        public LoginSubcomponent createSubcomponent(LoginActivity loginActivity) {
            Preconditions.checkNotNull(loginActivity);
            return new LoginActivityInjector(component, loginActivity);
        }
    }

  /**
   * Injector for LoginActivity. It keeps the base drawer fields but swaps the nav and behaviour
   * steps for login and alert members.
   */
  public static final class LoginActivityInjector implements LoginSubcomponent {

    public final AppComponentImpl component;
    public final LoginActivityInjector self = this;

    public LoginActivityInjector(AppComponentImpl component, LoginActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object injectedObject) {
      injectActivity((LoginActivity) injectedObject);
    }

    public void injectActivity(LoginActivity activity) {
      injectMembers(activity);
    }

    /**
     * Sets the same fifteen base fields as the nav activities, then the LoginAlerts and
     * LoginActivity members. No NavActivityMembersInjector or behaviour factory step runs for this
     * activity.
     */
    public final LoginActivity injectMembers(LoginActivity activity) {
      BaseNavDrawerActivityInjector.injectRefreshThresholdService(activity, (RefreshThrottle) component.refreshThrottleProvider.get());
      BaseNavDrawerActivityInjector.injectDynamicFaqService(activity, (FaqDataLoader) component.dynamicFAQServiceProvider.get());
      BaseNavDrawerActivityInjector.injectNavigationService(activity, (NavigationHelper) component.navigationHelperProvider.get());
      BaseNavDrawerActivityInjector.injectFeatureManager(activity, component.getPrimaryService());
      BaseNavDrawerActivityInjector.injectCustomerRepository(activity, (CustomerRepository) component.customerRepositoryProvider.get());
      BaseNavDrawerActivityInjector.injectBackNavigationService(activity, new NavResultResolver());
      BaseNavDrawerActivityInjector.injectCurrentCallProvider(activity, (CurrentCallProvider) component.currentCallProviderProvider.get());
      BaseNavDrawerActivityInjector.injectTabBarItemListCreator(activity, component.createNavigationService());
      BaseNavDrawerActivityInjector.injectContextProvider(activity, (ActivityTracker) component.activityTrackerProvider.get());
      BaseNavDrawerActivityInjector.injectLoginUtils(activity, (LoginUtils) component.loginUtilsProvider.get());
      BaseNavDrawerActivityInjector.injectCmsResourceHelper(activity, (CMSResourceHelper) component.cmsResourceHelperProvider.get());
      BaseNavDrawerActivityInjector.injectRedDotNotificationController(activity, component.createRedDotNotificationController());
      BaseNavDrawerActivityInjector.injectBottomBannerController(activity, component.bottomBannerController());
      BaseNavDrawerActivityInjector.injectSubscriptionRepository(activity, (MySubscriptionRepository) component.mySubscriptionRepositoryProvider.get());
      BaseNavDrawerActivityInjector.injectBaseSubSelector(activity, (SubscriptionManager) component.subscriptionManagerProvider.get());
      // LoginAlerts members are set before LoginActivity's own. DialogService is fetched twice,
      // once for each group, and the two match only if its provider returns one instance.
      LoginAlerts_MembersInjector.injectLoginUtils(activity, (LoginUtils) component.loginUtilsProvider.get());
      LoginAlerts_MembersInjector.injectAlertService(activity, (DialogService) component.dialogServiceProvider.get());
      // The deep link navigator comes from the component's deepLinkNavigator(), not from a
      // provider's get().
      LoginActivity_MembersInjector.injectDeepLinkNavigator(activity, component.deepLinkNavigator());
      LoginActivity_MembersInjector.injectAlertService(activity, (DialogService) component.dialogServiceProvider.get());
      LoginActivity_MembersInjector.injectEmailVerificationHomeService(activity, (VerificationRouter) component.verificationRouterProvider.get());
      LoginActivity_MembersInjector.injectMockRecorder(activity, (AppInitializer) component.appInitializerProvider.get());
      LoginActivity_MembersInjector.injectBuildConfigAccessor(activity, (AppConfig) component.appConfigProvider.get());
      LoginActivity_MembersInjector.injectUsercentricsService(activity, (ConsentManager) component.consentManagerProvider.get());
      return activity;
    }
  }

  /**
   * Same shared drawer and nav members as the other activity injectors and the behavior factory,
   * plus the forgotten-password flow keys.
   */
  public static final class ForgottenPasswordActivityInjector implements subcomponents.ForgottenPasswordActivitySubcomponent {
    public final ForgottenPasswordActivityInjector self = this;

    public final AppComponentImpl component;

    public ForgottenPasswordActivityInjector(AppComponentImpl component, quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity forgottenPasswordActivity) {
      this.component = component;
    }

    private app.base.nav.NavActivityBehavior.Factory createDependencies() {
      return new app.base.nav.NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(), (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(), (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(), (ProgressHandler) component.progressHandlerProvider.get(), (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(), (NavigationHelper) component.navigationHelperProvider.get(), component.createServiceProvider(), new NavResultResolver());
    }

    @Override
    public void inject(Object o) {
      injectActivity((quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity) o);
    }

    /**
     * Returns the same activity it was given, with every member set, so callers can chain the
     * result.
     */
    public final quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity injectInternal(quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity forgottenPasswordActivity) {
      component.injectBaseNavActivity(forgottenPasswordActivity);
      app.base.nav.BehaviorInjector.injectFactory(forgottenPasswordActivity, createDependencies());
      // The only member in this file set beyond the shared drawer, login and factory group. It is
      // bound after the behavior factory, so the activity has everything else in place when this
      // call runs.
      app.forgotpassword.ForgottenPasswordBinder.bind(forgottenPasswordActivity, (quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys) component.passwordFlowKeysProvider.get());
      return forgottenPasswordActivity;
    }

    public void injectActivity(quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity forgottenPasswordActivity) {
      injectInternal(forgottenPasswordActivity);
    }
  }

    /**
     * Builds one ForgottenPasswordActivityInjector per activity. A null activity is rejected
     * before construction.
     */
    public static final class ForgottenPasswordActivitySubcomponentBuilder implements subcomponents.ForgottenPasswordActivitySubcomponent.ForgottenPasswordActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public ForgottenPasswordActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object forgottenPasswordActivity) {
            return create((quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity) forgottenPasswordActivity);
        }

        public subcomponents.ForgottenPasswordActivitySubcomponent create(quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity forgottenPasswordActivity) {
            Preconditions.checkNotNull(forgottenPasswordActivity);
            return new ForgottenPasswordActivityInjector(component, forgottenPasswordActivity);
        }
    }

  /**
   * Injects three groups of members into an EmailLoginController: the drawer group, the login
   * group, and its own request and parser. Unlike the activity injectors below, it injects no
   * NavActivityBehavior.Factory.
   */
  public static final class EmailLoginControllerInjector implements subcomponents.EmailLoginControllerSubcomponent {
    public final EmailLoginControllerInjector self = this;

    public final AppComponentImpl component;

    public EmailLoginControllerInjector(AppComponentImpl component, quadalia.myo2.deeplink.email_login.EmailLoginController emailLoginController) {
      this.component = component;
    }

    /**
     * Builds a new VerifyEmailRequest around the component's request builder factory on every
     * call. Each injected controller therefore owns its own request object.
     */
    public final app.requests.account.VerifyEmailRequest createHelper() {
      return new app.requests.account.VerifyEmailRequest((RequestBuilderFactory) component.requestBuilderFactoryProvider.get());
    }

    @Override
    public void inject(Object o) {
      injectController((quadalia.myo2.deeplink.email_login.EmailLoginController) o);
    }

    /**
     * Every member is set before the controller is returned. Code in the controller can rely on
     * these fields only after inject has finished.
     */
    public final quadalia.myo2.deeplink.email_login.EmailLoginController injectControllerMembers(
        quadalia.myo2.deeplink.email_login.EmailLoginController emailLoginController) {
      component.injectBaseNavActivity(emailLoginController);
      // createHelper runs once per injection, so this request is never shared with another
      // controller.
      loginlink.EmailLoginControllerMembersInjector.injectRequest(emailLoginController, createHelper());
      loginlink.EmailLoginControllerMembersInjector.injectJsonParser(emailLoginController, (quadalia.myo2.arch.services.JsonParser) component.jsonParserProvider.get());
      return emailLoginController;
    }

    public void injectController(quadalia.myo2.deeplink.email_login.EmailLoginController emailLoginController) {
      injectControllerMembers(emailLoginController);
    }
  }

    /**
     * Builds one EmailLoginControllerInjector per controller. The target is an
     * EmailLoginController rather than an activity, but the cast and null-check rules are the
     * same.
     */
    public static final class EmailLoginControllerSubcomponentBuilder implements subcomponents.EmailLoginControllerSubcomponent.EmailLoginControllerSubcomponentFactory {
        public final AppComponentImpl component;

        public EmailLoginControllerSubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object emailLoginController) {
            return create((quadalia.myo2.deeplink.email_login.EmailLoginController) emailLoginController);
        }

        public subcomponents.EmailLoginControllerSubcomponent create(quadalia.myo2.deeplink.email_login.EmailLoginController emailLoginController) {
            Preconditions.checkNotNull(emailLoginController);
            return new EmailLoginControllerInjector(component, emailLoginController);
        }
    }

    /**
     * Fills an UnlockAccountActivity with the base groups, the behavior factory and the
     * forgotten-password binding.
     */
    public static final class UnlockAccountInjector implements subcomponents.UnlockAccountActivitySubcomponent {
        public final UnlockAccountInjector self = this;
        public final AppComponentImpl component;

        public UnlockAccountInjector(AppComponentImpl component, quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity activity) {
            this.component = component;
        }

        /**
         * A new factory on every call, with its own NavResultResolver.
         */
        private app.base.nav.NavActivityBehavior.Factory buildRequestHelper() {
            return new app.base.nav.NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(),
                    (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(), (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(),
                    (ProgressHandler) component.progressHandlerProvider.get(), (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(),
                    (NavigationHelper) component.navigationHelperProvider.get(), component.createServiceProvider(), new NavResultResolver());
        }

        /**
         * Casts to UnlockAccountActivity; a wrong type throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            injectActivity((quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity) instance);
        }

        public void injectActivity(quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity instance) {
            injectUnlockAccountActivity(instance);
        }

        public final quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity injectUnlockAccountActivity(quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity instance) {
            component.injectBaseNavActivity(instance);
            app.base.nav.BehaviorInjector.injectFactory(instance, buildRequestHelper());
            // The flow keys are bound last, after the behavior factory.
            app.forgotpassword.ForgottenPasswordBinder.bind(instance, (quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys) component.passwordFlowKeysProvider.get());
            return instance;
        }
    }

    /**
     * Builds one UnlockAccountInjector per UnlockAccountActivity. The bridge cast fails on any
     * other type.
     */
    public static final class UnlockAccountActivitySubcomponentBuilder implements subcomponents.UnlockAccountActivitySubcomponent.UnlockAccountActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public UnlockAccountActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object unlockAccountActivity) {
            return create((quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity) unlockAccountActivity);
        }

        public subcomponents.UnlockAccountActivitySubcomponent create(quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity unlockAccountActivity) {
            Preconditions.checkNotNull(unlockAccountActivity);
            return new UnlockAccountInjector(component, unlockAccountActivity);
        }
    }

    /**
     * Injector for PasswordResetFragment2. The fragment passed to the constructor is not stored;
     * injection acts only on the target later handed to inject.
     */
    public static final class PasswordResetFragmentSubcomponentImpl implements app.di2.PasswordResetFragmentSubcomponent {

        public final PasswordResetFragmentSubcomponentImpl self = this;
        public final AppComponentImpl component;

        public PasswordResetFragmentSubcomponentImpl(AppComponentImpl component, app.password.reset.PasswordResetFragment2 fragment) {
            this.component = component;
        }


        /**
         * The cast means any target that is not a PasswordResetFragment2 throws ClassCastException
         * before anything is injected.
         */
        @Override
        public void inject(Object target) {
            inject((app.password.reset.PasswordResetFragment2) target);
        }

        /**
         * The instance returned by injectLoginRequest is dropped, because injection works by
         * changing the target itself.
         */
        public void inject(app.password.reset.PasswordResetFragment2 activity) {
            injectLoginRequest(activity);
        }

        /**
         * Sets the event factory through PasswordResetFragmentInjector and returns the same
         * instance it received.
         */
        public final app.password.reset.PasswordResetFragment2 injectLoginRequest(
                app.password.reset.PasswordResetFragment2 instance
        ) {
            // The flow keys are made again for every injected fragment, so each fragment gets the
            // result of its own call.
            app.password.reset.PasswordResetFragmentInjector.injectPasswordFlowKeys(
                    instance, (quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys) component.passwordFlowKeysProvider.get());

            return instance;
        }
    }

    /**
     * Produces the PasswordResetFragmentSubcomponentImpl defined above. The seed goes to its
     * constructor, but that class does not keep it.
     */
    public static final class PasswordResetFragmentSubcomponentBuilder implements app.di2.PasswordResetFragmentSubcomponent.PasswordResetFragmentSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public PasswordResetFragmentSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return create((app.password.reset.PasswordResetFragment2) seedInstance);
        }

        public app.di2.PasswordResetFragmentSubcomponent create(app.password.reset.PasswordResetFragment2 instance) {
            Preconditions.checkNotNull(instance);
            return new PasswordResetFragmentSubcomponentImpl(component, instance);
        }
    }

  /**
   * Same drawer and nav members and behavior factory as the other activity injectors, applied to
   * EmailRegistrationActivity.
   */
  public static final class EmailRegistrationActivityInjector implements subcomponents.EmailRegistrationActivitySubcomponent {
    public final EmailRegistrationActivityInjector self = this;

    public final AppComponentImpl component;

    public EmailRegistrationActivityInjector(AppComponentImpl component, quadalia.myo2.authentication.registration.EmailRegistrationActivity emailRegistrationActivity) {
      this.component = component;
    }

    /**
     * Builds a new factory per injection. No factory or resolver is shared between registration
     * activities.
     */
    private app.base.nav.NavActivityBehavior.Factory createDependencies() {
      return new app.base.nav.NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(), (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(), (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(), (ProgressHandler) component.progressHandlerProvider.get(), (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(), (NavigationHelper) component.navigationHelperProvider.get(), component.createServiceProvider(), new NavResultResolver());
    }

    @Override
    public void inject(Object o) {
      injectActivity((quadalia.myo2.authentication.registration.EmailRegistrationActivity) o);
    }

    public final quadalia.myo2.authentication.registration.EmailRegistrationActivity injectInternal(quadalia.myo2.authentication.registration.EmailRegistrationActivity emailRegistrationActivity) {
      component.injectBaseNavActivity(emailRegistrationActivity);
      app.base.nav.BehaviorInjector.injectFactory(emailRegistrationActivity, createDependencies());
      return emailRegistrationActivity;
    }

    public void injectActivity(quadalia.myo2.authentication.registration.EmailRegistrationActivity emailRegistrationActivity) {
      injectInternal(emailRegistrationActivity);
    }
  }

    /**
     * Builds an EmailRegistrationActivityInjector from the held app component. createComponent is
     * the typed path and create(Object) is the untyped one.
     */
    public static final class EmailRegistrationActivitySubcomponentBuilder implements subcomponents.EmailRegistrationActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public EmailRegistrationActivitySubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Casts to EmailRegistrationActivity; a wrong type throws ClassCastException.
         */
        @Override
        public AndroidInjector create(Object arg0) {
            return createComponent((quadalia.myo2.authentication.registration.EmailRegistrationActivity) arg0);
        }

        public subcomponents.EmailRegistrationActivitySubcomponent createComponent(quadalia.myo2.authentication.registration.EmailRegistrationActivity input) {
            Preconditions.checkNotNull(input);
            return new EmailRegistrationActivityInjector(component, input);
        }
    }

	/**
	 * EmailRegistrationFragment receives exactly two dependencies: the CMS resource helper and the
	 * navigator.
	 */
	public static final class CmsResourceInjector implements injection.EmailRegistrationFragmentSubcomponent {
		public final CmsResourceInjector self = this;
		public final AppComponentImpl component;

		public CmsResourceInjector(AppComponentImpl component, registration.EmailRegistrationFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(registration.EmailRegistrationFragment fragment) {
			injectFields(fragment);
		}

		public final registration.EmailRegistrationFragment injectFields(registration.EmailRegistrationFragment instance) {
			registration.EmailRegistrationFragment_MembersInjector
					.injectCmsResourceHelper(instance, (CMSResourceHelper) component.cmsResourceHelperProvider.get());
			registration.EmailRegistrationFragment_MembersInjector
					.injectNavigator(instance, (NavigationHelper) component.navigationHelperProvider.get());
			return instance;
		}
	}

    /**
     * Injector of the nav screens whose own injectors set only the drawer and nav members and the
     * behavior factory (ContractActivity, ...): one per activity, through behaviorActivityFactoryProvider.
     */
    public static final class BehaviorActivityInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public BehaviorActivityInjector(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Builds a new factory with its own NavResultResolver on each call.
         */
        private app.base.nav.NavActivityBehavior.Factory createNavFactory() {
            return new app.base.nav.NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(), (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(), (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(), (ProgressHandler) component.progressHandlerProvider.get(), (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(), (NavigationHelper) component.navigationHelperProvider.get(), component.createServiceProvider(), new NavResultResolver());
        }

        @Override
        public void inject(Object instance) {
            component.injectBaseNavActivity((BaseNavActivity) instance);
            if (instance instanceof app.base.nav.ArchActivity2) {
                app.base.nav.ActivityMembersInjector.injectFactory((app.base.nav.ArchActivity2) instance, createNavFactory());
            } else {
                app.base.nav.BehaviorInjector.injectFactory((app.base.nav.ArchActivity) instance, createNavFactory());
            }
        }
    }

    /**
     * Injector of the arch screens (ArchBackActivity, ArchNavActivity: the chat, the invoice anomaly
     * reasons, the arch test screen): the nav members, then their ArchActivityBehavior factory.
     */
    public static final class ArchBehaviorActivityInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public ArchBehaviorActivityInjector(AppComponentImpl component) {
            this.component = component;
        }

        private quadalia.myo2.arch.util.ArchActivityBehavior.Factory createBehaviorFactory() {
            quadalia.myo2.arch.services.ActivityContextProvider activityContextProvider =
                    (quadalia.myo2.arch.services.ActivityContextProvider) component.activityContextProviderProvider.get();
            return new quadalia.myo2.arch.util.ArchActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(),
                    new quadalia.myo2.arch.services.ReAuthSelector(component.appModule.provideReauthData((Context) component.contextProvider.get())),
                    new quadalia.myo2.app_navigation.ConnectionFailedController(activityContextProvider,
                            (quadalia.myo2.arch.api.util.ConnectionFailedMessageService) component.connectionFailedMessageServiceProvider.get(), component.connectionService()),
                    (ProgressHandler) component.progressHandlerProvider.get(),
                    new quadalia.myo2.arch.services.permissions.PermissionService((Context) component.contextProvider.get(), activityContextProvider),
                    (quadalia.myo2.arch.navigation.NavigationService) component.navigationServiceProvider.get(),
                    quadalia.myo2.app_globals.GATracker.getInstance((Context) component.contextProvider.get()), new quadalia.myo2.arch.util.BackNavigationService());
        }

        @Override
        public void inject(Object instance) {
            component.injectBaseNavActivity((BaseNavActivity) instance);
            if (instance instanceof quadalia.myo2.arch.util.ArchBackActivity) {
                quadalia.myo2.arch.util.ArchBehaviorInjector.injectBehaviorFactory((quadalia.myo2.arch.util.ArchBackActivity<?>) instance, createBehaviorFactory());
            } else {
                quadalia.myo2.arch.util.ArchBehaviorInjector.injectBehaviorFactory((quadalia.myo2.arch.util.ArchNavActivity<?>) instance, createBehaviorFactory());
            }
        }
    }

    public static final class ESimSyleRoInjector implements subcomponents.ESimPinPukActivitySubcomponent {
        public final ESimSyleRoInjector self = this;
        public final AppComponentImpl component;

        public ESimSyleRoInjector(AppComponentImpl component, quadalia.myo2.esim.sylero.ESimSyleRoActivity eSimSyleRoActivity) {
            this.component = component;
        }

        /**
         * The shared nav sequence and behaviour factory as BehaviorActivityInjector sets them, then
         * this activity's own field, set last.
         */
        public final quadalia.myo2.esim.sylero.ESimSyleRoActivity injectMembers(quadalia.myo2.esim.sylero.ESimSyleRoActivity instance) {
            new BehaviorActivityInjector(this.component).inject(instance);
            app.esim.EsimSyleRoActivityMembersInjector.injectReAuthService(instance, (quadalia.myo2.arch.services.ReauthChecker) this.component.reauthCheckerProvider.get());
            return instance;
        }

        public void injectActivity(quadalia.myo2.esim.sylero.ESimSyleRoActivity instance) {
            injectMembers(instance);
        }

        @Override
        public void inject(Object instance) {
            injectActivity((quadalia.myo2.esim.sylero.ESimSyleRoActivity) instance);
        }
    }

    /**
     * PkkActivity gets the shared nav-drawer set plus a secure code storage helper.
     */
    public static final class PkkActivityInjector implements subcomponents.PkkActivitySubcomponent {
        public final PkkActivityInjector self = this;
        public final AppComponentImpl component;
        /**
         * The activity argument is not stored.
         */
        public PkkActivityInjector(AppComponentImpl component, quadalia.myo2.pkk.PkkActivity arg) {
            this.component = component;
        }
        @Override
        public void inject(Object object) {
            injectActivity((quadalia.myo2.pkk.PkkActivity) object);
        }
        public void injectActivity(quadalia.myo2.pkk.PkkActivity activity) {
            injectActivityFields(activity);
        }

        /**
         * The shared nav sequence and behaviour factory as BehaviorActivityInjector sets them,
         * with the Pkk-specific field added at the end.
         */
        public final quadalia.myo2.pkk.PkkActivity injectActivityFields(quadalia.myo2.pkk.PkkActivity pkkActivity) {
            new BehaviorActivityInjector(component).inject(pkkActivity);
            app.pkk.PkkActivityInjector.injectSecureCodeStorageHelper(pkkActivity,
                    quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelperFactory.create(component.appSettingsProvider, component.gsonProvider).get());
            return pkkActivity;
        }
    }

    /**
     * TopUpActivity gets the nav-drawer, nav and behaviour members as BehaviorActivityInjector sets
     * them, plus its own LegalDocumentsService, set last.
     */
    public static final class TopUpActivityInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public TopUpActivityInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            new BehaviorActivityInjector(component).inject(instance);
            quadalia.myo2.product.pack.topup.TopUpActivityMembersInjector.injectService((quadalia.myo2.product.pack.topup.TopUpActivity) instance,
                    (LegalDocumentsService) component.legalDocumentsServiceProvider.get());
        }
    }

    /**
     * Injects a DynamicFAQActivity: the base nav members and the behavior factory as
     * BehaviorActivityInjector sets them, then the FAQ tracker, which gets its own service provider.
     */
    public static final class DynamicFAQActivityInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public DynamicFAQActivityInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            new BehaviorActivityInjector(component).inject(instance);
            faq.FaqActivityInjector.injectActivityField((quadalia.myo2.faq.DynamicFAQActivity) instance, component.createServiceProvider());
        }
    }

    /**
     * Injects a HelpContactActivity's own members (the base nav members are set by its onCreate):
     * legal documents, hotline data, call helper and configuration, FAQ, consents and the contact
     * strategy categories.
     */
    public static final class HelpContactActivityInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public HelpContactActivityInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object object) {
            quadalia.myo2.help.HelpContactActivity instance = (quadalia.myo2.help.HelpContactActivity) object;
            instance.legalNavigator = (LegalDocumentsService) component.legalDocumentsServiceProvider.get();
            instance.appConfig = (quadalia.myo2.arch.services.AppConfig) component.appConfigProvider.get();
            instance.consentService = (quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService) component.comsMicroFrontendServiceProvider.get();
            instance.subscriptionManager = (SubscriptionManager) component.subscriptionManagerProvider.get();
            instance.faqRepository = (quadalia.myo2.arch.repository.DynamicFaqRepository) component.serviceInjectingRepositoryProvider.get();
            instance.dataRepository = (quadalia.myo2.arch.repository.RetailContractCardRepository) component.retailContractCardRepositoryProvider.get();
            instance.hotlineCaller = (quadalia.myo2.help.hotline.HotlineCallHelper) component.hotlineCallHelperProvider.get();
            instance.hotlineRepository = (quadalia.myo2.arch.repository.HotlineRepository) component.hotlineRepositoryProvider.get();
            instance.externalBrowserService = (quadalia.myo2.login.ToExternalBrowserService) component.toExternalBrowserServiceProvider.get();
            instance.customerFeatureFilter = new quadalia.myo2.arch.services.CustomerFeatureFilter((FeatureManager) component.featureManagerProvider.get(),
                    (SubscriptionManager) component.subscriptionManagerProvider.get(), (CustomerRepository) component.customerRepositoryProvider.get());
            instance.tracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
            instance.zalvaRa = (quadalia.myo2.help.zalvara.api.FrontendCategoriesRequest) component.frontendCategoriesRequestProvider.get();
        }
    }

    /**
     * Injects a LegalAffairsActivity: the nav activity sequence as BehaviorActivityInjector sets it,
     * then its own NavigationHelper.
     */
    public static final class LegalAffairsActivityInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public LegalAffairsActivityInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            new BehaviorActivityInjector(component).inject(instance);
            legal.affairs.LegalAffairsInjector.injectDependency((quadalia.myo2.help.legalaffairs.LegalAffairsActivity) instance,
                    (NavigationHelper) component.navigationHelperProvider.get());
        }
    }

    /**
     * Injects fields into ContractTerminationFragment. It reads every dependency from the parent
     * component at the moment inject runs, not when the injector is built.
     */
    public static final class NavigationFragmentInjector implements AndroidInjector {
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
         * The instance that gets injected is the one later passed to inject.
         */
        public NavigationFragmentInjector(AppComponentImpl component) {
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
            profile.ContractTerminationFragmentInjector.setSubscriptionManager(instance,
                    (quadalia.myo2.app_navigation.SubscriptionManager) component.subscriptionManagerProvider.get());
            profile.ContractTerminationFragmentInjector.setContractRepository(instance,
                    (quadalia.myo2.arch.repository.ReserveCancellationRepository) component.reserveCancellationRepositoryProvider.get());
            profile.ContractTerminationFragmentInjector.setOnlineFormRepository(instance,
                    (quadalia.myo2.arch.repository.EncryptionConfigRepository) component.encryptionConfigRepositoryProvider.get());
            profile.ContractTerminationFragmentInjector.setDialogService(instance,
                    (dialogs.DialogService) component.dialogServiceProvider.get());
            // Returns the same instance that was passed in, so calls can be chained.
            return instance;
        }
    }

    /**
     * Injector for SyleRoActivity. Besides the shared base members and behavior factory, it sets
     * the activity's own ReauthChecker slot.
     */
    public static final class SyleRoActivityInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public SyleRoActivityInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            new BehaviorActivityInjector(component).inject(instance);
            // SyleRoActivity also gets the ReauthChecker in its own service slot. This is in
            // addition to the one handed to the behavior factory.
            sylero.SyleRoActivityInjector.injectService((quadalia.myo2.contract.pin_puk_view.SyleRoActivity) instance,
                    (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get());
        }
    }

    /**
     * The shared navigation sequence plus one extra field, set after the behavior factory.
     */
    public static final class PrePaidZalviLiaActivity_Injector implements AndroidInjector {
        public final AppComponentImpl component;

        public PrePaidZalviLiaActivity_Injector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            new BehaviorActivityInjector(component).inject(instance);
            // Set last, on top of the shared sequence. The ReauthChecker comes from the same provider
            // that feeds the behavior factory.
            app.zalvilia.PrePaidZalviLiaInjector.injectService((quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity) instance,
                    (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get());
        }
    }

    /**
     * The base nav members (as injectBaseNavActivity sets them), the behaviour factory, then the
     * page helper.
     */
    public static final class PrepaidHomeInjector implements app.di2.PrepaidHomeActivitySubcomponent {
        public final PrepaidHomeInjector self = this;
        public final AppComponentImpl component;

        public PrepaidHomeInjector(AppComponentImpl component, PrepaidHomeActivity activity) {
            this.component = component;
        }

        /**
         * Builds a new factory with its own NavResultResolver on each call.
         */
        private app.base.nav.NavActivityBehavior.Factory createNavFactory() {
            return new app.base.nav.NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(), (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(), (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(), (ProgressHandler) component.progressHandlerProvider.get(), (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(), (NavigationHelper) component.navigationHelperProvider.get(), component.createServiceProvider(), new NavResultResolver());
        }

        @Override
        public void inject(Object instance) {
            // Any other type fails this cast with ClassCastException before any member is set.
            injectMembers((PrepaidHomeActivity) instance);
        }

        public void injectMembers(PrepaidHomeActivity activity) {
            injectPrepaidHomeActivity(activity);
        }

        /**
         * Drawer members, nav setters, behaviour factory, then the page helper. Each dependency is
         * fetched from the component during this call.
         */
        public final PrepaidHomeActivity injectPrepaidHomeActivity(PrepaidHomeActivity activity) {
            component.injectBaseNavActivity(activity);
            app.base.nav.ActivityMembersInjector.injectFactory(activity, createNavFactory());
            // Set last, after the behaviour factory, through the home-level members injector.
            app.home.AbstractNavActivityInjector.setPageHelper(activity, (VerificationRouter) component.verificationRouterProvider.get());
            // The home usage fragments read the singleton AlertService through getInstance().
            component.alertServiceProvider.get();
            return activity;
        }
    }

    /**
     * Identical member set and order to the prepaid home injector, including the trailing page
     * helper.
     */
    public static final class HomeActivityInjector implements subcomponents.HomeActivitySubcomponent {
        public final HomeActivityInjector self = this;
        public final AppComponentImpl component;

        public HomeActivityInjector(AppComponentImpl component, HomeActivity activity) {
            this.component = component;
        }

        /**
         * Builds a new factory with its own NavResultResolver on each call.
         */
        private app.base.nav.NavActivityBehavior.Factory createNavFactory() {
            return new app.base.nav.NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(), (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(), (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(), (ProgressHandler) component.progressHandlerProvider.get(), (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(), (NavigationHelper) component.navigationHelperProvider.get(), component.createServiceProvider(), new NavResultResolver());
        }

        @Override
        public void inject(Object instance) {
            // Any other type fails this cast with ClassCastException before any member is set.
            injectMembers((HomeActivity) instance);
        }

        public void injectMembers(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Drawer members, nav setters, behaviour factory, then the page helper, in the same order
         * as prepaid home.
         */
        public final HomeActivity injectHomeActivity(HomeActivity activity) {
            component.injectBaseNavActivity(activity);
            app.base.nav.ActivityMembersInjector.injectFactory(activity, createNavFactory());
            // Set last, after the behaviour factory.
            app.home.AbstractNavActivityInjector.setPageHelper(activity, (VerificationRouter) component.verificationRouterProvider.get());
            activity.deepLinkNavigator = component.deepLinkNavigator();
            // The home usage fragments read the singleton AlertService through getInstance().
            component.alertServiceProvider.get();
            return activity;
        }
    }

    /**
     * Builds one PrepaidHomeInjector per activity. It is kept apart from the HomeActivity
     * builder.
     */
    public static final class PrepaidHomeActivitySubcomponentBuilder implements PrepaidHomeActivitySubcomponent.PrepaidHomeActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public PrepaidHomeActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object prepaidHomeActivity) {
            return create((PrepaidHomeActivity) prepaidHomeActivity);
        }

        public PrepaidHomeActivitySubcomponent create(PrepaidHomeActivity prepaidHomeActivity) {
            Preconditions.checkNotNull(prepaidHomeActivity);
            return new PrepaidHomeInjector(component, prepaidHomeActivity);
        }
    }

    /**
     * Injector for ESimProfileActivity. It is the nav activity sequence plus a dialog service
     * binding.
     */
    public static final class ESimProfileActivityInjector implements subcomponents.ESimProfileActivitySubcomponent {

      public final AppComponentImpl component;
      public final ESimProfileActivityInjector self = this;

      public ESimProfileActivityInjector(AppComponentImpl component, ESimProfileActivity activity) {
        this.component = component;
      }

      /**
       * A separate factory per injection, built with its own NavResultResolver rather than the
       * activity's.
       */
      private app.base.nav.NavActivityBehavior.Factory createPresenterFactory() {
        return new app.base.nav.NavActivityBehavior.Factory(
            component.getRepositories(),
            (ResponseService) component.responseServiceProvider.get(),
            (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(),
            (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(),
            (ProgressHandler) component.progressHandlerProvider.get(),
            (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(),
            (NavigationHelper) component.navigationHelperProvider.get(),
            component.createServiceProvider(),
            new NavResultResolver());
      }

      @Override
      public void inject(Object injectedObject) {
        injectActivity((ESimProfileActivity) injectedObject);
      }

      public void injectActivity(ESimProfileActivity activity) {
        injectMembers(activity);
      }

      /**
       * Runs the same base, nav and factory steps as the other nav activities, then one extra
       * ESimProfileBinder step.
       */
      public final ESimProfileActivity injectMembers(ESimProfileActivity activity) {
        component.injectBaseNavActivity(activity);
        app.base.nav.BehaviorInjector.injectFactory(activity, createPresenterFactory());
        // This step comes after the shared sequence and after the behaviour factory, making the
        // dialog service the last member set on this activity.
        esim.error.ESimProfileBinder.injectDialogService(activity, (DialogService) component.dialogServiceProvider.get());
        return activity;
      }
    }

    public static final class ESimProfileSubcomponentFactory implements subcomponents.ESimProfileActivitySubcomponent.ESimProfileSubcomponentFactory {
        public final AppComponentImpl component;

        public ESimProfileSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((ESimProfileActivity) arg);
        }

        public subcomponents.ESimProfileActivitySubcomponent createSubcomponent(ESimProfileActivity eSimProfileActivity) {
            Preconditions.checkNotNull(eSimProfileActivity);
            return new ESimProfileActivityInjector(component, eSimProfileActivity);
        }
    }

    /**
     * Builds one HomeActivityInjector per activity.
     */
    public static final class HomeActivitySubcomponentBuilder implements HomeActivitySubcomponent.HomeActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public HomeActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object homeActivity) {
            return create((HomeActivity) homeActivity);
        }

        public HomeActivitySubcomponent create(HomeActivity homeActivity) {
            Preconditions.checkNotNull(homeActivity);
            return new HomeActivityInjector(component, homeActivity);
        }
    }

    /**
     * Injects CustomerDataMainActivity. It fills the drawer members, then the NavActivity setters,
     * then the customer-data members.
     */
    public static final class CustomerDataMainActivityInjector implements CustomerDataMainSubcomponent {
        public final CustomerDataMainActivityInjector self = this;

        public final AppComponentImpl component;

        public CustomerDataMainActivityInjector(AppComponentImpl component, CustomerDataMainActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(Object builder) {
            injectActivity((CustomerDataMainActivity) builder);
        }

        public void injectActivity(CustomerDataMainActivity instance) {
            injectMembers(instance);
        }

        /**
         * Each provider is read at the moment its member is set. Whether two reads of the same
         * provider give one shared object depends on that provider, not on this method.
         */
        public final CustomerDataMainActivity injectMembers(CustomerDataMainActivity instance) {
            component.injectBaseNavActivity(instance);
            // The customer-data members are set last, after the drawer and NavActivity groups have
            // been filled.
            CustomerDataMembersInjector.injectCustomerService(instance, component.getArchServices());
            CustomerDataMembersInjector.injectVerificationEligibility(instance, (EmailVerificationEligibility) component.emailVerificationEligibilityProvider.get());
            CustomerDataMembersInjector.injectPreferences(instance, (quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService) component.comsMicroFrontendServiceProvider.get());
            CustomerDataMembersInjector.injectAppService(instance, (quadalia.myo2.arch.services.AppConfig) component.appConfigProvider.get());
            CustomerDataMembersInjector.injectAppNavigator(instance, (SubscriptionManager) component.subscriptionManagerProvider.get());
            return instance;
        }
    }

    public static final class CustomerDataMainSubcomponentFactory implements CustomerDataMainSubcomponent.CustomerDataMainSubcomponentFactory {
        public final AppComponentImpl component;

        public CustomerDataMainSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((CustomerDataMainActivity) arg);
        }

        public CustomerDataMainSubcomponent createSubcomponent(CustomerDataMainActivity customerDataMainActivity) {
            Preconditions.checkNotNull(customerDataMainActivity);
            return new CustomerDataMainActivityInjector(component, customerDataMainActivity);
        }
    }

    /** Injects the members of {@link BillingActivity}. */
    /**
     * Fills a ReserveCancellationActivity in three groups: the nav-drawer base fields, then the
     * nav-activity fields, then the activity's own fields.
     */
    public static final class ReserveCancellationInjector implements ReserveCancellationActivitySubcomponent {
        public final ReserveCancellationInjector self = this;
        public final AppComponentImpl component;

        public ReserveCancellationInjector(AppComponentImpl component, ReserveCancellationActivity activity) {
            this.component = component;
        }

        /**
         * Casts to ReserveCancellationActivity; a wrong type throws ClassCastException before any
         * field is set.
         */
        @Override
        public void inject(Object instance) {
            injectActivity((ReserveCancellationActivity) instance);
        }

        public void injectActivity(ReserveCancellationActivity instance) {
            injectReserveCancellationActivity(instance);
        }

        /**
         * This base sequence is the same in every activity injector below. Both the
         * BaseNavDrawerActivityInjector group and the NavActivityMembersInjector group receive
         * LoginUtils, CMSResourceHelper and SubscriptionManager, each through its own get() call.
         */
        public final ReserveCancellationActivity injectReserveCancellationActivity(ReserveCancellationActivity instance) {
            // The drawer and nav-activity groups, in the order the base sequence sets them.
            component.injectBaseNavActivity(instance);
            // SubscriptionManager is requested a third time here, this time for the activity's
            // navigator field.
            app.valrerel.ReserveCancellationActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) component.subscriptionManagerProvider.get());
            app.valrerel.ReserveCancellationActivity_MembersInjector.injectRepository(instance, (quadalia.myo2.arch.repository.ReserveCancellationRepository) component.reserveCancellationRepositoryProvider.get());
            // The ContractDetailsViewModel is taken from the app component's provider, not created
            // by this injector.
            app.valrerel.ReserveCancellationActivity_MembersInjector.injectContractProvider(instance, (app.tariff2.ContractDetailsViewModel) component.contractDetailsViewModelProvider.get());
            app.valrerel.ReserveCancellationActivity_MembersInjector.injectCancellationService(instance, (quadalia.myo2.utils.CancellationService) component.cancellationServiceProvider.get());
            // The activity-specific fields are set last, after every base field is in place.
            return instance;
        }
    }

    /**
     * Injects seven dependencies. The subscription repository and the possible-tariffs repository
     * come from separate accessors, and the tariff repository is taken from
     * possibleTariffsViewModel.
     */
    public static final class CancellationSplashFragmentInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public CancellationSplashFragmentInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            app.valrerel.CancellationSplashFragment fragment = (app.valrerel.CancellationSplashFragment) instance;
            app.valrerel.CancellationSplashInjector.injectSubscriptionManager(fragment, (SubscriptionManager) component.subscriptionManagerProvider.get());
            app.valrerel.CancellationSplashInjector.injectSubscriptionRepository(fragment, (quadalia.myo2.arch.repository.MySubscriptionRepository) component.mySubscriptionRepositoryProvider.get());
            app.valrerel.CancellationSplashInjector.injectPossibleTariffsRepository(fragment, (quadalia.myo2.arch.repository.PossibleTariffsRepository) component.possibleTariffsRepositoryProvider.get());
            app.valrerel.CancellationSplashInjector.injectRouter(fragment, (NavigationHelper) component.navigationHelperProvider.get());
            app.valrerel.CancellationSplashInjector.injectLoginUtils(fragment, (LoginUtils) component.loginUtilsProvider.get());
            app.valrerel.CancellationSplashInjector.injectContractHelper(fragment, (quadalia.myo2.utils.CancellationService) component.cancellationServiceProvider.get());
        }
    }

    /**
     * Injects ReserveCancellationDescriptionFragment with three members.
     */
    public static final class SupportInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public SupportInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            app.valrerel.ReserveCancellationDescriptionFragment fragment = (app.valrerel.ReserveCancellationDescriptionFragment) instance;
            app.valrerel.ReserveCancellationDescriptionFragment_MembersInjector.injectSessionHelper(fragment, (quadalia.myo2.utils.CancellationService) component.cancellationServiceProvider.get());
            app.valrerel.ReserveCancellationDescriptionFragment_MembersInjector.injectSubscriptionManager(fragment, (SubscriptionManager) component.subscriptionManagerProvider.get());
            app.valrerel.ReserveCancellationDescriptionFragment_MembersInjector.injectRepository(fragment, (quadalia.myo2.arch.repository.ReserveCancellationRepository) component.reserveCancellationRepositoryProvider.get());
        }
    }

    /**
     * Injects CancellationReasonFragment with five members.
     */
    public static final class SupportDetailInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public SupportDetailInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            app.valrerel.CancellationReasonFragment fragment = (app.valrerel.CancellationReasonFragment) instance;
            app.valrerel.CancellationReasonInjector.injectViewModelFactory(fragment, component.getRepositories());
            app.valrerel.CancellationReasonInjector.injectCmsHelper(fragment, (CMSResourceHelper) component.cmsResourceHelperProvider.get());
            app.valrerel.CancellationReasonInjector.injectContractActionPolicy(fragment, new app.tariff2.ContractActionPolicy((SubscriptionManager) component.subscriptionManagerProvider.get(), (quadalia.myo2.arch.services.AppConfig) component.appConfigProvider.get()));
            app.valrerel.CancellationReasonInjector.injectGson(fragment, (Gson) component.gsonProvider.get());
            app.valrerel.CancellationReasonInjector.injectContractRepository(fragment, (app.tariff2.ContractDetailsViewModel) component.contractDetailsViewModelProvider.get());
        }
    }

    /**
     * The offer repository comes from reserveCancellationRepository, not the variant with 2.
     */
    public static final class TeaserTerminationFragmentInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public TeaserTerminationFragmentInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            app.valrerel.TeaserTerminationFragment fragment = (app.valrerel.TeaserTerminationFragment) instance;
            app.valrerel.TeaserTerminationInjector.injectSubscriptionManager(fragment, (SubscriptionManager) component.subscriptionManagerProvider.get());
            app.valrerel.TeaserTerminationInjector.injectOfferRepository(fragment, (quadalia.myo2.arch.repository.ReserveCancellationRepository) component.reserveCancellationRepositoryProvider.get());
            app.valrerel.TeaserTerminationInjector.injectRouter(fragment, (NavigationHelper) component.navigationHelperProvider.get());
            app.valrerel.TeaserTerminationInjector.injectCancellationService(fragment, (quadalia.myo2.utils.CancellationService) component.cancellationServiceProvider.get());
        }
    }

    /** Fills ReserveCancellationFinishFragment: the reservation's repository and the members its result view uses. */
    public static final class ReserveCancellationFinishFragmentInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public ReserveCancellationFinishFragmentInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            app.valrerel.ReserveCancellationFinishFragment fragment = (app.valrerel.ReserveCancellationFinishFragment) instance;
            app.valrerel.ReserveCancellationFinishFragment_MembersInjector.injectRepository(fragment, (quadalia.myo2.arch.repository.ReserveCancellationRepository2) component.reserveCancellationRepository2Provider.get());
            app.valrerel.ReserveCancellationFinishFragment_MembersInjector.injectSubscriptionManager(fragment, (SubscriptionManager) component.subscriptionManagerProvider.get());
            app.valrerel.ReserveCancellationFinishFragment_MembersInjector.injectCancellationService(fragment, (quadalia.myo2.utils.CancellationService) component.cancellationServiceProvider.get());
            app.valrerel.ReserveCancellationFinishFragment_MembersInjector.injectContractProvider(fragment, (app.tariff2.ContractDetailsViewModel) component.contractDetailsViewModelProvider.get());
            app.valrerel.ReserveCancellationFinishFragment_MembersInjector.injectFeatureManager(fragment, (FeatureManager) component.featureManagerProvider.get());
            app.valrerel.ReserveCancellationFinishFragment_MembersInjector.injectDialogService(fragment, (DialogService) component.dialogServiceProvider.get());
            app.valrerel.ReserveCancellationFinishFragment_MembersInjector.injectWebNavigator(fragment, (NavigationHelper) component.navigationHelperProvider.get());
            app.valrerel.ReserveCancellationFinishFragment_MembersInjector.injectViewModelFactory(fragment, component.getRepositories());
        }
    }

    /** Fills ReserveCancellationConfirmationFragment: the reservation's repository, the subscription and the dialer's runner. */
    public static final class ReserveCancellationConfirmationFragmentInjector implements AndroidInjector {
        public final AppComponentImpl component;

        public ReserveCancellationConfirmationFragmentInjector(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            app.valrerel.ReserveCancellationConfirmationFragment fragment = (app.valrerel.ReserveCancellationConfirmationFragment) instance;
            app.valrerel.ReserveCancellationConfirmationFragment_MembersInjector.injectRepository(fragment, (quadalia.myo2.arch.repository.ReserveCancellationRepository2) component.reserveCancellationRepository2Provider.get());
            app.valrerel.ReserveCancellationConfirmationFragment_MembersInjector.injectSubscriptionManager(fragment, (SubscriptionManager) component.subscriptionManagerProvider.get());
            app.valrerel.ReserveCancellationConfirmationFragment_MembersInjector.injectTaskRunner(fragment, (DialogService) component.dialogServiceProvider.get());
        }
    }

    /**
     * Injector for CurrentTariffContractStatusActivity. It sets the nav drawer and consent base
     * members, then six activity-specific members, but no behavior factory.
     */
    public static final class CurrentTariffContractStatusActivityInjector implements AndroidInjector {
        public final CurrentTariffContractStatusActivityInjector currentTariffContractStatusActivityInjector = this;
        public final AppComponentImpl appComponentImpl;

        public CurrentTariffContractStatusActivityInjector(AppComponentImpl appComponentImpl, quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity currentTariffContractStatusActivity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(Object o) {
            inject((quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity) o);
        }

        public void inject(quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity currentTariffContractStatusActivity) {
            injectCurrentTariffContractStatusActivity(currentTariffContractStatusActivity);
        }

        /**
         * Unlike the other navigation activities in this class, no createRequestBuilder factory is
         * injected here. The activity-specific members are set after both base classes.
         */
        public final quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity injectCurrentTariffContractStatusActivity(quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity currentTariffContractStatusActivity) {
            appComponentImpl.injectBaseNavActivity(currentTariffContractStatusActivity);
            // Go by the argument types rather than the method names. injectContractInfo takes the
            // SubscriptionManager, injectExecutor the DialogService, injectViewModelFactory the
            // repositories, and injectHelper the CancellationService from
            // provideCancellationService.
            app.tariff2.CurrentTariffContractStatusActivityMembersInjector.injectContractInfo(currentTariffContractStatusActivity, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
            app.tariff2.CurrentTariffContractStatusActivityMembersInjector.injectExecutor(currentTariffContractStatusActivity, (DialogService) appComponentImpl.dialogServiceProvider.get());
            // The repositories object here is the same component call used by the behavior
            // factories elsewhere, passed without a provider.
            app.tariff2.CurrentTariffContractStatusActivityMembersInjector.injectViewModelFactory(currentTariffContractStatusActivity, appComponentImpl.getRepositories());
            app.tariff2.CurrentTariffContractStatusActivityMembersInjector.injectCmsHelper(currentTariffContractStatusActivity, (CMSResourceHelper) appComponentImpl.cmsResourceHelperProvider.get());
            app.tariff2.CurrentTariffContractStatusActivityMembersInjector.injectTracker(currentTariffContractStatusActivity, (analytics2.AnalyticsTracker) appComponentImpl.analyticsTrackerProvider.get());
            app.tariff2.CurrentTariffContractStatusActivityMembersInjector.injectHelper(currentTariffContractStatusActivity, (quadalia.myo2.utils.CancellationService) appComponentImpl.cancellationServiceProvider.get());
            return currentTariffContractStatusActivity;
        }
    }

    /**
     * Builds one ReserveCancellationInjector per ReserveCancellationActivity. The bridge cast
     * fails on any other type.
     */
    public static final class ReserveCancellationActivitySubcomponentBuilder implements ReserveCancellationActivitySubcomponent.ReserveCancellationActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public ReserveCancellationActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object reserveCancellationActivity) {
            return create((ReserveCancellationActivity) reserveCancellationActivity);
        }

        public ReserveCancellationActivitySubcomponent create(ReserveCancellationActivity reserveCancellationActivity) {
            Preconditions.checkNotNull(reserveCancellationActivity);
            return new ReserveCancellationInjector(component, reserveCancellationActivity);
        }
    }


    public static final class BillNotificationsFragmentInjector implements app.di2.BillNotificationsFragmentSubcomponent {
        public final BillNotificationsFragmentInjector self = this;
        public final AppComponentImpl component;

        /**
         * The fragment is accepted but not stored, and only the component is kept. Each inject
         * call supplies the instance to fill, so the injector is not bound to the fragment it was
         * built for.
         */
        public BillNotificationsFragmentInjector(AppComponentImpl component, BillNotificationsFragment fragment) {
            this.component = component;
        }

        /**
         * The Marker argument is ignored. This overload only forwards (piece 24's form).
         */
        public BillNotificationsFragmentInjector(AppComponentImpl component, BillNotificationsFragment fragment, Marker marker) {
            this(component, fragment);
        }

        @Override
        public void inject(Object instance) {
            // Any other type fails this cast with a ClassCastException before a single member is
            // set, so a wrongly routed instance is never partly injected.
            injectInstance((BillNotificationsFragment) instance);
        }

        public void injectInstance(BillNotificationsFragment fragment) {
            injectMembers(fragment);
        }

        public final BillNotificationsFragment injectMembers(BillNotificationsFragment fragment) {
            // Members are set in the order listed. The tracker comes from a component getter and
            // the second value from a provider. Both are fetched again on every injection, and
            // whether the same object comes back depends on the binding.
            fragment.tracker = (analytics2.AnalyticsTracker) component.analyticsTrackerProvider.get();
            // The cast is checked only when this line runs. A provider bound to another type fails
            // at injection, not when the component is built.
            fragment.appConfig = (quadalia.myo2.arch.services.AppConfig) component.appConfigProvider.get();
            // The same fragment is returned, so a caller can go on using the injected instance
            // directly.
            return fragment;
        }
    }

    /**
     * Builds BillNotificationsFragment injectors. The public create takes Object, so the concrete
     * type is enforced only by the cast inside it.
     */
    public static final class BillNotificationsFactory implements app.di2.BillNotificationsFragmentSubcomponent.Factory {
        public final AppComponentImpl component;

        public BillNotificationsFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A wrong type fails here with a ClassCastException. A null passes the cast and is
            // caught by the check below.
            return createSubcomponent((BillNotificationsFragment) instance);
        }

        public app.di2.BillNotificationsFragmentSubcomponent createSubcomponent(BillNotificationsFragment fragment) {
            // The injector drops the fragment, so this is the only point where the argument is
            // checked.
            Preconditions.checkNotNull(fragment);
            return new BillNotificationsFragmentInjector(component, fragment);
        }
    }

    /**
     * Injects a PrefsActivity. Unlike the other activity injectors here, it sets its factory
     * through ActivityMembersInjector and then binds preferences.
     */
    public static final class PrefsActivityInjector implements app.di2.PrefsSubcomponent {
        public final AppComponentImpl component;

        public final PrefsActivityInjector self = this;

        /**
         * The activity argument is not stored; only the component is kept.
         */
        public PrefsActivityInjector(AppComponentImpl appComponentImpl, quadalia.myo2.preferences.PrefsActivity prefsActivity) {
            this.component = appComponentImpl;
        }

        /**
         * Base drawer members, then nav activity members, then the factory, then the preferences
         * binding.
         */
        public final quadalia.myo2.preferences.PrefsActivity injectActivityMembers(quadalia.myo2.preferences.PrefsActivity prefsActivity) {
            component.injectBaseNavActivity(prefsActivity);
            // The factory is set through ActivityMembersInjector here, not BehaviorInjector as in
            // the other activity injectors.
            app.base.nav.ActivityMembersInjector.injectFactory(prefsActivity, createPresenter());
            // The preferences binding sets the screen's tracker.
            app.preferences.PrefsBinder.setPreferences(prefsActivity, (analytics2.AnalyticsTracker) component.analyticsTrackerProvider.get());
            return prefsActivity;
        }

        /**
         * Returns a new behavior factory per call with its own service provider and resolver.
         */
        private app.base.nav.NavActivityBehavior.Factory createPresenter() {
            return new app.base.nav.NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(), (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(), (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(), (ProgressHandler) component.progressHandlerProvider.get(), (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(), (NavigationHelper) component.navigationHelperProvider.get(), component.createServiceProvider(), new NavResultResolver());
        }

        @Override
        public void inject(Object prefsActivityObj) {
            injectActivityMembers((quadalia.myo2.preferences.PrefsActivity) prefsActivityObj);
        }
    }

    public static final class PrefsSubcomponentFactory implements app.di2.PrefsSubcomponent.PrefsSubcomponentFactory {
        public final AppComponentImpl component;

        public PrefsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((quadalia.myo2.preferences.PrefsActivity) arg);
        }

        public app.di2.PrefsSubcomponent createSubcomponent(quadalia.myo2.preferences.PrefsActivity prefsActivity) {
            Preconditions.checkNotNull(prefsActivity);
            return new PrefsActivityInjector(component, prefsActivity);
        }
    }

    /**
     * EmailVerificationActivity injector. It follows the BookingActivity order and then sets one
     * extra email verification field.
     */
    public static final class EmailVerificationActivityInjector implements app.di2.EmailVerificationSubcomponent {

        public final EmailVerificationActivityInjector self;

        public final AppComponentImpl component;

        public EmailVerificationActivityInjector(AppComponentImpl component, quadalia.myo2.emailverification.EmailVerificationActivity instance) {
            this.self = this;
            this.component = component;
        }

        /**
         * Builds a new Factory for each call, with positional arguments in the Factory
         * constructor's order and its own NavResultResolver.
         */
        private app.base.nav.NavActivityBehavior.Factory createPresenterArgs() {
            return new app.base.nav.NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(), (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(), (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(), (ProgressHandler) component.progressHandlerProvider.get(), (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(), (NavigationHelper) component.navigationHelperProvider.get(), component.createServiceProvider(), new NavResultResolver());
        }

        /**
         * Untyped entry point. It casts to EmailVerificationActivity and delegates.
         */
        @Override
        public void inject(Object instance) {
            injectEmailVerificationActivity((quadalia.myo2.emailverification.EmailVerificationActivity) instance);
        }

        /**
         * The order is the base nav-drawer fields, the NavActivity fields, the behavior factory,
         * and finally the email verification field.
         */
        public final quadalia.myo2.emailverification.EmailVerificationActivity injectEmailVerificationActivity(quadalia.myo2.emailverification.EmailVerificationActivity instance) {
            component.injectBaseNavActivity(instance);
            // Set before the email verification field. Both steps fetch separately, so no value is
            // passed from one to the other.
            app.base.nav.BehaviorInjector.injectFactory(instance, createPresenterArgs());
            // EmailVerificationActivity
            instance.subscriptionManager = (SubscriptionManager) component.subscriptionManagerProvider.get();
            return instance;
        }
    }

    /**
     * Accepts only EmailVerificationActivity seeds and yields a new
     * EmailVerificationActivityInjector.
     */
    public static final class EmailVerificationSubcomponentBuilder implements app.di2.EmailVerificationSubcomponent.EmailVerificationSubcomponentBuilder {
        public final AppComponentImpl component;

        public EmailVerificationSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return create((quadalia.myo2.emailverification.EmailVerificationActivity) seedInstance);
        }

        public app.di2.EmailVerificationSubcomponent create(quadalia.myo2.emailverification.EmailVerificationActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EmailVerificationActivityInjector(component, instance);
        }
    }

    /**
     * Fills a SetEmailActivity with the base groups, a request factory and a ReauthChecker.
     */
    public static final class SetEmailInjector implements app.di2.SetEmailActivitySubcomponent {
        public final SetEmailInjector self = this;
        public final AppComponentImpl component;

        public SetEmailInjector(AppComponentImpl component, quadalia.myo2.customer.login_email.view.SetEmailActivity activity) {
            this.component = component;
        }

        /**
         * A new factory on every call, with its own NavResultResolver.
         */
        private app.base.nav.NavActivityBehavior.Factory buildRequestHelper() {
            return new app.base.nav.NavActivityBehavior.Factory(component.getRepositories(), (ResponseService) component.responseServiceProvider.get(),
                    (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get(), (quadalia.myo2.app_navigation.NoConnectionAlert) component.noConnectionAlertProvider.get(),
                    (ProgressHandler) component.progressHandlerProvider.get(), (app.permissions.PermissionRequester) component.permissionRequesterProvider.get(),
                    (NavigationHelper) component.navigationHelperProvider.get(), component.createServiceProvider(), new NavResultResolver());
        }

        /**
         * Casts to SetEmailActivity; a wrong type throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            injectActivity((quadalia.myo2.customer.login_email.view.SetEmailActivity) instance);
        }

        public void injectActivity(quadalia.myo2.customer.login_email.view.SetEmailActivity instance) {
            injectSetEmailActivity(instance);
        }

        public final quadalia.myo2.customer.login_email.view.SetEmailActivity injectSetEmailActivity(quadalia.myo2.customer.login_email.view.SetEmailActivity instance) {
            component.injectBaseNavActivity(instance);
            app.base.nav.BehaviorInjector.injectFactory(instance, buildRequestHelper());
            // This ReauthChecker is requested apart from the one inside the request factory. The
            // two are the same object only if their provider always returns one instance.
            emailchange.SetEmailActivityInjector.injectService(instance, (quadalia.myo2.arch.services.ReauthChecker) component.reauthCheckerProvider.get());
            return instance;
        }
    }

    /**
     * Builds one SetEmailInjector per SetEmailActivity. The bridge cast fails on any other type.
     */
    public static final class SetEmailActivitySubcomponentBuilder implements app.di2.SetEmailActivitySubcomponent.SetEmailActivitySubcomponentFactory {
        public final AppComponentImpl component;

        public SetEmailActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object setEmailActivity) {
            return create((quadalia.myo2.customer.login_email.view.SetEmailActivity) setEmailActivity);
        }

        public app.di2.SetEmailActivitySubcomponent create(quadalia.myo2.customer.login_email.view.SetEmailActivity setEmailActivity) {
            Preconditions.checkNotNull(setEmailActivity);
            return new SetEmailInjector(component, setEmailActivity);
        }
    }

    /**
     * Injects ContractRenewWebActivity. It fills the shared drawer and NavActivity members and the
     * cookie jar as for every in-app web activity, then login utils once more for the web-side setter.
     */
    public static final class ContractRenewWebActivityInjector implements app.di2.ContractRenewWebSubcomponent {
        public final ContractRenewWebActivityInjector self = this;

        public final AppComponentImpl component;

        public ContractRenewWebActivityInjector(AppComponentImpl component, quadalia.myo2.webviews.ContractRenewWebActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(Object builder) {
            injectActivity((quadalia.myo2.webviews.ContractRenewWebActivity) builder);
        }

        public void injectActivity(quadalia.myo2.webviews.ContractRenewWebActivity instance) {
            injectMembers(instance);
        }

        public final quadalia.myo2.webviews.ContractRenewWebActivity injectMembers(quadalia.myo2.webviews.ContractRenewWebActivity instance) {
            component.injectNavigatorActivity(instance);
            // This setter is separate from the two earlier login-utils setters. Dropping it leaves
            // that member unset even though the other two are filled.
            instance.loginUtils = (LoginUtils) component.loginUtilsProvider.get();
            return instance;
        }
    }

    public static final class ContractRenewWebSubcomponentFactory implements app.di2.ContractRenewWebSubcomponent.ContractRenewWebSubcomponentFactory {
        public final AppComponentImpl component;

        public ContractRenewWebSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object arg) {
            return createSubcomponent((quadalia.myo2.webviews.ContractRenewWebActivity) arg);
        }

        public app.di2.ContractRenewWebSubcomponent createSubcomponent(quadalia.myo2.webviews.ContractRenewWebActivity contractRenewWebActivity) {
            Preconditions.checkNotNull(contractRenewWebActivity);
            return new ContractRenewWebActivityInjector(component, contractRenewWebActivity);
        }
    }

    /**
     * Injects only the subscription manager into OrderSIMOverviewFragment.
     */
    public static final class OrderSIMOverviewFragmentInjector implements AndroidInjector {
        public final OrderSIMOverviewFragmentInjector self = this;
        public final AppComponentImpl component;

        public OrderSIMOverviewFragmentInjector(AppComponentImpl component, quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            injectInstance((quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment) instance);
        }

        public void injectInstance(quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment fragment) {
            injectMembers(fragment);
        }

        public final quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment injectMembers(quadalia.myo2.contract.order_sim.OrderSIMOverviewFragment fragment) {
            // The provider is asked again on every injection, and the cast fails at that point if
            // the binding has another type.
            quadalia.myo2.contract.order_sim.OrderSimOverviewBinder.bindOverviewState(fragment, (SubscriptionManager) component.subscriptionManagerProvider.get());
            return fragment;
        }
    }

    /**
     * Same twelve web-bridge injections as ComsWebViewInjector, in the same order, without the
     * performance monitoring step. Each value goes to the fragment's field of its type.
     */
    public static final class WebBridgeFragmentInjector implements AndroidInjector {
        public final WebBridgeFragmentInjector self = this;
        public final AppComponentImpl component;

        public WebBridgeFragmentInjector(AppComponentImpl component, quadalia.myo2.webviews.webbridge.WebBridgeFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object fragment) {
            injectWebBridgeFragment((quadalia.myo2.webviews.webbridge.WebBridgeFragment) fragment);
        }

        public final quadalia.myo2.webviews.webbridge.WebBridgeFragment injectWebBridgeFragment(quadalia.myo2.webviews.webbridge.WebBridgeFragment instance) {
            instance.loginUtils = (LoginUtils) component.loginUtilsProvider.get();
            instance.gson = (Gson) component.gsonProvider.get();
            instance.analyticsTracker = component.createServiceProvider();
            instance.navigationHelper = (NavigationHelper) component.navigationHelperProvider.get();
            instance.targetingIdsNetwork = (quadalia.myo2.webviews.webbridge.api.TargetingIdsNetwork) component.targetingIdsNetworkProvider.get();
            instance.subscriptionManager = (SubscriptionManager) component.subscriptionManagerProvider.get();
            instance.externalBrowser = (quadalia.myo2.login.ToExternalBrowserService) component.toExternalBrowserServiceProvider.get();
            instance.serviceItemDeepLinkHandler = new app.deeplink.ServiceItemDeepLinkHandler((NavigationHelper) component.navigationHelperProvider.get(),
                    (MySubscriptionRepository) component.mySubscriptionRepositoryProvider.get(), (SubscriptionManager) component.subscriptionManagerProvider.get());
            instance.cmsResourceHelper = (CMSResourceHelper) component.cmsResourceHelperProvider.get();
            instance.deepLinkHandler = component.deepLinkRouter();
            instance.billRepository = createRequestProvider();
            return instance;
        }

        /**
         * As in ComsWebViewInjector, every call builds a new repository.
         */
        private quadalia.myo2.arch.repository.HighBillFeedbackRepository createRequestProvider() {
            return new quadalia.myo2.arch.repository.HighBillFeedbackRepository((app.network.request.RequestBuilderFactory) component.requestBuilderFactoryProvider.get());
        }
    }

    /**
     * Injects a BillNotificationFragment and sets only its tracker, taken from
     * createServiceProvider(). The singular BillNotificationFragment is served here; the plural
     * BillNotificationsFragment is served by BillNotificationsFragmentInjector.
     */
    public static final class WebBridgeInjector implements AndroidInjector {
        public final WebBridgeInjector self = this;
        public final AppComponentImpl component;

        public WebBridgeInjector(AppComponentImpl component, app.bank.form.BillNotificationFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object fragment) {
            injectWebBridge((app.bank.form.BillNotificationFragment) fragment);
        }

        public final app.bank.form.BillNotificationFragment injectWebBridge(app.bank.form.BillNotificationFragment instance) {
            app.bank.form.BillNotificationFragmentInjector.setTracker(instance, component.createServiceProvider());
            return instance;
        }
    }

    /**
     * Injector for BillTypeEditFragment. Only the tracker is set, and it is built the same way as
     * for ZalvaRaReasonFragment.
     */
    /**
     * Sets the contract screen's SIM part: its feature switches, the port-out navigator, the
     * reserve cancellation, the subscription reload and the subscription manager.
     */
    public static final class ContractSimFragmentInjector implements AndroidInjector {
        public final AppComponentImpl component;
        public ContractSimFragmentInjector(AppComponentImpl component, quadalia.myo2.contract.ContractSIMFragment arg) {
            this.component = component;
        }
        @Override
        public void inject(Object object) {
            quadalia.myo2.contract.ContractSIMFragment fragment = (quadalia.myo2.contract.ContractSIMFragment) object;
            app.contract.di.ContractSIMFragment_MembersInjector.injectMessageProvider(fragment, (app.feature.FeatureManager) component.featureManagerProvider.get());
            app.contract.di.ContractSIMFragment_MembersInjector.injectDataSource(fragment, (NavigationHelper) component.navigationHelperProvider.get());
            app.contract.di.ContractSIMFragment_MembersInjector.injectRepository(fragment, (quadalia.myo2.arch.repository.ReserveCancellationRepository) component.reserveCancellationRepositoryProvider.get());
            app.contract.di.ContractSIMFragment_MembersInjector.injectUtils(fragment, (quadalia.myo2.utils.CancellationService) component.cancellationServiceProvider.get());
            app.contract.di.ContractSIMFragment_MembersInjector.injectRepositoryHelper(fragment, (quadalia.myo2.arch.repository.SubscriptionBaseRequestBuilder) component.subscriptionBaseRequestBuilderProvider.get());
            app.contract.di.ContractSIMFragment_MembersInjector.injectContractState(fragment, (SubscriptionManager) component.subscriptionManagerProvider.get());
        }
    }

    public static final class BillTypeEditFragmentInjector implements AndroidInjector {
        public final BillTypeEditFragmentInjector self = this;
        public final AppComponentImpl component;
        /**
         * The Marker argument is ignored. This overload only forwards.
         */
        public BillTypeEditFragmentInjector(AppComponentImpl component, app.bank.form.BillTypeEditFragment fragment, Marker marker) {
            this(component, fragment);
        }
        public BillTypeEditFragmentInjector(AppComponentImpl component, app.bank.form.BillTypeEditFragment arg) {
            this.component = component;
        }
        @Override
        public void inject(Object object) {
            injectFragment((app.bank.form.BillTypeEditFragment) object);
        }
        public void injectFragment(app.bank.form.BillTypeEditFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * The instance passed in is also the return value.
         */
        public final app.bank.form.BillTypeEditFragment injectMembers(app.bank.form.BillTypeEditFragment billTypeEditFragment) {
            app.bank.form.BillTypeEditFragmentMembersInjector.injectTracker(billTypeEditFragment, component.createServiceProvider());
            return billTypeEditFragment;
        }
    }

    /**
     * Produces the injector for BillNotificationFragment. Each call returns a new
     * WebBridgeInjector bound to the same component.
     */
    public static final class ProfileDetailSubcomponentFactory implements AndroidInjector.Factory {
        public final AppComponentImpl component;

        public ProfileDetailSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new WebBridgeInjector(component, (app.bank.form.BillNotificationFragment) instance);
        }
    }


    /**
     * PackDetailsActivity injector. It sets the nav-drawer and NavActivity fields and then three
     * PackDetails fields. No behavior factory is set.
     */
    public static final class PackDetailsActivityInjector implements PackDetailsSubcomponent {

        public final PackDetailsActivityInjector self;

        public final AppComponentImpl component;


        public PackDetailsActivityInjector(AppComponentImpl component, PackDetailsActivity instance) {
            this.self = this;
            this.component = component;
        }

        /**
         * The PackDetails setters run after all base fields. Each one takes a freshly fetched
         * value from the component.
         */
        public final PackDetailsActivity injectPackDetailsActivity(PackDetailsActivity instance) {
            component.injectBaseNavActivity(instance);

            // PackDetailsActivity
            PackDetailsMembersInjector.injectPresenter(instance, (LegalDocumentsService) component.legalDocumentsServiceProvider.get());
            // The setter receives the DialogService from the component. The parameter type on the
            // members injector decides what is accepted, not the setter's name.
            PackDetailsMembersInjector.injectEventTracker(instance, (DialogService) component.dialogServiceProvider.get());
            PackDetailsMembersInjector.injectCmsResourceHelper(instance, (CMSResourceHelper) component.cmsResourceHelperProvider.get());
            return instance;
        }


        /**
         * Untyped entry point. It casts to PackDetailsActivity, so any other type throws
         * ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            inject((PackDetailsActivity) instance);
        }

        /**
         * Typed entry point. The returned activity is dropped because the caller already holds it.
         */
        public void inject(PackDetailsActivity instance) {
            injectPackDetailsActivity(instance);
        }
    }

    /**
     * Accepts only PackDetailsActivity seeds and yields a new PackDetailsActivityInjector.
     */
    public static final class PackDetailsSubcomponentBuilder implements PackDetailsSubcomponent.PackDetailsSubcomponentBuilder
    {
        public final AppComponentImpl component;

        public PackDetailsSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            return create((PackDetailsActivity) seedInstance);
        }

        public PackDetailsSubcomponent create(PackDetailsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PackDetailsActivityInjector(component, instance);
        }
    }

    /**
     * BookPackActivity injector. It sets the same nav-drawer and NavActivity fields as
     * BookingActivity and adds two BookPack fields. No behavior factory is set here.
     */
    public static final class BookPackActivityInjector implements BookPackActivitySubcomponent {

        public final BookPackActivityInjector self;

        public final AppComponentImpl component;


        /**
         * Keeps only the component. Injection happens later through inject or a(Object).
         */
        public BookPackActivityInjector(AppComponentImpl component, BookPackActivity instance) {
            this.self = this;
            this.component = component;
        }

        /**
         * The BookPack fields are set after all NavActivity fields. Both BookPack setters, like
         * the base ones, fetch again from the component's providers.
         */
        public final BookPackActivity injectBookPackActivity(BookPackActivity instance) {
            component.injectBaseNavActivity(instance);

            // BookPackActivity
            BookPackMembersInjector.bindServiceHelper(instance, (LegalDocumentsService) component.legalDocumentsServiceProvider.get());
            // CMSResourceHelper is fetched here again, after the base and NavActivity steps.
            BookPackMembersInjector.bindCmsResourceHelper(instance, (CMSResourceHelper) component.cmsResourceHelperProvider.get());
            return instance;
        }


        /**
         * Untyped entry point. It casts to BookPackActivity and delegates.
         */
        @Override
        public void inject(Object instance) {
            inject((BookPackActivity) instance);
        }

        public void inject(BookPackActivity instance) {
            injectBookPackActivity(instance);
        }
    }


    /**
     * Implements the subcomponent's builder interface. Each create call returns a new
     * BookPackActivityInjector on this one component.
     */
    public static final class BookPackActivitySubcomponentFactory implements BookPackActivitySubcomponent.BookPackActivitySubcomponentBuilder {

        public final AppComponentImpl component;

        /**
         * The Marker argument is ignored. Both constructors give the same factory.
         */
        public BookPackActivitySubcomponentFactory(AppComponentImpl component, Marker marker) {
            this(component);
        }

        public BookPackActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.component = appComponent;
        }

        /**
         * Casts to BookPackActivity. Any other type throws ClassCastException before create runs.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return create((BookPackActivity) instance);
        }

        /**
         * The injector built here keeps only the component and not the activity. The activity must
         * be passed again when injecting.
         */
        public BookPackActivitySubcomponent create(BookPackActivity instance) {
            Preconditions.checkNotNull(instance);
            return new BookPackActivityInjector(this.component, instance);
        }
    }

    /**
     * Only a parameter type: it tells the constructors that take it apart from the others. No code
     * creates one.
     */
    public static final class Marker {
    }

    /**
     * build() creates a fresh AppModule and NetworkModule on each call. Two build() calls
     * therefore yield two independent components, each with its own memoized singletons: its own
     * OkHttp client, cookie jar and repositories.
     */
    public static final class AppComponentBuilder implements AppComponent.Builder {
        public Application application;

        public AppComponentBuilder() {}

        @Override
        public AppComponentBuilder application(Application application) {
            // The argument goes through Preconditions.checkNotNull before being stored. Returning
            // this lets the call chain into build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // build() checks that an application was supplied before it constructs the component
            // and its modules.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(new AppModule(), new NetworkModule(), application);
        }
    }

    /**
     * Factory for ESimSyleRoActivity injectors. The object it returns is an ESimSyleRoInjector,
     * built anew on every call.
     */
    public static final class ESimSyleRoActivitySubcomponentFactory implements subcomponents.ESimPinPukActivitySubcomponent.Factory {

        public final AppComponentImpl component;

        /**
         * The Marker argument is ignored. Both constructors give the same factory.
         */
        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl component, Marker marker) {
            this(component);
        }

        public ESimSyleRoActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object injectedObject) {
            return createSubcomponent((quadalia.myo2.esim.sylero.ESimSyleRoActivity) injectedObject);
        }

        public subcomponents.ESimPinPukActivitySubcomponent createSubcomponent(quadalia.myo2.esim.sylero.ESimSyleRoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ESimSyleRoInjector(component, activity);
        }
    }

    /**
     * Members injector for BannerMo2Fragment. It sets one field, taken from the component's
     * AppConfig provider.
     */
    public static final class BannerMo2FragmentInjector implements subcomponents.BannerMo2FragmentSubcomponent {

        /**
         * Every dependency is resolved through this component when injection runs. The constructor
         * accepts the fragment but keeps only the component.
         */
        public final AppComponentImpl component;
        public final BannerMo2FragmentInjector self = this;

        /**
         * The Marker argument is ignored. This overload forwards to the two-argument constructor,
         * so both build the same injector.
         */
        public BannerMo2FragmentInjector(AppComponentImpl component, quadalia.myo2.banner.more_o2.BannerMo2Fragment fragment, Marker marker) {
            this(component, fragment);
        }

        public BannerMo2FragmentInjector(AppComponentImpl component, quadalia.myo2.banner.more_o2.BannerMo2Fragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(Object injectedObject) {
            // Casts without checking. Passing any other type throws ClassCastException before any field
            // is set.
            injectFragment((quadalia.myo2.banner.more_o2.BannerMo2Fragment) injectedObject);
        }

        public void injectFragment(quadalia.myo2.banner.more_o2.BannerMo2Fragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Returns the same instance it was given after setting its single member.
         */
        public final quadalia.myo2.banner.more_o2.BannerMo2Fragment injectMembers(quadalia.myo2.banner.more_o2.BannerMo2Fragment fragment) {
            // The cast is checked only at run time. The provider must yield an AppConfig, or this
            // throws.
            banner.BannerMo2FragmentMembersInjector.injectService(fragment, (quadalia.myo2.arch.services.AppConfig) component.appConfigProvider.get());
            return fragment;
        }
    }

    /**
     * Each call returns a new BannerMo2FragmentInjector for the given fragment, bound to the same
     * component.
     */
    public static final class BannerMo2SubcomponentFactory implements subcomponents.BannerMo2FragmentSubcomponent.Factory {
        public final AppComponentImpl component;

        public BannerMo2SubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            return create((quadalia.myo2.banner.more_o2.BannerMo2Fragment) instance);
        }

        public subcomponents.BannerMo2FragmentSubcomponent create(quadalia.myo2.banner.more_o2.BannerMo2Fragment instance) {
            Preconditions.checkNotNull(instance);
            return new BannerMo2FragmentInjector(component, instance);
        }
    }

    /**
     * Injector of TariffSectionFragment (piece 25's ObjectInjector). It sets the fragment's one
     * field, a ContractActionPolicy built from the subscription manager and the AppConfig as A's
     * other policy users build it. Nothing running attaches the fragment yet (only the out
     * CurrentTariffSummaryFragment of app.tariff2 does); the map key comes with it.
     */
    public static final class ObjectInjector implements subcomponents.ObjectSubcomponent {
        public final ObjectInjector self = this;
        public final AppComponentImpl component;

        public ObjectInjector(AppComponentImpl component, app.tariff2.TariffSectionFragment objectInstance) {
            this.component = component;
        }

        /**
         * Untyped entry point. The argument is cast to TariffSectionFragment, so any other type
         * throws ClassCastException before a field is set.
         */
        @Override
        public void inject(Object instance) {
            inject((app.tariff2.TariffSectionFragment) instance);
        }

        public void inject(app.tariff2.TariffSectionFragment instance) {
            injectTariffSectionFragment(instance);
        }

        /**
         * Returns the instance it was given. Every call builds a new policy and sets the view model factory.
         */
        public final app.tariff2.TariffSectionFragment injectTariffSectionFragment(app.tariff2.TariffSectionFragment instance) {
            app.tariff2.TariffSectionFragmentInjector.injectConfig(instance, new app.tariff2.ContractActionPolicy((SubscriptionManager) component.subscriptionManagerProvider.get(),
                    (quadalia.myo2.arch.services.AppConfig) component.appConfigProvider.get()));
            // The section's ServiceLinkViewModel comes from the view model factory, which nothing else sets.
            instance.viewModelFactory = component.getRepositories();
            return instance;
        }
    }

    /**
     * Injector of ContractActivity (piece 25's ContractInjector): the drawer and nav members and the
     * behavior factory as BehaviorActivityInjector sets them, then the activity's own two fields.
     */
    public static final class ContractInjector implements app.di2.ContractActivitySubcomponent {
        public final ContractInjector self = this;
        public final AppComponentImpl component;

        public ContractInjector(AppComponentImpl component, quadalia.myo2.contract.ContractActivity activity) {
            this.component = component;
        }

        /**
         * Casts to ContractActivity; a wrong type throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            injectActivity((quadalia.myo2.contract.ContractActivity) instance);
        }

        public void injectActivity(quadalia.myo2.contract.ContractActivity instance) {
            injectContractActivity(instance);
        }

        public final quadalia.myo2.contract.ContractActivity injectContractActivity(quadalia.myo2.contract.ContractActivity instance) {
            new BehaviorActivityInjector(component).inject(instance);
            // The subscription manager is requested once more for the contract info field.
            app.contract.di.ContractActivity_MembersInjector.injectContractInfo(instance, (SubscriptionManager) component.subscriptionManagerProvider.get());
            app.contract.di.ContractActivity_MembersInjector.injectRepository(instance, (quadalia.myo2.arch.repository.ReserveCancellationRepository) component.reserveCancellationRepositoryProvider.get());
            return instance;
        }
    }
}
