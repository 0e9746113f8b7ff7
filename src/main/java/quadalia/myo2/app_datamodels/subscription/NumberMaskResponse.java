package quadalia.myo2.app_datamodels.subscription;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a mask mode and an error status read by Gson; getMaskMode turns a missing mode into
 * UsageLimitState.CLEAR.
 */
public class NumberMaskResponse extends Model {
    @SerializedName("errorStatus")
    private int errorStatus;
    @SerializedName("maskMode")
    private UsageLimitState maskMode;

    public UsageLimitState getMaskMode() {
        return this.maskMode != null ? this.maskMode : UsageLimitState.CLEAR;
    }
}
