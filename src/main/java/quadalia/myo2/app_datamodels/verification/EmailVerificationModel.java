/*
 * Holds the result of an email verification that Gson reads from JSON: the address, a status
 * string and two blocked flags, which the enabledFor methods invert. The number is set locally and
 * is never part of the JSON.
 */
package quadalia.myo2.app_datamodels.verification;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.common.models.BaseTokenModel;
import quadalia.myo2.app_requests.login.data.RegistrationStatus;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class EmailVerificationModel extends BaseTokenModel {

    @SerializedName("email")
    private String email;

    @SerializedName("status")
    private String status;

    @SerializedName("pkkBlocked")
    private boolean pkkBlocked;

    @SerializedName("ibanBlocked")
    private boolean ibanBlocked;

    /**
     * Because the field is transient, Gson neither reads nor writes it, so it is only filled
     * through setNumber.
     */
    private transient String number;

    public EmailVerificationModel() {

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

    @NonNull
    public String getEmail() {
        return StringUtils.nullToEmpty(email);
    }

    @NonNull
    public String getNumber() {
        return StringUtils.nullToEmpty(number);
    }

    @NonNull
    public RegistrationStatus getRegistrationStatus() {
        // The status is upper-cased before the lookup, so "registered" maps to REGISTERED. A null
        // or empty status gives UNKNOWN, and text that matches no constant makes valueOf throw
        // IllegalArgumentException.
        return (StringUtils.isNotEmpty(status)) ? RegistrationStatus.valueOf(status.toUpperCase()) : RegistrationStatus.UNKNOWN;
    }

    public boolean isRegistered() {
        return RegistrationStatus.REGISTERED.equals(getRegistrationStatus());
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Stores the constant's toString() text in the same field that JSON fills, so
     * getRegistrationStatus parses it again. A null argument throws NullPointerException.
     */
    public void setStatus(RegistrationStatus status) {
        this.status = status.toString();
    }

    public EmailVerificationModel(String email, String verifyAuthToken) {
        // The token goes to the BaseTokenModel constructor, and the status and blocked flags keep
        // their defaults.
        super(verifyAuthToken);
        this.email = email;
    }


}
