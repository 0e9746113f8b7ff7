package quadalia.myo2.app_datamodels.common;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One direction of a product bandwidth, normal or throttled: its maximum in kbit/s.
 */
public class UpDown extends Model {

    @SerializedName("max")
    private long max;

    public long getMax() {
        return max;
    }
}
