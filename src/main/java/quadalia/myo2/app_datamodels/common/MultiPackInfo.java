/*
 * Pairs a list of display groups with a list of pack status entries and implements Serializable
 * directly rather than extending Model. Both getters return an immutable empty list when a field
 * is null.
 */
package quadalia.myo2.app_datamodels.common;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.PackStatusAndText;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class MultiPackInfo implements Serializable {

    @SerializedName("displayGroups")
    private List<DisplayGroup> displayGroups;

    @SerializedName("packStatus")
    private List<PackStatusAndText> packStatus;

    //---------------------------------------------
    public MultiPackInfo() { }

    /**
     * Stores the given lists as they are, so later changes the caller makes to them show through
     * the getters; null arguments read back as empty lists.
     */
    public MultiPackInfo(List<DisplayGroup> displayGroups, List<PackStatusAndText> packStatus) {
        this.displayGroups = displayGroups;
        this.packStatus = packStatus;
    }

    //---------------------------------------------
    public List<DisplayGroup> getDisplayGroups() { return displayGroups != null ? displayGroups : Collections.emptyList(); }

    public List<PackStatusAndText> getPackStatus() { return packStatus != null ? packStatus : Collections.emptyList(); }


}
