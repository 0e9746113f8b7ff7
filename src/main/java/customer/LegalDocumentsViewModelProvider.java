/*
 * Supplies LegalDocumentsViewModelFactory instances for dependency injection. create wraps six
 * providers, get resolves each one and hands the results to newInstance, which calls the factory
 * constructor, so every get call builds a fresh factory from freshly resolved dependencies.
 */
package customer;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class LegalDocumentsViewModelProvider implements Factory<LegalDocumentsViewModelFactory> {
    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public final Provider<CMSResourceHelper> resourceHelperProvider;

    public final Provider<NavigationHelper> navigationHelperProvider;

    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public final Provider<JsonParser> jsonParserProvider;

    public final Provider<StringResourceFormatter> stringResourceFormatterProvider;

    /**
     * The tracker provider comes third and the navigation provider fourth, unlike the field order;
     * callers must pass them in this order.
     */
    public LegalDocumentsViewModelProvider(Provider<SubscriptionManager> subscriptionManagerProvider,
                                           Provider<CMSResourceHelper> resourceHelperProvider,
                                           Provider<AnalyticsTracker> analyticTrackerProvider,
                                           Provider<NavigationHelper> navigationHelperProvider,
                                           Provider<JsonParser> jsonProvider,
                                           Provider<StringResourceFormatter> stringProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        // Each parameter is stored under the field of its own type, despite the differing
        // parameter order.
        this.navigationHelperProvider = navigationHelperProvider;
        this.analyticsTrackerProvider = analyticTrackerProvider;
        this.jsonParserProvider = jsonProvider;
        this.stringResourceFormatterProvider = stringProvider;
    }

    @Override
    public LegalDocumentsViewModelFactory get() {
        // Arguments follow the factory constructor's order, with the tracker before navigation.
        return newInstance(subscriptionManagerProvider.get(), resourceHelperProvider.get(), analyticsTrackerProvider.get(),
                navigationHelperProvider.get(), jsonParserProvider.get(), stringResourceFormatterProvider.get());
    }

    public static LegalDocumentsViewModelProvider create(Provider<SubscriptionManager> subscriptionManagerProvider,
                                                         Provider<CMSResourceHelper> resourceHelperProvider,
                                                         Provider<AnalyticsTracker> analyticsTrackerProvider,
                                                         Provider<NavigationHelper> navigationHelperProvider,
                                                         Provider<JsonParser> jsonParserProvider,
                                                         Provider<StringResourceFormatter> stringResourceFormatterProvider) {

        // Forwards the providers in the constructor's parameter order.
        return new LegalDocumentsViewModelProvider(subscriptionManagerProvider, resourceHelperProvider, analyticsTrackerProvider,
                navigationHelperProvider, jsonParserProvider, stringResourceFormatterProvider);
    }

    /**
     * Builds a factory directly from resolved dependencies, without providers; argument order
     * matches the factory constructor.
     */
    public static LegalDocumentsViewModelFactory newInstance(SubscriptionManager subscriptionManager,
                                                             CMSResourceHelper resourceHelper, AnalyticsTracker analyticsTracker,
                                                             NavigationHelper navigationHelper, JsonParser jsonParser,
                                                             StringResourceFormatter stringResourceFormatter) {
        return new LegalDocumentsViewModelFactory(subscriptionManager, resourceHelper, analyticsTracker, navigationHelper, jsonParser,
                stringResourceFormatter);
    }
}
