package quadalia.myo2.app_datamodels.subscription;

/**
 * Three kinds, ADD, CHANGE and UNKNOWN; SubscriptionOffer stores one as its action.
 */
public enum SubscriptionChangeType {
    ADD,
    CHANGE,
    UNKNOWN
}
