/*
 * Gson-mapped pair of pack lists with a shared EMPTY instance. Both getters return the stored list
 * itself, or an immutable empty list when the field is null. Callers can therefore iterate without
 * null checks but must not add to the fallback result.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

// Holds both incompatible packs and canceled packs
public class PackConflicts extends Model {

    /**
     * Both lists are null, so both getters return empty lists.
     */
    public static final PackConflicts EMPTY = new PackConflicts();

    @SerializedName(value = "incompatiblePacks")
    private List<SubscriptionPack> incompatiblePacks;
    @SerializedName(value = "canceledPacks")
    private List<SubscriptionPack> canceledPacks;

    public PackConflicts(List<SubscriptionPack> incompatiblePacks, List<SubscriptionPack> canceledPacks) {
        this.incompatiblePacks = incompatiblePacks;
        this.canceledPacks = canceledPacks;
    }

    public PackConflicts() {
    }

    public List<SubscriptionPack> getCanceledPacks() {
        return canceledPacks != null ? canceledPacks : Collections.emptyList();
    }

    public List<SubscriptionPack> getIncompatiblePacks() {
        return incompatiblePacks != null ? incompatiblePacks : Collections.emptyList();
    }
}
