/*
 * Gson response model holding one string read from the JSON key "activationCode".
 */
package quadalia.myo2.contract.pin_puk_view.api;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ActivationCodeData extends Model
{
    @SerializedName("activationCode")
    private String activationCode;

    public String getActivationCode()
    {
        return this.activationCode;
    }
}
