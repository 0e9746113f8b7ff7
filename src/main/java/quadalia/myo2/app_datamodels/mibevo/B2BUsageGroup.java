/*
 * Gson-mapped group of usage counters with a title. A lookup by type scans the counter list and
 * falls back to the shared B2BUsage.EMPTY, whose type reads as UNKNOWN.
 */
package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class B2BUsageGroup extends Model {
    public static final B2BUsageGroup EMPTY = new B2BUsageGroup();

    @SerializedName("counter")
    private List<B2BUsage> counter;

    @SerializedName("title")
    private String title;

    @NonNull
    public List<B2BUsage> getCounter() {
        return (this.counter != null) ? this.counter : Collections.emptyList();
    }

    @NonNull
    public String getTitle() {
        return (this.title != null) ? this.title : "";
    }

    /**
     * True when a counter of that type is present. Asking for UNKNOWN also gives true when nothing
     * matches, because the EMPTY fallback reports UNKNOWN.
     */
    public boolean hasCounter(B2BUsageType b2BUsageType) {
        return getCounter(b2BUsageType).getType() == b2BUsageType;
    }

    @NonNull
    public B2BUsage getCounter(B2BUsageType b2BUsageType) {
        // A missing list reads as empty here, so the loop ends at once and EMPTY is returned.
        for (B2BUsage b2BUsage : getCounter()) {
            if (b2BUsage == null) {
                continue; //  should not happen, but just in case.
            }
            if (b2BUsage.getType() == b2BUsageType) {
                return b2BUsage;
            }
        }
        return B2BUsage.EMPTY;
    }

}
