/*
 * Injection factory for LegalDocumentsService. It keeps one provider per constructor dependency.
 * get() takes a value from each of the five providers and hands them to newInstance, which calls
 * the constructor in the same order. Unlike the argument-free factories in this package, create()
 * builds a new factory on each call.
 */
package quadalia.myo2.arch.services;

import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

public final class LegalDocumentsServiceFactory implements Factory<LegalDocumentsService> {
    /**
     * Supplies the CMS helper used to read the document URLs.
     */
    public final Provider<CMSResourceHelper> cmsHelperProvider;

    /**
     * Supplies the tracker whose current context hosts the PDF loader.
     */
    public final Provider<ActivityTracker> activityTrackerProvider;

    public final Provider<AppConfig> appConfigProvider;

    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * Supplies the helper that launches switcher URLs.
     */
    public final Provider<NavigationHelper> intentLauncherProvider;

    public LegalDocumentsServiceFactory(
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<ActivityTracker> activityTrackerProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<NavigationHelper> intentLauncherProvider
    ) {
        this.cmsHelperProvider = cmsHelperProvider;
        this.activityTrackerProvider = activityTrackerProvider;
        this.appConfigProvider = appConfigProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    @Override
    public LegalDocumentsService get() {
        // All five providers are asked on every get(), so they decide whether services share
        // dependencies. The argument order must match the constructor: CMS helper, tracker,
        // config, subscription manager, navigation helper.
        return newInstance(cmsHelperProvider.get(), activityTrackerProvider.get(), appConfigProvider.get(), subscriptionManagerProvider.get(), intentLauncherProvider.get());
    }

    public static LegalDocumentsServiceFactory create(
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<ActivityTracker> activityTrackerProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<NavigationHelper> intentLauncherProvider
    ) {
        return new LegalDocumentsServiceFactory(cmsHelperProvider, activityTrackerProvider, appConfigProvider, subscriptionManagerProvider, intentLauncherProvider);
    }

    public static LegalDocumentsService newInstance(
            CMSResourceHelper cmsHelper,
            ActivityTracker activityTracker,
            AppConfig appConfig,
            SubscriptionManager subscriptionManager,
            NavigationHelper intentLauncher
    ) {
        return new LegalDocumentsService(cmsHelper, activityTracker, appConfig, subscriptionManager, intentLauncher);
    }
}
