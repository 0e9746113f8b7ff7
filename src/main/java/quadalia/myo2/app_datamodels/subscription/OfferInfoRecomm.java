package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import com.google.gson.annotations.SerializedName;

public class OfferInfoRecomm extends BaseDataModel
{
    @SerializedName("type")
    private String type;

    @SerializedName("sourceId")
    private PackClass sourceId;

    @SerializedName("recommendedId")
    private String recommendedId;

    //
    // public
    //
    @NonNull
    public String getRecommendedId()
    {
        return recommendedId != null ? recommendedId : "";
    }

    /**
     * Null when sourceId is absent or does not map to a PackClass constant.
     */
    @Nullable
    public PackClass getSourceId()
    {
        return sourceId;
    }

    /**
     * Never null; an absent type becomes "".
     */
    @NonNull
    public String getType()
    {
        return type != null ? type : "";
    }
}
