/*
 * Gson-mapped eligibility of an account: whether IBAN and PKK payment are possible, whether it has
 * active mobile subscriptions, and a status string. Each status predicate re-parses that string
 * into a PiranhaAccountStatus through getRegistrationStatus and compares it with one constant. As
 * a result, at most one of isRegistered, isTokenExpired, isTokenInvalid and tokenVerified is true.
 * enabledForIban and isIbanPossible read the same field, as do the two PKK methods.
 */
package app.registration;

import quadalia.myo2.app_requests.login.data.PiranhaAccountStatus;
import quadalia.myo2.app_datamodels.verification.PossibleMobileSubscriptionModel;
import quadalia.myo2.utils.StringUtils;

import app.model.TokenHolder;

import com.google.gson.annotations.SerializedName;

/**
 * Piranha account status and possible payment options of an account.
 */
public class SubscriptionEligibility extends TokenHolder {

  @SerializedName("email")
  private String email;

  @SerializedName("ibanPossible")
  private boolean ibanPossible;

  @SerializedName("pkkPossible")
  private boolean pkkPossible;

  @SerializedName("status")
  private String status;

  @SerializedName("hasActiveMobileSubscriptions")
  private boolean hasActiveMobileSubscriptions;

  @SerializedName("possibleMobileSubscriptionModel")
  private PossibleMobileSubscriptionModel possibleMobileSubscriptionModel;

  public boolean enabledForIban() {
    return ibanPossible;
  }

  public boolean enabledForPkk() {
    return pkkPossible;
  }

  public boolean enabledForPkkAndIban() {
    return pkkPossible && ibanPossible;
  }

  public String getEmail() {
    // Null or empty becomes "", so callers never receive null.
    return StringUtils.isEmpty(email) ? "" : email;
  }

  public PossibleMobileSubscriptionModel getPossibleMobileSubscriptionModel() {
    return possibleMobileSubscriptionModel;
  }

  public PiranhaAccountStatus getRegistrationStatus() {
    if (StringUtils.isNotEmpty(status)) {
      // Upper-cased before valueOf, so "verified" gives VERIFIED. An unmatched name throws
      // IllegalArgumentException, which also propagates out of each status predicate. Null or
      // empty gives UNKNOWN.
      return PiranhaAccountStatus.valueOf(status.toUpperCase());
    }
    return PiranhaAccountStatus.UNKNOWN;
  }

  public String getStatus() {
    return status;
  }

  public boolean hasActiveMobileSubscriptions() {
    return hasActiveMobileSubscriptions;
  }

  public boolean isIbanPossible() {
    return ibanPossible;
  }

  public boolean isPkkPossible() {
    return pkkPossible;
  }

  public boolean isRegistered() {
    return PiranhaAccountStatus.ALREADY_REGISTERED.equals(getRegistrationStatus());
  }

  public boolean isTokenExpired() {
    return PiranhaAccountStatus.TOKEN_EXPIRED.equals(getRegistrationStatus());
  }

  public boolean isTokenInvalid() {
    return PiranhaAccountStatus.TOKEN_INVALID.equals(getRegistrationStatus());
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setHasActiveMobileSubscriptions(boolean hasActiveMobileSubscriptions) {
    this.hasActiveMobileSubscriptions = hasActiveMobileSubscriptions;
  }

  public void setIbanPossible(boolean ibanPossible) {
    this.ibanPossible = ibanPossible;
  }

  public void setPkkPossible(boolean pkkPossible) {
    this.pkkPossible = pkkPossible;
  }

  public void setPossibleMobileSubscriptionModel(PossibleMobileSubscriptionModel possibleMobileSubscriptionModel) {
    this.possibleMobileSubscriptionModel = possibleMobileSubscriptionModel;
  }
  
  public void setStatus(String status) {
    // Stored as given without validation; an unknown value fails only when a predicate parses it.
    this.status = status;
  }

  public boolean tokenVerified() {
    return PiranhaAccountStatus.VERIFIED.equals(getRegistrationStatus());
  }

}
