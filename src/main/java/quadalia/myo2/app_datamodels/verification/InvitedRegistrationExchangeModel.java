/*
 * Response model that Gson maps for an invited-registration exchange: an email, a nested
 * subscription model, a status string and three flags. The isRegistered, isTokenExpired,
 * isTokenInvalid and tokenVerified checks each parse the status through getRegistrationStatus into
 * a PiranhaAccountStatus and compare it with one constant, so all of them share its parsing rules.
 * The flags here mean "possible", so they are returned as stored and not inverted.
 */
package quadalia.myo2.app_datamodels.verification;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.common.models.BaseTokenModel;
import quadalia.myo2.app_requests.login.data.PiranhaAccountStatus;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class InvitedRegistrationExchangeModel extends BaseTokenModel {

    @SerializedName("email")
    private String email;

    @SerializedName("possibleMobileSubscriptionModel")
    private PossibleMobileSubscriptionModel possibleMobileSubscriptionModel;

    @SerializedName("status")
    private String status;

    @SerializedName("pkkPossible")
    private boolean pkkPossible;

    @SerializedName("ibanPossible")
    private boolean ibanPossible;

    @SerializedName("hasActiveMobileSubscriptions")
    private boolean hasActiveMobileSubscriptions;

    public InvitedRegistrationExchangeModel() {

    }

    /**
     * Returns the same field as isIbanPossible. enabledForPkk and isPkkPossible are likewise the
     * same check.
     */
    public boolean enabledForIban() {
        return ibanPossible;
    }

    public boolean enabledForPkk() {
        return pkkPossible;
    }

    /**
     * Returns the raw text, which may be null, unlike getRegistrationStatus, which maps null to
     * UNKNOWN.
     */
    public String getStatus() {
        return status;
    }

    public boolean enabledForPkkAndIban() {
        return pkkPossible && ibanPossible;
    }


    @NonNull
    public String getEmail() {
        // A null or empty email both come back as "", so callers never get null.
        return StringUtils.isEmpty(email) ? "" : email;
    }

    public PossibleMobileSubscriptionModel getPossibleMobileSubscriptionModel() {
        return possibleMobileSubscriptionModel;
    }

    @NonNull
    public PiranhaAccountStatus getRegistrationStatus() {
        // The status is upper-cased before valueOf, and a null or empty status gives UNKNOWN. Text
        // that matches no constant throws IllegalArgumentException, which also escapes every
        // status check that calls this method.
        return (StringUtils.isNotEmpty(status)) ? PiranhaAccountStatus.valueOf(status.toUpperCase()) : PiranhaAccountStatus.UNKNOWN;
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

    /**
     * Any text is accepted here. It is only checked when getRegistrationStatus parses it.
     */
    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * True only for VERIFIED. Since each of the four status checks compares against a different
     * constant, at most one of them is true for a given status.
     */
    public boolean tokenVerified() {
        return PiranhaAccountStatus.VERIFIED.equals(getRegistrationStatus());
    }

}
