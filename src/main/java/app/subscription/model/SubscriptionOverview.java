/*
 * Serializable holder for display groups and pack status details filled from JSON. Unlike the
 * sibling models it implements Serializable directly instead of extending Model. Each getter
 * returns the stored list, or an immutable empty list when the field is null, so the result must
 * not be modified in that case.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.PackStatusDetail;

public class SubscriptionOverview implements Serializable {
    @SerializedName(value = "displayGroups")
    private List<DisplayGroup> displayGroups;
    @SerializedName(value = "packStatus")
    private List<PackStatusDetail> packStatus;

    public SubscriptionOverview() {
    }

    public SubscriptionOverview(List<DisplayGroup> displayGroups, List<PackStatusDetail> packStatus) {
        this.displayGroups = displayGroups;
        this.packStatus = packStatus;
    }

    public List<DisplayGroup> getDisplayGroups() {
        return displayGroups != null ? displayGroups : Collections.emptyList();
    }

    public List<PackStatusDetail> getPackStatus() {
        return packStatus != null ? packStatus : Collections.emptyList();
    }
}
