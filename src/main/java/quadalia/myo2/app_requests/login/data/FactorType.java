/*
 * Enumerates the authentication factor kinds. Each constant ties a label resource id to the
 * resource id of its authentication info text. BIRTH_DATE, NETWORK and UNKNOWN carry 0 as their
 * label, and UNKNOWN carries 0 for both ids. parse maps incoming strings to constants.
 */
package quadalia.myo2.app_requests.login.data;

import app.resources.StringResourceIds;

public enum FactorType {
    SMS(StringResourceIds.forgotten_password_factor_type_label_sms, StringResourceIds.forgotten_password_factor_type_cmsKeyForAuthInfo_sms),
    EMAIL(StringResourceIds.forgotten_password_factor_type_label_email, StringResourceIds.forgotten_password_factor_type_cmsKeyForAuthInfo_direct),
    PKK(StringResourceIds.forgotten_password_factor_type_label_pkk, StringResourceIds.forgotten_password_factor_type_cmsKeyForAuthInfo_pkk),
    IBAN(StringResourceIds.forgotten_password_factor_type_label_iban, StringResourceIds.forgotten_password_factor_type_cmsKeyForAuthInfo_iban),
    BIRTH_DATE(0, StringResourceIds.forgotten_password_factor_type_cmsKeyForAuthInfo_birth_date),
    /**
     * Shares its info text id with EMAIL.
     */
    NETWORK(0, StringResourceIds.forgotten_password_factor_type_cmsKeyForAuthInfo_direct),
    UNKNOWN(0, 0);

    private final int label;
    private final int cmsKeyForAuthInfoText;

    FactorType(int label, int cmsKeyForAuthInfoText) {
        this.label = label;
        this.cmsKeyForAuthInfoText = cmsKeyForAuthInfoText;
    }

    public int getCmsKeyForAuthInfoText() {
        return cmsKeyForAuthInfoText;
    }

    public int getLabel() {
        return label;
    }

    /**
     * Matches the constant name exactly and case-sensitively. Null or unmatched text, such as
     * "sms", yields UNKNOWN rather than an exception.
     */
    public static FactorType  parse(String value){
        for (FactorType nextType : FactorType.values()) {
            if (nextType.name().equals(value)) {
                return nextType;
            }
        }
        return UNKNOWN;
    }
}
