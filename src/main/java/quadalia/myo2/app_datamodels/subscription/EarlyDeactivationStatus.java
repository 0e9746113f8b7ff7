package quadalia.myo2.app_datamodels.subscription;

/**
 * Declares seven states, from NO_EARLY_DEACTIVATION_ENTRY through FAILED, CANCELLED and UNKNOWN.
 */
public enum EarlyDeactivationStatus {
    NO_EARLY_DEACTIVATION_ENTRY,
    CREATED,
    SUBMITTED_INPROGRESS,
    SUCCESSFUL_COMPLETED,
    FAILED,
    CANCELLED,
    UNKNOWN
}
