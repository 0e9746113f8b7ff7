/*
 * Gson model holding an integer accuracy and a latitude and longitude for a speed test; setters
 * return this so calls can chain.
 */
package app.speedtest;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Latitude and longitude are kept in degrees as given.
 */
public class SpeedTestLocation extends Model {

    /**
     * Held as an int, so a fractional accuracy needs rounding before it is set.
     */
    @SerializedName("accuracy")
    private int accuracy;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    public int getAccuracy() {
        return accuracy;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public SpeedTestLocation setAccuracy(int accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public SpeedTestLocation setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public SpeedTestLocation setLon(double lon) {
        this.lon = lon;
        return this;
    }
}
