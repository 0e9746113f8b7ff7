/*
 * Gson model of a shop's coordinates and its distance, given both as a number and as display text.
 * Keys absent from the JSON leave 0.0, which the getters cannot tell apart from a real zero.
 */
package app.shops;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ShopLocation extends Model {

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("distance")
    private double distance;

    @SerializedName("distanceDisplayName")
    private String distanceDisplayName;

    public double getDistance() {
        return distance;
    }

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
