package quadalia.myo2.contract.external;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Creates ServiceLinkHelper instances from five injected providers: CMS helper, navigation helper,
 * login utils, JSON parser and analytics tracker. The constructor and create only store the
 * providers. Each get resolves all five providers at that moment and passes the values to
 * newInstance, which builds a new helper, so every call yields a separate ServiceLinkHelper.
 * Whether the helpers share dependencies depends on the providers. The order of the arguments must
 * match the ServiceLinkHelper constructor, which takes the CMS helper first and the analytics
 * tracker last.
 */
public final class ServiceLinkHelperFactory implements Factory<ServiceLinkHelper> {

    /**
     * Each field feeds one constructor argument of ServiceLinkHelper and is read only in get.
     */
    public final Provider<CMSResourceHelper> cmsHelperProvider;
    public final Provider<NavigationHelper> navigationHelperProvider;
    public final Provider<LoginUtils> loginUtilsProvider;
    public final Provider<JsonParser> jsonParserProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public ServiceLinkHelperFactory(Provider<CMSResourceHelper> cmsHelperProvider, Provider<NavigationHelper> navigationHelperProvider, Provider<LoginUtils> loginUtilsProvider, Provider<JsonParser> jsonParserProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.cmsHelperProvider = cmsHelperProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.loginUtilsProvider = loginUtilsProvider;
        this.jsonParserProvider = jsonParserProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static ServiceLinkHelperFactory create(Provider<CMSResourceHelper> cmsHelperProvider, Provider<NavigationHelper> navigationHelperProvider, Provider<LoginUtils> loginUtilsProvider, Provider<JsonParser> jsonParserProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ServiceLinkHelperFactory(cmsHelperProvider, navigationHelperProvider, loginUtilsProvider, jsonParserProvider, analyticsTrackerProvider);
    }

    @Override public ServiceLinkHelper get() {
        // Providers are resolved in constructor order, and each call yields a separate helper.
        return newInstance(cmsHelperProvider.get(), navigationHelperProvider.get(), loginUtilsProvider.get(), jsonParserProvider.get(), analyticsTrackerProvider.get());
    }

    /**
     * Builds the helper straight from ready dependencies without the providers, using the same
     * argument order as the helper's constructor.
     */
    public static ServiceLinkHelper newInstance(CMSResourceHelper cmsHelper, NavigationHelper navigationHelper, LoginUtils loginUtils, JsonParser jsonParser, AnalyticsTracker analyticsTracker) {
        return new ServiceLinkHelper(cmsHelper, navigationHelper, loginUtils, jsonParser, analyticsTracker);
    }
}
