/*
 * Carries the campaigns Gson reads from the JSON key "campaigns"; getCampaigns returns that list
 * unchanged and may return null.
 */
package quadalia.myo2.app_datamodels.subscription;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

public class Priority extends Model {

    @SerializedName ("campaigns")
    protected List<Campaign> campaigns;

    @Nullable
    public List<Campaign> getCampaigns () {
        return campaigns;
    }

}
