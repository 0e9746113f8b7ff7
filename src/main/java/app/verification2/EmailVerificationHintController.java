/*
 * Reads the current email verification status from subscriptionManager and asks
 * VerificationAlertPresenter to show the matching hint; it also forwards CMS popups to the same
 * presenter. Every hint is requested with once set, so the presenter skips a hint the user already
 * closed or followed.
 */
package app.verification2;

import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_navigation.SubscriptionManager;

import analytics2.AnalyticsTracker;

import app.alerts.model.Alert2;

import dialogs.AlertLevel;

/**
 * Maps the subscriptionManager email status to a hint shown once until dismissed.
 */
public class EmailVerificationHintController {

	public final SubscriptionManager subscriptionManager;
	public final VerificationAlertPresenter alerts;
	public final AnalyticsTracker tracker; 

	public EmailVerificationHintController(
			SubscriptionManager subscriptionManager,
			VerificationAlertPresenter alerts,
			AnalyticsTracker tracker
	) {
		this.subscriptionManager = subscriptionManager;
		this.alerts = alerts;
		this.tracker = tracker; 
	}

	public void refresh() {
		showHintForState(subscriptionManager.getEmailVerificationStatus());
	}

	public final void showHintForState(EmailVerificationStatus status) {
		// Only three statuses produce a hint; any other status shows nothing. A null status throws
		// NullPointerException at the switch.
		switch(status) {
			case EMAIL_NEEDED:
				alerts.showHint(AlertLevel.HINT, "provideEmailAddressHintTitle", "provideEmailAddressHintMessage", "provideEmailAddressHintLink", true);
				break;
			case CONFIRMATION_NEEDED:
				alerts.showHint(AlertLevel.HINT, "confirmEmailAddressHintTitle", "confirmEmailAddressHintMessage", "confirmEmailAddressHintLink", true);
				// Only the confirmation hint sends an analytics event when shown; the other two
				// appear without one.
				tracker.trackEvent("hintMessageBox","show - hint message box","Bestätigung Ihrer E-Mail Adresse",null,"start_page",null);
				break;
			case EMAIL_FOR_VERIFICATION_SENT:
				// The null link key gives this hint no link button, only the close button.
				alerts.showHint(AlertLevel.HINT, "verifyEmailAddressHintTitle", "verifyEmailAddressHintMessage", null, true);
				break;
			default:
		}
	}

	public void showPopup(PopupController popupController, Alert2 popup) {
		alerts.showAlertPopup(popupController, popup);
	}

}
