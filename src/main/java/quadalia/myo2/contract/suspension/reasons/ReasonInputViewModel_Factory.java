/*
 * Builds ReasonInputViewModel instances from four raw providers, stored in constructor order: CMS
 * helper, JSON parser, dialog service and tracker. create and the constructor only store them. get
 * asks each provider for a value, casts it and hands all four to newInstance. The view model
 * parses its reasons in its constructor, so every get triggers a fresh CMS read and parse.
 */
package quadalia.myo2.contract.suspension.reasons;

import analytics2.AnalyticsTracker;
import dialogs.DialogService;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ReasonInputViewModel_Factory implements Factory {
    /**
     * The providers carry no type checks. Passing them to create in another order still compiles
     * but fails with a ClassCastException when get casts them.
     */
    public final Provider cmsHelperProvider;

    public final Provider jsonParserProvider;

    public final Provider dialogServiceProvider;

    public final Provider trackerProvider;

    public ReasonInputViewModel_Factory(final Provider cmsHelperProvider,
                                        final Provider jsonParserProvider,
                                        final Provider dialogServiceProvider,
                                        final Provider trackerProvider) {
        this.cmsHelperProvider = cmsHelperProvider;
        this.jsonParserProvider = jsonParserProvider;
        this.dialogServiceProvider = dialogServiceProvider;
        this.trackerProvider = trackerProvider;
    }

    public static ReasonInputViewModel_Factory create(final Provider cmsHelperProvider,
                                                      final Provider jsonParserProvider,
                                                      final Provider dialogServiceProvider,
                                                      final Provider trackerProvider) {
        return new ReasonInputViewModel_Factory(
                cmsHelperProvider,
                jsonParserProvider,
                dialogServiceProvider,
                trackerProvider
        );
    }

    public static ReasonInputViewModel newInstance(final CMSResourceHelper cmsHelper,
                                                   final JsonParser jsonParser,
                                                   final DialogService dialogService,
                                                   final AnalyticsTracker tracker) {
        return new ReasonInputViewModel(
                cmsHelper,
                jsonParser,
                dialogService,
                tracker
        );
    }

    @Override
    public ReasonInputViewModel get() {
        // Each call returns a new instance. A provider returning null for the CMS helper or the
        // parser fails at once, because the constructor uses both immediately.
        return newInstance(
                (CMSResourceHelper) this.cmsHelperProvider.get(),
                (JsonParser) this.jsonParserProvider.get(),
                (DialogService) this.dialogServiceProvider.get(),
                (AnalyticsTracker) this.trackerProvider.get()
        );
    }
}
