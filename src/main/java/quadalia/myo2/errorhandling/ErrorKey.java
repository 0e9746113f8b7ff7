/*
 * Maps error key strings from the server to fixed constants, with UNKNOWN as the catch-all.
 * fromValue is the lookup from a raw string, and getValue gives the string form back, falling back
 * to an empty string rather than null.
 */
package quadalia.myo2.errorhandling;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

public enum ErrorKey {

    UNKNOWN("unknown"),
    INVALID("invalid"),
    INVALID_EXPIRED("invalid_expired"),
    INVALID_BRAND("invalid_brand"),
    INVALID_NOT_REGISTERED("invalid_notRegistered"),
    INVALID_REGISTRATION_NOT_ALLOWED("invalid_registrationNotAllowed"),
    INVALID_TOO_WEAK("invalid_tooWeak"),
    INVALID_LIKE_LOGIN_NAME("invalid_likeLoginName"),
    INVALID_FORMAT("invalid_format"),
    INVALID_BIRTH_DATE("invalid_birthDate"),
    INVALID_PKK("invalid_pkk"),
    INVALID_IBAN("invalid_iban"),
    TAKEN("taken"),
    TOO_SHORT("tooShort"),
    TOO_LONG("tooLong"),
    FRAUD("fraud"),
    EXCLUSION("exclusion"),
    BLOCKED("blocked"),
    BLANK("blank");

    private final String value;

    ErrorKey(final String value) {
        this.value = value;
    }

    /**
     * Matches ignoring case, so "TooShort" or "TOOSHORT" both give TOO_SHORT. A null, empty or
     * unmatched value returns UNKNOWN, so callers never get null.
     */
    @NonNull
    public static ErrorKey fromValue(final String value) {
        if(StringUtils.isNotEmpty(value)) {
            for(ErrorKey errorCodeEnum : values()) {
                if(errorCodeEnum.value.equalsIgnoreCase(value)) {
                    return errorCodeEnum;
                }
            }
        }
        return UNKNOWN;
    }

    @NonNull
    public String getValue() {
        if(StringUtils.isNotEmpty(this.value)) {
            return this.value;
        }
        return "";
    }
}
