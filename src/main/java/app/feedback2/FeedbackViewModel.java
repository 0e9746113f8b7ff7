package app.feedback2;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;
import android.os.Bundle;
import analytics2.AnalyticsTracker;
import analytics2.ContractTerminationStatus;
import androidx.lifecycle.LiveData;
import app.base.nav.LiveDataUtils;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.PicassoImageLoader;
import quadalia.myo2.cms.CMSResourceHelper;
import checks.Assert;
import feedback.FeedbackCreateScreen;
import java.util.Date;
import java9.util.z_2;

/**
 * Feedback overview screen with two actions: store, which runs the back handler, and create, which
 * opens the create screen.
 */
public class FeedbackViewModel extends ViewModelBase {

    /**
     * Both actions are wrapped in FilteredTrigger and delegate to the private click handlers
     * below.
     */
    public final ObservableTrigger storeAction = new FilteredTrigger(this::onStoreClicked);
    public final ObservableTrigger createAction = new FilteredTrigger(this::onCreateClicked);

    public final NavigationHelper navigator;
    public final AnalyticsTracker tracker;
    public final ContractTerminationStatus backHandler;
    public LiveData feedbackLiveData;
    public final PicassoImageLoader feedbackService;

    public FeedbackViewModel(CMSResourceHelper cmsHelper, JsonParser cmsService, ContractTerminationStatus backHandler_, NavigationHelper navigator, PicassoImageLoader feedbackService_, AnalyticsTracker tracker) {
        this.backHandler = backHandler_;
        this.navigator = navigator;
        this.feedbackService = feedbackService_;
        this.tracker = tracker;

        // Construction requires the CMS entry "feedbackHeaderConfiguration" to parse as a
        // HotlineStatus. The parsed value is only checked, never kept.
        Assert.notNull(cmsService.fromJsonClassOrNull(cmsHelper.getJsonString("feedbackHeaderConfiguration"), HotlineStatus.class));

        Assert.notNull(z_2.i(null).n().u(new FeedbackFilter(this)).a().k(null));
    }

    @Override
    public void init(Bundle params) {
        super.init(params);

        // Each init replaces the LiveData, so observers of an earlier instance see no later
        // values.
        feedbackLiveData = loadFeedbackData(null);
    }

    public final LiveData loadFeedbackData(final HotlineStatus latestFeedback) {
        return LiveDataUtils.of(null);
    }

    public LiveData getFeedbackLiveData() {
        return feedbackLiveData;
    }

    /**
     * Static entry point used by FeedbackFilter.
     */
    public static boolean isFeedbackAllowed(FeedbackViewModel viewModel, final HotlineStatus feedback) {
        return viewModel.isFeedbackValid(feedback);
    }

    public HotlineStatus getCurrentFeedback() {
        return null;
    }

    public ObservableTrigger getStoreAction() {
        return storeAction;
    }

    public ObservableTrigger getCreateAction() {
        return createAction;
    }

    public final boolean isFeedbackValid(final HotlineStatus feedback) {
        Date now = new Date();
        // always fails with a NullPointerException
        throw null;
    }

    private void onCreateClicked(Object x) {
        createFeedback();
    }

    private void onStoreClicked(Object x) {
        storeFeedback();
    }

    public final void storeFeedback() {
        // The click is tracked before the back handler runs.
        tracker.trackStandardClick("feedback_overview", "feedback_overview_store");
        backHandler.perform();
    }

    public final void createFeedback() {
        tracker.trackStandardClick("feedback_overview", "feedback_overview_create");

        navigator.navigate(FeedbackCreateScreen.create(false));
    }
}
