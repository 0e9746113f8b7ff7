package quadalia.myo2.app_datamodels.subscription;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps one flag string; getFlag returns an empty string instead of null, whether the value came
 * from the constructor or from Gson.
 */
public class SubscriptionFlag extends Model {
    @SerializedName("flag")
    protected String flag;

    public SubscriptionFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return this.flag != null ? this.flag : "";
    }
}
