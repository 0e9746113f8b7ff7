/*
 * Carries a connection's error status and mask mode as read from JSON. getMaskMode returns
 * UsageLimitState.CLEAR when the mask mode key was missing.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ConnectionDetailsSubscriptionSettings extends Model
{
    @SerializedName("errorStatus")
    private int errorStatus;

    @SerializedName("maskMode")
    private UsageLimitState maskMode;

    @Nullable
    public UsageLimitState getMaskMode()
    {
        if (this.maskMode != null)
        {
            return this.maskMode;
        }
        return UsageLimitState.CLEAR;
    }
}
