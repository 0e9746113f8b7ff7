/*
 * Pairs a place string with a PlacementType read from JSON. Missing values read as an empty string
 * and UNKNOWN.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ScreenPlacement extends Model {

    @SerializedName("place")
    private String place;

    @SerializedName("type")
    private PlacementType type;

    public ScreenPlacement() {
    }

    public String getPlace() {
        if (place == null) {
            return "";
        }

        return place;
    }

    public PlacementType getType() {
        if (type == null) {
            return PlacementType.UNKNOWN;
        }

        return type;
    }

}
