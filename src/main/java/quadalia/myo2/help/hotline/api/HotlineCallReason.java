/*
 * Holds the reason a user gives for a hotline call, keyed by a numeric id where 0 means no reason,
 * plus the subscription it belongs to, an optional display name and a phone number normalized to
 * start with a plus sign.
 */
package quadalia.myo2.help.hotline.api;

import model.Model;
import app.json.SerializeExclude;

@SuppressWarnings("unused")
public class HotlineCallReason extends Model {

    /**
     * Has id 0, so hasReason() is false for it.
     */
    @SerializeExclude
    public static final HotlineCallReason EMPTY = new HotlineCallReason(0, null);

    private long reasonId;

    private String phoneNumber;

    @SerializeExclude
    private String subscriptionId;

    @SerializeExclude
    private String reasonName;

    public HotlineCallReason(long reasonId, String subscriptionId) {
        // Passes "" as the name, so this constructor never leaves reasonName null.
        this(reasonId, subscriptionId, "");
    }

    /**
     * The reason name is "" when a reason has none.
     */
    public HotlineCallReason(long reasonId, String subscriptionId, String reasonName) {
        this.reasonId = reasonId;
        this.subscriptionId = subscriptionId;
        this.reasonName = reasonName;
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

    public String getReasonName() {
        return reasonName;
    }

    public boolean hasReason() {
        return reasonId != 0;
    }

    /**
     * Adds a leading + when missing, e.g. 123 becomes +123 while +123 is kept as is; null stays
     * null. Returns this so calls can chain.
     */
    public HotlineCallReason setPhoneNumber(String phoneNumberRaw) {
        phoneNumber = phoneNumberRaw;
        if (phoneNumber != null && !phoneNumber.startsWith("+")) {
            phoneNumber = "+" + phoneNumber;
        }

        return this;
    }
}
