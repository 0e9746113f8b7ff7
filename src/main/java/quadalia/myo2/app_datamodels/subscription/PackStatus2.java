package quadalia.myo2.app_datamodels.subscription;

/**
 * Three pack states; DataPackStatus substitutes NOT_SUPPORTED when its status is missing.
 */
public enum PackStatus2 {
    ENABLED,
    DISABLED,
    NOT_SUPPORTED
}
