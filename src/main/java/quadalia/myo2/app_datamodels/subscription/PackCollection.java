/*
 * Holds one named family of subscription packs with item limits, and OfferCatalog flattens these
 * collections through getPacks.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import app.subscription.model.SubscriptionPack;
import model.Model;

import java.util.Collections;
import java.util.List;

public class PackCollection extends Model {
    /**
     * The limits are boxed Integers, so an absent value stays null; only getPacks reads any field
     * here.
     */
    @SerializedName("maxItems")
    private Integer maxItems;
    @SerializedName("minItems")
    private Integer minItems;
    @SerializedName("name")
    private String name;
    @SerializedName("family")
    private String family;
    @SerializedName("packs")
    private List<SubscriptionPack> packs;

    public PackCollection(Integer maxItems, Integer minItems, String name, String family, List<SubscriptionPack> packs){
        this.maxItems = maxItems;
        this.minItems = minItems;
        this.name = name;
        this.family = family;
        this.packs = packs;
    }

    public List<SubscriptionPack> getPacks() {
        // Returns an immutable empty list when no packs were given, so callers can iterate without
        // a null check.
        return packs != null ? packs : Collections.<SubscriptionPack>emptyList();
    }
}
