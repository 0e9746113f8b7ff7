package app.support;

import app.verification2.EmailVerificationConstants;

/**
 * Checks the form of an email address with the app's email pattern. Null is not valid.
 */
public abstract class EmailValidator {

    public static boolean isValid(CharSequence email) {
        return email != null && EmailVerificationConstants.emailPattern.matcher(email).matches();
    }
}
