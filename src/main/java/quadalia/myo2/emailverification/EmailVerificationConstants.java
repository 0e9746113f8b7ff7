/*
 * Holds shared constants for the email verification flow. These are integer result codes that
 * classify a token verification response, case-insensitive patterns that pick those codes out of
 * an error message, and string keys handed to the alert service as hint title, message and link.
 * They also include the Intent action and extra names for the verification deeplink, plus tracking
 * names and event actions. getTrackNameForResponse is the only method, and it builds a tracking
 * screen name from the activity track name.
 */
package quadalia.myo2.emailverification;

import java.util.regex.Pattern;

public class EmailVerificationConstants {

  /**
   * Result codes returned by the deeplink service's response interpretation and used as case
   * labels of one switch there, so each value must stay distinct.
   */
  public static final int VERIFICATION_RESULT_SUCCESS = 0;
  public static final int VERIFICATION_RESULT_MISMATCH = 1;
  public static final int VERIFICATION_RESULT_EXPIRED = 2;
  public static final int VERIFICATION_TECHNICAL_ERROR = 3;
  public static final int VERIFICATION_RESULT_ALREADY_VERIFIED = 4;

  public static final int BACK_TO_CUSTOMER_DATA_ACTIVITY = 0;
  public static final int BACK_TO_HOME_ACTIVITY = 1;

  public static final String TEASER_BUTTON_AIM_EMAIL_VERIFICATION = "EMAIL_VERIFICATION";
  public static final String TEASER_FEATURE_EMAIL_VERIFICATION = "EMAIL_VERIFICATION";

  /**
   * Accepts one or more allowed local-part characters, an @, a host of letters, digits, dots or
   * hyphens, then a final dot and a label of at least two letters. A string with no dot after the
   * @, or one ending in a one-letter label or a digit, fails. Because the host part may itself
   * contain dots, multi-level hosts also match.
   */
  public static final Pattern EMAIL_VALIDATION_REGEX =
      Pattern.compile("^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z][a-zA-Z]+$");
  /**
   * User-facing messages in two wordings, one addressing the user formally and one informally.
   */
  public static final String EMAIL_EMPTY_MESSAGE_O2 = "Bitte tragen Sie eine Email-Addresse ein.";
  public static final String EMAIL_INVALID_MESSAGE_O2 = "Überprüfen Sie Ihre Email-Addresse";
  public static final String EMAIL_EMPTY_MESSAGE_BLAU = "Bitte trage Deine Email-Addresse ein.";
  public static final String EMAIL_INVALID_MESSAGE_BLAU = "Überprüfe Deine Email-Addresse";

  /**
   * Each pattern is wrapped in .* so that, used with matches(), it finds the code anywhere in an
   * error message regardless of case. Since . does not match line terminators without DOTALL, a
   * message containing a line break does not match at all.
   */
  public static final Pattern ERROR_PATTERN_BOX7_EXPIRED =
      Pattern.compile(".*EV_TOKEN_HAS_EXPIRED.*", Pattern.CASE_INSENSITIVE);
  public static final Pattern ERROR_PATTERN_BOX7_MISMATCH =
      Pattern.compile(".*EV_EMAIL_ADDRESS_DOES_NOT_MATCH_ANYMORE.*", Pattern.CASE_INSENSITIVE);

  public static final Pattern ERROR_PATTERN_BOX7_ALREADY_VERIFIED =
      Pattern.compile(".*EV_EMAIL_HAS_BEEN_ALREADY_VERIFIED.*", Pattern.CASE_INSENSITIVE);

  public static final Pattern ERROR_PATTERN_BOX7_VERIFICATION_RUNNING =
      Pattern.compile(".*MCE_EMAIL_VERIFICATION_IS_RUNNING.*", Pattern.CASE_INSENSITIVE);

  /**
   * Keys passed to the alert service's showHint as title, message and optional link of a hint.
   */
  public static final String CONFIRM_EMAIL_ADDRESS_HINT_TITLE = "confirmEmailAddressHintTitle";
  public static final String CONFIRM_EMAIL_ADDRESS_HINT_MESSAGE = "confirmEmailAddressHintMessage";
  public static final String CONFIRM_EMAIL_ADDRESS_HINT_LINK = "confirmEmailAddressHintLink";
  public static final String FEATURE_ON_CMS_BUTTON_LABEL_KEY = "confirmEmailAddressButton";


