package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import com.google.gson.annotations.SerializedName;

public class ConnectionDetailsSubscriptionSettings extends BaseDataModel
{
    @SerializedName("errorStatus")
    private int errorStatus;

    @SerializedName("maskMode")
    private PhoneNumberMaskMode maskMode;

    /**
     * An absent maskMode falls back to CLEAR, so callers never receive null from this getter.
     */
    @Nullable
    public PhoneNumberMaskMode getMaskMode()
    {
        if (this.maskMode != null)
        {
            return this.maskMode;
        }
        return PhoneNumberMaskMode.CLEAR;
    }
}
