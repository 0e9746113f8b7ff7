package app.verification;

/**
 * OverviewFragment branches on IBAN, PASSWORD and VERIFICATION_SUCCESSFUL.
 */
public enum HotlineStatus {
    PASSWORD,
    // iban benötigt
    IBAN,
    UNKNOWN_EMAIL,
    WRONG_EMAIL_PASSWORD,
    // mail ist schon verifiziert
    EMAIL_ALREADY_VERIFIED,
    // verifizierung erfolgreich
    VERIFICATION_SUCCESSFUL
}
