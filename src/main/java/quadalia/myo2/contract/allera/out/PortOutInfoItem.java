/*
 * Immutable row of the port-out info list: a title, a value and the color resource for the value,
 * with Gson annotations fixing the JSON key names.
 */
package quadalia.myo2.contract.allera.out;

import com.google.gson.annotations.SerializedName;

public class PortOutInfoItem {

    @SerializedName("infoTitle")
    private String infoTitle;
    @SerializedName("infoValue")
    private String infoValue;
    /**
     * A color resource id, which PortOutInfoViewModel sets to R.color.color_danger for missing
     * values and R.color.color_brand_1 otherwise.
     */
    @SerializedName("textColor")
    private int textColor;

    public PortOutInfoItem(String infoTitle, String infoValue, int textColor) {
        this.infoTitle = infoTitle;
        this.infoValue = infoValue;
        this.textColor = textColor;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoValue() {
        return infoValue;
    }

    public int getTextColor() {
        return textColor;
    }
}
