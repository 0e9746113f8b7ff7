/*
 * Holds titled error messages that Gson maps from server keys such as "default", "token:invalid"
 * and "activationCode:invalid_expired". Any getter returns null when its key was missing from the
 * response.
 */
package quadalia.myo2.authentication.veldeRia.api;

import com.google.gson.annotations.SerializedName;

import messages.TitledMessage;

import model.Model;

public class ActivationErrors extends Model {

    @SerializedName("default")
    TitledMessage defaultError;

    @SerializedName("token:invalid")
    TitledMessage tokenInvalidError;

    @SerializedName("activationCode:invalid_expired")
    TitledMessage activationCodeExpiredError;

    public TitledMessage getActivationCodeExpiredError() {
        return activationCodeExpiredError;
    }

    public TitledMessage getDefaultError() {
        return defaultError;
    }

    public TitledMessage getTokenInvalidError() {
        return tokenInvalidError;
    }
}
