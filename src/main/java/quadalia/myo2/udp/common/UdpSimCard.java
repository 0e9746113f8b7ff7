package quadalia.myo2.udp.common;

import quadalia.myo2.app_datamodels.subscription.SimcardBaseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A UDP data card of a subscription: the SIM card data plus the id of the child subscription it
 * belongs to.
 */
public class UdpSimCard extends SimcardBaseModel {

    @SerializedName("childSubscriptionId")
    private String childSubscriptionId;

    /**
     * May return null when the JSON carries no child subscription id.
     */
    public String getChildSubscriptionId() {
        return childSubscriptionId;
    }
}
