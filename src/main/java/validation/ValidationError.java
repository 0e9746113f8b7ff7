/*
 * Kinds of validation error, each tied to a fixed string value. getValue returns that value, and
 * fromValue maps a string back to a constant.
 */
package validation;

import quadalia.myo2.utils.StringUtils;

public enum ValidationError {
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

  public String getValue() {
    return StringUtils.isNotEmpty(this.value) ? this.value : "";
  }

  ValidationError(String value) {
    this.value = value;
  }

  /**
   * Scans the constants in declaration order, matches ignoring case and returns the first hit.
   * Null, empty or unmatched input gives UNKNOWN. For example, "TOOSHORT" gives TOO_SHORT, while
   * "too_short" gives UNKNOWN.
   */
  public static ValidationError fromValue(String value) {
    if (StringUtils.isNotEmpty(value)) {
      for (ValidationError error : values()) {
        if (error.value.equalsIgnoreCase(value)) {
          return error;
        }
      }
    }
    return UNKNOWN;
  }
}
