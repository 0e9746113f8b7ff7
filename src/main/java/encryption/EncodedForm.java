package encryption;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * The encoded online form that the contract termination screen puts into its link. Gson fills the
 * field; it stays null when absent from the payload.
 */
public class EncodedForm extends Model {

    @SerializedName("encoded")
    private String encoded;

    public String getEncoded() {
        return encoded;
    }
}
