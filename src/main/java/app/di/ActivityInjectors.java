package app.di;

import analytics2.AnalyticsTracker;
import android.app.Application;
import android.content.Context;
import app.deeplink.DeepLinkIntentHandler;
import app.deeplink.DeepLinkRouter;
import app.di2.AddDeviceActivitySubcomponent;
import app.di2.AppModule;
import app.di2.EZalviLiaSubcomponent;
import app.di2.EmailLoginControllerSubcomponent;
import app.di2.EvnEnableFragmentSubcomponent;
import app.di2.NetspeedCheckFragmentSubcomponent;
import app.di2.NetworkModule;
import app.navigation.NavigationHelper;
import app.prefs.AppSettings;
import quadalia.myo2.alerts.bottombanners.BottomBannerController;
import quadalia.myo2.alerts.popups.PopupConditionChecker;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.BottomBannersRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ConnectivityChecker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.deeplink.email_login.EmailLoginController;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;
import quadalia.myo2.login.deeplink.DeepLinkNavigator_Factory;
import quadalia.myo2.netspeed.NetspeedCheckFragment;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import di.factory.Preconditions;
import evn.settings.ui.EvnEnableFragment;

import javax.inject.Provider;

/**
 * Dagger-generated application component with its builder and the factories
 * for the Android injector subcomponents.
 */
public abstract class ActivityInjectors {

    /**
     * Creates EvnEnableFragment subcomponents that are tied to the parent component passed in at
     * construction. The parent reference is fixed for the factory's lifetime.
     */
    public static final class EvnEnableFragmentSubcomponentFactory implements EvnEnableFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public EvnEnableFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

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
        public final AppComponentImpl appComponentImpl;

        public NetspeedCheckFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public NetspeedCheckFragmentSubcomponent create(NetspeedCheckFragment fragment) {
            // Rejects a null fragment before the subcomponent is constructed.
            Preconditions.checkNotNull(fragment);
            return new NetspeedCheckFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Creates a subcomponent per EZalviLiaActivity, sharing the parent component given at
     * construction.
     */
    public static final class EZalviLiaSubcomponentFactory implements EZalviLiaSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public EZalviLiaSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public EZalviLiaSubcomponent create(EZalviLiaActivity activity) {
            // Rejects a null activity before the subcomponent is constructed.
            Preconditions.checkNotNull(activity);
            return new EZalviLiaSubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Creates a subcomponent per EmailLoginController. Unlike the other factories, the seed
     * instance here is a controller rather than an activity or fragment.
     */
    public static final class EmailLoginControllerSubcomponentFactory implements EmailLoginControllerSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public EmailLoginControllerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public EmailLoginControllerSubcomponent create(EmailLoginController controller) {
            // Rejects a null controller before the subcomponent is constructed.
            Preconditions.checkNotNull(controller);
            return new EmailLoginControllerSubcomponentImpl(appComponentImpl, controller);
        }
    }

    /**
     * Creates a subcomponent per AddDeviceActivity, bound to the parent component given at
     * construction.
     */
    public static final class AddDeviceActivitySubcomponentFactory implements AddDeviceActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public AddDeviceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AddDeviceActivitySubcomponent create(AddDeviceActivity activity) {
            // Rejects a null activity before the subcomponent is constructed.
            Preconditions.checkNotNull(activity);
            return new AddDeviceActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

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
         * Stays null until setApplication is called. The field is public, so code that writes it
         * directly bypasses the null check in setApplication.
         */
        public Application application;

        public Builder() {}

        /**
         * A null application is rejected at the point it is set rather than later during build().
         * The method returns the builder itself so calls can be chained.
         */
        @Override
        public Builder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * The application is checked again here because setApplication may never have been called,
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
        public Provider provider530;
        public Provider provider531;
        public Provider provider532;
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
            // The provider fields are set up across several initializer methods.
            initialize(appModule, networkModule, application);
            initialize2(appModule, networkModule, application);
            initialize3(appModule, networkModule, application);
            initialize4(appModule, networkModule, application);
            initialize5(appModule, networkModule, application);
            initialize6(appModule, networkModule, application);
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
                    (ActivityTracker) activityTrackerProvider.get(), (PopupConditionChecker) popupConditionCheckerProvider.get(),
                    (AnalyticsTracker) analyticsTrackerProvider.get(), (AppSettings) appSettingsProvider.get(), (LoginUtils) loginUtilsProvider.get(), navigationHelper(), (LoginData) loginDataProvider.get());
        }

        /**
         * Creates a new ConnectionService on every call. The only dependency it receives is the
         * ConnectivityChecker from connectivityCheckerProvider.
         */
        public final ConnectionService connectionService() {
            return new ConnectionService((ConnectivityChecker) connectivityCheckerProvider.get());
        }

        /**
         * Builds a fresh DeepLinkIntentHandler per call, and with it a fresh DeepLinkNavigator via
         * deepLinkNavigator(). Only the SubscriptionManager comes from a provider.
         */
        public final DeepLinkIntentHandler deepLinkIntentHandler() {
            return new DeepLinkIntentHandler(deepLinkNavigator(), (SubscriptionManager) subscriptionManagerProvider.get());
        }

        /**
         * The navigator comes from DeepLinkNavigator_Factory.newInstance and then passes through
         * injectDeepLinkNavigator before it is returned, so callers only ever see the instance
         * after that second step. It also calls deepLinkRouter() for a fresh router argument.
         * Every call yields a new navigator; nothing here caches it.
         */
        public final DeepLinkNavigator deepLinkNavigator() {
            return injectDeepLinkNavigator(DeepLinkNavigator_Factory.newInstance((Context) contextProvider.get(), (LoginData) loginDataProvider.get(),
                    (SubscriptionManager) subscriptionManagerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), deepLinkRouter(),
                    (CMSResourceHelper) cmsResourceHelperProvider.get()));
        }
    }
}
