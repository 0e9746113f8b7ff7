/*
 * Request body for revoking consents. It holds a single consentFilter string that Gson serializes
 * under that name. The constructor is private, so application code creates instances through
 * forConsentGroup.
 */
package quadalia.myo2.customer.coms.nativefrontend.data;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ConsentRevoke extends Model {

    @SerializedName("consentFilter")
    private String consentFilter;

    private ConsentRevoke() {}

    public static ConsentRevoke forConsentGroup(String consentGroupName) {
        ConsentRevoke consentRevoke = new ConsentRevoke();
        consentRevoke.consentFilter = consentGroupName;
        return consentRevoke;
    }
}
