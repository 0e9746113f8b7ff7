package quadalia.myo2.app_datamodels.verification;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the mobile numbers that an invited registration may pick from.
 */
public class PossibleMobileSubscriptionModel extends Model {

    @SerializedName("msisdns")
    private List<String> msisdns;

    public List<String> getMsisdns() {
        return msisdns;
    }
}
