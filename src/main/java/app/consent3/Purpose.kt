package app.consent3

/**
 * A processing purpose that a consent provider applies.
 */
class Purpose
