/*
 * Adapts the inherited hotline call logic to the ZalvaRa contact-channel contract by exposing
 * HotlineLoadService LiveData through its getters. onLoad stores the closed flag and occupancy
 * streams in fields, so getHelpVisible, getHeaderState and getFooterState return null before it
 * runs. The feedback trigger logs a tracking event and opens the hotline load screen with the
 * service's current reason request and waiting time. The contact trigger starts a callback through
 * the inherited startCallback.
 */
package app.elvovik;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.feature.FeatureManager;

import app.hotline.call.HotlineCallViewModel;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.help.zalvara.api.ContactModuleType;
import quadalia.myo2.help.hotline.HotlineCallHelper;
import quadalia.myo2.help.hotline.HotlineLoadService;

import quadalia.myo2.help.hotline.api.HotlineWaitingTime;

/**
 * ViewModel for the direct dead end hotline contact feature
 */
public class HotlineContactViewModel extends HotlineCallViewModel implements ZalvaRa {

    public final NavigationHelper navigator;
    public final HotlineCallHelper hotlineConfig;
    public final HotlineLoadService hotlineService;
    public final AnalyticsTracker tracker;

    public LiveData headerState;
    public LiveData footerState;
    public LiveData bannerState;
    /**
     * The contact name from the originating ContactReason, or null when the factory could not read
     * one; it is used only in the tracking title.
     */
    public String frontendName;

    public final ObservableTrigger feedbackClick = new ObservableTrigger() {

        @Override
        public void execute(Object b) {
            // The payload must be a String or the cast throws ClassCastException.
            onSelected((String) b);
        }

        public void onSelected(String b) {
            trackFeedbackClick(b);
        }

        public final void trackFeedbackClick(String behaviourId) {
            String trackingTitle = null;
            // Example: frontendName "Billing" gives the title "click - contact channel Billing"; a
            // null name falls back to the generic title.
            if (frontendName != null) {
                trackingTitle = "click - contact channel " + frontendName;
            } else {
                trackingTitle = "click - faq_feedback_contact_channel";
            }
            tracker.trackEvent("faq_feedback_contact_channel",
                    trackingTitle,
                    "dynamicFAQs_item",
                    null,
                    "dynamicFAQs_item",
                    null);
            // LiveData.getValue returns null until the service has delivered a waiting time, so
            // the load screen can receive null here.
            navigator.open(IntentFactory.openHotlineLoadWithWaitingTime(hotlineService.getReasonRequest(),
                    (HotlineWaitingTime) hotlineService.getResultData().getValue()));
        }
    };

    /**
     * onCallbackSelected ignores the payload it receives from the trigger.
     */
    public final ObservableTrigger contactClick = new FilteredTrigger(
            this::onCallbackSelected
    );

    public HotlineContactViewModel(FeatureManager featureManager, NavigationHelper navigator, HotlineCallHelper hotlineConfig, HotlineLoadService hotlineService, AppConfig appConfig, AnalyticsTracker tracker, String contactName) {
        super(featureManager, navigator, hotlineConfig, hotlineService, tracker, appConfig);
        this.navigator = navigator;
        this.hotlineConfig = hotlineConfig;
        this.hotlineService = hotlineService;
        this.tracker = tracker;
        this.frontendName = contactName;
    }

    private void onCallbackSelected(Object entity) {
        startCallback();
    }

    @Override
    public LiveData getHelpVisible() {
        return headerState;
    }

    @Override
    public LiveData getHelpText() {
        return hotlineService.getPhoneNumberText();
    }

    @Override
    public ContactModuleType getChannel() {
        return ContactModuleType.HOTLINE;
    }

    @Override
    public LiveData getContent() {
        return hotlineService.getHasHotlineInfo();
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // These streams are read once here; later getter calls return these same LiveData
        // instances.
        this.headerState = hotlineService.getClosedFlag();
        this.footerState = hotlineService.getOccupancyLevel();
        this.bannerState = hotlineService.getOccupancyLevelText();
    }

    @Override
    public LiveData getCallEnabledData() {
        return hotlineService.getOccupancyStatus();
    }

    @Override
    public LiveData getEnabled() {
        // Enabled follows whether hotline info is present.
        return getContent();
    }

    @Override
    public LiveData getErrorData() {
        return hotlineService.getStatusText();
    }

    @Override
    public LiveData getLoadingData() {
        return hotlineService.getOccupancyText();
    }

    @Override
    public ObservableTrigger getCallbackCommand() {
        return contactClick;
    }

    /**
     * Returns the same trigger as getFeedbackClick.
     */
    public ObservableTrigger getClickHandler() {
        return getFeedbackClick();
    }

    public LiveData getSupportItems() {
        return hotlineService.getStatusMessage();
    }

    /**
     * Returns the occupancy level stored in footerState by onLoad.
     */
    public LiveData getHeaderState() {
        return footerState;
    }

    /**
     * Returns the occupancy level text stored in bannerState by onLoad.
     */
    public LiveData getFooterState() {
        return bannerState;
    }

    /**
     * Reads directly from the service rather than from a field, so it does not depend on onLoad
     * having run.
     */
    public LiveData getBannerState() {
        return hotlineService.getHasLoadEntries();
    }

    public ObservableTrigger getFeedbackClick() {
        return feedbackClick;
    }
}
