/*
 * Holds shared regex patterns and analytics name builders for the email verification flow. Each of
 * the five error patterns matches a server message that contains its code anywhere, in any letter
 * case, because of the surrounding .* and CASE_INSENSITIVE.
 */
package app.verification2;

import java.util.regex.Pattern;

public abstract class EmailVerificationConstants {

    public static final Pattern emailPattern = Pattern.compile("^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z][a-zA-Z]+$");

    public static final Pattern expiredTokenPattern = Pattern.compile(".*EV_TOKEN_HAS_EXPIRED.*", Pattern.CASE_INSENSITIVE);
    public static final Pattern emailMismatchPattern = Pattern.compile(".*EV_EMAIL_ADDRESS_DOES_NOT_MATCH_ANYMORE.*", Pattern.CASE_INSENSITIVE);
    public static final Pattern secondFactorPattern = Pattern.compile(".*EV_SECOND_FACTOR_DOES_NOT_MATCH.*", Pattern.CASE_INSENSITIVE);
    public static final Pattern alreadyVerifiedPattern = Pattern.compile(".*EV_EMAIL_HAS_BEEN_ALREADY_VERIFIED.*", Pattern.CASE_INSENSITIVE);
    public static final Pattern runningPattern = Pattern.compile(".*MCE_EMAIL_VERIFICATION_IS_RUNNING.*", Pattern.CASE_INSENSITIVE);

    public static String getTrackingPrefix() {
        return "customerdata_change_contactmail";
    }

    public static String getTrackingName(boolean success) {
        // getTrackingName(true) gives customerdata_change_contactmail_success and false gives
        // customerdata_change_contactmail_edit_error.
        return success ? getTrackingPrefix() + "_success" : getTrackingPrefix() + "_edit_error";
    }

}
