/*
 * Represents one offer with its price, cycle, validity window and the pack groups it contains.
 * isTimeRangeValid checks the current time against the window. getFirstPackEntry goes through
 * getFirstPackGroup to the first pack of the first group that has one. Several getters substitute
 * empty strings, empty lists or SubscriptionPack.EMPTY for missing values.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import app.subscription.model.Cycle;
import app.subscription.model.PeriodicPrice;
import app.subscription.model.SubscriptionPack;
import model.Model;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Offer extends Model {

    @SerializedName("cycleInfo")
    private Cycle cycleInfo;

    @SerializedName("id")
    private String id;

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("name")
    private String name;

    @SerializedName("packGroups")
    private List<PackGroup> packGroups;

    @SerializedName("price")
    private PeriodicPrice price;

    @SerializedName("validFrom")
    private Date validFrom;

    @SerializedName("validTo")
    private Date validTo;

    public boolean isTimeRangeValid(){
        // Both bounds are inclusive and both are required. With validFrom at 100 ms and validTo at
        // 200 ms, a current time of 200 counts as valid, while a missing bound always gives false.
        if (validFrom != null && validTo != null) {
            Date today = new Date();
            long todayTimeStamp = today.getTime();
            return todayTimeStamp >= validFrom.getTime() && todayTimeStamp <= validTo.getTime();
        }
        return false;
    }


    public PackGroup getFirstPackGroup(){
        if (packGroups != null && packGroups.size() > 0){
            // Groups whose first pack is null, such as empty groups, are passed over, so the
            // result is the first group able to supply a pack, or null if there is none.
            for (int i = 0 ; i < packGroups.size(); i++){
                PackGroup tmp = packGroups.get(i);
                SubscriptionPack tmpGroup = tmp.getFirstPack();
                if (tmpGroup != null)
                    return tmp;
            }
        }
        return null;
    }

    public SubscriptionPack getFirstPackEntry(){
        PackGroup firstPackGroup = getFirstPackGroup();
        if (firstPackGroup != null){
            SubscriptionPack firstPack = firstPackGroup.getFirstPack();
            // Returns SubscriptionPack.EMPTY in place of null, so callers need no null check.
            return firstPack != null ? firstPack : SubscriptionPack.EMPTY;
        }
        return SubscriptionPack.EMPTY;
    }

    public Cycle getCycleInfo() {
        return cycleInfo;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public boolean hasValidFrom(){
        return validFrom != null;
    }

    public boolean hasValidTo(){
        return validTo != null;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTo() {
        return validTo;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public List<PackGroup> getPackGroups() {
        return packGroups != null ? packGroups : Collections.<PackGroup>emptyList();
    }

    public PeriodicPrice getPrice() {
        return price;
    }
}
