/*
 * Names the form fields an error can belong to. Each constant carries a fixed string key, which
 * getKey returns through StringUtils.nullToEmpty.
 */
package validation;

import quadalia.myo2.utils.StringUtils;

public enum FormField {
  GENERAL("general"),
  ACTIVATION_CODE("activationCode"),
  PASSWORD("password"),
  CONNECTION("connection"),
  LOGIN_NAME("loginName"),
  TOKEN("token"),
  EMAIL("email"),
  EMAIL_TOKEN("emailToken");

  private final String key;

  FormField(String key) {
    this.key = key;
  }

  public String getKey() {
    return StringUtils.nullToEmpty(this.key);
  }
}
