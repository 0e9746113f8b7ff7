/*
 * View model for the feedback overview screen, with two click triggers. One opens the app store
 * and the other navigates to the feedback creation screen, and each tracks the click under the
 * "feedback_overview" screen name first. Construction reads and checks the
 * "feedbackHeaderConfiguration" CMS entry before the view model is usable. onLoad fills
 * feedbackLiveData, which getFeedbackLiveData returns.
 */
package app.feedback2;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;
import android.os.Bundle;
import analytics2.AnalyticsTracker;
import analytics.AppStoreLauncher;
import androidx.lifecycle.LiveData;
import app.base.nav.LiveDataUtils;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.PicassoImageLoader;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.feedback.entry.FeedbackBannerConfiguration;
import java.util.Objects;
import feedback.FeedbackCreateScreen;
import java.util.Date;
import java9.util.Optional;

public class FeedbackViewModel extends ViewModelBase {

    /**
     * Each trigger wraps a private handler that ignores its argument and calls the public
     * storeFeedback or createFeedback, so those actions can also be called directly.
     */
    public final ObservableTrigger storeAction = new FilteredTrigger(this::onStoreClicked);
    public final ObservableTrigger createAction = new FilteredTrigger(this::onCreateClicked);

    public final NavigationHelper navigator;
    public final AnalyticsTracker tracker;
    public final AppStoreLauncher appStoreLauncher;
    /**
     * Null until onLoad runs and replaced on every onLoad. Observers attached to an earlier
     * LiveData do not see the new one.
     */
    public LiveData feedbackLiveData;
    public final PicassoImageLoader imageLoader;

    public FeedbackViewModel(CMSResourceHelper cmsHelper, JsonParser jsonParser, AppStoreLauncher appStoreLauncher, NavigationHelper navigator, PicassoImageLoader imageLoader, AnalyticsTracker tracker) {
        this.appStoreLauncher = appStoreLauncher;
        this.navigator = navigator;
        this.imageLoader = imageLoader;
        this.tracker = tracker;

        // Construction requires the CMS entry "feedbackHeaderConfiguration" to parse as a
        // FeedbackBannerConfiguration. The parsed value is only checked, never kept.
        Objects.requireNonNull(jsonParser.fromJsonClassOrNull(cmsHelper.getString("feedbackHeaderConfiguration"), FeedbackBannerConfiguration.class));

        Optional.ofNullable(null).stream().filter(new FeedbackFilter(this)::test).findFirst().orElse(null);
    }

    @Override
    public void onLoad(Bundle params) {
        super.onLoad(params);

        feedbackLiveData = loadFeedbackData(null);
    }

    public final LiveData loadFeedbackData(final FeedbackBannerConfiguration latestFeedback) {
        return LiveDataUtils.createLiveData(null);
    }

    public LiveData getFeedbackLiveData() {
        return feedbackLiveData;
    }

    /**
     * Static bridge used by FeedbackFilter that delegates to isFeedbackValid on the given view
     * model.
     */
    public static boolean isFeedbackAllowed(FeedbackViewModel viewModel, final FeedbackBannerConfiguration feedback) {
        return viewModel.isFeedbackValid(feedback);
    }

    public FeedbackBannerConfiguration getCurrentFeedback() {
        return null;
    }

    public ObservableTrigger getStoreAction() {
        return storeAction;
    }

    public ObservableTrigger getCreateAction() {
        return createAction;
    }

    public final boolean isFeedbackValid(final FeedbackBannerConfiguration feedback) {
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

    /**
     * Tracking comes before the store launch, so the click is recorded even if open() throws.
     */
    public final void storeFeedback() {
        tracker.trackStandardClick("feedback_overview", "feedback_overview_store");
        appStoreLauncher.open();
    }

    /**
     * Same order as storeFeedback: the click is tracked first, then the app navigates to the
     * screen built by FeedbackCreateScreen.create(false).
     */
    public final void createFeedback() {
        tracker.trackStandardClick("feedback_overview", "feedback_overview_create");

        navigator.navigate(FeedbackCreateScreen.create(false));
    }
}
