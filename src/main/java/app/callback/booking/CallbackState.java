/*
 * Mutable holder pairing a label, an integer status and an integer priority with a subscription.
 * Its accessors read and write the fields directly, with no validation, so unset fields keep
 * Java's defaults of null and 0.
 */
package app.callback.booking;

import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;

public class CallbackState {
    public String label;
    public int status;
    public SubscriptionInfo subscription;
    public int priority;

    public String getLabel() {
        return label;
    }

    public int getStatus() {
        return status;
    }

    public SubscriptionInfo getSubscription() {
        return subscription;
    }

    public int getPriority() {
        return priority;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscription(SubscriptionInfo subscription) {
        this.subscription = subscription;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
