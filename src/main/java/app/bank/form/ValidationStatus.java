/*
 * Converts a response status string to a constant; null or any name that is not an exact match,
 * such as "ok", gives UNKNOWN.
 */
package app.bank.form;

public enum ValidationStatus {
    UNKNOWN,
    OK,
    UPDATED,
    NOTUNIQUE;

    public static ValidationStatus fromValue(String status) {
        try {
            return ValidationStatus.valueOf(status);
        } catch (Exception e) {
            return UNKNOWN;
        }
    }
}
