/*
 * A SIM card model extended with the subscription and child subscription ids, read from the JSON
 * keys named in the annotations; only the subscription id can be changed afterwards.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import com.google.gson.annotations.SerializedName;

public class NotActivatedSimCard extends SimCardModel {
    @SerializedName(value = "childSubscriptionId")
    private String childSubscriptionId;

    @SerializedName(value = "subscriptionId")
    private String subscriptionId;

    public String getChildSubscriptionId() {
        return childSubscriptionId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
