package quadalia.myo2.app_datamodels.shopFinder;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One opening period of a shop on a day, as times of day ("HH:mm:ss").
 */
public class ShopTimeSlot extends Model {

    @SerializedName("from")
    private String from;

    @SerializedName("to")
    private String to;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
