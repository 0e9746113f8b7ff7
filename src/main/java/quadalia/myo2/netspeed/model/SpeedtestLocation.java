package quadalia.myo2.netspeed.model;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped position section, written under the key "location" by SpeedtestResult. All three
 * values are ints and serialize as 0 when unset. Setters return this for chaining.
 */
public class SpeedtestLocation extends Model
{
    @SerializedName("accuracy")
    private int accuracy;

    @SerializedName("lat")
    private int lat;

    @SerializedName("lon")
    private int lon;

    public int getAccuracy()
    {
        return accuracy;
    }

    public int getLat()
    {
        return lat;
    }

    public int getLon()
    {
        return lon;
    }

    public SpeedtestLocation setAccuracy(int accuracy)
    {
        this.accuracy = accuracy;
        return this;
    }

    public SpeedtestLocation setLat(int lat)
    {
        this.lat = lat;
        return this;
    }

    public SpeedtestLocation setLon(int lon)
    {
        this.lon = lon;
        return this;
    }
}
