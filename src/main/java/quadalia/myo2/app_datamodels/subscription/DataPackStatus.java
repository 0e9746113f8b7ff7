package quadalia.myo2.app_datamodels.subscription;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Reports pack flags and a list of PackStep entries read by Gson. The getters replace a missing
 * status and missing steps with fixed defaults.
 */
public class DataPackStatus extends Model {
    @SerializedName("currentBillCyclePackActivated")
    private boolean currentBillCyclePackActivated;
    @SerializedName("data3GUnlimited")
    private boolean data3GUnlimited;
    @SerializedName("status")
    private PackStatus2 status;
    @SerializedName("steps")
    private List<PackStep> steps;

    public boolean getCurrentBillCyclePackActivated() {
        return this.currentBillCyclePackActivated;
    }

    public boolean getData3GUnlimited() {
        return this.data3GUnlimited;
    }

    public PackStatus2 getStatus() {
        // A missing or unmatched status reads as NOT_SUPPORTED rather than null.
        return this.status != null ? this.status : PackStatus2.NOT_SUPPORTED;
    }

    public List<PackStep> getSteps() {
        // Falls back to Collections.emptyList(), which is immutable, so callers must not add to
        // the returned list when no steps came.
        return this.steps != null ? this.steps : Collections.emptyList();
    }
}
