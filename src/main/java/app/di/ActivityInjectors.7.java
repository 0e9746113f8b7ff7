package app.di;

import app.di2.AppModule;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;


import quadalia.myo2.arch.services.SessionManager;
import app.injection.Navigator;
import quadalia.myo2.arch.services.AccountService;
import quadalia.myo2.arch.services.TrackingService;
import javax.inject.Provider;

// Dependency component: members-injection helpers that fill activities, views and
// services from the component's providers.
public abstract class ActivityInjectors {

    /**
     * Raw Provider fields mean every injected value is fetched through an unchecked cast. A
     * provider wired to the wrong type fails with a ClassCastException only when the inject method
     * that reads it runs, not when the component is built.
     */
    public static final class AppComponentImpl implements AppComponent {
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
        public Provider analyticsTrackerProvider;
        public Provider analyticsServiceProviderProvider;
        public Provider buildInfoProvider;
        public Provider ratingStorageProvider;
        public Provider configProvider;
        public Provider cmsResourceHelperProvider;
        public Provider biometricPersistenceProvider;
        public Provider notificationProvider;
        public Provider loginDataProvider;
        public Provider mySubscriptionRepositoryProvider;
        public Provider loginUtilsProvider;
        public Provider navigatorProvider;
        public Provider trackingServiceProvider;
        public Provider accountServiceProvider;
        public final AppModule module;

    }
}
