/*
 * Holds a tariff description read from JSON by Gson's SerializedName keys and hands it out through
 * getters that never return null for text or lists. Each string getter falls back to an empty
 * string and the volume list falls back to an empty list. The price object is returned as it is.
 * The no-argument constructor starts volumes as an empty list, and getVolumes still checks for
 * null.
 */
package quadalia.myo2.app_datamodels.cms;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PriceForPeriod;
import quadalia.myo2.app_datamodels.common.Volume;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CMSTariff extends Model {

    @SerializedName("volumes")
    private List<Volume> volumes;

    @SerializedName("marketingName")
    private String marketingName;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    @SerializedName("tariffPriceInfo")
    private String tariffPriceInfo;

    @SerializedName("tariffPrice")
    private PriceForPeriod tariffPrice;

    @SerializedName("tariffPriceText")
    private String tariffPriceText;

    //---------------------------------------------
    public CMSTariff() {this.volumes = new ArrayList<>();}

    //---------------------------------------------
    public @NonNull String getAdditionalInfo() {
        return additionalInfo != null ? additionalInfo : "";
    }

    public @NonNull String getMarketingName() {
        return marketingName != null ? marketingName : "";
    }

    public @NonNull String getPriceInfo() {
        return tariffPriceInfo != null ? tariffPriceInfo : "";
    }

    public @NonNull String getPriceText() {
        return tariffPriceText != null ? tariffPriceText : "";
    }

    /**
     * Unlike the string getters this one has no fallback, so callers must handle null when no
     * tariffPrice is set.
     */
    public @Nullable PriceForPeriod getPriceWithUnit() {
        return tariffPrice;
    }

    /**
     * Returns the stored list itself when present; the fallback is the immutable
     * Collections.emptyList, so adding to the result throws when volumes is null.
     */
    public @NonNull List<Volume> getVolumes() {
        return volumes != null ? volumes : Collections.emptyList();
    }
}
