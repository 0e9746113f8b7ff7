/*
 * Gson-mapped container of error texts. Each field receives the TitleTextModel found under the
 * JSON key named in its SerializedName, such as token:invalid, and the getters expose them.
 */
package quadalia.myo2.authentication.veldeRia.api;

import model.Model;
import quadalia.myo2.cms.models.TitleTextModel;

import com.google.gson.annotations.SerializedName;

public class MsisdnErrorModel extends Model {

    @SerializedName("token:invalid")
    TitleTextModel tokenInvalidError;

    @SerializedName("activationCode:invalid_expired")
    TitleTextModel activationCodeExpiredError;

    /**
     * Stays null when the JSON has no default entry.
     */
    @SerializedName("default")
    TitleTextModel defaultError;

    public TitleTextModel getActivationCodeExpiredError() {
        return activationCodeExpiredError;
    }

    public TitleTextModel getDefaultError() {
        return defaultError;
    }

    public TitleTextModel getTokenInvalidError() {
        return tokenInvalidError;
    }
}
