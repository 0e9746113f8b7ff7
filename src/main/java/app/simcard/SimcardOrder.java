/*
 * Gson model of a SIM card order: a nested PendingSimcard and two order ids, mapped to the JSON
 * keys shown. Only pendingSimcard has a getter; the two ids can be set but not read through this
 * class.
 */
package app.simcard;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class SimcardOrder extends Model {
    @SerializedName("pendingSimcard")
    private PendingSimcard pendingSimcard;

    @SerializedName("salcusOrderId")
    private String salcusOrderId;

    @SerializedName("frontendOrderId")
    private String frontendOrderId;

    public PendingSimcard getPendingSimcard() {
        return pendingSimcard;
    }

    public void setFrontendOrderId(String frontendOrderId) {
        this.frontendOrderId = frontendOrderId;
    }

    public void setPendingSimcard(PendingSimcard pendingSimcard) {
        this.pendingSimcard = pendingSimcard;
    }

    public void setSalcusOrderId(String salcusOrderId) {
        this.salcusOrderId = salcusOrderId;
    }
}
