/*
 * Holds the shared dependencies for legal document screens and builds a new
 * LegalDocumentsViewModel per call, with tracking category and action given by the caller. create
 * uses the view model constructor that passes EnumSet.allOf(LegalItem.class) itself, while
 * createWithSet forwards the caller's exclusion set. Each new view model loads and splits its
 * documents during construction, so every call reads the CMS entry again.
 */
package customer;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.LegalItem;

import java.util.EnumSet;

public class LegalDocumentsViewModelFactory {
    public final SubscriptionManager subscriptionManager;

    public final CMSResourceHelper resourceHelper;

    public final JsonParser jsonParser;

    public final AnalyticsTracker analyticsTracker;

    public final NavigationHelper navigationHelper;

    public final StringResourceFormatter stringResourceFormatter;

    public LegalDocumentsViewModelFactory(SubscriptionManager subscriptionManager, CMSResourceHelper resourceHelper,
                                          AnalyticsTracker analyticsTracker, NavigationHelper navigationHelper,
                                          JsonParser jsonParser, StringResourceFormatter stringResourceFormatter) {
        this.subscriptionManager = subscriptionManager;
        this.resourceHelper = resourceHelper;
        this.analyticsTracker = analyticsTracker;
        this.navigationHelper = navigationHelper;
        this.jsonParser = jsonParser;
        this.stringResourceFormatter = stringResourceFormatter;
    }

    public LegalDocumentsViewModel create(String trackingCategory, String trackingAction) {
        return new LegalDocumentsViewModel(subscriptionManager, resourceHelper, navigationHelper, analyticsTracker, jsonParser,
                stringResourceFormatter, trackingCategory, trackingAction);
    }

    /**
     * Parameter order differs from the view model constructor: here excludes sits between category
     * and action, while the constructor takes it right after the navigation helper.
     */
    public LegalDocumentsViewModel createWithSet(String trackingCategory, EnumSet<LegalItem> excludes, String trackingAction) {
        return new LegalDocumentsViewModel(subscriptionManager, resourceHelper, navigationHelper, excludes, analyticsTracker,
                jsonParser, stringResourceFormatter, trackingCategory, trackingAction);
    }
}
