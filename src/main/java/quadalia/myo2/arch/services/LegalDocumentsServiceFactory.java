package quadalia.myo2.arch.services;

import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds a new LegalDocumentsService on every get(). Each provider is asked again each time.
 */
public final class LegalDocumentsServiceFactory implements Factory<LegalDocumentsService> {
    public final Provider<CMSResourceHelper> cmsHelperProvider;

    /**
     * Despite its name, this provider supplies the ActivityTracker handed to the service.
     */
    public final Provider<ActivityTracker> productTypeProvider;

    public final Provider<AppConfig> userSessionProvider;

    public final Provider<SubscriptionManager> productInfoProvider;

    public final Provider<NavigationHelper> intentLauncherProvider;

    public LegalDocumentsServiceFactory(
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<ActivityTracker> productTypeProvider,
            Provider<AppConfig> userSessionProvider,
            Provider<SubscriptionManager> productInfoProvider,
            Provider<NavigationHelper> intentLauncherProvider
    ) {
        this.cmsHelperProvider = cmsHelperProvider;
        this.productTypeProvider = productTypeProvider;
        this.userSessionProvider = userSessionProvider;
        this.productInfoProvider = productInfoProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    @Override
    public LegalDocumentsService get() {
        // Argument order must match the LegalDocumentsService constructor: CMS helper, tracker,
        // config, subscription manager, navigation helper.
        return newInstance(cmsHelperProvider.get(), productTypeProvider.get(), userSessionProvider.get(), productInfoProvider.get(), intentLauncherProvider.get());
    }

    public static LegalDocumentsServiceFactory create(
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<ActivityTracker> productTypeProvider,
            Provider<AppConfig> userSessionProvider,
            Provider<SubscriptionManager> productInfoProvider,
            Provider<NavigationHelper> intentLauncherProvider
    ) {
        return new LegalDocumentsServiceFactory(cmsHelperProvider, productTypeProvider, userSessionProvider, productInfoProvider, intentLauncherProvider);
    }

    /**
     * Builds the service directly from the given instances, without providers.
     */
    public static LegalDocumentsService newInstance(
            CMSResourceHelper cmsHelper,
            ActivityTracker activityTracker,
            AppConfig userSession,
            SubscriptionManager productInfo,
            NavigationHelper intentLauncher
    ) {
        return new LegalDocumentsService(cmsHelper, activityTracker, userSession, productInfo, intentLauncher);
    }
}
