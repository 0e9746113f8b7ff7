/*
 * Extends the subscription SimCard from app_datamodels, which the explicit import picks over this
 * package's own SimCard, with one more value: the child subscription id, which Gson reads from the
 * JSON key "childSubscriptionId". SimCardBuilder.fromChildSubscription merges an instance into a
 * builder and takes the id from getChildSubscriptionId.
 */
package quadalia.myo2.udp.common;

import app.subscription.model.ActivationType;
import app.subscription.model.Price;

import quadalia.myo2.app_datamodels.subscription.SimCard;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * SIM card that additionally carries a child subscription id.
 */
public class ChildSubscription extends SimCard {

    @SerializedName("childSubscriptionId")
    private String childSubscriptionId;

    /**
     * Gson can create instances through this no-argument constructor; the child id stays null
     * until it is filled.
     */
    public ChildSubscription() {
        super();
    }

    /**
     * Sets only the child id; every inherited SimCard field keeps its default.
     */
    public ChildSubscription(String childSubscriptionId) {
        this.childSubscriptionId = childSubscriptionId;
    }

    public ChildSubscription(String msisdn, String iccid, String label, Boolean multicard,
                             Price replacementPrice, Date activationDate, Date deactivationDate,
                             String simType, String usageId, Boolean unlimitedUsage, String iccidSwap,
                             String subscriptionId, ActivationType nextPossibleSimcardAction,
                             Boolean smsPrimary, Boolean mmsPrimary, Boolean lbsPrimary,
                             Boolean dataSharingEnabled, String usageTitle, String usageSubtitle,
                             Boolean cancelled, String childSubscriptionId) {

        // All values, including the child id, are handed to the SimCard constructor.
        super(msisdn, iccid, label, multicard, replacementPrice, activationDate, deactivationDate,
                simType, usageId, unlimitedUsage, iccidSwap, subscriptionId,
                nextPossibleSimcardAction, smsPrimary, mmsPrimary, lbsPrimary,
                dataSharingEnabled, usageTitle, usageSubtitle, cancelled, childSubscriptionId);
        // The superclass call does not fill this class's private field, so the field is assigned
        // here as well; getChildSubscriptionId reads only this field.
        this.childSubscriptionId = childSubscriptionId;
    }

    /**
     * Returns the raw field, so it is null when nothing set it.
     */
    public String getChildSubscriptionId() {
        return childSubscriptionId;
    }

}
