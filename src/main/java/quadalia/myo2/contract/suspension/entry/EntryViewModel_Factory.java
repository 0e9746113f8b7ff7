/*
 * Builds EntryViewModel instances from four providers, one per constructor argument. create and
 * the constructor only store the providers, so nothing is resolved until get is called. get then
 * fetches a fresh value from each provider and passes them to newInstance, which calls the
 * constructor.
 */
package quadalia.myo2.contract.suspension.entry;

import app.navigation.NavigationHelper;
import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class EntryViewModel_Factory implements Factory {
    /**
     * These are raw providers. get casts each result, so a provider that yields the wrong type
     * fails with a ClassCastException only when get runs.
     */
    public final Provider jsonParserProvider;
    public final Provider cmsHelperProvider;
    public final Provider routerProvider;
    public final Provider trackerProvider;

    public EntryViewModel_Factory(final Provider jsonParserProvider,
                                  final Provider cmsHelperProvider,
                                  final Provider routerProvider,
                                  final Provider trackerProvider) {
        this.jsonParserProvider = jsonParserProvider;
        this.cmsHelperProvider = cmsHelperProvider;
        this.routerProvider = routerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static EntryViewModel_Factory create(final Provider jsonParserProvider,
                                                final Provider cmsHelperProvider,
                                                final Provider routerProvider,
                                                final Provider trackerProvider) {
        return new EntryViewModel_Factory(
                jsonParserProvider,
                cmsHelperProvider,
                routerProvider,
                trackerProvider
        );
    }

    public static EntryViewModel newInstance(final JsonParser jsonParser,
                                             final CMSResourceHelper cmsHelper,
                                             final NavigationHelper router,
                                             final AnalyticsTracker tracker) {
        return new EntryViewModel(jsonParser, cmsHelper, router, tracker);
    }

    @Override
    public EntryViewModel get() {
        // Providers are read in the constructor's argument order. Each call asks every provider
        // again and returns a new view model.
        return newInstance(
                (JsonParser) this.jsonParserProvider.get(),
                (CMSResourceHelper) this.cmsHelperProvider.get(),
                (NavigationHelper) this.routerProvider.get(),
                (AnalyticsTracker) this.trackerProvider.get()
        );
    }
}
