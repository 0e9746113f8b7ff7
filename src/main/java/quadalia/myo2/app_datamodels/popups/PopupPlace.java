/*
 * Describes one popup placement as a place string plus a PlacementType from JSON; missing values
 * come back as an empty string and PlacementType.UNKNOWN rather than null.
 */
package quadalia.myo2.app_datamodels.popups;

import app.alerts.model.PlacementType;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class PopupPlace extends Model {
    @SerializedName("place")
    private String place;
    @SerializedName("type")
    private PlacementType type;

    @NonNull
    public String getPlace() {
        return place == null ? "" : place;
    }

    @NonNull
    public PlacementType getType() {
        return type == null ? PlacementType.UNKNOWN : type;
    }
}
