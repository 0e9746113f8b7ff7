/*
 * Groups two lists of PacksEntry read from the canceledPacks and incompatiblePacks keys. Both
 * getters return an immutable empty list in place of null.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class InfluencedPacks extends Model {

    /**
     * Shared instance whose lists are both null, so both getters return empty lists.
     */
    public static final InfluencedPacks EMPTY = new InfluencedPacks();

    @SerializedName("canceledPacks")
    private List<PacksEntry> canceledPacks;

    @SerializedName("incompatiblePacks")
    private List<PacksEntry> incompatiblePacks;

    //---------------------------------------------
    public @NonNull List<PacksEntry> getCanceledPacks() {
        return canceledPacks != null ? canceledPacks : Collections.emptyList();
    }

    public @NonNull List<PacksEntry> getIncompatiblePacks() {
        return incompatiblePacks != null ? incompatiblePacks : Collections.emptyList();
    }
}
