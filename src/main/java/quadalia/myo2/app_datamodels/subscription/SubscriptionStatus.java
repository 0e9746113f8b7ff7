/*
 * Lifecycle states of a subscription; SubscriptionInfo.getStatus returns UNKNOWN when the status
 * is missing.
 */
package quadalia.myo2.app_datamodels.subscription;

public enum SubscriptionStatus {
    UNKNOWN,
    ACTIVATION,
    ACTIVE,
    DEACTIVE;
}
