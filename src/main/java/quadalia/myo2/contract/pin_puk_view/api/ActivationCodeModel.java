/*
 * Holds the activationCode string read from a JSON field of the same name.
 */
package quadalia.myo2.contract.pin_puk_view.api;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ActivationCodeModel extends Model {

    @SerializedName("activationCode")
    private String activationCode;

    public String getActivationCode() {
        return activationCode;
    }
}
