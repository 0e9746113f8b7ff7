/*
 * Gson-mapped SIM card data; both getters return the stored value directly, which may be null.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class SimCardInfo extends Model {

    @SerializedName("iccid")
    private String iccid;
    @SerializedName("replacementPrices")
    private ReplacementPrices replacementPrices;

    public String getIccid() {
        return iccid;
    }

    public ReplacementPrices getReplacementPrices() {
        return replacementPrices;
    }
}
