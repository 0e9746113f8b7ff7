/*
 * Gson-mapped opening details of a shop: whether it is open now, a short summary text and the
 * per-day opening times. Fields absent from the JSON stay null, or false for currentlyOpen.
 */
package quadalia.myo2.app_datamodels.shopFinder;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class OpeningInfo extends Model {

    @SerializedName("currentlyOpen")
    private boolean currentlyOpen;

    @SerializedName("openingShortInfo")
    private String openingShortInfo;

    @SerializedName("openingTimes")
    private OpeningTimes openingTimes;

    @Nullable
    public String getOpeningShortInfo() {
        return openingShortInfo;
    }

    @Nullable
    public OpeningTimes getOpeningTimes() {
        return openingTimes;
    }

    public boolean isCurrentlyOpen() {
        return currentlyOpen;
    }
}
