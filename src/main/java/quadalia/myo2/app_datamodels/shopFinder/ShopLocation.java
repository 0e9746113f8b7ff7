/*
 * Gson-mapped position of a shop with latitude, longitude, a numeric distance and a ready-made
 * distance text for display. The numeric fields are primitives, so a key missing from the JSON
 * reads as 0.0, not null; only the display text can be null.
 */
package quadalia.myo2.app_datamodels.shopFinder;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ShopLocation extends Model {

    @SerializedName("distance")
    private double distance;

    @SerializedName("distanceDisplayName")
    private String distanceDisplayName;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public double getDistance() {
        return distance;
    }

    @Nullable
    public String getDistanceDisplayName() {
        return distanceDisplayName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
