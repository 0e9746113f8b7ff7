/*
 * Describes one recommendation read from serialized data. The string getters return empty strings
 * for missing values, while getSourceId may return null.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class Recommendation extends Model {

    @SerializedName("recommendedId")
    private String recommendedId;

    /**
     * Stored as a SourceType enum value, not as a plain string.
     */
    @SerializedName("sourceId")
    private SourceType sourceId;

    @SerializedName("type")
    private String type;

    public String getRecommendedId() {
        return recommendedId != null ? recommendedId : "";
    }

    public SourceType getSourceId() {
        return sourceId;
    }

    public String getType() {
        return type != null ? type : "";
    }
}
