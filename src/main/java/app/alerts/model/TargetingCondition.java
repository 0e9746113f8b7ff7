/*
 * Targeting conditions, mostly in positive and negated pairs; HAS_CANCELED and the two
 * subscription kinds have no negated partner.
 */
package app.alerts.model;

public enum TargetingCondition {
    UDP,
    NON_UDP,
    NGOCS,
    NON_NGOCS,
    PCRF,
    NON_PCRF,
    BILLING_USAGE,
    NON_BILLING_USAGE,
    ESIM,
    NO_ESIM,
    VVL_ALLOWED,
    VVL_NOT_ALLOWED,
    SUBSCRIPTION_1Y,
    SUBSCRIPTION_FLEX,
    HAS_DSL,
    HAS_MOBILE,
    HAS_JALVENIX,
    HAS_NO_DSL,
    HAS_NO_MOBILE,
    HAS_NO_JALVENIX,
    HAS_PREPAID_MOBILE,
    HAS_NO_PREPAID_MOBILE,
    HAS_CANCELED
}
