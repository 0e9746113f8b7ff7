/*
 * Holds a named pack family and its packs, which Offer uses to find its first available pack.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import app.subscription.model.SubscriptionPack;
import model.Model;

import java.util.Collections;
import java.util.List;

/**
 * Declares no constructor or setters, so its fields take their values from the serialized keys
 * below.
 */
public class PackGroup extends Model {
    @SerializedName("family")
    private String family;
    @SerializedName("maxItems")
    private int maxItems;
    @SerializedName("minItems")
    private int minItems;
    @SerializedName("name")
    private String name;
    @SerializedName("packs")
    private List<SubscriptionPack> packs;

    public String getFamily() {
        return family;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public int getMinItems() {
        return minItems;
    }

    public String getName() {
        return name;
    }

    public List<SubscriptionPack> getPacks() {
        return packs != null ? packs : Collections.<SubscriptionPack>emptyList();
    }

    public SubscriptionPack getFirstPack(){
        // Returns null for a missing or empty pack list, which Offer.getFirstPackGroup uses to
        // skip the group.
        return !getPacks().isEmpty() ? getPacks().get(0) : null;
    }
}
