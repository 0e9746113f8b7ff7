/*
 * Gson-mapped list of usage counters together with an error status.
 */
package app.model.balance;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class PrepaidCounterInfo extends Model {

    @SerializedName("counters")
    private List<UsageCounter> counters;

    @SerializedName("errorStatus")
    private int errorStatus;

    /**
     * Returns an empty, unmodifiable list instead of null when no counters were mapped, so callers
     * can iterate without a check.
     */
    public List<UsageCounter> getCounters() {
        return counters != null ? counters : Collections.emptyList();
    }

    public int getErrorStatus() {
        return errorStatus;
    }

}
