package quadalia.myo2.app_datamodels.contract.callSettings;

/**
 * State of one forwarding condition; QUIESCENT marks a forwarding that is set but not in effect.
 */
public enum CallForwardingState {
    ACTIVE,
    INACTIVE,
    QUIESCENT
}
