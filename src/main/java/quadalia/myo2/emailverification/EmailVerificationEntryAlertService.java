/*
 * Shows an entry hint that depends on the current subscription's email verification status, read
 * from BaseSubSelector when show is called. Three statuses map to a hint with its own title,
 * message and optional link key. Only the confirmation-needed hint also sends a tracking event,
 * and every other status shows nothing. All hints here pass true as the last argument to showHint.
 */
package quadalia.myo2.emailverification;

import static quadalia.myo2.emailverification.EmailVerificationConstants.CONFIRM_EMAIL_ADDRESS_HINT_LINK;
import static quadalia.myo2.emailverification.EmailVerificationConstants.CONFIRM_EMAIL_ADDRESS_HINT_MESSAGE;
import static quadalia.myo2.emailverification.EmailVerificationConstants.CONFIRM_EMAIL_ADDRESS_HINT_TITLE;
import static quadalia.myo2.emailverification.EmailVerificationConstants.PROVIDE_EMAIL_ADDRESS_HINT_LINK;
import static quadalia.myo2.emailverification.EmailVerificationConstants.PROVIDE_EMAIL_ADDRESS_HINT_MESSAGE;
import static quadalia.myo2.emailverification.EmailVerificationConstants.PROVIDE_EMAIL_ADDRESS_HINT_TITLE;
import static quadalia.myo2.emailverification.EmailVerificationConstants.TRACK_START_PAGE;
import static quadalia.myo2.emailverification.EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_HINT_MESSAGE;
import static quadalia.myo2.emailverification.EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_HINT_TITLE;

import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Orchestrates email verification hints.
 */
@Singleton
public class EmailVerificationEntryAlertService {

  private final BaseSubSelector baseSubSelector;
  private final EmailVerificationAlertService emailVerificationAlertService;
  private final GATracker gaTracker;

  /**
   * Dependencies are only stored; nothing is read until show is called.
   */
  @Inject
  public EmailVerificationEntryAlertService(BaseSubSelector baseSubSelector,
      EmailVerificationAlertService emailVerificationAlertService, GATracker gaTracker) {
    this.baseSubSelector = baseSubSelector;
    this.emailVerificationAlertService = emailVerificationAlertService;
    this.gaTracker = gaTracker;

  }

  /**
   * The status must not be null: switching on a null enum throws a NullPointerException.
   */
  private void showHints(EmailVerificationStatus emailVerificationStatus) {
    switch (emailVerificationStatus) {
      // hint message for email address already exists but not verified for E-mail address
      case CONFIRMATION_NEEDED:
        emailVerificationAlertService
            .showHint(AlertLevel.HINT, CONFIRM_EMAIL_ADDRESS_HINT_TITLE,
                CONFIRM_EMAIL_ADDRESS_HINT_MESSAGE, CONFIRM_EMAIL_ADDRESS_HINT_LINK, true);
        gaTracker.trackEvent("hintMessageBox", "show - hint message box",
            "Best\u00e4tigung Ihrer E-Mail Adresse", null, TRACK_START_PAGE);
        break;
      // hint message for no email address on file for E-mail address
      case EMAIL_NEEDED:
        // Unlike the confirmation hint, this one and the sent-email hint below send no tracking
        // event.
        emailVerificationAlertService
            .showHint(AlertLevel.HINT, PROVIDE_EMAIL_ADDRESS_HINT_TITLE,
                PROVIDE_EMAIL_ADDRESS_HINT_MESSAGE, PROVIDE_EMAIL_ADDRESS_HINT_LINK, true);
        break;

      // hint message for email address verification email email already sent
      case EMAIL_FOR_VERIFICATION_SENT:
        // This hint carries no link key.
        emailVerificationAlertService
            .showHint(AlertLevel.HINT, VERIFY_EMAIL_ADDRESS_HINT_TITLE,
                VERIFY_EMAIL_ADDRESS_HINT_MESSAGE, null, true);
        break;

      // Any other status shows no hint and tracks nothing.
      default:
        break;
    }
  }

  /**
   * Reads the status at call time, so each call reflects the subscription currently selected.
   */
  public void show() {
    final EmailVerificationStatus emailVerificationStatus =
        baseSubSelector.getEmailVerificationStatus();
    showHints(emailVerificationStatus);

  }
}
