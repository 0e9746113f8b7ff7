/*
 * Gson-mapped registration state of an account. The blocked flags are read inverted as enabledFor
 * checks, and the status string is parsed into a RegistrationStatus. The number is transient, so
 * Gson neither reads nor writes it.
 */
package app.registration;

import app.model.TokenHolder;

import quadalia.myo2.app_requests.login.data.RegistrationStatus;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Registration state of an account.
 */
public class AccountRegistration extends TokenHolder {

  @SerializedName("email")
  private String email;

  @SerializedName("ibanBlocked")
  private boolean ibanBlocked;

  @SerializedName("pkkBlocked")
  private boolean pkkBlocked;

  @SerializedName("status")
  private String status;

  private transient String number;

  public AccountRegistration() {
  }

  public AccountRegistration(String email, String token) {
    super(token);
    this.email = email;
  }

  public boolean enabledForBoth() {
    return enabledForIban() && enabledForPkk();
  }

  public boolean enabledForIban() {
    return !ibanBlocked;
  }

  public boolean enabledForPkk() {
    return !pkkBlocked;
  }

  public String getEmail() {
    return StringUtils.nullToEmpty(email);
  }

  public String getNumber() {
    return StringUtils.nullToEmpty(number);
  }

  public RegistrationStatus getRegistrationStatus() {
    // Upper-cases before valueOf, so "registered" maps to REGISTERED, and a name with no matching
    // constant throws IllegalArgumentException. Null or empty gives UNKNOWN.
    if (StringUtils.isNotEmpty(status)) {
      return RegistrationStatus.valueOf(status.toUpperCase());
    }
    return RegistrationStatus.UNKNOWN;
  }

  public boolean isRegistered() {
    return RegistrationStatus.REGISTERED.equals(getRegistrationStatus());
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setStatus(RegistrationStatus status) {
    // The status argument must be non-null, since toString is called on it.
    this.status = status.toString();
  }

}
