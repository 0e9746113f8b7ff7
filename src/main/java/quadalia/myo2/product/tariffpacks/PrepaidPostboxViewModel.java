/*
 * Loads the prepaid postbox documents and exposes them as LiveData for a list screen. onLoad
 * requests PostboxInfo using the subscription's tracking parameters, and each response goes to
 * onPostboxResponse. On success the entries are sorted newest-first by their natural order and
 * shown seven at a time. toggleListener switches between those seven and the full list. On an
 * error, a popup is built from CMS JSON, or from string resources when that JSON does not parse.
 * documentListener tracks a click on an entry and opens its pre-contractual PDF.
 */
package quadalia.myo2.product.tariffpacks;

import app.resources.StringResourceIds;

import app.packs.PostboxEntry;
import app.packs.PostboxInfo;

import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import dialogs.AlertLevel;
import dialogs.DialogService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrepaidPostboxViewModel extends ViewModelBase {

    final private PrepaidPostboxRequest postboxRequest;
    private final ActivityTracker activityTracker;
    private final SubscriptionManager subscriptionManager;
    private final AnalyticsTracker tracker;
    private final JsonParser jsonMapper;
    private final StringResourceFormatter stringProvider;
    private final CMSResourceHelper cmsHelper;
    private final DialogService alertFactory;

    /**
     * Holds the same list object that came in the response, sorted in place by showEntries. The
     * subList views in visibleEntries are backed by it.
     */
    private List<PostboxEntry> postboxEntries = new ArrayList<>();
    /**
     * Starts true. onPostboxResponse sets it to false only for an error response.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(false);
    private final MutableLiveData<List<PostboxEntry>> visibleEntries = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noEntries = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> expanded = new MutableLiveData<>(false);
    private final MutableLiveData<String> toggleText = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> errorShown = new MutableLiveData<>(false);

    // collapses or expands the list of entries
    private final ObservableTrigger<Boolean> toggleListener = new ObservableTrigger<Boolean>() {
        // The parameter is the current expanded state. With 12 entries, collapsing shows entries 0
        // to 6 with "show more", and expanding shows all 12 with "show less". The collapse branch
        // needs at least seven entries, which holds whenever hasMore was set true (more than
        // seven).
        @Override
        public void execute(Boolean param) {
            if (param) {
                expanded.setValue(false);
                visibleEntries.setValue(postboxEntries
                        .subList(0x0, 0x7));
                toggleText.setValue(stringProvider.formatString(StringResourceIds.Generic_ShowMore));

            } else {
                expanded.setValue(true);
                visibleEntries.setValue(postboxEntries);
                toggleText.setValue(stringProvider.formatString(StringResourceIds.Generic_ShowLess));
            }
        }
    };

    /**
     * isEnabled reports false for a null entry. execute tracks a click labelled with the entry's
     * pack name and opens its pre-contractual info link as a PDF in the current activity context.
     */
    private final ObservableTrigger<PostboxEntry> documentListener = new ObservableTrigger<PostboxEntry>() {
        @Override
        public boolean isEnabled(PostboxEntry param) {
            return hasEntry(param);
        }

        @Override
        public void execute(PostboxEntry param) {
            openDocument(param);
        }

        private boolean hasEntry(PostboxEntry param) {
            return param != null;
        }

        private void openDocument(PostboxEntry card) {
            tracker.trackStandardClick("delivery_documents",
                    "delivery_document_clicked_" + card.getPackName());
            new PDFLoader(activityTracker.getCurrentContext()) {
                @Override
                public void onNotAuthorized() {

                }
            }.showPDFDoc(card.getPreContractualInfoLink(), null, "TODO");
        }
    };

    public PrepaidPostboxViewModel(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, AnalyticsTracker tracker,
                                   StringResourceFormatter stringProvider, CMSResourceHelper cmsHelper, DialogService alertFactory,
                                   PrepaidPostboxRequest postboxRequest, JsonParser jsonMapper) {
        this.activityTracker = activityTracker;
        this.subscriptionManager = subscriptionManager;
        this.tracker = tracker;
        this.stringProvider = stringProvider;
        this.cmsHelper = cmsHelper;
        this.alertFactory = alertFactory;
        this.postboxRequest = postboxRequest;
        this.jsonMapper = jsonMapper;
    }

    @Override
    public void onLoad(Bundle state) {
        super.onLoad(state);

        // The tracking parameters of the current subscription select whose postbox is read.
        LiveData<ApiResponse<PostboxInfo>> postboxResponse = postboxRequest.readData(subscriptionManager.getTrackingParams(), true);

        observeAndTrack(postboxResponse, this::onPostboxResponse);
    }

    /**
     * A valid response with data shows the entries, while a valid response with null data changes
     * nothing. An error response ends loading and shows the popup. Responses that match neither
     * check are ignored.
     */
    private void onPostboxResponse(ApiResponse<PostboxInfo> response) {

        if (isResponseValid(response)) {
            if (response.getData() != null) {
                showEntries(response.getData().getPostboxEntries());
            }

        } else if (isResponseError(response)) {
            loading.setValue(false);
            showPostboxError();
        }
    }


    /**
     * Sets errorShown before building the popup. The CMS entry "prepaidPostboxError" is parsed as
     * PostboxErrorResponse, and its list error supplies the title and text. If parsing yields
     * null, both fall back to the prepaid postbox string resources.
     */
    private void showPostboxError() {
        errorShown.setValue(true);
        // check cms error
        String json = cmsHelper.getString("prepaidPostboxError");
        PostboxErrorResponse errorList = jsonMapper.fromJsonClassOrNull(
                json, PostboxErrorResponse.class);

        // popup error
        alertFactory.create().asViewAlert()
                .asLayoutChild()
                .setState(AlertLevel.DANGER)
                .setTitle(errorList != null ? errorList.getPostboxListError().getTitle() : stringProvider.formatString(StringResourceIds.contract_prepaid_postbox_entry_error_title))
                .addText(errorList != null ? errorList.getPostboxListError().getText() : stringProvider.formatString(StringResourceIds.contract_prepaid_postbox_entry_error_message))
                .asDismissible()
                .show();
    }

    /**
     * Stores the list and sorts it in reverse natural order, then resets the toggle text to "show
     * more". With 10 entries, the first 7 become visible and hasMore is true. With 5 entries all
     * are visible and hasMore is false. With none, noEntries is set true.
     */
    private void showEntries(List<PostboxEntry> entries) {
        postboxEntries = entries;
        // Sorting after the assignment still orders postboxEntries, because both names refer to
        // the same list.
        Collections.sort(entries, Collections.reverseOrder());
        loading.setValue(true);
        toggleText.setValue(stringProvider.formatString(StringResourceIds.Generic_ShowMore));

        if (!entries.isEmpty()) {
            if (postboxEntries.size() > 0x7) {
                visibleEntries.setValue(postboxEntries.subList(0x0, 0x7));
                getHasMore().setValue(true);

            } else {
                visibleEntries.setValue(postboxEntries);
                getHasMore().setValue(false);
            }
            // setValue updates synchronously, so getValue returns the list just set. Since the
            // list is non-empty, index 0 exists and that first visible entry is marked.
            if (visibleEntries.getValue() != null) {
                (visibleEntries.getValue().get(0x0)).setFirst();
            }
        } else if (postboxEntries.isEmpty()) {
            getNoEntries().setValue(true);
            getHasMore().setValue(false);
        }
    }

    /**
     * Both texts are read from the CMS on each call.
     */
    public String getWelcomeText() {
        return cmsHelper.getText("prepaidPostboxWelcomeText");
    }

    public String getNoDocumentsText() {
        return cmsHelper.getText("eeccPostboxNoDocumentsAvailable");
    }
    public MutableLiveData<Boolean> getErrorShown() {
        return errorShown;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<List<PostboxEntry>> getVisibleEntries() {
        return visibleEntries;
    }

    public MutableLiveData<Boolean> getHasMore() {
        return hasMore;
    }

    public MutableLiveData<Boolean> getNoEntries() {
        return noEntries;
    }

    public MutableLiveData<Boolean> getExpanded() {
        return expanded;
    }

    public MutableLiveData<String> getToggleText() {
        return toggleText;
    }

    public ObservableTrigger getToggleListener() {
        return toggleListener;
    }

    public ObservableTrigger getDocumentListener() {
        return documentListener;
    }


}
