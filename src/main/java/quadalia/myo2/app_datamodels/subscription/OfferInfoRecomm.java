/*
 * Holds a single recommendation read from JSON: a type string, the source as a SourceType, and the
 * recommended id. The string getters turn missing values into empty strings, while getSourceId may
 * return null.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class OfferInfoRecomm extends Model
{
    @SerializedName("type")
    private String type;

    @SerializedName("sourceId")
    private SourceType sourceId;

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
     * Null when sourceId is absent or does not map to a SourceType constant.
     */
    @Nullable
    public SourceType getSourceId()
    {
        return sourceId;
    }

    @NonNull
    public String getType()
    {
        return type != null ? type : "";
    }
}
