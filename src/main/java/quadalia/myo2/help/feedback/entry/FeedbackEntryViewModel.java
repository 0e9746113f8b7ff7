/*
 * Backs the feedback entry screen with two commands: one opens the app's store page and one
 * navigates to the feedback message page, and each logs a button click first. At construction it
 * reads the CMS resource feedbackHeaderConfiguration, converts it to a FeedbackBannerConfiguration
 * and keeps it only if it passes the validity check; otherwise the banner is null. processInit
 * then builds the banner image from that kept value, so getBannerImage returns null until
 * processInit has run.
 */
package quadalia.myo2.help.feedback.entry;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.PlayStoreUtil;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ImageLoaderService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.feedback.FeedbackTargets;
import quadalia.myo2.utils.StringUtils;
import date.DateTimeUtils;

import java.util.Date;

import java9.util.Optional;
import java9.util.function.Predicate;

import javax.inject.Inject;

public class FeedbackEntryViewModel extends ViewModelBase {

    /**
     * Both commands ignore their argument and only forward to the private methods below.
     */
    private final Command<Object> sendFeedback = new DelegateCommand<>(o -> sendFeedback());

    private final Command<Object> rateInAppStore = new DelegateCommand<>(o -> rateInAppStore());

    private final PlayStoreUtil playStoreUtil;

    private final NavigationService navigationService;

    private final ImageLoaderService imageLoaderService;

    private final GATracker tracker;

    /**
     * Not final because it is assigned in processInit, after construction.
     */
    private LiveData<Drawable> bannerImage;

    private final FeedbackBannerConfiguration feedbackBanner;

    @Inject
    public FeedbackEntryViewModel(@NonNull CMSResourceHelper cms,
                                  @NonNull JsonConverter jsonConverter,
                                  @NonNull PlayStoreUtil playStoreUtil,
                                  @NonNull NavigationService navigationService,
                                  @NonNull ImageLoaderService imageLoaderService,
                                  @NonNull GATracker tracker) {
        this.playStoreUtil = playStoreUtil;
        this.navigationService = navigationService;
        this.imageLoaderService = imageLoaderService;
        this.tracker = tracker;

        // An Optional stream has zero or one element, so the filter either keeps the converted
        // configuration or leaves nothing and orElse gives null; a null conversion result also
        // ends as null. The filter calls back into this instance during construction, which works
        // because the validity check reads no instance fields.
        feedbackBanner = Optional.ofNullable(jsonConverter.convertJsonToObject(cms.getCMSResourceSafe("feedbackHeaderConfiguration")
                        ,FeedbackBannerConfiguration.class))
                .stream()
                .filter(new ValidBannerFilter(this))
                .findAny()
                .orElse(null);

    }

    private LiveData<Drawable> bindBannerImage(@Nullable FeedbackBannerConfiguration feedbackBanner) {
        // With no valid banner there is no URL to load, so the image service is skipped and a
        // LiveData built from null is returned instead.
        return (feedbackBanner == null) ? LiveDataUtil.liveDataOf(null) : imageLoaderService.getDrawable(feedbackBanner.getImageUrl(), 640);
    }

    private boolean isValidBannerConfiguration(FeedbackBannerConfiguration configuration) {
        // Valid means non-empty header and text, a start strictly before now, and an end later
        // than now or on the same day as now according to isSameDay. Example: an end of today at
        // 00:00, checked at 15:00, fails before but passes through isSameDay. A start equal to now
        // fails because after is strict. Each date is null-checked before it is compared, which
        // avoids a NullPointerException.
        Date now = new Date();
        return StringUtils.isNotEmpty(configuration.getHeader())
                && StringUtils.isNotEmpty(configuration.getText())
                && configuration.getCampaignStart() != null
                && now.after(configuration.getCampaignStart())
                && configuration.getCampaignEnd() != null
                && (now.before(configuration.getCampaignEnd()) || DateTimeUtils.isSameDay(now, configuration.getCampaignEnd()));
    }

    private void rateInAppStore() {
        // The click is logged before the store is opened.
        tracker.trackButtonClick(FeedbackEntryFragment.TRACK_SCREEN_NAME,
                "feedback_overview_store");

        playStoreUtil.openInPlayStore();
    }

    private void sendFeedback() {
        // The click is logged before navigating.
        tracker.trackButtonClick(FeedbackEntryFragment.TRACK_SCREEN_NAME,
                "feedback_overview_create");

        navigationService.navigate(FeedbackTargets.toMessagePage(false));
    }

    public LiveData<Drawable> getBannerImage() {
        return bannerImage;
    }

    public FeedbackBannerConfiguration getFeedbackBanner() {
        return feedbackBanner;
    }

    public Command<Object> getRateInAppStore() {
        return rateInAppStore;
    }

    public Command<Object> getSendFeedback() {
        return sendFeedback;
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        // The base initialisation runs first, then the banner image that getBannerImage exposes is
        // bound.
        super.processInit(bundle);

        bannerImage = bindBannerImage(feedbackBanner);
    }

    /**
     * A Predicate that forwards each configuration to the owning view model's private validity
     * check; as a nested class it may call that private method.
     */
    private static class ValidBannerFilter implements Predicate<FeedbackBannerConfiguration> {

        private final FeedbackEntryViewModel viewModel;

        ValidBannerFilter(FeedbackEntryViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public boolean test(FeedbackBannerConfiguration feedbackBannerConfiguration) {
            return viewModel.isValidBannerConfiguration(feedbackBannerConfiguration);
        }
    }
}
