package app.consent.model

/**
 * What a consent provider resolved from a consent string.
 */
class ConsentResult
