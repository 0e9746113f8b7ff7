/*
 * Holds one row of the port-out data list: a label, its displayed value and a color resource id.
 * The serialized names match the field names.
 */
package app.portout;

import com.google.gson.annotations.SerializedName;

public class PortOutInfoItem {

    @SerializedName("infoTitle")
    private String infoTitle;

    @SerializedName("infoValue")
    private String infoValue;

    /**
     * Holds the danger color for missing values and the brand color otherwise, as chosen in
     * PortOutInfoViewModel.addInfoItem.
     */
    @SerializedName("textColor")
    private int textColor;

    public PortOutInfoItem(String infoTitle, String infoValue, int textColor) {
        this.infoTitle = infoTitle;
        this.infoValue = infoValue;
        this.textColor = textColor;
    }

    public String getInfoTitle() {
        return this.infoTitle;
    }

    public String getInfoValue() {
        return this.infoValue;
    }

    public int getTextColor() {
        return this.textColor;
    }
}
