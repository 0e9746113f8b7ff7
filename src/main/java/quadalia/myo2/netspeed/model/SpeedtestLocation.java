package quadalia.myo2.netspeed.model;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped position section, written under the key "location" by SpeedtestResult. Accuracy is
 * an int, latitude and longitude are degrees; all three serialize as 0 when unset. Setters return
 * this for chaining.
 */
public class SpeedtestLocation extends Model
{
    @SerializedName("accuracy")
    private int accuracy;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    public int getAccuracy()
    {
        return accuracy;
    }

    public double getLat()
    {
        return lat;
    }

    public double getLon()
    {
        return lon;
    }

    public SpeedtestLocation setAccuracy(int accuracy)
    {
        this.accuracy = accuracy;
        return this;
    }

    public SpeedtestLocation setLat(double lat)
    {
        this.lat = lat;
        return this;
    }

    public SpeedtestLocation setLon(double lon)
    {
        this.lon = lon;
        return this;
    }
}
