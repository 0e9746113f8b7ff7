package quadalia.myo2.app_datamodels.subscription;

/**
 * Four availability states, UNKNOWN first, with no behaviour of their own.
 */
public enum FeatureAvailability {
    UNKNOWN,
    POSSIBLE,
    NOT_POSSIBLE,
    ENABLED
}
