/*
 * Picks a CMS entry of legal documents by subscription type, parses it, and splits the documents
 * into two lists for display, with click tracking and URL opening on selection. Both constructors
 * store their dependencies and then run splitDocuments, so the two lists exist before the object
 * is returned. Clicks go through clickHandler, which records the tracking category and action
 * given at construction and then opens the URL.
 */
package customer;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.content.Intent;
import android.net.Uri;

import app.navigation.NavigationHelper;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.AddDeviceItem;
import quadalia.myo2.udp.adddevice.LegalItem;
import quadalia.myo2.utils.StringUtils;

import legal.LegalCallback;


import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class LegalDocumentsViewModel extends ViewModelBase {

    public final SubscriptionManager subscriptionManager;
    public final CMSResourceHelper resourceHelper;
    public final JsonParser jsonParser;
    public final AnalyticsTracker analyticsTracker;
    public final NavigationHelper navigationHelper;
    public final StringResourceFormatter stringResourceFormatter;
    public final String trackingCategory;
    public final String trackingAction;

    /**
     * Starts empty, so hasLegalText is false until a non-empty value is assigned.
     */
    public String legalText = "";
    public List<AddDeviceItem> prepaidItems;
    public List<AddDeviceItem> postpaidItems;

    public LegalDocumentsViewModel(SubscriptionManager subscriptionManager, CMSResourceHelper resourceHelper,
                                   NavigationHelper navigationHelper, EnumSet<LegalItem> excludes, AnalyticsTracker analyticsTracker,
                                   JsonParser jsonParser, StringResourceFormatter stringResourceFormatter,
                                   String trackingCategory, String trackingAction) {
        this.subscriptionManager = subscriptionManager;
        this.resourceHelper = resourceHelper;
        this.navigationHelper = navigationHelper;
        this.analyticsTracker = analyticsTracker;
        this.jsonParser = jsonParser;
        this.stringResourceFormatter = stringResourceFormatter;
        this.trackingCategory = trackingCategory;
        this.trackingAction = trackingAction;

        splitDocuments(excludes);
    }

    public LegalDocumentsViewModel(SubscriptionManager subscriptionManager, CMSResourceHelper resourceHelper,
                                   NavigationHelper navigationHelper, AnalyticsTracker analyticsTracker,
                                   JsonParser jsonParser, StringResourceFormatter stringResourceFormatter,
                                   String trackingCategory, String trackingAction) {
        this.subscriptionManager = subscriptionManager;
        this.resourceHelper = resourceHelper;
        this.navigationHelper = navigationHelper;
        this.analyticsTracker = analyticsTracker;
        this.jsonParser = jsonParser;
        this.stringResourceFormatter = stringResourceFormatter;
        this.trackingCategory = trackingCategory;
        this.trackingAction = trackingAction;

        // This constructor passes EnumSet.allOf(LegalItem.class) as the excludes argument.
        splitDocuments(EnumSet.allOf(LegalItem.class));
    }

    /**
     * Both lists are replaced on each call, so calling again discards their earlier contents.
     */
    public final void splitDocuments(EnumSet<LegalItem> excludes) {
        List<AddDeviceItem> docs = loadLegalDocuments(excludes);

        postpaidItems = new ArrayList<>();
        prepaidItems = new ArrayList<>();

        // documents alternate between the two lists
        for (int i = 0; i < docs.size(); i++) {
            // Even indexes go to the postpaid list and odd ones to prepaid, e.g. five documents
            // give postpaid 0, 2, 4 and prepaid 1, 3.
            if (i % 2 == 0) {
                postpaidItems.add(docs.get(i));
            } else {
                prepaidItems.add(docs.get(i));
            }
        }
    }

    public final List<AddDeviceItem> loadLegalDocuments(EnumSet<LegalItem> excludes) {
        String cmsEntryName = null;
        // Checks run in order and the first match wins: postpaid or business comes before prepaid,
        // prepaid before DSL, and a coax DSL line gets its own entry.
        if (subscriptionManager.isPostpaidOrBusiness()) {
            cmsEntryName = "legalDocuments_postpaid_mobile";
        } else if (subscriptionManager.isPrepaid()) {
            cmsEntryName = "legalDocuments_prepaid_mobile";
        } else if (subscriptionManager.isDsl()) {
            if (subscriptionManager.isCurrentCoax()) {
                cmsEntryName = "legalDocuments_postpaid_dsl_coax";
            } else {
                cmsEntryName = "legalDocuments_postpaid_dsl";
            }
        } else {
            cmsEntryName = "";
        }

        // A failed parse gives null, which yields an empty list.
        LegalCallback callback = jsonParser.fromJsonClassOrNull(resourceHelper.getString(cmsEntryName), LegalCallback.class);
        if (callback == null) {
            return new ArrayList<>();
        }
        List<AddDeviceItem> result = new ArrayList<>();
        return result;
    }

    public List<AddDeviceItem> getPostpaidItems() {
        return postpaidItems;
    }

    /**
     * The click data must be a URL string; execute casts it, so any other type throws
     * ClassCastException.
     */
    public final ObservableTrigger clickHandler = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            openUrl((String) data);
        }

        public void openUrl(String url) {
            // Tracking runs before navigation, using the category and action given at
            // construction.
            analyticsTracker.trackStandardClick(trackingCategory, trackingAction);
            navigationHelper.launchUri(Intent.ACTION_VIEW, Uri.parse(url));
        }
    };

    public ObservableTrigger getClickHandler() {
        return clickHandler;
    }

    public boolean hasPostpaidItems() {
        // Null-safe, though both constructors fill the two lists through splitDocuments.
        return postpaidItems != null && !postpaidItems.isEmpty();
    }

    public List<AddDeviceItem> getPrepaidItems() {
        return prepaidItems;
    }

    public String getLegalText() {
        return legalText;
    }

    public boolean hasLegalText() {
        return !StringUtils.isEmpty(legalText);
    }
}
