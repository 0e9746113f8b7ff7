/*
 * Holds an eligibility result read by Gson from the JSON keys "eligible" and "provider". A missing
 * "eligible" key leaves the flag false, and the provider may be null.
 */
package quadalia.myo2.contract.allera.api;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class EligibilityCheckModel extends Model {

    @SerializedName("eligible")
    private boolean eligible;

    @SerializedName("provider")
    private String provider;

    @Nullable
    public String getProvider() {
        return provider;
    }

    public boolean isEligible() {
        return eligible;
    }
}