  static final String CMS_CONFIRM_EMAIL_ADDRESS_LINK_SENT_TITLE =
      "confirmEmailAddressLinkSentTitle";
  static final String CMS_CONFIRM_EMAIL_ADDRESS_LINK_SENT_MESSAGE =
      "confirmEmailAddressLinkSentMessage";

  public static final String CMS_CONFIRM_EMAIL_ADDRESS_ERROR_TITLE =
      "confirmEmailAddressErrorTitle";
  public static final String CMS_CONFIRM_EMAIL_ADDRESS_ERROR_MESSAGE =
      "confirmEmailAddressErrorMessage";

  static final String CMS_EMAIL_ALREADY_SENT_HINT_TITLE = "confirmEmailAddressInVerificationTitle";
  static final String CMS_EMAIL_ALREADY_SENT_HINT_MESSAGE =
      "confirmEmailAddressInVerificationMessage";

  public static final String PROVIDE_EMAIL_ADDRESS_HINT_TITLE = "provideEmailAddressHintTitle";
  public static final String PROVIDE_EMAIL_ADDRESS_HINT_MESSAGE = "provideEmailAddressHintMessage";
  public static final String PROVIDE_EMAIL_ADDRESS_HINT_LINK = "provideEmailAddressHintLink";

  public static final String VERIFY_EMAIL_ADDRESS_HINT_MESSAGE = "verifyEmailAddressHintMessage";
  public static final String VERIFY_EMAIL_ADDRESS_HINT_TITLE = "verifyEmailAddressHintTitle";

  static final String VERIFY_EMAIL_ADDRESS_ACTIVITY_TITLE = "editEmailAddressTitle";

  public static final String VERIFY_EMAIL_ADDRESS_SUCCESS_TITLE =
      "emailVerificationSuccessfulHintTitle";
  public static final String VERIFY_EMAIL_ADDRESS_SUCCESS_MESSAGE =
      "emailVerificationSuccessfulHintMsg";

  public static final String VERIFY_EMAIL_ADDRESS_EXPIRED_TITLE =
      "emailVerificationTokenExpHintTitle";
  public static final String VERIFY_EMAIL_ADDRESS_EXPIRED_MESSAGE =
      "emailVerificationTokenExpHintMsg";
  public static final String VERIFY_EMAIL_ADDRESS_EXPIRED_LINK = "emailVerificationTokenExpHintLink";

  public static final String VERIFY_EMAIL_ADDRESS_MISMATCH_TITLE =
      "emailVerificationMismatchHintTitle";
  public static final String VERIFY_EMAIL_ADDRESS_MISMATCH_MESSAGE =
      "emailVerificationMismatchHintMsg";

  public static final String EMAIL_VERIFICATION_BACK_TO_CUSTOMER_DATA_ACTIVITY =
      "EMAIL_VERIFICATION_NAVIGATION_PARAM_CAME_FROM_CUSTOMER_DATA_ACTIVITY";

  /**
   * Intent action compared, ignoring case, when deciding whether a deeplink can be verified; the
   * extra below carries the token and is removed from the Intent once read.
   */
  public static final String ACTION_EMAIL_VERIFICATION_BY_TOKEN =
      "ACTION_EMAIL_VERIFICATION_BY_TOKEN";

  public static final String INTENT_PARAM_EMAIL_VERIFICATION_TOKEN =
      "INTENT_PARAM_EMAIL_VERIFICATION_TOKEN";

  /**
   * Passed as the last argument of each tracking event the verification services send.
   */
  static final String TRACK_START_PAGE = "start_page";
  static final String ACTIVITY_TRACK_NAME = "customerdata_change_contactmail";
  static final String ACTIVITY_TRACK_NAME_CLICK = "customerdata_change_now_clicked";

  static final String TRACK_EVENT_ACTION_EMAIL_VERIFICATION_IS_RUNNING =
      "show - email verification is running";
  static final String TRACK_EVENT_ACTION_EMAIL_VERIFICATION_FAILED =
      "show - email verification failed";

  static final String TRACK_EVENT_ACTION_EMAIL_CHANGE_CONFIRMATION =
      "show - email change confirmation";

  static String getTrackScreen() {
    return ACTIVITY_TRACK_NAME;
  }

  /**
   * Appends a suffix to the activity track name: true gives
   * customerdata_change_contactmail_success, false gives
   * customerdata_change_contactmail_edit_error.
   */
  static String getTrackNameForResponse(boolean success) {
    if (success) {
      return getTrackScreen() + "_success";
    } else {
      return getTrackScreen() + "_edit_error";
    }
  }
}
