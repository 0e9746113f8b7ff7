/*
 * Describes an automatic data setup read from JSON: two boolean flags, a pack status and a list of
 * steps. The getters replace a missing status with PackStatus2.NOT_SUPPORTED and missing steps
 * with an empty list, so neither getter returns null.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class DataAutomatic extends Model
{
    @SerializedName("currentBillCyclePackActivated")
    private boolean currentBillCyclePackActivated;

    @SerializedName("data3GUnlimited")
    private boolean data3GUnlimited;

    @SerializedName("status")
    private PackStatus2 status;

    @SerializedName("steps")
    private List<DataAutomaticStep> steps;

    public boolean getCurrentBillCyclePackActivated()
    {
        return currentBillCyclePackActivated;
    }

    public boolean getData3GUnlimited()
    {
        return data3GUnlimited;
    }

    @NonNull
    public PackStatus2 getStatus()
    {
        return (status != null) ? status : PackStatus2.NOT_SUPPORTED;
    }

    @NonNull
    public List<DataAutomaticStep> getSteps()
    {
        // Returns the deserialized list itself, not a copy, so changes a caller makes reach this
        // object. The empty fallback is immutable, and adding to it throws.
        return (steps != null) ? steps : Collections.emptyList();
    }
}
