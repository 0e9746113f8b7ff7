package quadalia.myo2.help.hotline.api;

import quadalia.myo2.app_datamodels._base.BaseDataModel;
import quadalia.myo2.common.SerializationIgnore;

@SuppressWarnings("unused")
public class HotlineCallReason extends BaseDataModel {

    /**
     * Sentinel with reasonId 0, so hasReason() is false for it. It also carries no subscription
     * id.
     */
    @SerializationIgnore
    public static final HotlineCallReason EMPTY = new HotlineCallReason(0, null);

    private long reasonId;

    private String phoneNumber;

    @SerializationIgnore
    private String subscriptionId;

    public HotlineCallReason(long reasonId, String subscriptionId) {
        this.reasonId = reasonId;
        this.subscriptionId = subscriptionId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public long getReasonId() {
        return reasonId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * Zero means no reason, which is how EMPTY is recognised.
     */
    public boolean hasReason() {
        return reasonId != 0;
    }

    /**
     * Ensures a leading "+": "123" becomes "+123" and "+123" is kept. Null stays null, and an
     * empty string becomes "+". Returns this so calls can be chained.
     */
    public HotlineCallReason setPhoneNumber(String phoneNumberRaw) {
        phoneNumber = phoneNumberRaw;
        if (phoneNumber != null && !phoneNumber.startsWith("+")) {
            phoneNumber = "+" + phoneNumber;
        }

        return this;
    }
}
