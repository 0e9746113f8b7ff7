/*
 * Gson model of a pending SIM card, read from the JSON keys "iccid" and "multicard". Values are
 * fixed at construction and have no setters.
 */
package app.simcard;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class PendingSimcard extends Model {
    @SerializedName("iccid")
    private String iccid;

    @SerializedName("multicard")
    private boolean isMulticard;

    public PendingSimcard(String iccid, boolean isMulticard) {
        this.iccid = iccid;
        this.isMulticard = isMulticard;
    }

    public String getIccid() {
        return iccid;
    }

    public boolean isMulticard() {
        return isMulticard;
    }
}
