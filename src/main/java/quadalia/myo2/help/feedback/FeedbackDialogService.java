/*
 * Shows the result of a feedback submission in a dialog. A status code of exactly 200 picks the
 * thank-you title and success text from the CMS; any other code picks the error texts. The single
 * OK button tracks the dismissal, finishes the current screen through NavigationService only on
 * success, and then closes the alert.
 */
package quadalia.myo2.help.feedback;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;

public class FeedbackDialogService {

    private final AlertService alertService;
    private final CMSResourceHelper cms;
    private final NavigationService navigationService;
    private final GATracker tracker;

    @Inject
    public FeedbackDialogService(@NonNull AlertService alertService,
                                 @NonNull CMSResourceHelper cms,
                                 @NonNull NavigationService navigationService,
                                 @NonNull GATracker tracker) {
        this.alertService = alertService;
        this.cms = cms;
        this.navigationService = navigationService;
        this.tracker = tracker;
    }

    /**
     * The status is compared with 200 three times: for the title, the text and the button action.
     * Example: a 201 counts as failure, shows the error texts and leaves the screen open.
     */
    public void displayFeedbackDialog(@NonNull ApiResponse<String> response, @NonNull String screenName) {
        alertService.create()
                .asDialogAlert()
                .setTitle(response.getStatusCode() == 200
                        ? cms.getCMSResourceSafe("feedbackAppRatingThanks")
                        : cms.getCMSResourceSafe("feedbackAppRatingError")
                )
                .addText(cms.getCMSResourceSafe(response.getStatusCode() == 200
                        ? "feedbackAppRatingSendSucceed" : "feedbackAppRatingSendFailed"
                ))
                .addButton(alertService.create()
                        .asTextButton()
                        .addText(R.string.ok_btn)
                        .setButtonListener((alert, v) -> {
                            // The tap is tracked under the caller's screen name before any
                            // navigation, whatever the status.
                            tracker.trackButtonClick(
                                screenName,
                                "feedback_details_confirmation_dismiss"
                            );
                            // On failure only the alert closes and the current screen stays.
                            if(response.getStatusCode() == 200) {
                                navigationService.finish();
                            }
                            alert.close();
                        }).build()
                )
                .show();
    }

}
