/*
 * Gson model of a shop's opening data: a short summary text, the per-day times and an open-now
 * flag. Keys missing from the JSON leave null values and false.
 */
package app.shops;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class OpeningInfo extends Model {

    @SerializedName("openingShortInfo")
    private String openingShortInfo;

    @SerializedName("openingTimes")
    private OpeningTimes openingTimes;

    @SerializedName("currentlyOpen")
    private boolean currentlyOpen;

    public String getOpeningShortInfo() {
        return openingShortInfo;
    }

    public OpeningTimes getOpeningTimes() {
        return openingTimes;
    }

    public boolean isCurrentlyOpen() {
        return currentlyOpen;
    }
}
