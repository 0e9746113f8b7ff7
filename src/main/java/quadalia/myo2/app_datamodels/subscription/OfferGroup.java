/*
 * Describes a group of offers with a type string and item limits. isDataSnack is the test
 * OfferCatalog uses to pick data snack groups.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import model.Model;

import java.util.Collections;
import java.util.List;

public class OfferGroup extends Model {

    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;
    @SerializedName("groupType")
    private String groupType;
    @SerializedName("minItems")
    private int minItems;
    @SerializedName("maxItems")
    private int maxItems;
    @SerializedName("offers")
    private List<Offer> offers;

    public OfferGroup(String name, String id, String groupType, int minItems, int maxItems, List<Offer> offers){
        this.name = name;
        this.id = id;
        this.groupType = groupType;
        this.minItems = minItems;
        this.maxItems = maxItems;
        this.offers = offers;
    }

    /**
     * True only when the group has an id and its type equals DATA_SNACK ignoring case, so
     * "data_snack" qualifies but a group with a null id does not.
     */
    public boolean isDataSnack(){
        return id != null && "DATA_SNACK".equalsIgnoreCase(groupType);
    }

    public Offer getFirstOffer(){
        // getOffers turns a null list into an empty one, so a group without offers returns null
        // here and does not throw.
        return !getOffers().isEmpty() ? offers.get(0) : null;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getId() {
        return id;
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

    public List<Offer> getOffers() {
        return offers != null ? offers : Collections.<Offer>emptyList();
    }
}
