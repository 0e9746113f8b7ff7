/*
 * Lists the flags a popup's conditions can name, as returned by PopupConditions.getFlags; most
 * come paired with a NON_, NO_ or NOT_ counterpart.
 */
package quadalia.myo2.app_datamodels.popups;

public enum PopupFlags {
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
    HAS_NO_PREPAID_MOBILE
}
