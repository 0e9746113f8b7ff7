package app.consent.model

/**
 * Consent given per purpose rather than as one on/off decision.
 */
class GranularConsent
