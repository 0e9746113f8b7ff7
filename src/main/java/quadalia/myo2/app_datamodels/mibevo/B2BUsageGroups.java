/*
 * Gson-mapped list of usage groups with positional access to the first two. getFirst and getSecond
 * check the list size first and return the shared B2BUsageGroup.EMPTY instead of throwing when the
 * list is missing or too short.
 */
package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class B2BUsageGroups extends Model {
    public static final B2BUsageGroups EMPTY = new B2BUsageGroups();

    @SerializedName("groups")
    private List<B2BUsageGroup> groups;

    @NonNull
    public B2BUsageGroup getFirst() {
        if (hasFirst()) {
            return (getGroups().get(0));
        }
        return B2BUsageGroup.EMPTY;
    }

    @NonNull
    public List<B2BUsageGroup> getGroups() {
        return (this.groups != null) ? this.groups : Collections.emptyList();
    }

    @NonNull
    public B2BUsageGroup getSecond() {
        if (hasSecond()) {
            return (getGroups().get(1));
        }
        return B2BUsageGroup.EMPTY;
    }

    public boolean hasFirst() {
        return !isEmpty();
    }

    public boolean hasSecond() {
        // Index 1 exists only with two or more groups; a list of one gives false, so getSecond
        // returns EMPTY.
        return getGroups().size()>1;
    }

    public boolean isEmpty() {
        return getGroups().isEmpty();
    }

}
