/*
 * Backs the hotline contact screen. Two triggers send the user's choice either to the callback
 * flow or to a hotline call. The LiveData getters pass through values held by the hotline load
 * service. onLoad reads the call reason and waiting time from the arguments and hands both to the
 * load service, and each visibility change adds sources from the service's refresh. The call
 * reason read in onLoad later decides whether startHotlineContact can open the call screen
 * directly.
 */
package app.hotline.call;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import app.feature.FeatureManager;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.hotline.HotlineCallHelper;
import quadalia.myo2.help.hotline.HotlineLoadService;

import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.help.hotline.api.HotlineWaitingTime;

import quadalia.myo2.help.hotline.CmsFaqLink;

public class HotlineCallViewModel extends ViewModelBase {

    public final FeatureManager featureManager;
    public final NavigationHelper router;
    public final HotlineCallHelper hotlineService;
    public final HotlineLoadService hotlineLoadService;
    public final AnalyticsTracker tracker;
    public final AppConfig settings;
    /**
     * Null until setDependencies runs, and the factory calls it only after construction, so
     * neither this nor resourceHelper can be used inside the constructor.
     */
    public ActivityTracker activityTracker = null;
    public CMSResourceHelper resourceHelper = null;
    /**
     * Set in onLoad and null when the arguments hold no HotlineCallReason, which sends
     * startHotlineContact to its fallback branch.
     */
    public HotlineCallReason callReason;
    /**
     * Both handlers ignore the input passed to execute and just start their flow.
     */
    public final ObservableTrigger callbackCommand = new FilteredTrigger(input -> onCallbackSelected(input));
    public final ObservableTrigger hotlineCommand = new FilteredTrigger(input -> onHotlineSelected(input));

    public HotlineCallViewModel(final FeatureManager featureManager, final NavigationHelper router, final HotlineCallHelper hotlineService,
                                final HotlineLoadService hotlineLoadService, final AnalyticsTracker tracker,
                                AppConfig settings) {
        this.featureManager = featureManager;
        this.router = router;
        this.hotlineService = hotlineService;
        this.hotlineLoadService = hotlineLoadService;
        this.tracker = tracker;
        this.settings = settings;
    }

    private void onCallbackSelected(Object input) {
        startCallback();
    }

    private void onHotlineSelected(Object input) {
        startHotlineContact();
    }

    private void startHotlineContact() {
        tracker.trackStandardClick("contact_strategy_options", "to_hotline");
        // The call screen opens directly only when hybrid mode is on and a reason with content was
        // loaded. For example, a null callReason, or one whose hasReason() is false, falls to the
        // helper-built call action.
        if (settings.isHybridMode() && callReason != null && callReason.hasReason()) {
            router.open(IntentFactory.openHotlineCall(callReason));
        } else {
            // The helper's action is executed at once with a null input and carries the same
            // screen name that the click tracking uses.
            ObservableTrigger hotlineCall = hotlineService.buildCallAction("contact_strategy_options");
            hotlineCall.execute(null);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
        // The visibility flag goes to refresh for both true and false, and whatever sources it
        // returns are added each time.
        addSources(hotlineLoadService.refresh(visibility));
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        // Each key is accepted only if its value has the expected type. Anything else, including
        // null arguments, gives null.
        callReason = arguments != null && arguments.get("hotline_call_reason") instanceof HotlineCallReason ? (HotlineCallReason) arguments.get("hotline_call_reason") : null;
        HotlineWaitingTime info = arguments != null && arguments.get("hotline_waiting_time") instanceof HotlineWaitingTime ? (HotlineWaitingTime) arguments.get("hotline_waiting_time") : null;
        // Both values go to the load service even when null.
        hotlineLoadService.setHotlineInfo(callReason, info);
    }

    public void setDependencies(ActivityTracker activityTracker, CMSResourceHelper resourceHelper) {
        this.activityTracker = activityTracker;
        this.resourceHelper = resourceHelper;
    }

    /**
     * These getters hold no state of their own, so observers get the service's LiveData directly.
     */
    public LiveData getCallButtonData() {
        return hotlineLoadService.getClosedFlag();
    }

    public LiveData getCallEnabledData() {
        return hotlineLoadService.getOccupancyStatus();
    }

    public LiveData getNumberData() {
        return hotlineLoadService.getHintText();
    }

    public LiveData getErrorData() {
        return hotlineLoadService.getStatusText();
    }

    public LiveData getLoadingData() {
        return hotlineLoadService.getOccupancyText();
    }

    public CmsFaqLink getRetryCommand() {
        hotlineLoadService.getFaqLink();
        return null;
    }

    public LiveData getCallbackData() {
        return hotlineLoadService.getAvailableFlag();
    }

    public ObservableTrigger getCallbackCommand() {
        return callbackCommand;
    }

    public ObservableTrigger getHotlineCommand() {
        return hotlineCommand;
    }

    /**
     * Shared by the callback trigger and direct callers. Both record the same tracking label and
     * open the callback main screen with the flag set to true.
     */
    public void startCallback() {
        tracker.trackStandardClick("contact_strategy_options", "to_callback");
        router.open(IntentFactory.openCallbackMainFromContacts(true));
    }
}
