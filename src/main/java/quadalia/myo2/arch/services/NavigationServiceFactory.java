/*
 * Injection factory producing ConsentManager instances. get() takes a context, an
 * AnalyticsTracker, a CMSResourceHelper and AppSettings from its four providers. It passes them
 * through newInstance to the ConsentManager constructor. create() returns a new factory on each
 * call.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import analytics2.AnalyticsTracker;
import app.prefs.AppSettings;
import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

public final class NavigationServiceFactory implements Factory<ConsentManager> {
    public final Provider<Context> contextProvider;

    /**
     * Supplies the AnalyticsTracker passed as the second constructor argument.
     */
    public final Provider<AnalyticsTracker> fileProvider;

    /**
     * Supplies the CMS helper passed as the third constructor argument.
     */
    public final Provider<CMSResourceHelper> helperProvider;

    /**
     * Supplies the AppSettings passed as the fourth constructor argument.
     */
    public final Provider<AppSettings> styleProvider;

    public NavigationServiceFactory(
            Provider<Context> contextProvider,
            Provider<AnalyticsTracker> fileProvider,
            Provider<CMSResourceHelper> helperProvider,
            Provider<AppSettings> styleProvider
    ) {
        this.contextProvider = contextProvider;
        this.fileProvider = fileProvider;
        this.helperProvider = helperProvider;
        this.styleProvider = styleProvider;
    }

    @Override
    public ConsentManager get() {
        // Each provider is asked on every get(), in the order context, tracker, CMS helper,
        // settings, which newInstance keeps for the constructor.
        return newInstance(contextProvider.get(), fileProvider.get(), helperProvider.get(), styleProvider.get());
    }

    public static NavigationServiceFactory create(
            Provider<Context> contextProvider,
            Provider<AnalyticsTracker> fileProvider,
            Provider<CMSResourceHelper> helperProvider,
            Provider<AppSettings> styleProvider
    ) {
        return new NavigationServiceFactory(contextProvider, fileProvider, helperProvider, styleProvider);
    }

    public static ConsentManager newInstance(
            Context context,
            AnalyticsTracker analyticsTracker,
            CMSResourceHelper cmsHelper,
            AppSettings appSettings
    ) {
        return new ConsentManager(context, analyticsTracker, cmsHelper, appSettings);
    }
}
