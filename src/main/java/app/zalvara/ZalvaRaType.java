package app.zalvara;

/**
 * ZalvaRaParams builds operations for every constant except SELECT_LANGUAGE.
 */
public enum ZalvaRaType {
    SELECT_LANGUAGE,
    MANAGE_SUBSCRIPTIONS,
    CONTACT_REASON,
    CONTACT_OPTIONS,
    CALL_HOTLINE_FOREIGN,
    CONTACT_FORM
}
