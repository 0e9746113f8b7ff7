/*
 * Lists error codes a server can send in an error message, with NONE for no code and UNDEFINED for
 * text that matches no constant.
 */
package app.errors;

import quadalia.myo2.utils.StringUtils;

public enum MceErrorCode {
    NONE,
    UNDEFINED,

    MCE_CRM_ORDER_VALIDATION_FAILED(),
    MCE_CRM_SERVICEITEM_NOT_AVAILABLE,
    MCE_CRM_NO_CHANGE,

    MCE_PACK_ALREADY_ACTIVE,
    MCE_PACK_NOT_ACTIVE,
    MCE_PACK_NOT_ALLOWED_FOR_SUBSCRIPTION,
    MCE_PACK_DEACTIVATIONDATE_TOO_EARLY,
    MCE_PACK_MAX_GROUP_RULE_VIOLATION,
    MCE_PACK_MIN_GROUP_RULE_VIOLATION,
    MCE_PACK_PENDING_DEACTIVATION,
    MCE_PACK_PENDING_ACTIVATION,
    MCE_PACK_PENDING_ORDER,

    MCE_SUBSCRIPTION_PENDING_ORDER,
    MCE_SUBSCRIPTION_NOT_ACTIVE,

    MCE_PREPAID_SUBSCRIPTION_PENDING_ORDER,
    MCE_PREPAID_PACK_PROMOTION_NOT_OFFERED,
    MCE_PREPAID_PRODUCT_DEPENDENCY_NOT_FULFILLED,
    MCE_PREPAID_BALANCE_CHECK_FAILED,

    MCE_TERMINATION_ORDER_ALREADY_EXISTS,
    MCE_TERMINATION_ORDER_FAILED,
    MCE_SUBSCRIPTION_IS_NOT_MYHANDY,
    MCE_TERMINATION_ORDER_MISSING_CONTACT_EMAIL,
    MCE_SIMSWAP_ALREADY_IN_PROCESS,

    MCE_SIM_ALREADY_ACTIVE,
    MCE_SIM_ALREADY_ACTIVATED,
    MCE_PENDING_MANDATE_CONFIRMATION,
    MCE_SIM_ALREADY_PUSHED;

    /**
     * Text that StringUtils.isEmpty accepts gives NONE, and an exact constant name gives that
     * constant. Anything else, for example "mce_pack_not_active" in lower case, makes valueOf
     * throw, and the result is UNDEFINED.
     */
    public static MceErrorCode fromValue(String str) {
        if (StringUtils.isEmpty(str)) {
            return NONE;
        }
        try {
            return MceErrorCode.valueOf(str);
        } catch (Exception ex) {
            // ignore
        }
        return UNDEFINED;
    }
}
