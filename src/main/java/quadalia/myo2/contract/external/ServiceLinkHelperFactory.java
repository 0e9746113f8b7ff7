package quadalia.myo2.contract.external;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds a new ServiceLinkHelper on every get() from five providers.
 */
public final class ServiceLinkHelperFactory implements Factory<ServiceLinkHelper> {

    public final Provider<CMSResourceHelper> cmsHelperProvider;
    public final Provider<NavigationHelper> settingsProvider;
    public final Provider<LoginUtils> loginUtilsProvider;
    public final Provider<JsonParser> serviceProvider;
    public final Provider<AnalyticsTracker> dataStoreProvider;

    /**
     * Providers are stored unresolved. Nothing is fetched until get() runs.
     */
    public ServiceLinkHelperFactory(Provider<CMSResourceHelper> cmsHelperProvider, Provider<NavigationHelper> settingsProvider, Provider<LoginUtils> loginUtilsProvider, Provider<JsonParser> serviceProvider, Provider<AnalyticsTracker> dataStoreProvider) {
        this.cmsHelperProvider = cmsHelperProvider;
        this.settingsProvider = settingsProvider;
        this.loginUtilsProvider = loginUtilsProvider;
        this.serviceProvider = serviceProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ServiceLinkHelperFactory create(Provider<CMSResourceHelper> cmsHelperProvider, Provider<NavigationHelper> settingsProvider, Provider<LoginUtils> loginUtilsProvider, Provider<JsonParser> serviceProvider, Provider<AnalyticsTracker> dataStoreProvider) {
        return new ServiceLinkHelperFactory(cmsHelperProvider, settingsProvider, loginUtilsProvider, serviceProvider, dataStoreProvider);
    }

    @Override public ServiceLinkHelper get() {
        // Each call asks all five providers again, so sharing of the dependencies is up to them.
        return newInstance(cmsHelperProvider.get(), settingsProvider.get(), loginUtilsProvider.get(), serviceProvider.get(), dataStoreProvider.get());
    }

    /**
     * Order matches the ServiceLinkHelper constructor. All five parameter types differ, so a
     * reordered call fails to compile instead of mixing dependencies.
     */
    public static ServiceLinkHelper newInstance(CMSResourceHelper cmsHelper, NavigationHelper settings, LoginUtils loginUtils, JsonParser serviceClient, AnalyticsTracker dataStore) {
        return new ServiceLinkHelper(cmsHelper, settings, loginUtils, serviceClient, dataStore);
    }
}
