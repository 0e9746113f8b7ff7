package quadalia.myo2.app_datamodels.common;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The prices that depend on one SIM card's ICCID: its replacement prices.
 */
public class IccidDependentPrices extends Model {

    @SerializedName("replacementPrices")
    private ReplacementPrices replacementPrices;

    public ReplacementPrices getReplacementPrices() {
        return replacementPrices;
    }
}
