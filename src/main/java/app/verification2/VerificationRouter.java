/*
 * Entry point for email verification on navigation screens: depending on the verification flag and
 * the host activity's intent, it hands the intent to the presenter or refreshes the hint
 * controller. Popup display and hint clearing are passed on to collaborators.
 */
package app.verification2;

import android.content.Intent;

import app.alerts.model.Alert2;
import app.home.AbstractNavActivity;
import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.arch.services.ActivityTracker;

public class VerificationRouter {
    public final ActivityTracker activityTracker;
    public final EmailVerificationHintController navigator;
    public final EmailVerificationPresenter intentHandler;
    public final VerificationAlertPresenter popupHandler;
    public final EmailVerificationEligibility presenter;

    public VerificationRouter(ActivityTracker activityTracker, EmailVerificationHintController erule,
            EmailVerificationPresenter emailVerificationPresenter,
            VerificationAlertPresenter verificationPopupPresenter,
            EmailVerificationEligibility emailVerificationPresenter2) {
        this.activityTracker = activityTracker;
        this.navigator = erule;
        this.intentHandler = emailVerificationPresenter;
        this.popupHandler = verificationPopupPresenter;
        this.presenter = emailVerificationPresenter2;
    }

    /**
     * Does nothing unless verification is enabled and the current context is an
     * AbstractNavActivity.
     */
    public void handleIntent() {
        if (this.presenter.shouldShowVerification() && (this.activityTracker.getCurrentContext() instanceof AbstractNavActivity)) {
            Intent intent = ((AbstractNavActivity) this.activityTracker.getCurrentContext()).getIntent();
            // A verification intent is handled directly; any other intent only refreshes the hint
            // controller.
            if (this.intentHandler.isVerificationIntent(intent)) {
                this.intentHandler.handleVerificationIntent(intent);
            } else {
                this.navigator.refresh();
            }
        }
    }

    public void showPopup(PopupController popupController, Alert2 alert) {
        this.navigator.showPopup(popupController, alert);
    }

    /**
     * Clears the hints already shown, through the alert presenter.
     */
    public void dismiss() {
        this.popupHandler.clearShownHints();
    }
}
