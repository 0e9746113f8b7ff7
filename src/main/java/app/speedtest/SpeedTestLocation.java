package app.speedtest;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Latitude and longitude are ints, so fractional degrees cannot be stored as given.
 */
public class SpeedTestLocation extends Model {

    @SerializedName("accuracy")
    private int accuracy;

    @SerializedName("lat")
    private int lat;

    @SerializedName("lon")
    private int lon;

    public int getAccuracy() {
        return accuracy;
    }

    public int getLat() {
        return lat;
    }

    public int getLon() {
        return lon;
    }

    /**
     * Setters return this so a location can be filled in one chained expression.
     */
    public SpeedTestLocation setAccuracy(int accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public SpeedTestLocation setLat(int lat) {
        this.lat = lat;
        return this;
    }

    public SpeedTestLocation setLon(int lon) {
        this.lon = lon;
        return this;
    }
}
